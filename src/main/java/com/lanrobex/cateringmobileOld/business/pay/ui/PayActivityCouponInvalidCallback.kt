/*
 * Click handler that removes each coupon whose ID appears in a comma-separated message from
 * PayActivity's voucher list, clears matching group-purchase data on its goods, and then
 * recomputes totals and the group-purchase display.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import android.view.View

/**
 * 移除失效券并刷新金额
 */
internal class PayActivityCouponInvalidCallback(private val msg: String?, private val activity: PayActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null msg gives no IDs, so nothing is removed but totals are still refreshed.
        val couponList = msg?.split(",")
        for (couponId in couponList ?: emptyList()) {
            // Walks from the end so removeAt never shifts an index still to be checked; removing
            // index 2 of 4 leaves indexes 1 and 0 in place.
            var i = activity.voucherList.size - 1

            while (i >= 0) {
                if (activity.voucherList[i].tgCouponLogID == couponId) {
                    activity.voucherList.removeAt(i)
                }
                i--
            }

            (activity.GoodsList ?: continue).forEach {
                if (it.groupPurchaseModel?.tgCouponLogID == couponId) {
                    it.groupPurchaseModel = null
                }
            }
        }

        activity.updateTotalData(false)
        activity.updateGroupPurchase()
    }
}
