/*
 * Receives a coupon sell amount and asks the order pay view model to write off coupons for this
 * model's prepareID.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel

class PayActivityWriteOffCallback(
    private val activity: PayActivity,
    private val groupPurchaseModel: GroupPurchaseModel
) : (Int) -> Unit {

    override fun invoke(couponSellAmount: Int) {
        // prepareID!! throws NullPointerException when the model has no prepareID.
        activity.orderPayViewModel.value.writeOffMultiCoupon(groupPurchaseModel.prepareID!!, couponSellAmount)
    }

}
