/*
 * Lets one list hold both category headers and goods items, with isCategoryType telling them
 * apart. Category items leave goodInfo null.
 */
package com.lanrobex.cateringmobile.business.catering.model

sealed class CateringGoodUIWrapper(
    val isCategoryType: Boolean,
    open val goodInfo: GoodInfoCatering? = null,
) {
    data class GoodInfoCategoryItem(
        val category: GoodsClassBean,
    ) : CateringGoodUIWrapper(isCategoryType = true) {
    }

    data class GoodInfoCateringItem(
        override val goodInfo: GoodInfoCatering,
    ) : CateringGoodUIWrapper(isCategoryType = false, goodInfo = goodInfo) {

    }
}
