/*
 * Injects ARouter parameters into a VipRechargeActivity: inject fetches the SerializationService
 * into a field, casts the target to VipRechargeActivity and copies the intent's "memInfo"
 * parcelable extra into its memInfo field.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VipRechargeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VipRechargeActivity
    substitute.memInfo = substitute.intent.getParcelableExtra("memInfo")
  }
}
