/*
 * Takes a remark pair and, when the activity's room has an order ID, calls removedCyRoom on the
 * activity's view model with that order ID, the pair's string and boolean, and the room ID;
 * otherwise it does nothing.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobileOld.business.table.vm.TableOrderDetailViewModel

internal class RemarkRemoveHandler(private val activity: TableOrderDetailActivity) :
        (Pair<String, Boolean>) -> Unit {
    override fun invoke(remark: Pair<String, Boolean>) {
        val roomBean: RoomBean? = activity.roomBean
        val orderID = roomBean?.orderID
        if (orderID != null) {
            val tableOrderDetailViewModel: TableOrderDetailViewModel =
                activity.viewModel
            tableOrderDetailViewModel.removedCyRoom(orderID, remark.first, remark.second, activity.roomBean?.roomID)
        }
    }
}
