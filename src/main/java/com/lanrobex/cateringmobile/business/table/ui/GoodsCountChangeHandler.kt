/*
 * Handles a counter change on one goods row. It ignores changes while the goods RecyclerView
 * computes layout and checks stock for tracked items. It then stores the new count, passes the
 * difference to the cart view model and recomputes must-select numbers.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.databinding.ActivityTableRestaurantBinding

internal class GoodsCountChangeHandler(
    private val activity: TableRestaurantActivity,
    private val data: TableRestaurantUIWrapper
) : Function3<Int, Int, Int, Boolean> {
    /**
     * Returns true only when the count was applied, and false when the change was refused.
     */
    override fun invoke(count: Int, index: Int, addCount: Int): Boolean {
        // 列表计算布局中时不修改数据
        if ((activity.binding as ActivityTableRestaurantBinding).goodsRecyclerView.isComputingLayout) {
            return false
        }
        // 检测库存是否足够
        if (index != -1 && count != 0) {
            val isStock = data.goodInfo?.isStockNum == 1
            if (isStock) {
                // 库存不足
                if (activity.cartViewModel.value.getGoodsSelectedCount(
                        data.goodInfo?.id, data.goodInfo?.goodsType, null
                    ) + addCount > (data.goodInfo?.stockNum ?: 0.0)
                ) {
                    toast(activity, "库存不足")
                    return false
                }
            }
        }
        // The cart receives only the difference, so going from 3 to 1 sends -2.
        val oldNum = data.goodInfo?.count ?: 0
        data.goodInfo?.count = count
        data.goodInfo?.let {
            activity.cartViewModel.value.updateGoodCount(it, count - oldNum)
        }
        activity.viewModel.changeMustSelectNumber(
            activity.goodsAdapter?.data as ArrayList<TableRestaurantUIWrapper>?
        )
        return true
    }
}
