/*
 * Handles a click by returning the group-purchase list and the activity's current voucherList to
 * the caller as a RESULT_OK result, then closes PayActivity.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.app.Activity
import android.content.Intent
import android.view.View

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel

class PayActivityAddGroupPurchaseComboListener(
    private val groupModelList: List<GroupPurchaseModel>,
    private val activity: PayActivity
): Function1<View, Unit> {

        override fun invoke(it: View) {
            val intent = Intent()
            // The cast throws ClassCastException if the list passed in is not an ArrayList.
            intent.putParcelableArrayListExtra("groupModelList", groupModelList as ArrayList<GroupPurchaseModel>)
            intent.putParcelableArrayListExtra("voucherList", activity.voucherList)
            // The result is set before finish so that it is delivered with the closing activity.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

}
