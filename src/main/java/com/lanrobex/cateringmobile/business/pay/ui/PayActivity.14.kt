package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityModel
import com.lanrobex.cateringmobile.business.cart.model.ChangeCouponModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import org.json.JSONObject

class PayActivity : BaseActivity<ActivityPayBinding>() {
    @JvmField
    var OrderID: String? = null

    @JvmField
    var TotalMoney = 0.0 // 商品总金额
    @JvmField
    var TotalDiscountMoney = 0.0 // 商品总折后

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    @JvmField
    var GiveMoney = 0.0 //赠送金额

    @JvmField
    var GivePoint = 0.0 //赠送积分

    @JvmField
    var ActivityAmount = 0.0 // 活动金额
    /**订单金额 */
    private var originalDiscountMoney = 0.0

    /**待收款金额 */
    private var needPayAmount = 0.0
    private var orderPaymentList: ArrayList<PaymentsBean>? = null // 已支付订单

    // 支付方式
    private var paymentInfo: PaymentConfigBean? = null
    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()

    /**商品消费积分 */
    private var getConsumePoint = 0.0
    private var isNeedPassword = false
    private var isOrderFree = 0
    private var memPassword: String? = null
    private var dialog: PasswordDialog? = null
    private var creditData: OnCreditUserBean? = null
    private var pointCashPrecent = 0.0
    private lateinit var pointItem: LayoutOrderinfoItemBinding
    internal val orderPayViewModel: Lazy<OrderPayViewModel> = viewModels<OrderPayViewModel>()


