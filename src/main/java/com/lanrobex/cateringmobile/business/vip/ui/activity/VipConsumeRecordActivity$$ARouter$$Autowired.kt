/*
 * Fills the memInfo field of VipConsumeRecordActivity from the launching intent's Parcelable extra
 * keyed "memInfo". inject casts its target to that activity, so it must be given one.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.catering.model.VipInfo

// ARouter looks this class up by name when injecting the activity's extras
class `VipConsumeRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VipConsumeRecordActivity
    // getParcelableExtra returns null when the intent has no extra under this key.
    substitute.memInfo = substitute.intent.getParcelableExtra<VipInfo>("memInfo")
  }
}
