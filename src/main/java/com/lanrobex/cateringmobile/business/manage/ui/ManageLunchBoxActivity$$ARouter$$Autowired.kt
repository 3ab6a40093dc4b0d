/*
 * Copies navigation extras into a ManageLunchBoxActivity when inject is given one. The int "type"
 * comes from the intent and "selectedLunchBoxId" from its extras bundle, and each keeps the
 * field's current value when its extra is absent.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ManageLunchBoxActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a ManageLunchBoxActivity.
        val substitute = target as ManageLunchBoxActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        val bundle = substitute.intent.extras
        substitute.selectedLunchBoxId = bundle?.getString("selectedLunchBoxId", substitute.selectedLunchBoxId) ?: substitute.selectedLunchBoxId
    }
}
