/*
 * Callback for the give-goods reason prompt that forwards the room's order id, the goods fixed at
 * construction and the entered reason to the view model.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean


class TableOrderDetailGiveGoodsHandler(
    private val activity: TableOrderDetailActivity,
    private val goods: java.util.ArrayList<DishesOperationUiBean>
) :
    Function1<String, Unit> {
    override fun invoke(reason: String) {
        // orderID is read with a safe call, so a null roomBean passes null on.
        activity.viewModel.restaurantCyGiveGoods(activity.roomBean?.orderID, goods, reason)
    }
}
