/*
 * Reads the parcelable extra stored under the key "memInfo" from VipModifyLevelActivity's
 * launching intent into its memInfo field, and looks up a SerializationService through ARouter
 * into its own field.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.catering.model.VipInfo

class `VipModifyLevelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipModifyLevelActivity
        substitute.memInfo = substitute.intent.getParcelableExtra<VipInfo>("memInfo")

    }
}
