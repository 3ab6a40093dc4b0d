/*
 * Click handler that sends the confirmed group-purchase models and PayActivity's current voucher
 * list back as an OK result, then closes the activity.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel

/**
 * 团购套餐确认后返回券数据并关闭页面
 */
internal class PayActivityGroupPurchaseComboCallback(private val groupModelList: List<GroupPurchaseModel>, private val activity: PayActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val intent = Intent()
        // The cast needs the list passed in to be an ArrayList at runtime; any other List type
        // throws ClassCastException.
        intent.putParcelableArrayListExtra("groupModelList", groupModelList as ArrayList<GroupPurchaseModel?>?)
        intent.putParcelableArrayListExtra("voucherList", activity.voucherList)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
