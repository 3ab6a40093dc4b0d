package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TableOrderDetailActivityClickListener3(
    private val activity: TableOrderDetailActivity
) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(remark: String) {
    // The remark is stored, then displayed and sent from that same stored value, so screen and
    // request match.
    activity.viewModel.value.orderRemark = remark
    activity.binding.tvOrderremark.text = activity.viewModel.value.orderRemark
    // A new bean carries only order ID, operation type and remark.
    val modifyTableDataBean = ModifyTableDataBean()
    modifyTableDataBean.orderID = activity.viewModel.value.orderID
    modifyTableDataBean.operationType = 1
    modifyTableDataBean.remark = activity.viewModel.value.orderRemark
    activity.viewModel.value.changeTableOrderData(2, "", modifyTableDataBean)
  }
}
