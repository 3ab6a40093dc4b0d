/*
 * Sends each remark pair, plus the room's order and room IDs, to the view model's removedCyRoom;
 * skipped when roomBean or its orderID is null.
 */
package com.lanrobex.cateringmobile.business.table.ui

internal class TableOrderDetailActivityRemarkObserver(private val outer: TableOrderDetailActivity) :
    Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(remark: Pair<String, Boolean>) {
        outer.roomBean?.orderID?.let {
            outer.viewModel.removedCyRoom(it, remark.first, remark.second, outer.roomBean!!.roomID)
        }
    }
}
