/*
 * Copies the memId and canDelete extras from the launching Intent into VipDetailActivity. Each
 * field keeps its current value when its extra is absent.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject( `object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VipDetailActivity
        // When the Intent has no extras bundle at all, memId keeps its existing value.
        substitute.memId = substitute.intent.extras?.getString("memId", substitute.memId) ?: substitute.memId
        substitute.canDelete = substitute.intent.getIntExtra("canDelete", substitute.canDelete)
    }
}
