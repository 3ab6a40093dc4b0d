/*
 * Copies the "selectLevelId" string from the launching intent's extras into
 * VipSelectLevelActivity; with no extras or no such key, the field keeps its current value.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipSelectLevelActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any other object type throws ClassCastException here.
        val targetActivity = o as VipSelectLevelActivity
        val bundle = targetActivity.intent.extras
        targetActivity.selectLevelId = if (null == bundle)
            targetActivity.selectLevelId
        else
            bundle.getString("selectLevelId", targetActivity.selectLevelId)
    }
}
