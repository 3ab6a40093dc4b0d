package com.lanrobex.cateringmobile.business.setting.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrinterTicketsSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if the target is not a PrinterTicketsSelectActivity.
        val substitute = `object` as PrinterTicketsSelectActivity
        // A missing "title" or "type" extra keeps the current value ("" and 0 by default).
        substitute.title = substitute.getIntent().getStringExtra("title") ?: substitute.title
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    }
}
