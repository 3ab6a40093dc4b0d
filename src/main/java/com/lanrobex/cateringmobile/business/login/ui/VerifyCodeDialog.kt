/*
 * Shows a four-field code-entry dialog and passes the joined characters to a callback supplied by
 * the caller. Text watchers on the four fields chain focus: a field holding exactly one character
 * moves focus on to the next field, and any other length moves focus back. The fourth field also
 * enables or disables the confirm button and hides the soft keyboard. The callback is read only
 * when confirm is tapped, so it can be set through setConformClickListener at any point before
 * then.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.lanrobex.cateringmobile.databinding.DialogVerifyCodeBinding
import com.lanrobex.commonui.dialog.BaseDialog

class VerifyCodeDialog(context: Context) : BaseDialog<DialogVerifyCodeBinding>(context, DialogVerifyCodeBinding::inflate) {
    /**
     * Stays null until setConformClickListener is called; the confirm click calls it with the
     * joined code, or skips the call if it is still null.
     */
    private var conformClickListener: ((code: String) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
        // Input starts in the first field so the focus chain below begins at the first character.
        binding.verifyCode1.requestFocus()
        // Each digit field moves focus forward once filled and back once cleared
        binding.verifyCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A field counts as filled only at exactly one character; zero characters, for
                // example after a delete, keep focus on this field.
                if (s.toString().length == 1) {
                    binding.verifyCode2.requestFocus()
                } else {
                    binding.verifyCode1.requestFocus()
                }
            }
        })
        binding.verifyCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // When this field does not hold exactly one character, focus goes back to the
                // first field, not to the previous one.
                if (s.toString().length == 1) {
                    binding.verifyCode3.requestFocus()
                } else {
                    binding.verifyCode1.requestFocus()
                }
            }
        })
        binding.verifyCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1) {
                    binding.verifyCode4.requestFocus()
                } else {
                    binding.verifyCode2.requestFocus()
                }
            }
        })
        binding.verifyCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the fourth field controls the confirm button: the button is enabled once
                // this field holds one character, whatever the first three fields contain.
                if (s.toString().length == 1) {
                    // When no owner activity is attached, the keyboard is not hidden.
                    ownerActivity?.let { SoftKeyboardUtils.hideSoftKeyboard(it) }
                    binding.conform.isEnabled = true
                } else {
                    binding.verifyCode3.requestFocus()
                    binding.conform.isEnabled = false
                }
            }
        })
        binding.conform.setOnClickListener {
            // The four fields are joined in order, so fields holding 1, 2, 3 and 4 give "1234"; an
            // empty field adds nothing to the result.
            val code1 = binding.verifyCode1.text.toString()
            val code2 = binding.verifyCode2.text.toString()
            val code3 = binding.verifyCode3.text.toString()
            val code4 = binding.verifyCode4.text.toString()
            conformClickListener?.invoke(code1 + code2 + code3 + code4)
            // The dialog closes after the callback, whether or not a callback was set.
            dismiss()
        }
    }

    /**
     * Replaces any earlier callback; only the most recent one is called on confirm.
     */
    fun setConformClickListener(listener: ((code: String) -> Unit)) {
        this.conformClickListener = listener
    }
}
