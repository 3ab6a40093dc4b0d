/*
 * Routes a tap in the dish operation popup to the view model, passing only the operation type and
 * the activity.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter

class TableOrderDetailPopItemClickListener(private val activity: TableOrderDetailActivity) :
    DishesOperationPopAdapter.OnItemClickListener {
    override fun itemClick(type: Int) {
        activity.viewModel.popOperation(type, activity)
    }
}
