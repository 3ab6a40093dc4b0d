/*
 * Shows a bottom-sheet dialog for entering one discount percentage, either by tapping a preset or
 * by typing on an on-screen keypad. onCreate selects the preset equal to the current discount and
 * wires the presets, keypad keys and delete key to a single EditText. Each keypad key goes through
 * append, which asks canDiscountChange before adding digits. After every edit, onTextChange hands
 * the text to the adapter. The clearValue flag makes the first keypad key after opening, or after
 * picking a preset, replace the text instead of extending it.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.adapter.QuickDiscountAdapter
import com.lanrobex.cateringmobile.databinding.DialogSinglediscountBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog
import kotlin.math.abs

class SingleDiscountDialog 
constructor(
    context: Context,
    /**
     * 快捷折扣列表
     */
    private var discountList: List<String>?,
    /**
     * 店铺折扣
     */
    private var discountPercent: Double,
    /**
     * 确定监听
     */
    private val conformListener: ((Double) -> Unit)? = null
) : BaseBottomDialog<DialogSinglediscountBinding>(
    context,
    DialogSinglediscountBinding::inflate,
    ScreenUtils.dip2Px(715f)
) {
    private var adapter: QuickDiscountAdapter? = null
    private var currentFocused: EditText? = null
    // Starts true, so the first keypad key clears any preset-filled text instead of appending to
    // it.
    private var clearValue = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null list becomes an empty one, so the adapter and the loop below never see null.
        if (discountList == null) {
            discountList = ArrayList()
        }

        adapter = QuickDiscountAdapter(discountList!!)
        binding.gvDiscountList.adapter = adapter
        currentFocused = binding.discountPercent

        if (discountList!!.size > 0) {
            for ((i, digit) in discountList!!.withIndex()) {
                // Compares with a tolerance rather than exact equality, so a discountPercent of
                // 95.0 matches the preset "95". Only the first match is selected. If nothing
                // matches, the field stays empty.
                if (abs(discountPercent - ParseUtils.safeParseDouble(digit)) < 0.00001) {
                    adapter?.selectedIndex = i
                    //输入框赋值
                    binding.discountPercent.setText(ParseUtils.numberFormat(discountPercent, 2))
                    break
                }
            }
        }


        binding.ivClose.setOnClickListener { dismiss() }
        // A preset replaces the whole text and sets clearValue again, so the next keypad key
        // starts a new number.
        adapter?.itemListener = { i: Int, itemValue: String ->
            clearValue = true
            binding.discountPercent.setText(itemValue)
            onTextChange()
        }
        binding.confirm.setOnClickListener {
            val s = binding.discountPercent.text.toString()
            // An empty field gives a toast, and the dialog stays open.
            if (s.isEmpty()) {
                context.toast("请输入折扣")
                return@setOnClickListener
            }
            // The field holds a percentage, so "85" reaches the listener as 0.85.
            conformListener?.invoke(ParseUtils.safeParseDouble(s) / 100)
            dismiss()
        }
        // 数字键盘点击事件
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
        binding.text00.setOnClickListener { append("00") }
        // Deleting only shortens the text. Setting clearValue to false means the next digit
        // extends what is left instead of wiping it.
        binding.textDelete.setOnClickListener {
            if (currentFocused != null) {
                val text = currentFocused!!.text
                if (text != null && text.isNotEmpty()) {
                    text.delete(text.length - 1, text.length)
                    clearValue = false
                    onTextChange()
                }
            }
        }
    }

    /**
     * 拼接输入数字
     *
     * @param number 输入字符串
     */
    private fun append(number: String) {
        // Clearing happens before the check, so a key that is then rejected still leaves the field
        // empty.
        if (clearValue) {
            binding.discountPercent.setText("")
        }
        clearValue = false
        val text = binding.discountPercent.text.toString()
        if (canDiscountChange(text, number)) {
            binding.discountPercent.text.append(number)
        }
        // Runs even when the key was rejected, so the adapter always gets the current text.
        onTextChange()
    }

    /**
     * 判断折扣是否可改变
     *
     * @param percent 折扣比例
     * @param append  追加内容
     */
    private fun canDiscountChange(percent: String, append: String): Boolean {
        val i: Int = percent.indexOf(".")
        // Only one dot is allowed in the value.
        if ((i != -1) and (TextUtils.equals(append, "."))) {
            return false
        }
        // This allows at most two decimal places: for "12.34" the dot is at index 2 and the length
        // is 5, so 5 - 2 + 1 > 3 blocks any further digit.
        if ((i != -1) and ((percent.length - i + append.length) > 3)) {
            return false
        }
        // Checks the text as it would be after the key. "10" plus "0" gives 100 and is accepted.
        // "99" plus "0" gives 990, which shows a toast and is refused.
        if (ParseUtils.safeParseDouble(percent + append) > 100) {
            context.toast("折扣不能高于100")
            return false
        }
        return true
    }

    private fun onTextChange() {
        val text = binding.discountPercent.text.toString()
        adapter?.setInputText(text)
    }
}
