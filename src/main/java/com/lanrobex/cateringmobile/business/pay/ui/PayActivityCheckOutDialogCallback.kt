/*
 * Runs when handed a CheckOutDialog and calls paySuccess(null, null, -1) only when it was built
 * with isPaySuccess true; otherwise it does nothing.
 */
package com.lanrobex.cateringmobile.business.pay.ui

class PayActivityCheckOutDialogCallback(
    private val isPaySuccess: Boolean,
    private val activity: PayActivity
) : Function1<CheckOutDialog, Unit> {

    override fun invoke(checkOutDialog: CheckOutDialog) {
        if (isPaySuccess) {
            activity.paySuccess(null, null, -1)
        }
    }

}
