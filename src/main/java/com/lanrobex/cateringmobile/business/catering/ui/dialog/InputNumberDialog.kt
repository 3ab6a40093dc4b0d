/*
 * Shows a bottom-sheet numeric keypad whose settings are collected on a Builder and copied into
 * the dialog once, when build() constructs it. onCreate fills in the titles, sets the initial text
 * and wires every key. Digit and dot keys go through append, which drops any press that would
 * break the limits on digits before or after the dot. The confirm button's label decides what a
 * press does: it either runs cancelListener, or checks the text and passes it to conformListener.
 * The dialog closes after either action unless a check fails.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.databinding.DialogInputNumberBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog
import kotlin.math.pow

/**
 * The constructor is private, so only Builder.build() creates a dialog, and the init block copies
 * the Builder's values when it does. Changing the Builder afterwards does not change a dialog that
 * was already built.
 */
class InputNumberDialog private constructor(builder: Builder) :
    BaseBottomDialog<DialogInputNumberBinding>(builder.context, DialogInputNumberBinding::inflate) {

    private var title: String? = null
    private var subTitle: String? = null
    private var initText: String? = null

    private var isInteger = false
    private var zeroEnable = false
    private var emptyEnable = false
    private var maxLength = 20
    private var lengthAfterDot = 2
    private var lengthBeforeDot = 10
    private var selectInitText = true
    /**
     * Only the value 1 is checked. With it, a rejected confirm shows a toast; with any other value
     * the press is ignored without any message.
     */
    private var dialogType = 0

    private var conformListener: ((String) -> Unit)? = null
    private var cancelText: String? = null
    private var cancelListener: (() -> Unit)? = null

    init {
        this.title = builder.title
        this.subTitle = builder.subTitle
        this.initText = builder.initText
        this.isInteger = builder.isInteger
        this.zeroEnable = builder.zeroEnable
        this.emptyEnable = builder.emptyEnable
        this.maxLength = builder.maxLength
        this.lengthAfterDot = builder.lengthAfterDot
        this.lengthBeforeDot = builder.lengthBeforeDot
        this.selectInitText = builder.selectInitText
        this.dialogType = builder.dialogType
        this.conformListener = builder.conformListener
        this.cancelText = builder.cancelText
        this.cancelListener = builder.cancelListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.dialogTitle.text = this.title
        binding.dialogSubTitle.text = this.subTitle
        if (isInteger) {
            binding.textDot.visibility = View.GONE
        }

        // This caps the total length, dot included. InputFilter also applies to setText, so an
        // initText that is too long gets cut to maxLength.
        binding.numberInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        if (!TextUtils.isEmpty(cancelText)) {
            // The confirm button shows the cancel text while the input is empty
            binding.numberInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The confirm handler compares this label with cancelText to choose its
                    // branch, so the label is the only record of which mode the button is in.
                    binding.conform.text = if (s != null && s.isNotEmpty()) "确定" else cancelText
                }
            })
        }

        // This runs after the watcher is attached, so the watcher fires here and the button label
        // matches the initial text. A null or empty initText leaves the cancel label showing.
        binding.numberInput.setText(initText)
        if (!TextUtils.isEmpty(initText) && selectInitText) {
            binding.numberInput.selectAll()
        }
        binding.text0.setOnClickListener { append("0") }
        binding.text1.setOnClickListener { append("1") }
        binding.text2.setOnClickListener { append("2") }
        binding.text3.setOnClickListener { append("3") }
        binding.text4.setOnClickListener { append("4") }
        binding.text5.setOnClickListener { append("5") }
        binding.text6.setOnClickListener { append("6") }
        binding.text7.setOnClickListener { append("7") }
        binding.text8.setOnClickListener { append("8") }
        binding.text9.setOnClickListener { append("9") }
        binding.textDot.setOnClickListener { append(".") }
        binding.textDelete.setOnClickListener {
            val text: Editable? = binding.numberInput.text
            // Returning early stops delete() from getting a negative start index on empty text.
            if (text.isNullOrEmpty()) return@setOnClickListener
            binding.numberInput.text?.delete(text.length - 1, text.length)
        }
        binding.conform.setOnClickListener {
            if (TextUtils.equals(binding.conform.text, cancelText)) {
                cancelListener?.invoke()
            } else {
                val text = binding.numberInput.text.toString()
                // The empty check runs before the zero check. For example, with zeroEnable false,
                // "0.00" passes this check and is then rejected because it parses to 0.0.
                if (!emptyEnable && TextUtils.isEmpty(text)) {
                    if (dialogType == 1) context.toast("请输入正确的重量")
                    return@setOnClickListener
                }
                if (!zeroEnable && ParseUtils.safeParseDouble(text) == 0.0) {
                    if (dialogType == 1) context.toast("请输入正确的重量")
                    return@setOnClickListener
                }
                conformListener?.invoke(text)
            }
            // Both the cancel path and a confirm that passes the checks close the dialog. The
            // early returns above leave it open.
            dismiss()
        }
    }

    // Appends a key press, enforcing the digit limits before and after the decimal point
    private fun append(number: String) {
        val originValue = binding.numberInput.text.toString()
        // A dot cannot be the first character.
        if (TextUtils.isEmpty(originValue) && TextUtils.equals(number, ".")) return
        val index = originValue.indexOf(".")
        // This check applies only while there is no dot yet. With lengthBeforeDot 10, "1234567890"
        // followed by "1" gives 11 characters and the press is dropped.
        if (index == -1 && !TextUtils.equals(number, ".") && ((originValue + number).length > lengthBeforeDot)) return
        // This bounds the integer value by 10^lengthBeforeDot − 1. With lengthBeforeDot 3, "99"
        // followed by "9" gives 999, which is allowed.
        if (index == -1 && !TextUtils.equals(number, ".") && (ParseUtils.safeParseInt(
                originValue + number
            ) > (10.0.pow(lengthBeforeDot) - 1))
        ) return
        // A second dot is never added. isInteger only hides the dot key; this method does not
        // check it.
        if (index != -1 && TextUtils.equals(number, ".")) return
        // This limits the digits after the dot. With lengthAfterDot 2, "12.3" has 4 − 2 = 2, which
        // is under 3, so a digit is accepted. "12.34" has 5 − 2 = 3, so the press is dropped.
        if (index != -1 && originValue.length - index >= lengthAfterDot + 1) return
        // Text is always appended at the end, whatever the cursor position or selection.
        binding.numberInput.text?.append(number)
    }

    /**
     * Its defaults match the dialog's field defaults. Each setter returns the Builder itself so
     * calls can be chained, and the public vars can also be set directly.
     */
    class Builder(val context: Context) {

        var title: String? = null
        var subTitle: String? = null
        var initText: String? = null

        var isInteger = false
        var zeroEnable = false
        var emptyEnable = false
        var maxLength = 20
        var lengthAfterDot = 2
        var lengthBeforeDot = 10
        var selectInitText = true

        var dialogType = 0
        var conformListener: ((String) -> Unit)? = null
        var cancelText: String? = null
        var cancelListener: (() -> Unit)? = null

        fun title(text: String): Builder {
            title = text
            return this
        }

        fun subTitle(text: String): Builder {
            subTitle = text
            return this
        }

        fun initText(text: String): Builder {
            initText = text
            return this
        }

        fun maxLength(maxLength: Int): Builder {
            this.maxLength = maxLength
            return this
        }

        fun isInteger(isInteger: Boolean): Builder {
            this.isInteger = isInteger
            return this
        }

        fun zeroEnable(enable: Boolean): Builder {
            this.zeroEnable = enable
            return this
        }

        fun emptyEnable(enable: Boolean): Builder {
            this.emptyEnable = enable
            return this
        }

        fun lengthAfterDot(length: Int): Builder {
            this.lengthAfterDot = length
            return this
        }

        fun lengthBeforeDot(length: Int): Builder {
            this.lengthBeforeDot = length
            return this
        }

        fun selectInitText(select: Boolean): Builder {
            this.selectInitText = select
            return this
        }

        fun setDialogType(dialogType: Int): Builder {
            this.dialogType = dialogType
            return this
        }

        fun setConformListener(listener: (String) -> Unit): Builder {
            this.conformListener = listener
            return this
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelListener(listener: () -> Unit): Builder {
            this.cancelListener = listener
            return this
        }

        /**
         * Each call builds a new dialog from the Builder's current values.
         */
        fun build(): InputNumberDialog {
            return InputNumberDialog(builder = this)
        }
    }
}
