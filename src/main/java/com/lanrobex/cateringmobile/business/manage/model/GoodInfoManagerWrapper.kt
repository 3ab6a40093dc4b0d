/*
 * Wraps an entry as either a good or a category; isCategoryType tells them apart, and goodInfo is
 * null for categories.
 */
package com.lanrobex.cateringmobile.business.manage.model

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

sealed class GoodInfoManagerWrapper(
    val isCategoryType: Boolean,
    open val goodInfo: GoodInfoCatering? = null
) {

    /**
     * 商品
     * @param goodInfo 商品数据
     */
    data class ManagerGood(override  val goodInfo: GoodInfoCatering) : GoodInfoManagerWrapper(false, goodInfo)

    /**
     * 品类
     * @param category 分类数据
     */
    data class ManagerClass(val category: GoodsClassManageBean) : GoodInfoManagerWrapper(true)

}
