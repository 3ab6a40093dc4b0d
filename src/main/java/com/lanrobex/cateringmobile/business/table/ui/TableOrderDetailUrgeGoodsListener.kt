/*
 * When an ok-or-cancel dialog is confirmed, this passes the held list and the room's order ID to
 * restaurantCyUrgeGoods, and a cancel is ignored.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import java.util.ArrayList

class TableOrderDetailUrgeGoodsListener(
    private val activity: TableOrderDetailActivity,
    private val list: ArrayList<DishesOperationUiBean>
) : DialogOkOrCancel.OnClickListener {
  override fun ok() {
    activity.viewModel.restaurantCyUrgeGoods(activity.roomBean?.orderID, list)
  }

  override fun cancel() {
  }
}
