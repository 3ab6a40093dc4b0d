/*
 * Confirm-dialog listener that, on OK, sends an urge request for the captured goods on the room's
 * order through the view model.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel

class TableOrderDetailUrgeGoodsListener(
    private val activity: TableOrderDetailActivity,
    private val goods: java.util.ArrayList<DishesOperationUiBean>
) :
    DialogOkOrCancel.OnClickListener {
    override fun ok() {
        activity.viewModel.restaurantCyUrgeGoods(activity.roomBean?.orderID, goods)
    }

    /**
     * No action is taken on cancel, so only OK reaches the server.
     */
    override fun cancel() {

    }
}
