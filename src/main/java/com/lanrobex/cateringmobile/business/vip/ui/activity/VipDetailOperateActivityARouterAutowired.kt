/*
 * Copies the memId extra from the activity's launch intent into VipDetailOperateActivity.memId.
 * inject must run before initView reads that property.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipDetailOperateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute: VipDetailOperateActivity = target as VipDetailOperateActivity
    val extras = substitute.intent.extras
    if (null != extras) {
      // a missing or null extra keeps the current value
      val memId = extras.getString("memId")
      if (memId != null) {
        substitute.memId = memId
      }
    }
  }
}
