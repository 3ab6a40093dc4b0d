/*
 * Hands a reason string, with the stored operation type and goods entry, to the view model's
 * popOperation together with the order and room details.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import kotlin.jvm.internal.Lambda

internal class TableOrderDetailActivityShowItemMenu1ItemClick1(
    private val activity: TableOrderDetailActivity,
    private val type: Int,
    private val goodsInfo: GoodInfoSelected
) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(reason: String) {
    // This throws if the order ID, the room, its room ID or its room name is null.
    activity.viewModel.popOperation(
        type, activity, activity.viewModel.orderID!!,
        activity.roomBean?.roomID!!, activity.roomBean?.roomName!!, goodsInfo, reason
    )
  }
}
