/*
 * Opens the dish-quantity dialog seeded with the row's current count (0 without goods info). It
 * routes the entered number to a CuisineNumberChangeHandler bound to the same row and binding.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyCuisineNumberDialog
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding

internal class ShowCuisineNumberDialogAction(
    private val activity: TableRestaurantActivity,
    private val data: TableRestaurantUIWrapper,
    private val binding: ItemGoodsInfoCateringBinding
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        ModifyCuisineNumberDialog(
            activity, data.goodInfo?.count ?: 0,
            // 改变菜品数量
            CuisineNumberChangeHandler(binding, data, activity)
        ).show()
        // Always reports the click as handled.
        return true
    }

}
