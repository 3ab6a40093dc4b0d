/*
 * Sets a ManageLunchBoxEditActivity's lunchBoxBean from the intent's parcelable extra keyed
 * "lunchBoxBean"; when that extra is absent the field becomes null, which the delete dialog then
 * treats as nothing to delete.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManageLunchBoxEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ManageLunchBoxEditActivity
    substitute.lunchBoxBean =
        substitute.intent.getParcelableExtra<com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean>("lunchBoxBean")
  }
}
