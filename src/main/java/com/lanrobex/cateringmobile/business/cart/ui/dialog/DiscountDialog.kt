/*
 * Bottom dialog for repricing one selected good, entered either as a percent of the original price
 * or as the new price itself, through an on-screen keypad. The original price is always unitPrice
 * plus flavorUnitPrice. currentFocused decides which of the two fields the keypad writes to.
 * append checks each keystroke with canPriceChange or canDiscountChange, then onTextChange
 * recomputes the other field so the two stay in step. Confirm hands the rounded percent and the
 * price to the listener and dismisses.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.databinding.DialogDiscountBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog
import kotlin.math.roundToInt

class DiscountDialog : BaseBottomDialog<DialogDiscountBinding> {
    /**
     * Receives the percent rounded to a whole number and the price as typed; when null, confirming
     * only dismisses.
     */
    private val conformListener: ((discountPercent: Int, pricePercent: Double) -> Unit)?


    private val memberInfo: MemberInfo?
    private val goodInfo: GoodInfoSelected

    /**
     * The third base argument is 715 dp converted to pixels.
     */
    constructor(
        context: Context,
        goodInfo: GoodInfoSelected,
        memberInfo: MemberInfo?,
        conformListener: ((discountPercent: Int, pricePercent: Double) -> Unit)? = null,
    ) : super(context, DialogDiscountBinding::inflate, ScreenUtils.dip2Px(715f)) {
        this.memberInfo = memberInfo
        this.goodInfo = goodInfo
        this.conformListener = conformListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.goodName.setText(goodInfo?.goodsData?.goodsName);
        binding.goodPrice.setText("￥${ParseUtils.numberFormat(goodInfo.unitPrice + goodInfo.flavorUnitPrice, 2)}")

        binding.confirmButton.setOnClickListener {
            val discountPercent = binding.discountPercent.text.toString()
            val pricePercent = binding.pricePercent.text.toString()
            // Both fields must be non-empty; otherwise a toast is shown and the dialog stays open.
            if (discountPercent.isEmpty() || pricePercent.isEmpty()) {
                context.toast("请输入完整的信息")
            } else {
                // roundToInt rounds halves up, so a typed 85.5 percent is passed on as 86.
                conformListener?.invoke(
                    ParseUtils.safeParseDouble(discountPercent).roundToInt(),
                    ParseUtils.safeParseDouble(pricePercent)
                )
                dismiss()
            }
        }
        // With a member, the hint shows the member price computed from goodsData, the member and
        // the selected flavours; without one it is hidden.
        if (memberInfo != null) {
            binding.vipPriceTip.visibility = View.VISIBLE
            binding.vipPriceTip.text = "会员价￥${
                CalcProductPrice.calcProductDiscountPrice(
                    goodInfo?.goodsData,
                    memberInfo,
                    goodInfo.selectFlavorList
                )
            }，改价后将不再显示折扣优惠"
        } else {
            binding.vipPriceTip.visibility = View.GONE
        }

        // Percent is the default focus, so keypad input starts in the percent field and the preset
        // buttons start enabled.
        setFocusedView(FOCUS_TYPE_DISCOUNT)
        binding.discountBg.setOnClickListener { setFocusedView(FOCUS_TYPE_DISCOUNT) }
        binding.priceBg.setOnClickListener { setFocusedView(FOCUS_TYPE_PRICE) }
        // Presets write both fields directly and bypass the keystroke checks. The price is the
        // original price times the fraction, e.g. 25.00 × 0.6 gives 15.00. They are disabled while
        // the price field has focus.
        binding.percent60.setOnClickListener {
            binding.discountPercent.setText("60")
            DoubleCalculator.multiplyStr(goodInfo.unitPrice + goodInfo.flavorUnitPrice, 60.0, 2)
            binding.pricePercent.setText(
                DoubleCalculator.multiplyStr(
                    goodInfo.unitPrice + goodInfo.flavorUnitPrice,
                    0.6,
                    2
                )
            )
        }
        binding.percent70.setOnClickListener {
            binding.discountPercent.setText("70")
            binding.pricePercent.setText(
                DoubleCalculator.multiplyStr(
                    goodInfo.unitPrice + goodInfo.flavorUnitPrice,
                    0.7,
                    2
                )
            )
        }
        binding.percent80.setOnClickListener {
            binding.discountPercent.setText("80")
            binding.pricePercent.setText(
                DoubleCalculator.multiplyStr(
                    goodInfo.unitPrice + goodInfo.flavorUnitPrice,
                    0.8,
                    2
                )
            )
        }
        binding.percent90.setOnClickListener {
            binding.discountPercent.setText("90")
            binding.pricePercent.setText(
                DoubleCalculator.multiplyStr(
                    goodInfo.unitPrice + goodInfo.flavorUnitPrice,
                    0.9,
                    2
                )
            )
        }
        // Each key goes through append, which checks the focused field's rules before adding text.
        binding.text0.setOnClickListener {
            append("0")
        }
        binding.text1.setOnClickListener {
            append("1")
        }
        binding.text2.setOnClickListener {
            append("2")
        }
        binding.text3.setOnClickListener {
            append("3")
        }
        binding.text4.setOnClickListener {
            append("4")
        }
        binding.text5.setOnClickListener {
            append("5")
        }
        binding.text6.setOnClickListener {
            append("6")
        }
        binding.text7.setOnClickListener {
            append("7")
        }
        binding.text8.setOnClickListener {
            append("8")
        }
        binding.text9.setOnClickListener {
            append("9")
        }
        binding.text00.setOnClickListener {
            append("00")
        }
        binding.textDot.setOnClickListener {
            append(".")
        }
        // Removes the last character of the focused field and recomputes the other one; an empty
        // field is left alone.
        binding.textDelete.setOnClickListener {
            val content = currentFocused?.text
            if (!content.isNullOrEmpty()) {
                content.delete(content.length - 1, content.length)
                onTextChange()
            }
        }
        // Empties both fields without calling onTextChange, and the focus is kept.
        binding.clear.setOnClickListener {
            binding.discountPercent.text.clear()
            binding.pricePercent.text.clear()
        }

    }

    /**
     * Only the focused field can grow. onTextChange runs even when the keystroke was rejected,
     * rewriting the other field from the unchanged text.
     */
    private fun append(string: String) {
        if (currentFocused == binding.pricePercent) {
            val price = binding.pricePercent.text.toString()
            if (canPriceChange(price, string)) {
                binding.pricePercent.text.append(string)
            }
        } else if (currentFocused == binding.discountPercent) {
            val discountPercent = binding.discountPercent.text.toString()
            if (canDiscountChange(discountPercent, string)) {
                binding.discountPercent.text.append(string)
            }
        }
        onTextChange()

    }

    /**
     * Rejects a second dot and more than two digits after the dot. For "12.3" the dot is at 2, so
     * appending "4" gives 4 - 2 + 1 = 3 and is allowed, while appending "00" gives 4 and is
     * refused. The result may not exceed the original price.
     */
    private fun canPriceChange(price: String, appendString: String): Boolean {
        val dot = price.indexOf(".")
        if (dot != -1 && TextUtils.equals(appendString, ".")) {
            return false
        }
        if (dot != -1 && price.length - dot + appendString.length > 3) {
            return false
        }
        if (ParseUtils.safeParseDouble(price + appendString) > goodInfo.unitPrice + goodInfo.flavorUnitPrice) {
            context.toast("价格不能高于原价")
            return false
        }
        return true
    }

    /**
     * Same dot and decimal rules as canPriceChange, with 100 as the upper bound.
     */
    private fun canDiscountChange(percent: String, appendString: String): Boolean {
        val dot = percent.indexOf(".")
        if (dot != -1 && TextUtils.equals(appendString, ".")) {
            return false
        }
        if (dot != -1 && percent.length - dot + appendString.length > 3) {
            return false
        }
        // The cap is inclusive: "10" plus "0" gives 100 and passes, while "10" plus "00" gives
        // 1000 and shows a toast.
        if (ParseUtils.safeParseDouble(percent + appendString) > 100) {
            context.toast("折扣不能高于100")
            return false
        }
        return true
    }

    /**
     * In percent mode, price = round(percent × original) / 100, e.g. 85 × 12.50 = 1062.5, rounded
     * to 1063 and shown as 10.63. In price mode, percent = round(price / original × 100), e.g. 10
     * / 12.50 = 0.8 gives 80.
     */
    private fun onTextChange() {
        if (currentFocused == binding.discountPercent) {
            val discountPercent = ParseUtils.safeParseDouble(currentFocused?.text.toString())
            binding.pricePercent.setText(
                ParseUtils.numberFormat(
                    DoubleCalculator.multiply(
                        discountPercent,
                        goodInfo.unitPrice + goodInfo.flavorUnitPrice
                    )
                        .roundToInt() / 100.0, 2
                )
            )
        } else if (currentFocused == binding.pricePercent) {
            val price = ParseUtils.safeParseDouble(currentFocused?.text.toString())
            // A zero original price would mean dividing by zero, so the percent is set to 0
            // instead.
            if (goodInfo.unitPrice + goodInfo.flavorUnitPrice == 0.0) {
                binding.discountPercent.setText("0")
            } else {
                val discount =
                    DoubleCalculator.divide(price, goodInfo.unitPrice + goodInfo.flavorUnitPrice)
                binding.discountPercent.setText((discount * 100).roundToInt().toString())
            }
        }
    }

    /**
     * The field the keypad edits; it is null until onCreate calls setFocusedView, and after that
     * it is one of the two fields.
     */
    private var currentFocused: EditText? = null

    /**
     * Highlights the chosen field's background and enables the presets only for percent entry; any
     * other type changes nothing.
     */
    private fun setFocusedView(type: Int) {
        when (type) {
            FOCUS_TYPE_DISCOUNT -> {
                binding.discountBg.isSelected = true
                binding.priceBg.isSelected = false
                binding.percent60.isEnabled = true
                binding.percent70.isEnabled = true
                binding.percent80.isEnabled = true
                binding.percent90.isEnabled = true
                currentFocused = binding.discountPercent
            }

            FOCUS_TYPE_PRICE -> {
                binding.discountBg.isSelected = false
                binding.priceBg.isSelected = true
                binding.percent60.isEnabled = false
                binding.percent70.isEnabled = false
                binding.percent80.isEnabled = false
                binding.percent90.isEnabled = false
                currentFocused = binding.pricePercent
            }
        }
    }


    /**
     * The values setFocusedView accepts.
     */
    companion object {
        const val FOCUS_TYPE_DISCOUNT = 1
        const val FOCUS_TYPE_PRICE = 2
    }
}
