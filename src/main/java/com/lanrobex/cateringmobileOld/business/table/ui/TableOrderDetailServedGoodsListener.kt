/*
 * Confirm-dialog listener that, on OK, asks the view model to mark the goods captured at
 * construction as served for the room's order.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel

class TableOrderDetailServedGoodsListener(
    private val activity: TableOrderDetailActivity,
    private val goods: java.util.ArrayList<DishesOperationUiBean>

) :
    DialogOkOrCancel.OnClickListener {
    override fun ok() {
        activity.viewModel.restaurantCyServedGoods(activity.roomBean?.orderID, goods)
    }

    /**
     * Cancel is left empty, so dismissing the dialog sends no request.
     */
    override fun cancel() {

    }
}
