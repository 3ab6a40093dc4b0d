/*
 * Provides a checkout panel with an on-screen keypad that edits two linked fields: with view type
 * 0 a discount amount and a discount percentage, and with view type 1 a number of points to use
 * and the cash value those points buy. Digit, dot, delete and clear keys write into whichever
 * field inputType selects. After each digit or delete, calcDiscount derives the other field and
 * refreshes discountRatio. Confirm posts discountRatio on the FlowBus channel
 * "view_setorderdiscount", and close posts -10000.0 on the same channel. setViewType must run
 * before setOrderData, because setOrderData fills the fields differently for each view type.
 */
package com.lanrobex.cateringmobile.business.pay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutOrderdiscountBinding
import java.math.BigDecimal
import java.util.Locale

class OrderDiscountView : ConstraintLayout {

    /**
     * Assigned by initView during construction, so it is ready before any public method runs.
     */
    lateinit var binding: LayoutOrderdiscountBinding

    private var viewType		= 0  //0-折扣 1-积分
    private var discountRatio 	= 0.0 //折扣率
    private var pointAmountRatio= 0.0 //积分时 积分:金额的比例
    private var totalMoney 		= 0.0 //应收总额
    private var inputType 		= 0  // 输入框的显示类型
    /**
     * When true, the next digit or dot key empties the active field before typing, so a preset or
     * derived value is replaced rather than appended to.
     */
    private var clearValue 		= true

    constructor(context: Context)                                           : super(context)                             { initView() }
    constructor(context: Context, attrs: AttributeSet?)                     : super(context, attrs)                      { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr)        { initView() }

