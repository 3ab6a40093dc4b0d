/*
 * When ARouter injects into a PrinterSettingActivity, its type field is set from the launching
 * Intent's "type" extra, and the current value is kept when the extra is absent.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrinterSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object.
        val substitute = `object` as PrinterSettingActivity
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    }
}
