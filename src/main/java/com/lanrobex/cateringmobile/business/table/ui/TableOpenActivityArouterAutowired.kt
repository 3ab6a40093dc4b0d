/*
 * Copies intent extras into TableOpenActivity's @Autowired fields, looked up by field name, with
 * each field's current value as the default so a missing extra leaves it unchanged.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TableOpenActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TableOpenActivity
    // For strings, a null extras bundle or a null stored value also falls back to the existing
    // field value through the elvis operator.
    substitute.roomID=substitute.intent.extras?.getString("roomID", substitute.roomID)?:substitute.roomID
    substitute.usePeopleNum=substitute.intent.getIntExtra("usePeopleNum", substitute.usePeopleNum)
    substitute.tableName=substitute.intent.extras?.getString("tableName", substitute.tableName)?:substitute.tableName
    substitute.turnGoodsCount=substitute.intent.getDoubleExtra("turnGoodsCount", substitute.turnGoodsCount)
    substitute.orderDetailID=substitute.intent.extras?.getString("orderDetailID", substitute.orderDetailID)?:substitute.orderDetailID
    substitute.orderID=substitute.intent.extras?.getString("orderID", substitute.orderID)?:substitute.orderID
    // Read under the key "type", the name given in the field's @Autowired annotation.
    substitute.type=substitute.intent.getIntExtra("type", substitute.type)
  }
}
