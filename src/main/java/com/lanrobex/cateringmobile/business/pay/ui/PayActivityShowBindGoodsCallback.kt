/*
 * Ignores the goods item it receives, gives every group-purchase model the first model's
 * goodsComboID, then passes the list to addGroupPurchaseCombo.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

class PayActivityShowBindGoodsCallback(
    private val groupPurchaseModel: List<GroupPurchaseModel>,
    private val activity: PayActivity
) : Function1<GoodInfoCatering, Unit> {

    override fun invoke(it: GoodInfoCatering) {
        // For an empty list the loop body never runs, so index 0 is never read and the empty list
        // is still passed on.
        groupPurchaseModel.forEach {
            // With combo IDs A, B and C, all three end up as A.
            it.goodsComboID = groupPurchaseModel[0].goodsComboID
        }
        activity.addGroupPurchaseCombo(groupPurchaseModel)
    }

}
