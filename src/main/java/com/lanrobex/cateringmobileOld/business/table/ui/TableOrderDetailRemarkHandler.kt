/*
 * Saves an edited order remark. It updates the view model and the on-screen text, then asks the
 * server to change the order, using operation type 1 on the request bean and mode 2 on
 * changeTableOrderData.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean


class TableOrderDetailRemarkHandler(private val activity: TableOrderDetailActivity) :
    Function1<String, Unit> {
    override fun invoke(remark: String) {
        activity.viewModel.orderRemark = remark
        // The text is read back from the view model, so the view shows the value that was actually
        // stored.
        activity.binding.tvOrderremark.text = activity.viewModel.orderRemark
        val modifyTableDataBean = ModifyTableDataBean()
        modifyTableDataBean.OrderID = activity.viewModel.orderID
        modifyTableDataBean.OperationType = 1
        modifyTableDataBean.Remark = activity.viewModel.orderRemark
        // The empty string is passed as the second argument, and only the bean carries the remark.
        activity.viewModel.changeTableOrderData(2, "", modifyTableDataBean)
    }
}
