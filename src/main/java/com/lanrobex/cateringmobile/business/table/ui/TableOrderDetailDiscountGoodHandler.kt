/*
 * Applies a chosen discount to one goods entry in place, then sends the entry's new unit price to
 * the view model for the current order.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import kotlin.jvm.internal.Lambda

internal class TableOrderDetailDiscountGoodHandler(
    private val goodInfo: GoodInfoSelected,
    private val activity: TableOrderDetailActivity
) : Lambda<Unit>(2), Function2<Int, Double, Unit> {
  override fun invoke(discountValue: Int, discountPrice: Double) {
    goodInfo.isModify = 1
    goodInfo.isSetDiscount = 1
    goodInfo.discountPrice = discountPrice
    goodInfo.discountValue = discountValue
    // Weighed goods are multiplied by weight and the others by count, so a price of 12.5 with a
    // count of 3 gives 37.5.
    goodInfo.totalPrice =
        discountPrice * (if (goodInfo.goodsData?.isWeightGood == true) goodInfo.weight else goodInfo.count.toDouble())
    activity.viewModel.restaurantCyChangePrice(
        activity.viewModel.orderID, goodInfo.restaurantDetailID, goodInfo.discountPrice
    )
  }
}
