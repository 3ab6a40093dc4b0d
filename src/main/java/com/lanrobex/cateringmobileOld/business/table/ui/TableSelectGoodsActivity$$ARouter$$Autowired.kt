/*
 * Copies launch extras into TableSelectGoodsActivity when ARouter injects it: isFirstOrder is read
 * as a boolean extra and roomBean as a Parcelable extra named "roomBean".
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TableSelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TableSelectGoodsActivity
        // The field's current value is the fallback, so a missing extra leaves isFirstOrder false.
        substitute.isFirstOrder = substitute.intent.getBooleanExtra("isFirstOrder", substitute.isFirstOrder)
        // getParcelableExtra returns null when the extra is absent, so roomBean is null then.
        substitute.roomBean = substitute.intent.getParcelableExtra("roomBean")
    }
}
