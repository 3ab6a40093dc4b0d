/*
 * Copies the "orderId" string extra from the launching intent into the orderId field of a
 * VipRechargeDetailActivity when ARouter injects it.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipRechargeDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as VipRechargeDetailActivity
        // If the extras or the key are missing, the field keeps its current value.
        substitute.orderId = substitute.intent.extras?.getString("orderId") ?: substitute.orderId
    }
}
