package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean

// ARouter loads this injector by class name, so the name must stay as it is.
class `TableOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TableOrderDetailActivity
    // Throws ClassCastException for any other target type; roomBean is null when the intent has no
    // "roomBean" extra.
    substitute.roomBean = substitute.intent.getParcelableExtra<RoomBean>("roomBean")
  }
}
