/*
 * Applies an entered operate remark: with an existing orderDetailInfo it goes to changeOrderInfo;
 * otherwise it is kept in orderFreeRemark and operate state 3 is set.
 */
package com.lanrobex.cateringmobile.business.pay.ui

class PayActivityOperateRemarkCallback(
    private val activity: PayActivity
): Function1<String, Unit> {

    override fun invoke(operateRemark: String) {
        if (activity.orderDetailInfo != null) {
            activity.changeOrderInfo(2, 0, false, 1, operateRemark)
        } else {
            activity.orderFreeRemark = operateRemark
            // The remark is stored before the state update so that whatever reacts to the state
            // sees the new value.
            activity.updateOperateState(3, true)
        }
    }

}
