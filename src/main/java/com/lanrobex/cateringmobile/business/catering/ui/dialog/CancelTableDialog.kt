/*
 * Reuses the shared remark dialog but reports the typed remark paired with the checkbox state, so
 * callers learn both the reason and whether the box was ticked.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle

class CancelTableDialog(
    context: Context,
    tagsFetcher: ITagFetcher? = null,
    dialogTitle: String? = null,
    remarkTitle: String? = null,
    conformText: String? = null,
    checkBoxText: String? = null,
    conformListener: ((Pair<String, Boolean>) -> Unit)? = null
) : CommonRemarkDialog<Pair<String, Boolean>>(
    context, tagsFetcher, dialogTitle, remarkTitle, conformText, checkBoxText, conformListener
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the parent's setup, so the box starts ticked even when the parent hides it
        // for an empty label.
        binding.printBill.isChecked = true
    }

    override fun invokeListener() {
        conformListener?.invoke(Pair(binding.inputView.text.toString(), binding.printBill.isChecked))
    }

}
