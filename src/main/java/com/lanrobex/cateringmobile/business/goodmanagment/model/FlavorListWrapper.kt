/*
 * Holds one page of flavor templates plus a total; list may be null.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.model

import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean

data class FlavorListWrapper(
    val total: Int,
    val list: List<GoodsFlavorBean>?
)
