/*
 * Callback that makes every group-purchase entry share the first entry's combo ID and then passes
 * the list to PayActivity.addGroupPurchaseCombo.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

/**
 * 绑商品回调
 */
internal class PayActivityBindGoodsCallback(private val groupPurchaseModel: List<GroupPurchaseModel>, private val activity: PayActivity) : (GoodInfoCatering) -> Unit {
    override fun invoke(goodInfoCatering: GoodInfoCatering) {
        // With an empty list forEach runs zero times, so index 0 is never read and no exception is
        // thrown.
        groupPurchaseModel.forEach { it.goodsComboID = groupPurchaseModel[0].goodsComboID }
        activity.addGroupPurchaseCombo(groupPurchaseModel)
    }
}
