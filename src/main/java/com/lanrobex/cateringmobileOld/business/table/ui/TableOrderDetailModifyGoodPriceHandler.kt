/*
 * Applies a manually edited price to one order line. It marks the good as modified, takes the new
 * unit price and total as given, and reprices the good against the view model's member and
 * discount data. It then pushes the unit price for that order line to the server.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice


class TableOrderDetailModifyGoodPriceHandler(
    private val goodInfo: GoodInfoSelected,
    private val activity: TableOrderDetailActivity
) :
    Function2<Double, Double, Unit> {
    override fun invoke(price: Double, totalPrice: Double) {
        goodInfo.isModify = 1
        // The total comes straight from the dialog and is not derived from price times count or
        // weight, unlike in the discount handler.
        goodInfo.totalPrice = totalPrice
        goodInfo.discountPrice = price
        CalcProductPrice.calcProductPrice(
            goodInfo,
            activity.viewModel.memberInfo,
            activity.viewModel.activityList,
            activity.viewModel.singleDiscountModel,
            1
        )
        // The price sent is discountPrice as it stands after calcProductPrice has run.
        activity.viewModel.restaurantCyChangePrice(activity.viewModel.orderID, goodInfo.restaurantDetailID,goodInfo.discountPrice)
    }
}
