/*
 * On click, pairs an empty GoodInfoSelected with a single GroupPurchaseModel built from the chosen
 * payment and asks the order pay view model to bind it as a coupon to the activity's OrderID.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.PaymentsBean

class PayActivityProcessPaymentItemAction(
    private val payment: PaymentsBean,
    private val activity: PayActivity
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val selected = GoodInfoSelected()
        val groupModelWithSelected: MutableList<Pair<GoodInfoSelected, GroupPurchaseModel>> = ArrayList()
        // Positional arguments: only payContent comes from the payment; every other value is
        // fixed, including both trailing amounts of 0.0.
        val model = GroupPurchaseModel(null, 1, payment.payContent, 1, null, 1, null, null, 0.0, 0.0)
        // The list always holds exactly this one pair.
        groupModelWithSelected.add(Pair(selected, model))
        activity.orderPayViewModel.value.bindCouponToOrder(
            activity,
            activity.OrderID,
            1,
            groupModelWithSelected,
            1
        )
    }

}
