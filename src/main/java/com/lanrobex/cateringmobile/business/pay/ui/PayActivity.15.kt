package com.lanrobex.cateringmobile.business.pay.ui

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {
    private val orderPayViewModel: OrderPayViewModel by viewModels()

    @JvmField
    var ConsumeType = -1

    private var paymentInfo: PaymentConfigBean? = null
    private var pointPayInfo: PaymentConfigBean? = null
    private var creditData: OnCreditUserBean? = null
    private var outTradeNo: String? = null
    private var memPassword: String? = null
    private var needPayAmount = 0.0
    private var onlinePayAmount = 0.0

    @JvmField
    var RoomID: String? = null
    @JvmField
    var MemberInfo : MemberInfo? = null
    @JvmField
    var TotalDiscountMoney =  0.0
    private var couponAmount = 0.0

    private var zeroAmount = 0.0
    private var globalZeroAmount: Double = 0.0


    @JvmField
    var newPrintTicket: Boolean = true

    /**
     * Only the "005" amount needs a scan. In split mode the first "005" entry is used; a single
     * method is charged the whole needPayAmount.
     */
    private fun payNow(passWord: String?) {
        onlinePayAmount = 0.0
        if (paymentInfo == null) {
            for (paymentConfigBean in paytypeSelectedList) {
                val code: String = paymentConfigBean.code
                if (code == "005") {
                    onlinePayAmount = paymentConfigBean.payAmount
                    break
                }
            }
        } else {
            val code = paymentInfo!!.code
            if (code != null && code == "005") {
                onlinePayAmount = needPayAmount
            }
            paymentInfo!!.payAmount = needPayAmount
        }
        // Compared in cents, so an amount under half a cent counts as nothing to scan and the
        // order goes straight to submit.
        if (Math.round(onlinePayAmount * 100) > 0) {
            // The result arrives under request code 1001.
            ARouter.getInstance().build("/table/scan").withString("headTitle", "扫码支付")
                .navigation(this, 1001)
        } else {
            submitToServer()
        }
    }

    private fun submitToServer() {
        // ConsumeType 2 maps to 2 and 100 maps to 1; any other type sends 0.
        var funCode = 0
        when (ConsumeType) {
            2 -> {
                funCode = 2
            }
            100 -> {
                funCode = 1
            }
            else -> {
            }
        }
        val commitData = getCommitData(
            funCode,
            memPassword,
            outTradeNo,
            null,
            paymentInfo,
            zeroAmount + globalZeroAmount,
            true
        )
        var params: String? = ""
        if (commitData != null) {
            params = CommonUtils.getGsonUtil().toJson(commitData)
        }
        LogUtils.f("  ConsumeType:$ConsumeType")
        LogUtils.f("SUBMIT_TO_SERVER_PARAMS:$params")
        // Only these two types are submitted. A null or other result is logged and nothing is
        // sent.
        if (commitData is ConsumeOrderBean) {
            orderPayViewModel.doConsume(ConsumeType, commitData)
        } else if (commitData is ConsumePlaceOrder) {
            orderPayViewModel.consumePlaceOrder(ConsumeType, commitData)
        }
    }


    /**
     * A negative checkOutState skips printing, toasts and draft clearing but still posts
     * pay_success and finishes. 0 means paid but not checked out, so the checkout dialog is
     * offered. Above 0 means checked out.
     */
    private fun paySuccess(printBean: OrderPayBean.DataBean?, tradeNo: String?, checkOutState: Int) {
        var payDone = true
        if (checkOutState >= 0) {
            LogUtils.d("  消费成功了 ")
            LogUtils.f(" 显示一下  $tradeNo")
            payDone = false
            if (printBean != null) {

                // The cashier ticket needs newPrintTicket and an orderID.
                if (newPrintTicket && !TextUtils.isEmpty(printBean.orderID)) {
                    //收银小票
                    GeneralPrint.getmInstance().printTicket(
                        1,
                        printBean.orderType,
                        0,
                        0,
                        printBean.orderID,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        3
                    )
                }
                // The kitchen ticket is printed and marked only when a restaurant order id exists.
                if (!TextUtils.isEmpty(printBean.restaurantOrderId)) {
                    //厨房小票
                    GeneralPrint.getmInstance().printTicket(
                        2,
                        printBean.orderType,
                        1,
                        0,
                        printBean.orderID,
                        null,
                        printBean.restaurantOrderId,
                        null,
                        null,
                        null,
                        null,
                        false,
                        3
                    )
                    GeneralPrint.getmInstance()
                        .markPrint("", printBean.orderID, printBean.restaurantOrderId)
                }
            }
            if (checkOutState > 0) {
                toast(this, "结账成功")
                payDone = true
            } else {
                toast(this, "支付成功")
            }

            // Without a room, the cashier's saved product and member drafts are cleared; otherwise
            // only that room's goods draft is cleared.
            if (TextUtils.isEmpty(RoomID) == true) {
                KVStore.put("cashier.product.selected.temp", "")
                KVStore.put("cashier.member.selected.temp", "")
            } else {
                KVStore.put("RoomGoodTemp_${RoomID}", "")
            }
        }

        if (payDone) {
            FlowBus.with<Int?>("pay_success").post(lifecycleScope, null)
            finish()
        } else if (!showCheckOutDialog(true)) {
            FlowBus.with<Int?>("pay_success").post(lifecycleScope, null)
            finish()
        }
    }

    /**
     * Returns 0.0 for a null field or unparsable text. A leading "¥" is dropped, so "¥12.5" reads
     * as 12.5.
     */
    private fun getEditTextAmount(editText: EditText?): Double {
        var itemVal = 0.0
        if (editText != null) {
            var valueChangedStr = editText.text.toString()
            if (valueChangedStr.indexOf("¥") == 0) {
                valueChangedStr = valueChangedStr.substring(1)
            }
            try {
                itemVal = valueChangedStr.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return itemVal
    }


    /**
     * Fills one payment field and returns how much it covers, net of change and never below 0. A
     * negative due is treated as 0, and lastPayConfig can only lower it.
     */
    private fun processPayType(
        currentEditText: EditText?,
        currentTipTextView: TextView?,
        paymentConfigBean: PaymentConfigBean?,
        needPayAmount: Double,
        lastPayConfig: EditText?
    ): Double {
        var needPayAmount = needPayAmount
        if (needPayAmount < 0) {
            needPayAmount = 0.0
        }
        val code = paymentConfigBean?.code
        if (!TextUtils.isEmpty(code)) {
            if (null != lastPayConfig) {
                val lastPayAmount: Double = getEditTextAmount(lastPayConfig)
                if (lastPayAmount > needPayAmount) {
                } else {
                    needPayAmount = lastPayAmount
                }
            }
            var remain: Double = 0.0
            var change: Double = 0.0
            var tmpPayAmount =
                when (code) {
                    "001" -> {
                        change = paymentConfigBean!!.change
                        currentTipTextView?.setText("找零¥" + CommonUtils.showDouble(change, true))
                        needPayAmount
                    }
                    "002" -> {
                        // Member balance caps this method, so it may cover less than the amount
                        // due.
                        val memberUseMoney = getMemberUseMoney(MemberInfo, remain)
                        if (needPayAmount > memberUseMoney) {
                            memberUseMoney
                        } else {
                            needPayAmount
                        }
                    }
                    "003" -> needPayAmount
                    "004", "005", "010", "020", "021" -> needPayAmount
                    "012" -> {
                        // Capped by the credit user's SurplusQuota. With no credit user selected
                        // it covers nothing.
                        if (creditData != null) {
                            val creditMoney: Double = creditData!!.SurplusQuota
                            if (needPayAmount > creditMoney) {
                                creditMoney
                            } else {
                                needPayAmount
                            }
                        } else {
                            change = 0.0
                            remain = change
                            remain
                        }
                    }
                    else -> {
                        needPayAmount
                    }
                }
            // Rounded to 2 decimals so the field, payAmount and the return value all use the same
            // cent value.
            val f = String.format("%.2f", tmpPayAmount)
            currentEditText?.setText(CommonUtils.deletePoopZero(f))
            currentEditText?.setSelection(currentEditText.length)
            remain = java.lang.Double.valueOf(f)
            paymentConfigBean?.payAmount = remain
            val v = remain - change
            return if (v < 0) {
                //再次修正应付金额的余额不能为负
                0.0
            } else {
                v
            }
        } else {
            return needPayAmount
        }
    }

    private val paytypeSelectedList: ArrayList<PaymentConfigBean> = ArrayList()
    private val paytypeValueList: ArrayList<LayoutPaytypeValueitemBinding> = ArrayList()

    /**
     * Recomputes the amount still due after every edit. Non-cash methods are applied first in list
     * order, each capped at what is left. The edited field comes next and gets only the remainder.
     * Cash is settled last, so its change is measured against the final balance.
     */
    private fun payTypeValueChanged(changeType: Int, changedEditText: EditText?) {
        var pointPayMoney = 0.0
        // The points deduction amount is read from the point method's change field.
        if (pointPayInfo != null) {
            pointPayMoney = pointPayInfo!!.change
        }

        var groupAmount = getGroupPurchaseAmount()
        var groupCheckIn: Double = DoubleCalculator.addition(groupAmount[0], groupAmount[1])
        // Due = TotalDiscountMoney minus coupon, points, both zero-rounding amounts and group
        // purchase, rounded half up to 2 decimals before calcOrderNeedPayAmount.
        var tmpNeedPayAmount: Double = calcOrderNeedPayAmount(
            CommonUtils.doubleHalfUp(
                TotalDiscountMoney
                        - couponAmount
                        - pointPayMoney
                        - zeroAmount
                        - globalZeroAmount
                        - groupCheckIn, 2
            )
        )

        var payTypeTip: TextView? = null
        var targetEditText: EditText? = null

        var cashItemBinding: LayoutPaytypeValueitemBinding? = null

        var cashPos = -1
        var targetPos = -1
        if (paytypeSelectedList.size > 0) {
            var pos = 0
            // paytypeSelectedList and paytypeValueList are read by the same index, so they must
            // stay the same length and in the same order.
            for (layoutPaytypeValueitemBinding in paytypeValueList) {
                val paymentConfigBean = paytypeSelectedList[pos]
                val valueItemBinding = paytypeValueList[pos]
                targetEditText = valueItemBinding.etItemValue
                payTypeTip = valueItemBinding.tvItemInfo
                if (paymentConfigBean.code == "001") {
                    cashPos = pos
                    cashItemBinding = valueItemBinding
                } else if (changedEditText === targetEditText) {
                    targetPos = pos
                } else {
                    val editTextAmount: Double =
                        getEditTextAmount(targetEditText)
                    tmpNeedPayAmount -= processPayType(
                        targetEditText,
                        payTypeTip,
                        paymentConfigBean,
                        if (editTextAmount > tmpNeedPayAmount) tmpNeedPayAmount else editTextAmount,
                        null
                    )
                }
                pos++
            }
            if (targetPos != -1) {
                val paymentConfigBean = paytypeSelectedList[targetPos]
                val valueItemBinding = paytypeValueList[targetPos]
                targetEditText = valueItemBinding.etItemValue
                payTypeTip = valueItemBinding.tvItemInfo
                val changedEditTextAmount: Double =
                    getEditTextAmount(targetEditText)

                tmpNeedPayAmount -= processPayType(
                    targetEditText, payTypeTip, paymentConfigBean,
                    if (changedEditTextAmount > tmpNeedPayAmount) tmpNeedPayAmount else changedEditTextAmount,
                    null
                )
            }
            if (cashPos != -1) {
                targetEditText = cashItemBinding!!.etItemValue
                payTypeTip = cashItemBinding.tvItemInfo
                val changedEditTextAmount: Double =
                    getEditTextAmount(targetEditText)
                val paymentConfigBean = paytypeSelectedList[cashPos]
                //设置找零金额
                if (changedEditTextAmount > tmpNeedPayAmount) {
                    // Cash overpayment becomes change. For example, 70 typed against 50 due gives
                    // change 20.
                    val change = DoubleCalculator.subtract(changedEditTextAmount, tmpNeedPayAmount)
                    paymentConfigBean.change = change
                } else {
                    paymentConfigBean.change = 0.0
                }
                // Cash passes its full typed amount. processPayType returns amount minus change,
                // so 70 - 20 = 50 is taken off and the balance reaches 0.
                tmpNeedPayAmount -= processPayType(
                    targetEditText, payTypeTip, paymentConfigBean,
                    changedEditTextAmount, null
                )
            }
        }
        // Kept so payNow can charge the remaining balance to a single chosen method.
        needPayAmount = tmpNeedPayAmount
        binding.tvPayamount.setText("¥" + CommonUtils.showDouble(tmpNeedPayAmount, true))
    }

    /**
     * 收银提交支付方式，并将每笔金额都四舍五入了
     *
     */
    private fun setCommitPaytype(
        paymentInfo: PaymentConfigBean?,
        mPayTypeList: MutableList<PaymentsBean>?,
        outTradeNo: String?,
        thirdPartyPayType: String?
    ): Boolean {
        if (paymentInfo == null) return false
        if (mPayTypeList == null) return false
        val code = paymentInfo.code
        var tmpPayAmount = paymentInfo.payAmount
        var tmpPayContent = ""
        // Cash is recorded net of change, with the change kept as payContent. Online methods carry
        // outTradeNo as payContent.
        tmpPayAmount = when (code) {
            "001" -> {
                tmpPayContent = "" + paymentInfo.change
                tmpPayAmount - paymentInfo.change
            }

            "004", "002", "003" -> {
                tmpPayAmount
            }
            "005", "010", "020", "021" -> {
                if (outTradeNo != null) {
                    tmpPayContent = outTradeNo
                }
                tmpPayAmount
            }
            else -> {
                tmpPayAmount
            }
        }

        // Entries that round to under one cent are not added. The result is true only when an
        // entry was added.
        if (Math.round(tmpPayAmount * 100) > 0) {
            val paymentsBean = PaymentsBean()
            // A non-empty thirdPartyPayType replaces "005" as the recorded code.
            if (code == "005") {
                if (thirdPartyPayType != null && thirdPartyPayType.length > 0) {
                    paymentsBean.paymentCode = thirdPartyPayType
                } else {
                    paymentsBean.paymentCode = "005"
                }
            } else {
                paymentsBean.paymentCode = code
            }
            paymentsBean.payAmount =
                CommonUtils.showDouble(
                    tmpPayAmount,
                    true
                ).toDouble()
            paymentsBean.payContent = tmpPayContent
            mPayTypeList.add(paymentsBean)
            return true
        }
        return false
    }

}
