/*
 * Shows a bottom dialog keypad for setting a unit price and a total price for one selected good,
 * linked through its quantity. The quantity is the weight for weighed goods and the item count
 * otherwise. Typing into the focused field recomputes the other field from it. Confirm passes both
 * parsed values to the optional listener and dismisses, but only when neither field is empty.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.databinding.DialogModifyPriceBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

class ModifyPriceDialog(context: Context,
                        private val goodInfo: GoodInfoSelected,
                        private val conformListener: ((Double, Double) -> Unit)? = null) :
    BaseBottomDialog<DialogModifyPriceBinding>(
        context,
        DialogModifyPriceBinding::inflate,
        ScreenUtils.dip2Px(552F)
    ) {
    companion object {
        const val FOCUS_TYPE_UNIT = 1
        const val FOCUS_TYPE_TOTAL = 2
    }

    /**
     * Field that keypad keys edit; onCreate points it at the unit price field before any key
     * listener is attached.
     */
    private var currentFocused: EditText? = null

    /**
     * Quantity used to convert between unit and total price; onCreate replaces it, so 1.0 is only
     * the starting value.
     */
    private var count = 1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.goodName.text = goodInfo.goodsData?.goodsName
        count = if (goodInfo.goodsData?.isWeightGood == true) {
            goodInfo.weight
        } else {
            goodInfo.count.toDouble()
        }
        binding.goodPrice.text = ParseUtils.numberFormat(count, 2).toString()

        binding.confirmButton.setOnClickListener {
            val unitPrice = binding.unitPrice.text.toString()
            val totalPrice = binding.totalPrice.text.toString()
            if (unitPrice.isEmpty() || totalPrice.isEmpty()) {
                context.toast("\u8bf7\u8f93\u5165\u5b8c\u6574\u7684\u4fe1\u606f")
                return@setOnClickListener
            }
            conformListener?.invoke(ParseUtils.safeParseDouble(unitPrice), ParseUtils.safeParseDouble(totalPrice))
            dismiss()
        }

        setFocusedView(FOCUS_TYPE_UNIT)
        binding.unitPriceBg.setOnClickListener { setFocusedView(FOCUS_TYPE_UNIT) }
        binding.totalPriceBg.setOnClickListener { setFocusedView(FOCUS_TYPE_TOTAL) }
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
        // Subject to the two-decimal check in append: on "12." the double zero gives 3 - 2 + 2 =
        // 3, which is allowed and makes "12.00", while on "12.3" it gives 4 and is ignored.
        binding.text00.setOnClickListener { append("00") }
        binding.textDot.setOnClickListener { append(".") }
        binding.textDelete.setOnClickListener {
            // Returns on empty text, so the delete range below never starts at -1.
            if (currentFocused?.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val editable = currentFocused?.text ?: return@setOnClickListener
            editable.delete(editable.length - 1, editable.length)
            onTextChange()
        }
        binding.clear.setOnClickListener {
            // Clears both fields without calling onTextChange, so nothing is recomputed.
            binding.unitPrice.text.clear()
            binding.totalPrice.text.clear()
        }
    }

    /**
     * Once a dot is present, a second dot is ignored, and so is any key once two decimals exist.
     * For example, "12.34" has length 5 with the dot at 2; 5 - 2 + 1 > 3, so the key is ignored.
     */
    private fun append(text: String) {
        val oldStr = currentFocused?.text.toString()
        val commaIndex = oldStr.indexOf(".")
        // 已经输入了小数点
        if (commaIndex != -1) {
            // 只能输入一个小数点
            if (text == ".") {
                return
            }
            // 只能输入两位小数
            if (oldStr.length - commaIndex + text.length > 3) {
                return
            }
        }
        currentFocused?.text?.append(text)
        onTextChange()
    }

    /**
     * Runs only from key handlers in this dialog, so writing the other field here does not loop
     * back into it. With a quantity of 3, a unit price of 2.5 sets the total from multiplyStr(2.5,
     * 3, 2); a total of 9 sets the unit price to 9 / 3 formatted to two decimals.
     */
    private fun onTextChange() {
        if (currentFocused == binding.unitPrice) {
            val insertPrice = ParseUtils.safeParseDouble(currentFocused!!.text.toString())
            binding.totalPrice.setText(DoubleCalculator.multiplyStr(insertPrice, count, 2))
        } else if (currentFocused == binding.totalPrice) {
            val insertPrice = ParseUtils.safeParseDouble(currentFocused!!.text.toString())
            // With a zero quantity the division is skipped, and the unit price falls back to 0.
            val unitPrice = if (count != 0.0) DoubleCalculator.divide(insertPrice, count) else 0.0
            binding.unitPrice.setText(ParseUtils.numberFormat(unitPrice, 2))
        }
    }

    /**
     * 用于对焦控件
     */
    private fun setFocusedView(focusType: Int) {
        // An unknown focus type changes nothing and keeps the previous field focused.
        when (focusType) {
            FOCUS_TYPE_UNIT -> {
                binding.unitPriceBg.isSelected = true
                binding.totalPriceBg.isSelected = false
                currentFocused = binding.unitPrice
            }
            FOCUS_TYPE_TOTAL -> {
                binding.unitPriceBg.isSelected = false
                binding.totalPriceBg.isSelected = true
                binding.textDot.isEnabled = true
                currentFocused = binding.totalPrice
            }
        }
    }
}
