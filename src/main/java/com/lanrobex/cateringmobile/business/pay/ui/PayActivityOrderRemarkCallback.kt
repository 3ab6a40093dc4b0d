/*
 * Applies an entered order remark: with an existing orderDetailInfo it goes to changeOrderInfo;
 * otherwise it is stored locally and shown.
 */
package com.lanrobex.cateringmobile.business.pay.ui

class PayActivityOrderRemarkCallback(
    private val activity: PayActivity
) : Function1<String, Unit> {

    override fun invoke(orderRemark: String) {
        if (activity.orderDetailInfo != null) {
            activity.changeOrderInfo(0, 7, false, orderRemark, null)
        } else {
            activity.OrderRemark = orderRemark
            // Reads the field back so the displayed text always matches what was stored, before
            // operate state 4 is set.
            activity.orderRemarkItem.tvItemValue.text = activity.OrderRemark
            activity.updateOperateState(4, true)
        }
    }

}
