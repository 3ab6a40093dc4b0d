/*
 * Deletes the combo being edited once the user confirms; cancel does nothing.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel

internal class ComboDeleteConfirmListener(
    private val activity:ManageComboEditActivity,
):DialogOkOrCancel.OnClickListener{
    override fun ok() {
        // If there is no bean or no id, confirming sends no request.
        activity.manageComboBean?.id?.let {
            activity.viewModel.deleteCyComboGoodsInfo(it)
        }
    }

    override fun cancel() {
    }
}
