/*
 * Adds a weighed item to the cart from a typed weight string. A null input does nothing. When
 * stock is tracked and would be exceeded, it shows a stock toast. Otherwise it adds a copy with
 * count 1 carrying the weight, bumps the row's count and refreshes that row.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

internal class WeightInputHandler(
    private val goodInfo: GoodInfoCatering,
    private val activity: TableRestaurantActivity,
    private val position: Int
) : Function1<String?, Unit> {
    override fun invoke(number: String?) {
        number?.let {
            val weight = ParseUtils.safeParseDouble(number)
            val isStock = goodInfo.isStockNum == 1
            // The check adds the weight to the selected count: 1.5 selected plus 0.8 is refused
            // when stock is 2.
            if (isStock) {
                // 库存不足
                if (activity.cartViewModel.value.getGoodsSelectedCount(
                        goodInfo.id, goodInfo.goodsType, null
                    ) + weight > (goodInfo.stockNum)
                ) {
                    toast(activity, "库存不足")
                    return
                }
            }
            val data = goodInfo.copy(count = 1)
            data.weight = weight
            activity.cartViewModel.value.addToCart(data)
            // The row count rises by one for each accepted weighing, whatever the weight.
            goodInfo.count += 1
            // 刷新单个目标数据
            activity.goodsAdapter?.notifyItemChanged(position)
        }
    }
}