    /**
     * 通过ViewModel订单调整函数
     */
    fun changeOrderInfo(
        operateType: Int,
        itemType: Int,
        isCancel: Boolean,
        param1: Any?,
        param2: Any?
    ) {
        var json: String
        // operateType 1 to 4 are handled directly; any other value is dispatched on itemType.
        when (operateType) {
            1 -> {
                // A null member sends an empty MemID.
                val memberID: String = if (param1 != null) (param1 as MemberInfo).memID else "";
                json = String.format(
                    "{\"OrderID\":\"%s\",\"MemID\":\"%s\"}",
                    OrderID, memberID
                )
                getChangeOrderInfoViewModel().changeTableOrderData(1, 0, json, null)
            }
            2 -> {
                val isFree = param1 as Int
                val remark = param2 as String? ?: ""
                // 备注按JSON字符串转义
                json = String.format(
                    "{\"OrderID\":\"%s\",\"IsFreeCharge\":%d,\"FreeChargeRemark\":\"%s\"}",
                    OrderID, isFree, JSONObject.quote(remark).removeSurrounding("\"")
                )
                getChangeOrderInfoViewModel().changeTableOrderData(2, 0, json, null)
            }
            3 -> {
                getChangeOrderInfoViewModel().setManualDiscount(OrderID, 0, 0.0, 0.0)
            }
            4 -> {
                // A null param1 sends OperateType 1.
                val reMatch = param1 as Int? ?: 1
                json = String.format(
                    "{\"OrderID\":\"%s\",\"OperateType\":%d}",
                    OrderID, reMatch
                )
                getChangeOrderInfoViewModel().reMatchOrderData(json, true)
            }
            else -> {
                when (itemType) {
                    1 -> {
                        val jsonRequest = ChangeActivityModel()
                        jsonRequest.orderID = OrderID
                        val activityIDs = ArrayList<String>()
                        jsonRequest.activityIDs = activityIDs
                        // Only selected activities are sent. A null list sends an empty ID list.
                        if (param1 != null) {
                            (param1 as List<ActivityBean>).forEach {
                                if (it.isSelect) {
                                    activityIDs.add(it.id)
                                }
                            }
                        }
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 1, "", jsonRequest)
                    }
                    2 -> {
                        val data = param1 as Int
                        json = String.format(
                            "{\"OrderID\":\"%s\",\"IsCloseMemDiscounts\":%d}",
                            OrderID, if (data == 1) 0 else 1
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 2, json, null)
                    }
                    3 -> {
                        val singleAmount = param1 as Double? ?: 0.0
                        // param2 is read only when param1 is non-null. With param1 null, both
                        // values are 0.0.
                        val singleAmountRatio = if (param1 != null) param2 as Double else 0.0
                        json = String.format(
                            "{\"OrderID\":\"%s\",\"IsSingleAmount\":%d,\"SingleAmount\":%.2f,\"SingleAmountRatio\":%.4f}",
                            OrderID, if (isCancel) 0 else 1,
                            singleAmountRatio, singleAmount
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 3, json, null)
                    }
                    4 -> {
                        val jsonRequest = ChangeCouponModel()
                        jsonRequest.orderID = OrderID
                        val couponIDs = ArrayList<String>()
                        jsonRequest.couponIDs = couponIDs
                        // Every coupon passed in is sent, with no selection filter. A null list
                        // sends an empty list.
                        if (param1 != null) {
                            (param1 as List<ConsumeCouponBean>).forEach {
                                couponIDs.add(it.id)
                            }
                        }
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 4, "", jsonRequest)
                    }
                    5 -> {
                        val pointAmount = param1 as Double? ?: 0.0
                        val deductionNum = param2 as Double? ?: 0.0
                        json = String.format(
                            "{\"OrderID\":\"%s\",\"IsPointAmount\":%d,\"PointDeductionNum\":%.2f," +
                                    "\"PointAmount\":%.2f,\"PointAmountRatio\":%.2f}",
                            OrderID,
                            if (isCancel) 0 else 1,
                            deductionNum,
                            pointAmount,
                            pointCashPrecent
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 5, json, null)
                    }
                    6 -> {
                        val isZero = param1 as Int
                        json = String.format(
                            "{\"OrderID\":\"%s\",\"IsZero\":%d}",
                            OrderID, isZero
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 6, json, null)
                    }
                    7 -> {
                        val remark = param1 as String? ?: ""
                        val json = ModifyTableDataBean()
                        json.orderID = OrderID
                        json.operationType = 1
                        json.remark = remark
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 7, "", json)
                    }

                    8 -> {
                        // A null param1 sends null staffs.
                        val staffIDs = if (param1 != null) param1 as List<*> else null
                        val json = ModifyTableDataBean()
                        json.orderID = OrderID
                        json.operationType = 3
                        json.staffs = staffIDs
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 8, "", json)
                    }
                }
            }
        }
    }

    /**
     * 更新总金额相关数据
     */
    private fun updateTotalData(isSetActivity: Boolean) {
        // Every total is reset first, because the callback below runs only when GoodsList is
        // non-empty. A null or empty list leaves all amounts at 0.
        TotalMoney = 0.0
        TotalDiscountMoney = 0.0
        getConsumePoint = 0.0
        ActivityAmount = 0.0
        GiveMoney = 0.0
        GivePoint = 0.0
        var totalCount = 0.0
        var showTotalCount = 0.0
        var hasWeightGood = false
        GoodsList?.run {
            if (size > 0) {
                CalcProductPrice.calcProductTotalPrice(
                    this, MemberInfo, manualSingleDiscount,
                    calcWeighableGoodsMode,
                    object : CalcProductPrice.OnCalcTotalCallBack {
                        override fun setCalcedTotalPrice(
                            calcedTotalCount: Double,
                            calcedTotalPrice: Double,
                            calcedDiscountPrice: Double,
                            calcedTotalPoint: Double,
                            calcedHasWeightGood: Boolean,
                            calcedShowTotalCount: Double
                        ) {
                            TotalMoney = calcedTotalPrice
                            TotalDiscountMoney = calcedDiscountPrice
                            getConsumePoint = calcedTotalPoint
                            totalCount = calcedTotalCount
                            hasWeightGood = calcedHasWeightGood
                            showTotalCount = calcedShowTotalCount
                        }
                    }
                )
            }
        }
        // 计算活动基类
        getActivityViewModel().updateConsumeAmount(TotalDiscountMoney) // 活动的消费金额更新
        getActivityViewModel().startCalculateActivity()
        ActivityAmount = getActivityViewModel().getActivityAmount()
        var activity7Amount = 0.0
        // Activity7 and the gift money and points apply only when no manual discount is active,
        // meaning isManualDiscount is not 1.
        if (manualSingleDiscount == null || manualSingleDiscount!!.isManualDiscount != 1) {
            activity7Amount = CalcProductPrice.calcActivity7(GoodsList)
            getActivityViewModel().getMemberActivity()?.run {
                GiveMoney = giveMoney // 活动赠送金额
                GivePoint = givePoint // 活动赠送积分
            }
        }
        //更新活动界面
        getActivityViewModel().activitiesLiveData.postValue(
            getActivityViewModel()
                .activitiesLiveData.value
        )

        //加上活动赠送的积分
        getConsumePoint += GivePoint
        // 相关金额舍入
        TotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalMoney))
        TotalDiscountMoney =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        getConsumePoint =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))
        GiveMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(GiveMoney))
        ActivityAmount += activity7Amount
        // The activity amount, including the activity7 part, is subtracted after the goods total
        // is rounded. The result is kept as originalDiscountMoney before the second rounding.
        TotalDiscountMoney = CommonUtils.doubleMinus(TotalDiscountMoney, ActivityAmount)
        originalDiscountMoney = TotalDiscountMoney

        binding.tvOrderamount.text =
            StringBuilder().append("¥").append(CommonUtils.showDouble(TotalMoney, true))
                .toString()
        TotalDiscountMoney =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        // Before any payment, the amount to collect is the full discounted total.
        needPayAmount = TotalDiscountMoney
        updateNeedPayAmount()
        totalAmountChanged()


    }

    /**
     * 验证会员密码
     */
    private fun verifyPassword(password: String) {
        // The password is stored before the check. MemberInfo must be set, or the !! throws.
        memPassword = password
        orderPayViewModel.value.checkMemberPwd(MemberInfo!!.memID, password)
    }

    /**
     * 检查是否需要结账
     */
    private fun showCheckOutDialog(isPaySuccess: Boolean): Boolean {
        orderDetailInfo?.run {
            if (isAutoBalance == 0) {
                CheckOutDialog(
                    this@PayActivity,
                    this@PayActivity.OrderID,
                    { checkOutDialog: CheckOutDialog ->
                        orderPayViewModel.value.consumeCheckout(
                            this@PayActivity.OrderID,
                            checkOutDialog
                        )
                    }
                ) { _ ->
                    // 已支付成功时关闭页面
                    if (isPaySuccess) finish()
                }.show()
                return true
            }
        }
        return false
    }

    private fun doPay(passWord: String?) {
        // A free order cannot be paid while payments exist; they must be refunded first. Otherwise
        // it is either checked out or submitted directly, and never reaches payNow.
        if (isOrderFree == 1) {
            orderPaymentList?.run {
                if (size > 0) {
                    toast(this@PayActivity, "请先退款，再进行支付")
                    return
                }
            }
            if (!showCheckOutDialog(false)) {
                submitToServer()
            }
            return
        }
        // Amounts are compared in whole cents so floating error cannot decide the outcome. For
        // example, 19.99 * 100 is 1998.9999999999998 as a double, and Math.round turns it into
        // 1999.
        var amountLong = Math.round(needPayAmount * 100)

        //判断需要支付的金额以及支付方式
        if (amountLong > 0) {
            // With the union-pay button selected, any positive amount stops here.
            if (binding.btnUnionpay.isSelected) {
                if (amountLong > 0) {
                    toast(this, "待收款金额大于0，无法支付")
                    return
                } else if (amountLong < 0) {
                    toast(this, "支付的总金额大于折后金额，无法支付")
                    return
                }
            } else {
                val payTypeCode: String?
                if (paymentInfo == null) {
                    // A null paymentInfo means no single method is chosen. With a positive amount,
                    // the payment stops here.
                    if (amountLong > 0) {
                        toast(this, "请选择支付方式")
                        return
                    }
                    payTypeCode = null
                } else {
                    payTypeCode = paymentInfo!!.code
                }

                // 会员卡支付检查会员余额，挂账支付检查剩余可挂账金额
                if ("002" == payTypeCode) {
                    val memberUse =
                        getMemberUseMoney(MemberInfo, 0.0)
                    if (amountLong > Math.round(memberUse * 100)) {
                        toast(this, "待收款金额大于会员余额，无法支付")
                        return
                    }
                } else if ("012" == payTypeCode) {
                    // With no credit holder chosen yet, the selection page opens and this payment
                    // attempt ends. Payment has to be started again afterwards.
                    if (creditData == null) {
                        ARouter.getInstance().build("/pay/selectcredit").navigation(this)
                        return
                    } else if (amountLong > Math.round(
                            creditData!!.SurplusQuota * 100
                        )
                    ) {
                        toast(this, "待收款金额大于挂账人剩余可挂账金额，无法支付")
                        return
                    }
                }
            }
        } else if (amountLong < 0) {
            toast(this, "请先退款，再进行支付")
            return
        } else {
            // 如果没有支付金额自动弹出结账弹框
            var isNeedShowCheckOut =
                if (paymentInfo == null) {
                    var isHavePrice = false // 支付金额==0
                    for (i in paytypeSelectedList.indices) {
                        if (paytypeSelectedList[i].payAmount > 0) {
                            isHavePrice = true // 支付金额>0
                            break
                        }
                    }
                    isHavePrice
                } else {
                    paymentInfo!!.payAmount > 0
                }
            if (!isNeedShowCheckOut) {
                if (showCheckOutDialog(false)) {
                    return
                }
            }
        }


        //需要密码时，仅在使用会员卡支付或积分抵扣时验证
        if (isNeedPassword && passWord.isNullOrEmpty()) {
            var isNeedPass =
                if (paymentInfo == null) { //多方式组合支付
                    var isHaveMember = false
                    for (i in paytypeSelectedList.indices) {
                        if (paytypeSelectedList[i].code.equals("002")) isHaveMember = true
                    }
                    isHaveMember
                } else {
                    paymentInfo!!.code.equals("002")
                }

            //积分抵扣项显示时也需要密码
            if (!isNeedPass) {
                isNeedPass = pointItem.root.visibility == View.VISIBLE
            }
            if (isNeedPass) {
                if (passWord.isNullOrEmpty()) {
                    // The dialog only collects the password. Verification goes through
                    // verifyPassword, and payNow is not called on this path.
                    dialog = PasswordDialog(this)
                    dialog!!.setHintText("请输入会员密码")
                    dialog!!.setOnConformListener { pass ->
                        verifyPassword(pass)
                    }
                    dialog!!.show()
                    return
                } else {
                    this.verifyPassword(passWord!!)
                }

            }
        }
        payNow(passWord)

    }
}
