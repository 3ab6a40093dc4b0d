/*
 * Handles the confirm dialog on the lunch box edit screen: OK asks the view model to delete the
 * current lunch box by its id, and cancel does nothing.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel

internal class ManageLunchBoxEditActivityDialogListener(
    private val activity: ManageLunchBoxEditActivity
) : DialogOkOrCancel.OnClickListener {

    override fun ok() {
        activity.lunchBoxBean?.apply {
            val lunchBoxId = id
            // A missing bean or a null id skips the delete silently, with no message shown.
            if (lunchBoxId != null) {
                activity.viewModel.deleteCyLunchboxManageInfo(lunchBoxId)
            }

        }
    }

    override fun cancel() {

    }
}
