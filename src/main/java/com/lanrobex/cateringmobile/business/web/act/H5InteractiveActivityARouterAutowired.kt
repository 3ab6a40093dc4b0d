/*
 * Copies the route extras "webAddress" and "billManageEnter" from the launching Intent into an
 * H5InteractiveActivity; a missing key keeps the field's current value.
 */
package com.lanrobex.cateringmobile.business.web.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `H5InteractiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as H5InteractiveActivity
        val bundle = substitute.intent.extras
        substitute.webAddress = if (bundle == null) substitute.webAddress else bundle.getString("webAddress", substitute.webAddress)
        // With no extras, the safe call yields null and the elvis keeps the field. getBoolean also
        // returns the field's value when the key is absent, so false stays false.
        substitute.billManageEnter = bundle?.getBoolean("billManageEnter", substitute.billManageEnter) ?: substitute.billManageEnter
    }
}
