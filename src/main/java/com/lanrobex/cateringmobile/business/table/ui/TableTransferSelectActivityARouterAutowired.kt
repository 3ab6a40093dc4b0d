/*
 * Copies the launch intent's extras into TableTransferSelectActivity's public fields so they are
 * set before the activity reads them. Each field keeps its current value when its extra is absent,
 * except oldRoomBean.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean

// ARouter looks this class up by name when injecting TableTransferSelectActivity
open class `TableTransferSelectActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as TableTransferSelectActivity

        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

        // String extras are read only when a bundle exists, and getString with a default keeps the
        // field's value when the key is missing.
        substitute.roomId =
            (if ((substitute.intent.extras == null)) substitute.roomId else substitute.intent.extras!!.getString(
                "roomId",
                substitute.roomId
            ))

        substitute.orderID =
            (if ((substitute.intent.extras == null)) substitute.orderID else substitute.intent.extras!!.getString(
                "orderID",
                substitute.orderID
            ))

        substitute.roomName =
            (if ((substitute.intent.extras == null)) substitute.roomName else substitute.intent.extras!!.getString(
                "roomName",
                substitute.roomName
            ))

        // A missing key yields null here, so oldRoomBean is cleared rather than kept.
        substitute.oldRoomBean = substitute.intent.getParcelableExtra<RoomBean>("oldRoomBean")
    }
}
