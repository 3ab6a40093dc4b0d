/*
 * Copies launch extras from a TableOpenActivity's intent into its public fields. Any key that is
 * missing leaves the field's current default in place.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `TableOpenActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a TableOpenActivity makes this cast throw ClassCastException.
        val substitute: TableOpenActivity = target as TableOpenActivity
        // String keys read the extras Bundle only when it exists, passing the current value as the
        // fallback. The int and double keys use the intent getters, which return the given default
        // when there are no extras or no such key.
        substitute.roomID = if (null == substitute.intent.extras)
            substitute.roomID
        else substitute.intent.extras!!.getString("roomID", substitute.roomID)
        substitute.usePeopleNum = substitute.intent.getIntExtra("usePeopleNum", substitute.usePeopleNum)
        substitute.tableName = if (null == substitute.intent.extras)
            substitute.tableName
        else substitute.intent.extras!!.getString("tableName", substitute.tableName)
        substitute.turnGoodsCount = substitute.intent.getDoubleExtra("turnGoodsCount", substitute.turnGoodsCount)
        substitute.orderDetailID = if (null == substitute.intent.extras)
            substitute.orderDetailID
        else substitute.intent.extras!!.getString("orderDetailID", substitute.orderDetailID)
        substitute.orderID = if (null == substitute.intent.extras)
            substitute.orderID
        else substitute.intent.extras!!.getString("orderID", substitute.orderID)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
