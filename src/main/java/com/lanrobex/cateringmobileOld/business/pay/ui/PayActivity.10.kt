package com.lanrobex.cateringmobileOld.business.pay.ui

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.pay.ui.PasswordDialog
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding
import com.lanrobex.cateringmobileOld.business.pay.vm.OrderPayViewModel

class PayActivity : BaseActivity<ActivityPayBinding>() {

    @JvmField
    var TotalDiscountMoney = 0.0

    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var RoomID: String? = null

    @JvmField
    var ConsumeType = -1

    @JvmField
    var newPrintTicket = true

    private val orderPayViewModel: OrderPayViewModel by viewModels()

    private var creditData: OnCreditUserBean? = null
    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()
    //支付类型输入框
    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()

    private var memPassword: String? = null
    private var dialog: PasswordDialog? = null

    //支付方式是否必须密码输入
    private var isNeedPassword = false

    private lateinit var pointItem: LayoutOrderinfoItemBinding
    private var pointPayInfo: PaymentConfigBean? = null //积分信息

    //应付金额
    private var needPayAmount = 0.0
    private var couponAmount = 0.0
    private var onlinePayAmount = 0.0

    //不找零金额
    private var zeroAmount = 0.0

    private var isOrderFree = 0

    private var paymentInfo: PaymentConfigBean? = null

    //订单号
    private var outTradeNo: String? = null


