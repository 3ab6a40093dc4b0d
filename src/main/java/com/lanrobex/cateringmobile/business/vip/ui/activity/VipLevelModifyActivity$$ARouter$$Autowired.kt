/*
 * Copies the "levelBean" Parcelable extra from the launching intent into the
 * VipLevelModifyActivity field when ARouter calls inject with that activity.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean

// ARouter finds this injector by its class name
class `VipLevelModifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or not a VipLevelModifyActivity.
        val substitute = target as VipLevelModifyActivity

        // The key must match the extra name used when navigating, and a missing extra leaves
        // levelBean null.
        substitute.levelBean =
            substitute.intent.getParcelableExtra<MemberLevelBean>("levelBean")
    }
}
