/*
 * Copies the routed extras of SelectRechargeActActivity's intent into its fields: rechargeAmount
 * through getDoubleExtra and memId from the extras Bundle, each keeping the field's current value
 * when the extra is missing. selectAct is read with getParcelableExtra, so it becomes null when
 * the extra is missing.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.common.bean.ActivityBean

class `SelectRechargeActActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SelectRechargeActActivity
        target.rechargeAmount = target.intent.getDoubleExtra(
            "rechargeAmount",
            target.rechargeAmount
        )
        // The Bundle is checked first because extras is null when the intent carries no extras at
        // all.
        target.memId = if (target.intent.extras == null) target.memId else target.intent.extras!!
            .getString("memId", target.memId)
        val selectActSerializable1: Any? = target.intent.getParcelableExtra("selectAct")
        target.selectAct = selectActSerializable1 as ActivityBean?
    }
}
