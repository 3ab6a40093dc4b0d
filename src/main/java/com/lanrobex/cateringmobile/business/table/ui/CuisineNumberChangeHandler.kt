/*
 * Applies a number entered in the dish-quantity dialog to one goods row. Values below the
 * counter's starting sale number become zero. When stock is tracked and the new cart total would
 * exceed stock, it shows a "库存不足" toast and stops. Otherwise it stores the count, passes the
 * difference to the cart view model, recomputes must-select numbers and updates the counter view.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding

internal class CuisineNumberChangeHandler(
    private val binding: ItemGoodsInfoCateringBinding,
    private val data: TableRestaurantUIWrapper,
    private val activity: TableRestaurantActivity
) : Function1<Int, Any> {
    /**
     * 数量修改回调
     * @param number Int
     * @return Any
     */
    override fun invoke(number: Int): Any {
        // With a starting sale number of 3, an input of 2 is stored as 0.
        val newNumber =
            if (number < binding.counterView.startingSaleNum) 0 else number

        // 检测库存是否足够
        val isStock = data.goodInfo?.isStockNum == 1
        // The row's current count is subtracted because the cart total already includes it: a cart
        // of 5, a row of 2 and a new 4 give 7, which is refused when stock is 6.
        if (isStock) {
            // 库存不足
            if (activity.cartViewModel.value.getGoodsSelectedCount(
                    data.goodInfo?.id, data.goodInfo?.goodsType, null
                ) - (data.goodInfo?.count ?: 0) + newNumber > (data.goodInfo?.stockNum ?: 0.0)
            ) {
                toast(activity, "库存不足")
                return ""
            }
        }

        val oldNum = data.goodInfo?.count ?: 0
        data.goodInfo?.count = newNumber
        data.goodInfo?.let {
            activity.cartViewModel.value.updateGoodCount(it, newNumber - oldNum)
        }
        activity.viewModel.changeMustSelectNumber(activity.goodsAdapter?.data as ArrayList<TableRestaurantUIWrapper>?)
        binding.counterView.count = newNumber
        return ""
    }
}
