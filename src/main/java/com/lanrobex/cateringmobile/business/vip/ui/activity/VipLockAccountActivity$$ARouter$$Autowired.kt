/*
 * Fills the screen's memInfo field from the launching intent's "memInfo" Parcelable extra when
 * ARouter injects this activity.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.catering.model.VipInfo

// ARouter finds this injector by its class name
class `VipLockAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipLockAccountActivity
        // If the extra is absent, memInfo stays null, and the activity's null check then closes
        // the screen.
        substitute.memInfo =
            substitute.intent.getParcelableExtra<VipInfo>("memInfo")
    }
}
