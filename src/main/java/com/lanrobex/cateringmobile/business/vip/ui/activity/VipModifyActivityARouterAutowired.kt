/*
 * Fills VipModifyActivity's memId, money and point from the launching intent when ARouter injects
 * into it.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipModifyActivity$$ARouter$$Autowired`: ISyringe {

        private var serializationService: SerializationService? = null

        override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            // The cast throws ClassCastException for any other target type.
            val substitute = target as VipModifyActivity
            // If there are no extras, or the key is absent, the current memId is kept.
            substitute.memId = substitute.intent.extras?.getString("memId", substitute.memId) ?: substitute.memId
            // A missing extra leaves the current value, which is 0.0 unless it was already set.
            substitute.money = substitute.intent.getDoubleExtra("money",substitute.money)
            substitute.point = substitute.intent.getDoubleExtra("point",substitute.point)
        }
}