    private fun doPay(passWord: String?) {

        //0元下单
        if (isOrderFree == 1) {
            submitToServer()
        } else {
            // Amounts are compared in whole cents so that floating remainders such as
            // 0.30000000000000004 count as 30 and do not block or allow payment by a fraction.
            val creditAmount = Math.round(100 * needPayAmount)
            // On this path the remaining amount must come out at exactly zero cents; both a
            // shortfall and an overpayment stop here.
            if (binding.btnUnionpay.isSelected) {
                if (creditAmount > 0) {
                    toast(this, "待收款金额大于0，无法支付")
                    return
                }
                if (creditAmount < 0) {
                    toast(this, "支付的总金额大于折后金额，无法支付")
                    return
                }
            } else {
                // run is inline, so each return inside it leaves doPay, not just this block.
                run {
                    if (paymentInfo == null && creditAmount > 0) {
                        toast(this, "请选择支付方式")
                        return
                    } else {
                        when (paymentInfo?.code) {
                            "002" -> {  //会员余额不足
                                // Uses getMemberUseMoney from the PayActivity in the
                                // cateringmobile package, not this class's companion. Unlike the
                                // cap in processPayType, the order is stopped rather than the
                                // amount reduced.
                                if (creditAmount > Math.round(100 * com.lanrobex.cateringmobile.business.pay.ui.PayActivity.getMemberUseMoney(
                                        MemberInfo,
                                        0.0
                                    ))
                                ) {
                                    toast(this, "待收款金额大于会员余额，无法支付")
                                    return
                                }

                            }
                            //挂账
                            "012" -> {
                                if (creditData == null) {
                                    // With no credit user chosen yet, this opens the selection
                                    // screen and stops; paying has to be started again after a
                                    // user is picked.
                                    ARouter.getInstance().build("/pay/selectcredit")
                                        .navigation(this@PayActivity)
                                    return
                                } else {
                                    if (creditAmount > Math.round(100 * creditData!!.SurplusQuota)) {
                                        toast(this, "待收款金额大于挂账人剩余可挂账金额，无法支付")
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //会员
            if (isNeedPassword) {
                if (passWord.isNullOrEmpty()) {
                    // A single chosen method decides by its own code; with no single method, any
                    // "002" entry among the selected methods counts as member payment.
                    val isMemberPay = paymentInfo?.let {
                        it.code == "002"
                    } ?: paytypeSelectedList.any { bean ->
                        bean.code == "002"
                    }

                    // A visible points row also needs the member password.
                    if (isMemberPay || pointItem.root.isVisible) {
                        if (passWord.isNullOrEmpty()) {
                            // Returns here; paying goes on only from the dialog's confirm
                            // callback.
                            dialog = PasswordDialog(this).apply {
                                setHintText("请输入会员密码")
                                setOnConformListener {
                                    verifyPassword(it)
                                }
                                show()
                            }
                            return
                        } else {
                            verifyPassword(passWord)
                        }
                    }
                }
            }
            payNow(passWord)
        }

    }

    private fun payNow(passWord: String?) {
        // Reset on every attempt so an online amount from an earlier attempt is not reused.
        onlinePayAmount = 0.0

        if (paymentInfo == null) {
            // With several methods, only the first "005" entry's amount is taken.
            for (payInfo in paytypeSelectedList) {
                when (payInfo.code) {
                    "005" -> { //线上支付
                        onlinePayAmount = payInfo.payAmount
                        break
                    }
                }
            }
        } else {
            if (paymentInfo!!.code == "005") {
                onlinePayAmount = needPayAmount
            }
            // A single method is charged the whole remaining amount.
            paymentInfo!!.payAmount = needPayAmount
        }

        // Any online share above zero cents goes to the scan screen with request code 1001;
        // otherwise the order is submitted at once.
        if (Math.round(100 * onlinePayAmount) > 0) {
            ARouter.getInstance().build("/table/scan")
                .withString("headTitle", "扫码支付")
                .navigation(this@PayActivity, 1001)
        } else {
            submitToServer()
        }

    }

    /**
     * 直接网络提交订单
     */
    private fun submitToServer() {
        // The commit data uses the memPassword field, not the password passed to doPay.
        val commitData =
            getCommitData(memPassword, outTradeNo, null, paymentInfo, zeroAmount, true)
        // The JSON is only logged; if commitData is null nothing is submitted.
        val json = if (commitData != null) {
            CommonUtils.getGsonUtil().toJson(
                commitData
            )
        } else ""
        LogUtils.f("  ConsumeType:$ConsumeType")
        LogUtils.f("SUBMIT_TO_SERVER_PARAMS:$json")
        commitData?.let { orderPayViewModel.doConsume(ConsumeType, it) }
    }

    private fun paySuccess(printBean: OrderPayBean.DataBean?, tradeNo: String?) {
        LogUtils.d("  消费成功了 ")
        LogUtils.f(" 显示一下  $tradeNo")
        printBean?.let {
            if (newPrintTicket) {
                GeneralPrint.getmInstance().checkoutPintTicket(it.orderID)
            }
            if (!it.restaurantOrderId.isNullOrEmpty()) {
                //消费成功后打印厨单
                GeneralPrint.getmInstance().backKitchenPrintTicket(it.restaurantOrderId, false)
                //设置已打印
                GeneralPrint.getmInstance().markPrint("", it.orderID, it.restaurantOrderId)
            }
        }

        toast(this, "支付成功")

        //清除数据临时保存
        if (TextUtils.isEmpty(RoomID)) {
            KVStore.put("cashier.product.selected.temp", "")
            KVStore.put("cashier.member.selected.temp", "")
        } else {
            KVStore.put("RoomGoodTemp_" + RoomID, "")
        }
        // Posted before finish so listeners learn of the payment while this screen is still alive.
        FlowBus.with<String?>("pay_success").post(lifecycleScope, null)
        finish()
    }

    /**
     * 获取输入框数据
     */
    private fun getEditTextAmount(editText: EditText?): Double {
        // A leading "¥" is dropped before parsing; a null view, empty or unparsable text gives
        // 0.0.
        editText?.run {
            var str = text.toString()
            if (str.indexOf("¥") == 0) {
                str = str.substring(1)
            }
            try {
                return str.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0.0
    }

    /**
     * 支付方式支付的输入框操作
     * @return 该支付方式抵扣的金额（扣除找零）
     */
    private fun processPayType(
        currentPayValue: EditText?,
        textViewActDate: TextView?,
        paytypeBean: PaymentConfigBean?,
        needOtherPayAmount: Double,
        inputPayAmount: EditText?
    ): Double {
        var needOtherPayAmount = needOtherPayAmount
        // A negative remaining amount is treated as nothing left to pay.
        if (needOtherPayAmount < 0) needOtherPayAmount = 0.0
        val code = paytypeBean?.code
        return if (!TextUtils.isEmpty(code)) {
            //输入金额不可能大于需要金额
            if (inputPayAmount != null) {
                var currentAmount = getEditTextAmount(inputPayAmount)
                if (currentAmount > needOtherPayAmount) currentAmount = needOtherPayAmount
                needOtherPayAmount = currentAmount
            }
            val change: Double
            when (code) {
                "001" -> {     //现金找零
                    // Cash shows the full amount tendered; the return value is that amount minus
                    // the change.
                    change = paytypeBean!!.change
                    textViewActDate?.text = "找零¥" + CommonUtils.showDouble(change, true)
                }
                "002" -> {     //会员
                    val memberUseMoney = getMemberUseMoney(MemberInfo, 0.0)
                    // Member payment is capped at the usable balance.
                    if (needOtherPayAmount > memberUseMoney) needOtherPayAmount = memberUseMoney
                    change = 0.0
                }
                "003" -> change = 0.0
                "012" -> {     //挂账，未选择挂账人时金额为0
                    // Credit is capped at the user's SurplusQuota, and is 0 until a user is
                    // chosen.
                    if (creditData != null) {
                        if (needOtherPayAmount > creditData!!.SurplusQuota) {
                            needOtherPayAmount = creditData!!.SurplusQuota
                        }
                    } else {
                        needOtherPayAmount = 0.0
                    }
                    change = 0.0
                }
                else -> change = 0.0
            }
            val defaultAmountStr: String = String.format("%.2f", needOtherPayAmount)
            currentPayValue?.setText(CommonUtils.deletePoopZero(defaultAmountStr))
            currentPayValue?.setSelection(currentPayValue.length())

            // The stored payAmount is the value rounded to two decimals, not the raw input.
            val inputAmount = defaultAmountStr.toDouble()
            paytypeBean?.payAmount = inputAmount
            // For example, cash 100 with change 35.5 returns 64.5; a result below zero returns
            // 0.0.
            val i = inputAmount - change
            if (i < 0) 0.0 else i
        } else {
            needOtherPayAmount
        }
    }

    /**
     * 支付方式输入框的值变化回调
     * @param inputPayAmount 当前编辑的输入框
     */
    private fun payTypeValueChanged(changeType: Int, inputPayAmount: EditText?) {
        // Remaining amount = discounted total − coupon − points change − zero amount − group
        // purchase amounts, e.g. 100 − 10 − 5 − 0.5 − 20 = 64.5.
        val change = pointPayInfo?.change ?: 0.0
        val arrays = getGroupPurchaseAmount()
        val sumPoint = DoubleCalculator.addition(arrays[0], arrays[1])
        var needOtherPayAmount = CommonUtils.doubleHalfUp(
            (TotalDiscountMoney - couponAmount
                    - change - zeroAmount - sumPoint), 2
        )

         var useWaIdx = -1   //当前编辑的输入框
         var cashIdx = -1     //现金
         var paytypeBean: PaymentConfigBean? = null
         var cashPayValueItem: LayoutPaytypeValueitemBinding? = null
        // Order matters: other methods first in list order, then the field being edited, which
        // gets what is left, and cash last, because only cash may exceed the rest and make change.
        if (paytypeSelectedList.size > 0) {
            // paytypeSelectedList and paytypeValueList are read by the same index, so they must
            // keep the same size and order.
            paytypeValueList.forEachIndexed { index, layoutPaytypeValueitemBinding ->
                val paytypeConfigBean = paytypeSelectedList[index]
                val currentPayValue = paytypeValueList[index].etItemValue
                val textViewActDate = paytypeValueList[index].tvItemInfo
                val code = paytypeConfigBean.code
                if ("001" == code) {
                    cashPayValueItem = paytypeValueList[index]
                    // If several "001" entries exist, only the last one is kept.
                    cashIdx = index
                    paytypeBean = paytypeConfigBean
                } else if (inputPayAmount == currentPayValue) {
                    //当前编辑的输入框稍后处理
                    useWaIdx = index
                } else {
                    //处理其他支付方式金额
                    val inputPayValue = getEditTextAmount(currentPayValue)
                    inputPayValue.let {
                        it as Double
                        // Each method is capped at what is still unpaid, so earlier entries in the
                        // list take priority.
                        val waitPayAmount = if (it > needOtherPayAmount) needOtherPayAmount else it
                        needOtherPayAmount -= processPayType(
                            currentPayValue, textViewActDate, paytypeConfigBean, waitPayAmount, null
                        )
                    }
                }
            }

            //再处理当前编辑的输入框
            if (useWaIdx != -1) {
                val weChatValueView = paytypeValueList[useWaIdx].etItemValue
                val wechatInfoView = paytypeValueList[useWaIdx].tvItemInfo
                val weChatPaytype = paytypeSelectedList[useWaIdx]
                val weChatPayValue = getEditTextAmount(weChatValueView)
                val weChatWaitPayValue =
                    if (weChatPayValue > needOtherPayAmount) needOtherPayAmount else weChatPayValue
                needOtherPayAmount -= processPayType(
                    weChatValueView, wechatInfoView, weChatPaytype, weChatWaitPayValue, null
                )
            }


            //判断是否找零
            if (cashIdx != -1) {
                //处理现金,现金输入框
                val payValueView = cashPayValueItem!!.etItemValue
                val cashInfoView = cashPayValueItem!!.tvItemInfo
                val cashAmount = getEditTextAmount(payValueView)
                // For example, 64.5 left and 100 cash gives change 35.5; processPayType then
                // returns 64.5 and the remaining amount becomes 0.
                if (cashAmount > needOtherPayAmount) {
                    //要找零,(现金>微信、支付包、挂账、会员余额)
                    paytypeBean!!.change =
                        DoubleCalculator.subtract(cashAmount, needOtherPayAmount)
                } else {
                    paytypeBean!!.change = 0.0
                }
                needOtherPayAmount -= processPayType(
                    payValueView, cashInfoView, paytypeBean, cashAmount, null
                )
            }
        }
        //需要支付的金额不可小于0
        if (needOtherPayAmount < 0) needOtherPayAmount = 0.0
        // This floored value is what doPay checks in cents.
        needPayAmount = needOtherPayAmount
        binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needOtherPayAmount, true)
    }


    companion object {

        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            return CommonUtils.doubleSum(memberInfo.money, givenAccountMaxAmount, 2)
        }

        /**
         * A null member gives 0.0, so any positive member payment is then refused.
         */
        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double {
            memberInfo?.run {
                return getMemberMoney(this, givenAccountMaxAmount)
            }
            return 0.0
        }
    }

}
