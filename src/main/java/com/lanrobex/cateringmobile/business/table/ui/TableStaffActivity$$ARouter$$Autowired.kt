/*
 * Fills a TableStaffActivity's b and staffType from its launching intent. Each field keeps its
 * current value when its extra is absent.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TableStaffActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws ClassCastException if target is not a TableStaffActivity.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TableStaffActivity
        // The extra is read as a Bundle parcelable under the key "b".
        substitute.b = substitute.intent.getParcelableExtra<Bundle>("b") ?: substitute.b
        substitute.staffType = substitute.intent.getIntExtra("staffType", substitute.staffType)
    }
}
