/*
 * Callback that takes a quantity and asks PayActivity's order-pay view model to write off that
 * many coupons for the stored model's prepare ID.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel

/**
 * 券核销回调
 */
internal class PayActivityCouponWriteOffCallback(private val activity: PayActivity, private val groupPurchaseModel: GroupPurchaseModel) : (Int) -> Unit {
    override fun invoke(inputQuantity: Int) {
        // prepareID must be set before this runs; if it is null, this throws NullPointerException.
        activity.orderPayViewModel.value.writeOffMultiCoupon(groupPurchaseModel.prepareID!!, inputQuantity)
    }
}
