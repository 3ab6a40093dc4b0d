/*
 * Copies the launch intent's extras into VipRechargePayActivity's public fields: memInfo and
 * selectAct as Parcelables, rechargeAmount and giveAmount as doubles.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo

class `VipRechargePayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as VipRechargePayActivity

        substitute.memInfo =
            substitute.intent.getParcelableExtra<MemberInfo>("memInfo")

        substitute.selectAct =
            substitute.intent.getParcelableExtra<ActivityBean>("selectAct")

        // The field's current value is the default, so a missing extra leaves 0.0 in place.
        substitute.rechargeAmount =
            substitute.intent.getDoubleExtra("rechargeAmount", substitute.rechargeAmount)

        substitute.giveAmount =
            substitute.intent.getDoubleExtra("giveAmount", substitute.giveAmount)
    }
}
