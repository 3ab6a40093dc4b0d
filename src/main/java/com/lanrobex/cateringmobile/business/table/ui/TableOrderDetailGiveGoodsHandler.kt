/*
 * Takes a reason string and passes it, with the held list and the room's order ID, to the view
 * model's restaurantCyGiveGoods.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal class TableOrderDetailGiveGoodsHandler(
    private val activity: TableOrderDetailActivity,
    private val list: ArrayList<DishesOperationUiBean>
) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(reason: String) {
    // A missing room passes a null order ID on instead of throwing.
    activity.viewModel.restaurantCyGiveGoods(activity.roomBean?.orderID, list, reason)
  }
}
