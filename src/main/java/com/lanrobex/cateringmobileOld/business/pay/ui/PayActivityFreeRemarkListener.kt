/*
 * Callback that stores the free-order remark on PayActivity and then calls updateOperateState with
 * 3 and true.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

/**
 * 免单回调
 */
internal class PayActivityFreeRemarkListener(private val activity: PayActivity) : (String) -> Unit {
    override fun invoke(remark: String) {
        activity.orderFreeRemark = remark
        activity.updateOperateState(3, true)
    }
}