    private fun initView(){
        binding = LayoutOrderdiscountBinding.inflate(LayoutInflater.from(context), this, true)
        // An empty listener makes the root clickable, so taps on the panel's background are
        // consumed here instead of reaching views behind it.
        binding.root.setOnClickListener {  }

        val onListener = OnClickListener {
            when(it.id){
                R.id.v_discountamount -> {
                    //输入折扣金额
                    if (inputType == 0) return@OnClickListener
                    inputType 					            = 0
                    clearValue 					            = true
                    binding.vDiscountamount.setBackgroundResource(R.drawable.bg_stroke1_00c08c)
                    binding.vDiscountratio.setBackgroundResource(R.drawable.bg_stroke1_e0e0e0)
                }
                R.id.v_discountratio -> {
                    //输入折扣率
                    if (viewType == 1) return@OnClickListener
                    if (inputType == 1) return@OnClickListener
                    inputType 					            = 1
                    clearValue 					            = true
                    binding.vDiscountamount.setBackgroundResource(R.drawable.bg_stroke1_e0e0e0)
                    binding.vDiscountratio.setBackgroundResource(R.drawable.bg_stroke1_00c08c)
                }
                R.id.tv_discount1   -> setQuickDiscount(0.6,100.0)
                R.id.tv_discount2   -> setQuickDiscount(0.7,200.0)
                R.id.tv_discount3   -> setQuickDiscount(0.8,300.0)
                R.id.tv_discount4   -> setQuickDiscount(0.9,500.0)
                R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5, R.id.tv_text6
                , R.id.tv_text7, R.id.tv_text8, R.id.tv_text9, R.id.tv_text0, R.id.tv_text00 -> {
                    // inputType 1 edits the percentage field; any other value edits the amount (or
                    // points) field.
                    val tv : TextView   = if (inputType == 1) binding.tvDiscountratio else binding.tvDiscountamount
                    if (clearValue) {
                        clearValue = false
                        tv.setText("")
                    }
                    var value : String? = (it as TextView).text.toString()
                    val tValue          = tv.text.toString()
                    val index           = tValue.indexOf(".")
                    var dotDecimal      = 0
                    if (index != -1){
                        val s = tValue.substring(index + 1)
                        dotDecimal = s.length
                        // A value that already has two decimals rejects further digits; for
                        // example "12.34" followed by "5" only shows the toast.
                        if (dotDecimal >= 2) {
                            toast(context, "小数只能输入2位")
                            return@OnClickListener
                        }
                    }
                    // With exactly one decimal already typed, a two-character key such as "00" is
                    // cut to "0", so "12.3" plus "00" becomes "12.30" and not "12.300".
                    if (index == -1 || dotDecimal < 1 || value!!.length <= 1){

                    }else {
                        value = "0"
                    }
                    value                   = tValue + value
                    var dvalue : Double?    = null
                        try{
                            dvalue = value.toDouble()
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                    // The candidate text is checked against its limit before it is shown; a
                    // rejected value leaves the field unchanged.
                    if (dvalue != null){
                        if (inputType == 1){
                            //折扣率
                            if (dvalue > 100.0) {
                                value       = null
                                try {
                                    toast(context, "不能大于100")
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }else{
                            //折扣金额
                            if (dvalue > totalMoney) {
                                value       = null
                                try {
                                    toast(context, "不能大于应收总额")
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                    if (value != null){
                        tv.setText(value)
                        calcDiscount()
                    }
                }
                R.id.v_textdelete -> {
                    // Setting clearValue to false after a delete means the following digits append
                    // to the shortened text.
                    clearValue = false
                    val tv : TextView   = if (inputType == 1) binding.tvDiscountratio else binding.tvDiscountamount
                    val textValue       = tv.text.toString()
                    // Deleting from an empty field does nothing and skips recalculation.
                    if (textValue.isNotEmpty()){
                        val value = textValue.substring(0, textValue.length - 1)
                        tv.setText(value)
                        calcDiscount()
                    }
                }
                R.id.tv_textdot -> {
                    val tv : TextView   = if (inputType == 1) binding.tvDiscountratio else binding.tvDiscountamount
                    if (clearValue) {
                        clearValue = false
                        tv.setText("")
                    }
                    val textValue = tv.text.toString()
                    val index = textValue.indexOf(".")
                    // A dot is added only once. No recalculation follows, because a trailing dot
                    // does not change the value.
                    if (index == -1){
                        tv.setText("$textValue.")
                    }
                }
                R.id.tv_textclear -> {
                    // Both fields show "0", and clearValue is true, so the next digit replaces
                    // that "0" instead of producing a leading zero.
                    clearValue = true
                    val text = "0"
                    binding.tvDiscountratio.setText(text)
                    binding.tvDiscountamount.setText(text)
                    discountRatio = 0.0
                }
                R.id.iv_close -> {
                    // The hosting context must be a LifecycleOwner, or this cast throws; its
                    // lifecycleScope carries the post.
                    FlowBus.with<Double>("view_setorderdiscount").post((context as LifecycleOwner).lifecycleScope, -10000.0)
                }
                R.id.btn_confirm -> {
                    var isok = true
                    // In points mode, confirming requires a positive number of points. An empty or
                    // unparsable entry counts as 0, shows the toast, and nothing is posted.
                    if (viewType == 1){
                        //积分 有一个金额和折扣率 判断是否为0
                        val tText = binding.tvDiscountamount.text.toString()
                        val discount_amount = tText.toDoubleOrNull() ?: 0.0
                        if (!(discount_amount > 0)) toast(context, "请输入本次使用积分数量").let { isok = false }
                    }
                    if (isok) FlowBus.with<Double>("view_setorderdiscount").post((context as LifecycleOwner).lifecycleScope, discountRatio)
                }
            }
        }

        binding.vDiscountamount.setOnClickListener(onListener)
        binding.vDiscountratio.setOnClickListener(onListener)
        binding.tvDiscount1.setOnClickListener(onListener)
        binding.tvDiscount2.setOnClickListener(onListener)
        binding.tvDiscount3.setOnClickListener(onListener)
        binding.tvDiscount4.setOnClickListener(onListener)
        binding.tvText1.setOnClickListener(onListener)
        binding.tvText2.setOnClickListener(onListener)
        binding.tvText3.setOnClickListener(onListener)
        binding.tvText4.setOnClickListener(onListener)
        binding.tvText5.setOnClickListener(onListener)
        binding.tvText6.setOnClickListener(onListener)
        binding.tvText7.setOnClickListener(onListener)
        binding.tvText8.setOnClickListener(onListener)
        binding.tvText9.setOnClickListener(onListener)
        binding.tvText0.setOnClickListener(onListener)
        binding.tvText00.setOnClickListener(onListener)
        binding.tvTextdot.setOnClickListener(onListener)
        binding.tvTextclear.setOnClickListener(onListener)
        binding.vTextdelete.setOnClickListener(onListener)
        binding.ivClose.setOnClickListener(onListener)
        binding.btnConfirm.setOnClickListener(onListener)
        binding.vDiscountamount.setBackgroundResource(R.drawable.bg_stroke1_00c08c)
    }

    /**
     * Reads the amount (or points) field as shown, returning 0.0 when it is empty.
     */
    fun getDiscountAmount() : Double {
        val tText = binding.tvDiscountamount.text.toString()
        return if (tText.isNotEmpty()) tText.toDouble() else 0.0
    }

    fun getViewType() : Int {
        return viewType
    }

    /**
     * Only type 1 relabels the panel for points and sets the quick buttons to 100, 200, 300 and
     * 500 points; any other type keeps the layout's own texts.
     */
    fun setViewType(type: Int){
        viewType                = type

        if (type == 1){
            binding.tvTitle.setText("积分抵现")
            binding.tvTotalamountTitle.setText("可用积分")
            binding.tvTotalamountUnit.setText("分")
            binding.tvDiscountamountTitle.setText("本次使用")
            binding.tvDiscountamount.setHint("请输入本次使用积分")
            binding.tvDiscountamountUnit.setText("分")
            binding.tvDiscountratioTitle.setText("抵现金额")
            binding.tvDiscountratio.setText("0")
            binding.tvDiscountratioUnit.setText("元")

            binding.tvDiscount1.setText("100")
            binding.tvDiscount2.setText("200")
            binding.tvDiscount3.setText("300")
            binding.tvDiscount4.setText("500")
        }
    }

    /**
     * In discount mode, ratio is a fraction of totalAmount and amount is ignored. For example,
     * total 200 and ratio 0.85 show "170" and "85". In points mode, amount is shown as the points
     * and ratio as the cash value.
     */
    fun setOrderData(totalAmount: Double, amount: Double, ratio: Double, pointRatio: Double){
        totalMoney                  = totalAmount
        discountRatio               = ratio
        binding.tvTotalamount.setText(CommonUtils.deletePoopZero(String.format("%.2f", totalMoney)))

        if (viewType == 1){
            pointAmountRatio        = pointRatio
            binding.tvDiscountamount.setText(CommonUtils.deletePoopZero(String.format("%.2f", amount)))
            binding.tvDiscountratio.setText(CommonUtils.deletePoopZero(String.format("%.2f", discountRatio)))
        }else{
            binding.tvDiscountamount.setText(CommonUtils.deletePoopZero(String.format("%.2f", totalMoney * discountRatio)))
            binding.tvDiscountratio.setText(CommonUtils.deletePoopZero(String.format("%.2f", 100 * discountRatio)))
        }
    }

    /**
     * Each quick button passes both a discount fraction and a points count; only the one that
     * matches viewType is used.
     */
    private fun setQuickDiscount(discount: Double, monty: Double){
        clearValue = false

        if (viewType == 1){
            //积分
            var value = monty
            // The points are capped at the available points; with 250 available, the 300-point
            // button enters 250.
            if (value > totalMoney) value = totalMoney
            binding.tvDiscountamount.setText(CommonUtils.deletePoopZero("$value"))
            // The cash value is points times pointAmountRatio, rounded down to two decimals; for
            // example, 300 points at 0.01 gives 3.0.
            discountRatio = BigDecimal.valueOf(value * pointAmountRatio).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
            binding.tvDiscountratio.setText(CommonUtils.deletePoopZero("$discountRatio"))
        }else{
            //抵扣
            binding.tvDiscountratio.setText("${(100 * discount).toInt()}")
            val value = String.format(Locale.US, "%.2f",totalMoney * discount).toDouble()
            binding.tvDiscountamount.setText(CommonUtils.deletePoopZero("${value}"))
            discountRatio = discount
        }
    }

    /**
     * Derives the field that was not typed from the one that was, and stores the result in
     * discountRatio: a fraction in discount mode, or a cash amount in points mode.
     */
    private fun calcDiscount(){
        var value = 0.0
        if (inputType == 1){
            //抵扣率
            if (totalMoney > 0.0){
                val s1 = binding.tvDiscountratio.text.toString()

                if (s1.isNotEmpty()){
                    try {
                        value = s1.toDouble()
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                }
                // A typed percentage becomes a fraction; for example, "85" becomes 0.85, and with
                // a total of 200 the amount field shows "170".
                value /= 100.0
                binding.tvDiscountamount.setText(CommonUtils.deletePoopZero(String.format("%.2f",totalMoney * value)))
            }else{
                binding.tvDiscountratio.setText("0")
                binding.tvDiscountamount.setText("0")
            }
        }else{
            if (totalMoney > 0.0){
                val s1 = binding.tvDiscountamount.text.toString()
                if (s1.isNotEmpty()){
                    try {
                        value = s1.toDouble()
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                }
                val display: Double
                if (viewType == 1){
                    //积分
                    value *= pointAmountRatio
                    value = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                    display = value
                }else{
                    // Amount divided by total gives the fraction; for example, 30 of 120 is 0.25,
                    // shown as "25".
                    value /= totalMoney
                    //抵扣
                    display = 100 * value
                }
                binding.tvDiscountratio.setText(CommonUtils.deletePoopZero(String.format("%.2f", display)))
            }else{

                binding.tvDiscountratio.setText("0")
            }
        }
        // The value stays 0.0 when the text is empty or cannot be parsed.
        discountRatio = value
    }
}
