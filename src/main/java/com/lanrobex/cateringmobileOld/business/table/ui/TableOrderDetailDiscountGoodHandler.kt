/*
 * Applies a discount chosen for a single order line. It flags the good as modified and discounted,
 * stores the discount value and unit price, and recomputes the line total. It then reprices the
 * good against the view model's member, activity and single-discount data, and sends the resulting
 * unit price for that order line to the server.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice


class TableOrderDetailDiscountGoodHandler(
    private val goodInfo: GoodInfoSelected,
    private val activity: TableOrderDetailActivity
) :
    Function2<Int, Double, Unit> {
    override fun invoke(discountValue: Int, discountPrice: Double) {
        goodInfo.isModify = 1
        goodInfo.isSetDiscount = 1
        goodInfo.discountPrice = discountPrice
        goodInfo.discountValue = discountValue
        // Weighed goods multiply by weight and others by count. For example, a unit price of 12.5
        // with count 2 gives 25.0, while a weighed good at 0.4 gives 5.0.
        goodInfo.totalPrice = discountPrice * if (goodInfo.goodsData?.isWeightGood == true) goodInfo.weight else goodInfo.count.toDouble()
        CalcProductPrice.calcProductPrice(
            goodInfo,
            activity.viewModel.memberInfo,
            activity.viewModel.activityList,
            activity.viewModel.singleDiscountModel,
            1
        )
        // This runs after calcProductPrice, so the server receives whatever discountPrice holds
        // once that call has finished.
        activity.viewModel.restaurantCyChangePrice(activity.viewModel.orderID, goodInfo.restaurantDetailID,goodInfo.discountPrice)
    }
}
