/*
 * Holds one shared goods list in a singleton: setGoodList replaces it, and getGoodList returns it,
 * or null until it has been set.
 */
package com.lanrobex.cateringmobile.business.catering.util

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

object GoodsDataStore {
    private var goodList: List<GoodInfoCatering>? = null

    fun setGoodList(goodList: List<GoodInfoCatering>) {
        this.goodList = goodList
    }

    fun getGoodList(): List<GoodInfoCatering>? = goodList
}
