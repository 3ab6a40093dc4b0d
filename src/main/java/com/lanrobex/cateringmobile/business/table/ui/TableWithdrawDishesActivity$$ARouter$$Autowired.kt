/*
 * Fills a TableWithdrawDishesActivity's fields from its launch intent: inject casts the target and
 * reads the orderID and roomId string extras, keeping each field's current value when the key or
 * the whole extras bundle is missing. It reads dishesOperationBeans as a serializable list, which
 * stays null when absent.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean

class `TableWithdrawDishesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TableWithdrawDishesActivity
        substitute.orderID = substitute.intent.extras?.getString("orderID", substitute.orderID) ?: substitute.orderID
        substitute.roomId = substitute.intent.extras?.getString("roomId", substitute.roomId) ?: substitute.roomId
        substitute.dishesOperationBeans = substitute.intent.getSerializableExtra("dishesOperationBeans") as ArrayList<DishesOperationUiBean>?
    }
}
