/*
 * Shows a dialog for refunding one payment of an order, either in full or as a partial amount, and
 * submits the choice through the view model's revokePayInfo, passing the dialog itself. onCreate
 * selects the whole refund by default and only offers the partial option for certain payment
 * codes. A text watcher keeps a typed amount within the paid amount and to two decimals. When
 * showRefundFail runs, it switches to a failure panel and sets payCode to "001". The next press of
 * done then resends the stored refundAmound with that code, without validating the amount again.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.library.lucklibrary.imgsel.utils.DisplayUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.pay.vm.ChangeOrderInfoViewModel
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.databinding.DialogRefundBinding
import com.lanrobex.commonui.dialog.BaseDialog

/**
 * 退款Dialog
 */
class RefundDialog(
    context: Context,
    private val orderID: String?,
    private val paymentInfo: PaymentsBean,
    private val changeOrderInfoViewModel: ChangeOrderInfoViewModel,
    private val onConformListener: ((editString: String) -> Unit)?
) :
    BaseDialog<DialogRefundBinding>(context, DialogRefundBinding::inflate) {
    /**
     * Null until the first done press sets it to "", and showRefundFail sets it to "001"; it is
     * passed unchanged to revokePayInfo.
     */
    private var payCode: String? = null
    /**
     * Amount sent to revokePayInfo; it is only recomputed while the failure panel is hidden, so a
     * retry and the failure screen reuse the last submitted value.
     */
    private var refundAmound: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 左右padding各30
        val contentView: View? = window!!.decorView
        // The window is assumed to exist once super.onCreate has run; the 30dp side padding is
        // applied to the decor view, not the content layout.
        contentView!!.setPadding(
            DisplayUtils.dip2px(context, 30f),
            0,
            DisplayUtils.dip2px(context, 30f),
            0
        )

        //设置默认选中“整笔退款”，并且是粗体
        binding.tvWhole.isSelected = true
        binding.tvWhole.setTypeface(null, Typeface.BOLD)

        //如果只能进行整笔退款，那么隐藏部分退款
        val paymentCode = paymentInfo.paymentCode
        // Partial refund stays visible only when paymentCode is null, "010" or "020"; any other
        // code hides tvPart with INVISIBLE, so it keeps its layout space.
        if (paymentCode != null
            && paymentCode != "010"
            && paymentCode != "020"
        ) {

            binding.tvPart.visibility = View.INVISIBLE
        }

        val spanStr = SpannableStringBuilder()
        spanStr.append("以下支付方式将退款，退款金额将 原路返回 到顾客账户，请仔细确认退款金额！")
        // The offsets 15 to 21 count UTF-16 characters of the text above, so editing that text
        // means recounting them or the wrong characters turn red.
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF4D48)),
            15,
            21,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (binding.tvMessage).text = spanStr

        (binding.tvPaytypename).text = paymentInfo.paymentName
        (binding.etRefundamound).setText(ParseUtils.numberFormat(paymentInfo.payAmount, 2))

        // editText输入金额的范围限制
        (binding.etRefundamound).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Calling setText here fires this watcher again, but the rewritten text passes both
            // checks, so the recursion stops. Example with payAmount 50: typing 60 resets the
            // field to numberFormat(50, 2). Typing "12.345" gives pointIndex 2 and 6 - 2 = 4 > 3,
            // so the text becomes "12.34".
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (!TextUtils.isEmpty(str)) {
                    try {
                        if (str.toDouble() > paymentInfo.payAmount) { // 如果输入的退款金额大于支付金额时
                            (binding.etRefundamound).setText(
                                ParseUtils.numberFormat(
                                    paymentInfo.payAmount,
                                    2
                                )
                            )
                            (binding.etRefundamound).setSelection((binding.etRefundamound).length())
                        } else {
                            // 小数点后最多保留两位
                            val pointIndex = str.indexOf(".")
                            if (pointIndex != -1 && str.length - pointIndex > 3) {
                                (binding.etRefundamound).setText(
                                    str.substring(
                                        0,
                                        pointIndex + 3
                                    )
                                )
                                (binding.etRefundamound).setSelection((binding.etRefundamound).length())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        (binding.tvWhole).setOnClickListener() {
            // Acts only when not already selected, so repeated taps do nothing. Choosing whole
            // refund locks the field and restores the full paid amount.
            if (!it.isSelected) {
                it.isSelected = true
                (it as TextView).setTypeface(null, Typeface.BOLD)
                (binding.tvPart).isSelected = false
                (binding.tvPart).setTypeface(null, Typeface.NORMAL)

                (binding.etRefundamound).isEnabled = false
                (binding.etRefundamound).setText(ParseUtils.numberFormat(paymentInfo.payAmount, 2))
            }
        }
        (binding.tvPart).setOnClickListener() {
            // Switching to partial clears the field and enables it, so the user must type an
            // amount; an empty field makes done show the hint as a toast.
            if (!it.isSelected) {
                it.isSelected = true
                (it as TextView).setTypeface(null, Typeface.BOLD)
                (binding.tvWhole).isSelected = false
                (binding.tvWhole).setTypeface(null, Typeface.NORMAL)

                (binding.etRefundamound).isEnabled = true
                (binding.etRefundamound).setText("")
            }
        }
        (binding.btnDone).setOnClickListener {
            // 确认退款失败按钮
            if ((binding.clRefundfail).visibility == View.GONE) {
                // Resets the failure code on a normal attempt so a previous "001" is not carried
                // into a new request.
                payCode = ""

                // A whole refund uses payAmount directly instead of parsing the formatted text in
                // the field.
                if ((binding.tvWhole).isSelected) {
                    refundAmound =
                        (paymentInfo.payAmount)
                } else {
                    val amoundString: String = (binding.etRefundamound).text.toString()
                    if (amoundString.isEmpty()) {
                        toast(context, (binding.etRefundamound).hint.toString())
                        return@setOnClickListener
                    } else {
                        // Unparsable text becomes 0.0 and is then rejected by the check below, as
                        // are zero and negative values.
                        refundAmound = amoundString.toDoubleOrNull() ?: 0.0
                        if (refundAmound <= 0) {
                            toast(context, "退款金额必须大于0")
                            return@setOnClickListener
                        }
                    }
                }
            }

            // Reached on a first attempt and on the retry from the failure panel; on a retry,
            // payCode and refundAmound still hold the values left by showRefundFail and the
            // earlier attempt.
            changeOrderInfoViewModel.revokePayInfo(
                orderID,
                paymentInfo.payLogID,
                payCode,
                refundAmound,
                this
            )
        }
    }

    /**
     * Hides the soft keyboard while the focused EditText still has its window token, before
     * super.dismiss tears down the window.
     */
    override fun dismiss() {
        // 先隐藏输入法
        val editText = currentFocus
        if (editText is EditText) {
            val inputMethodService: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodService?.hideSoftInputFromWindow(editText.windowToken, 0)
        }


        super.dismiss()
    }

    fun showRefundFail() {
        // Marks the next revokePayInfo call as a retry after the failure described here.
        payCode = "001" // 失败原因（001：线上原路模式下失败）

        // The title reports whichever refund mode was selected when the attempt failed.
        if ((binding.tvWhole).isSelected) {
            (binding.tvTitle).setText("整笔退款失败！")
        } else {
            (binding.tvTitle).setText("部分退款失败！")
        }
        (binding.tvTitle).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_FF4D48
            )
        )

        val spanStr = SpannableStringBuilder()
        spanStr.append("线上原路返回失败，请使用  其他方式  退款！")
        // Offsets 13 to 19 are counted against this message, including its double spaces, so
        // changing the wording means recounting them. The steps after this hide the refund panel
        // and show the failure panel, which makes the done handler skip amount validation and
        // reuse the stored values.
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF4D48)),
            13,
            19,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (binding.tvMessage).text = spanStr

        (binding.tvRefundfailamount).setText(
            ParseUtils.numberFormat(
                refundAmound,
                2
            )
        )

        (binding.ivFail).visibility = View.VISIBLE
        (binding.clRefund).visibility = View.GONE
        (binding.clRefundfail).visibility = View.VISIBLE

        (binding.clPaytypeitem).root.setBackgroundResource(R.drawable.bg_paytype_itemselected)
        (binding.clPaytypeitem).tvItemTitle.text = "现金"
        (binding.clPaytypeitem).ivItem.setImageResource(R.drawable.xianjin)
    }
}
