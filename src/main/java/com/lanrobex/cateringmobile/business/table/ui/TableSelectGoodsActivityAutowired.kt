/*
 * ARouter injector that copies launch intent extras into a TableSelectGoodsActivity's fields.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean

class `TableSelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if inject receives any other kind of target.
    target as TableSelectGoodsActivity
    // Each Boolean and Int extra falls back to the field's current value, so the activity's
    // defaults survive a missing extra. A missing roomBean becomes null.
    target.isFirstOrder = target.intent.getBooleanExtra("isFirstOrder", target.isFirstOrder)
    target.roomBean = target.intent.getParcelableExtra<RoomBean>("roomBean")
    target.canDeleteMember = target.intent.getIntExtra("canDeleteMember", target.canDeleteMember)
    target.calcWeighableGoodsMode = target.intent.getIntExtra("calcWeighableGoodsMode", target.calcWeighableGoodsMode)
  }
}
