/*
 * Number-pad dialog for choosing how many group-purchase coupons to redeem, from 1 to maxCount.
 * The base dialog's keypad calls onAppend, onDelete and onClear on the count field built in
 * getCustomView. onConform parses the field and passes a count in range to the listener.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.dialog.BaseNumberInputDialog
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.databinding.DialogMultiGroupCouponBinding

/**
 * 团购券核销数量对话框
 */
class GroupMultiCouponDialog(
    context: Context, private val maxCount: Int, private val listener: (Int) -> Unit
) : BaseNumberInputDialog(context) {

    /**
     * Assigned in getCustomView, so the key callbacks depend on that having run first.
     */
    private lateinit var countInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dot and 00 keys are turned off, keeping the input to whole counts.
        binding.textDot.isEnabled = false
        binding.text00.isEnabled = false
    }

    override fun getCustomView(parent: ViewGroup): View {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_group_multi_coupon, parent, false)
        countInput = view.findViewById(R.id.count_input)
        countInput.filters = arrayOf(NumberInputFilter(maxCount.toLong(), 0, false))
        val tip = view.findViewById<TextView>(R.id.input_tip)
        tip.text = "最大可核销数量${maxCount}张，最小核销数量1张"
        return view
    }

    override fun onAppend(ch: String) {
        countInput.editableText.append(ch)
    }

    override fun onDelete() {
        deleteIfEnable(countInput.editableText)
    }

    override fun onClear() {
        countInput.editableText.clear()
    }

    override fun onConform() {
        val inputCount = ParseUtils.safeParseInt(countInput.text.toString())
        // With maxCount 5, an input of 0 or 6 shows a toast and leaves the dialog open, while 3
        // calls the listener with 3 and dismisses.
        if (inputCount <= maxCount && inputCount >= 1) {
            listener.invoke(inputCount)
            dismiss()
        } else {
            context.toast("核销数量不能小于1且不能大于$maxCount")
        }
    }
}
