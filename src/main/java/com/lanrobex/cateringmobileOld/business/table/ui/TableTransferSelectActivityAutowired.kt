/*
 * Router-side injector that copies intent extras into the fields of TableTransferSelectActivity,
 * and it must run before initView reads them. The string and int fields keep their current value
 * when the key, or the whole extras bundle, is missing.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TableTransferSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TableTransferSelectActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.roomId = if (substitute.intent.extras == null) substitute.roomId else substitute.intent.extras!!.getString("roomId", substitute.roomId)
        substitute.orderID = if (substitute.intent.extras == null) substitute.orderID else substitute.intent.extras!!.getString("orderID", substitute.orderID)
        substitute.roomName = if (substitute.intent.extras == null) substitute.roomName else substitute.intent.extras!!.getString("roomName", substitute.roomName)
        // There is no fallback here: a missing oldRoomBean extra sets the field to null.
        substitute.oldRoomBean = substitute.intent.getParcelableExtra("oldRoomBean")
    }
}
