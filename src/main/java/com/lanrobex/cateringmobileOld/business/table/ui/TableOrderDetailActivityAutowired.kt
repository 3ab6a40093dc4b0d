/*
 * Fills the roomBean field of a TableOrderDetailActivity from the intent that started it when
 * ARouter calls inject. The serialization service is looked up first, and then the target is cast,
 * so a null target or any other type makes inject throw.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean

// ARouter looks this class up by name, so it must keep the generated name.
class `TableOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TableOrderDetailActivity
        // The key "roomBean" must match the one used when the activity is launched; if the extra
        // is absent, roomBean is set to null.
        substitute.roomBean = substitute.intent.getParcelableExtra<RoomBean>("roomBean")
    }
}
