/*
 * Shows a bottom dialog that asks for a unit name. On confirm, it hands the typed text to
 * onConform, closes and hides the soft keyboard. A text watcher enables the confirm button only
 * while the field holds non-blank text.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.lanrobex.cateringmobile.databinding.DialogNewUnitBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 * activity is kept so the soft keyboard can be hidden after the dialog closes.
 */
class NewUnitDialog(private val activity: Context, private val onConform: (String) -> Unit) :
    BaseBottomDialog<DialogNewUnitBinding>(activity, DialogNewUnitBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.conform.setOnClickListener {
            // The text is passed as typed, without trimming, so leading or trailing spaces reach
            // the callback.
            onConform(binding.unitName.text.toString())
            dismiss()
            SoftKeyboardUtils.hideSoftKeyboard(activity)
        }

        binding.unitName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null or whitespace-only text counts as blank and disables confirm. Typing "  kg"
                // enables it.
                binding.conform.isEnabled = s?.toString().isNullOrBlank().not()
            }

        })
    }

}
