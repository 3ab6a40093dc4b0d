/*
 * Callback that saves the order remark on PayActivity, shows it in the remark item's value text,
 * then calls updateOperateState with 4 and true.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

/**
 * 订单备注回调
 */
internal class PayActivityOrderRemarkListener(private val activity: PayActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.OrderRemark = text
        activity.orderRemarkItem.tvItemValue.text = activity.OrderRemark
        activity.updateOperateState(4, true)
    }
}
