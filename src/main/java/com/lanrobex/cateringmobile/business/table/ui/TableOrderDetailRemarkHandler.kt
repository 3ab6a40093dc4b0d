/*
 * Stores a new order remark in the view model, shows it on screen, and then sends it to the view
 * model as an order-data change.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import kotlin.jvm.internal.Lambda

internal class TableOrderDetailRemarkHandler(
    private val activity: TableOrderDetailActivity
) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(remark: String) {
    activity.viewModel.orderRemark = remark
    activity.binding.tvOrderremark.text = activity.viewModel.orderRemark
    val modifyTableDataBean = ModifyTableDataBean()
    modifyTableDataBean.OrderID = activity.viewModel.orderID
    modifyTableDataBean.OperationType = 1
    modifyTableDataBean.Remark = activity.viewModel.orderRemark
    // The bean is built after the view model is updated, so the request carries the remark that
    // was just stored.
    activity.viewModel.changeTableOrderData(2, "", modifyTableDataBean)
  }
}
