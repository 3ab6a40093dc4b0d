/*
 * Relays an item click's type from the DishesOperationPopAdapter to the view model's popOperation,
 * and passes the activity along with it.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter

class TableOrderDetailPopItemClickListener(
    private val activity: TableOrderDetailActivity
) : DishesOperationPopAdapter.OnItemClickListener {
  override fun itemClick(type: Int) {
    activity.viewModel.popOperation(type, activity)
  }

}
