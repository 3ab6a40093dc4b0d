/*
 * Finds cart lines that can take a group purchase: lines whose good id equals goodsComboID, with
 * isModify 0 and no group purchase yet.
 */
package com.lanrobex.cateringmobile.business.cart.util

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

fun GroupPurchaseModel.findCombo(goodList: List<GoodInfoSelected>?): GoodInfoSelected? {
    if (goodList == null) return null
    goodList.forEach {
        // goodsData!! throws if any scanned line lacks goodsData. The first match in list order is
        // returned.
        if (it.goodsData!!.id == goodsComboID && it.isModify == 0 && it.groupPurchaseModel == null) {
            return it
        }
    }
    return null
}

fun GroupPurchaseModel.findComboList(goodList: List<GoodInfoSelected>?): List<GoodInfoSelected>? {
    if (goodList == null) return null
    val comboList = ArrayList<GoodInfoSelected>()
    goodList.forEach {
        if (it.goodsData!!.id == goodsComboID && it.isModify == 0 && it.groupPurchaseModel == null) {
            comboList.add(it)
        }
    }
    // The result is sorted ascending by count, so the smallest line comes first. A null list gives
    // null, and no match gives an empty list.
    return comboList.sortedBy {
        it.count
    }
}
