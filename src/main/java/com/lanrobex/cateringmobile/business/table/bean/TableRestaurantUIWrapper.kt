package com.lanrobex.cateringmobile.business.table.bean

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

/**
 * @desc  餐饮桌台点菜界面UI包装类，数据类表现的菜品包装类，用于适配器中多类型渲染
 */

sealed class TableRestaurantUIWrapper(
        val isCategoryType: Boolean,
        open val goodInfo: GoodInfoCatering? = null,
        open val category: GoodsRestaurantBean? = null
) {

    /** 分类 */
    data class GoodInfoCategoryItem(
        override val category: GoodsRestaurantBean
    ): TableRestaurantUIWrapper(true, null, category)

    /** 菜单 */
    data class GoodInfoCateringItem(
            override val goodInfo: GoodInfoCatering
    ): TableRestaurantUIWrapper(false, goodInfo, null)
}
