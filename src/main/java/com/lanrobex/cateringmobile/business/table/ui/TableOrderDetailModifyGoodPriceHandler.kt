/*
 * Callback for a manually entered price on one ordered good. It flags the good as modified, stores
 * the unit and total prices, and posts the unit price for that order line through the view model.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import kotlin.jvm.internal.Lambda

internal class TableOrderDetailModifyGoodPriceHandler(
    private val goodInfo: GoodInfoSelected,
    private val activity: TableOrderDetailActivity
) : Lambda<Unit>(2), Function2<Double, Double, Unit> {
  /**
   * The total is taken as given, not recomputed; only the unit price is sent.
   */
  override fun invoke(discountPrice: Double, totalGoodsPrice: Double) {
    // isSetDiscount and discountValue are left as they were.
    goodInfo.isModify = 1
    goodInfo.totalPrice = totalGoodsPrice
    goodInfo.discountPrice = discountPrice
    activity.viewModel.restaurantCyChangePrice(
        activity.viewModel.orderID, goodInfo.restaurantDetailID, goodInfo.discountPrice
    )
  }
}
