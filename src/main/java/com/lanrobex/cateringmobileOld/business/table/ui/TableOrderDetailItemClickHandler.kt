/*
 * Runs once a reason is entered for an operation on one good. It forwards the operation type,
 * order, room and good to the view model's popOperation.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected


class TableOrderDetailItemClickHandler(
    private val activity: TableOrderDetailActivity,
    private val type: Int,
    private val goodsInfo: GoodInfoSelected
) :
    Function1<String, Unit> {
    /**
     * orderID, roomID and roomName are all asserted with !!, so a missing room or order throws
     * before popOperation runs.
     */
    override fun invoke(reason: String) {
        activity.viewModel.popOperation(
            type,
            activity,
            activity.viewModel.orderID!!,
            activity.roomBean?.roomID!!,
            activity.roomBean?.roomName!!,
            goodsInfo, reason
        )
    }
}
