/*
 * Fills the activity's @Autowired fields from the intent that launched it, when the router calls
 * inject. Each string field keeps its current value unless the extras hold that key. The dish list
 * is read as a serializable extra and stays null if it is absent.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean

class `TableCuisineTransferActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TableCuisineTransferActivity
        // Both the getString default and the elvis fall back to the existing value, so a missing
        // key or null extras leave the field as it was.
        substitute.orderID =
            substitute.intent.extras?.getString("orderID", substitute.orderID) ?: substitute.orderID
        substitute.roomId =
            substitute.intent.extras?.getString("roomId", substitute.roomId) ?: substitute.roomId
        substitute.roomName =
            substitute.intent.extras?.getString("roomName", substitute.roomName) ?: substitute.roomName
        substitute.dishesOperationBeans = substitute.intent.getSerializableExtra("dishesOperationBeans") as ArrayList<DishesOperationUiBean>?
    }
}
