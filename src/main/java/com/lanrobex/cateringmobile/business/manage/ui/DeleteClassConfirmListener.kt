/*
 * On confirm, asks the view model to delete the current goods class; cancel does nothing.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel

class DeleteClassConfirmListener(
    private val activity:ManageDishesClassEditActivity,
):DialogOkOrCancel.OnClickListener {
    override fun ok() {
        // The id is passed even when goodsClassBean is null.
        activity.viewModel.deleteGoodsClass(activity.goodsClassBean?.id)
    }

    override fun cancel() {
    }
}
