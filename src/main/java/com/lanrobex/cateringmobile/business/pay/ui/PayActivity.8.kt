package com.lanrobex.cateringmobile.business.pay.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.model.CalculateCouponFlowBusData
import com.lanrobex.cateringmobile.business.pay.view.OrderDiscountView
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Payment screen for normal orders and for top-up orders (orderDetailInfo set). Results of picker
 * screens arrive over FlowBus, and server results arrive through OrderPayViewModel LiveData.
 * Listeners are registered against this activity's lifecycle.
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    /**
     * Kept as the Lazy delegate, so every use goes through .value.
     */
    val orderPayViewModel: Lazy<OrderPayViewModel> = viewModels()

    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null
    //积分抵现信息
    private var pointPayInfo: PaymentConfigBean? = null

    //折扣倍率
    private var singleRatio: Double = 1.0

    //需要支付的金额
    private var needPayAmount: Double = 0.0

    //优惠券优惠总金额
    private var couponAmount: Double = 0.0

    //挂账人信息
    private var creditData: OnCreditUserBean? = null

    //当前弹出的子控件（如立减/积分抵现）
    private var childView: View? = null

    //会员密码输入框
    private var dialog: PasswordDialog? = null

    //会员密码
    private var memPassword: String? = null

    /**
     * Decides how a credit-account selection is handled: when null, the amount is written into the
     * "012" pay-type row; otherwise only the quota is checked.
     */
    private var paymentInfo: PaymentConfigBean? = null

    //已选支付方式
    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()

    //支付方式金额项
    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()

    //会员信息
    @JvmField
    var MemberInfo: MemberInfo? = null

    //原单信息
    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    //商品信息
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    //服务员信息
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding
    /**
     * Null when no waiter is chosen; an empty selection resets it to null rather than an empty
     * list.
     */
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null

    //在线支付的订单号
    private var outTradeNo: String? = null

    private fun initListener() {
        //会员
        FlowBus.with<MemberInfo>("activity_selectmember")
            .register(this) {
                updateMemberInfo(it)
            }
        //优惠券
        FlowBus.with<Any>("activity_selectconsumecoupon")
            .register(this) {
                // For top-up orders each change is sent through changeOrderInfo with a type code
                // (4 coupon, 3 discount, 5 points, 8 staff), and local totals are not touched.
                if (orderDetailInfo != null) {//补差额开单
                    val couponList =
                        if (it is ConsumeOrderBean.CalcCouponBean) it.selectedCouponList as List<ConsumeCouponBean>? else null
                    changeOrderInfo(0, 4, false, couponList, null)
                } else {//正常开单
                    var couponList: List<ConsumeCouponBean>? = null
                    // Cleared before the event is read, so any payload of another type leaves no
                    // coupons and sets resetCoupon.
                    couponAmount = 0.0
                    selectedCouponList = null
                    var resetCoupon = false
                    if (it is ConsumeOrderBean.CalcCouponBean) {
                        couponList = it.selectedCouponList
                        selectedCouponList = it.selectedCouponList as ArrayList<ConsumeCouponBean>?
                        if (selectedCouponList != null && it.conpons != null) {
                            // Copies the server's per-coupon amount onto the matching selected
                            // coupon (conponSendId == id). Only the first match per server entry
                            // is updated.
                            it.conpons?.forEach { c1 ->
                                for (c2 in selectedCouponList!!) {
                                    if (c1.conponSendId != null && c2.id != null && c1.conponSendId == c2.id) {
                                        c2.couponAmount = c1.couponAmount//更新使用优惠券的抵现金额
                                        break
                                    }
                                }
                            }
                        }
                        //获取优惠券支付总金额
                        it.order?.let { couponAmount = it.couponAmount }
                        //明细中是使用优惠券的信息
                        if (GoodsList != null && it.details != null) {
                            // Goods with an empty goodsGID, or with no matching detail, keep their
                            // previous couponAmount; it is not zeroed.
                            GoodsList?.forEach { good ->
                                if (!TextUtils.isEmpty(good.goodsGID)) {
                                    for (detail in it.details) {
                                        if (!TextUtils.isEmpty(detail.gid) && good.goodsGID.equals(detail.gid)) {
                                            good.couponAmount = detail.couponAmount//更新菜品使用优惠券的抵现金额
                                            break
                                        }
                                    }
                                }

                            }
                        }
                    } else if (it is CalculateCouponFlowBusData) {//在线支付返回的优惠券计算
                        couponList = it.selectedCouponList
                        selectedCouponList = it.selectedCouponList as ArrayList<ConsumeCouponBean>?
                        //获取优惠券支付总金额
                        if (it.couponDetailList != null) {
                            // Sum of per-coupon amounts rounded HALF_UP to 2 places, e.g. 3.333 +
                            // 1.333 = 4.666 -> 4.67. If the sum is zero or less, couponAmount
                            // stays at the 0.0 set above.
                            var amount = 0.0
                            it.couponDetailList?.forEach {
                                amount += it.couponAmount
                            }
                            if (amount > 0) {
                                amount = BigDecimal.valueOf(amount)
                                    .setScale(2, RoundingMode.HALF_UP).toDouble()
                                couponAmount = amount
                            }
                        }
                    } else {
                        resetCoupon = true
                    }
                    // Amounts are recalculated before the coupon display is refreshed.
                    payAmountChanged(true, resetCoupon)
                    updateCouponInfo(couponList)
                }
            }
        //立减
        FlowBus.with<Double>("view_setorderdiscount")
            .register(this) { //it表示打折倍率，小于等于 -9999.99 时表示不打折
                val free = it
                // -9999.99 or below means no discount was chosen; the child view is still removed
                // below in every case.
                if (free > -9999.99) {
                    val ignoreDescView = childView as OrderDiscountView
                    var index = 1
                    if (orderDetailInfo != null) {//补差额开单
                        var type = 3
                        val discountAmout: Double
                        if (ignoreDescView.viewType == 1)//积分抵现
                        {
                            type = 5
                            discountAmout = ignoreDescView.discountAmount
                        } else
                            discountAmout = CommonUtils.doubleMulti(getSingleBase(), 1 - free, 2)

                        changeOrderInfo(
                            0,
                            type,
                            false,
                            free,
                            discountAmout
                        )
                    } else {//正常开单
                        if (ignoreDescView.viewType == 1)//积分抵现
                        {
                            // Operation 6 is points deduction: change holds the value sent on the
                            // bus and payAmount the deducted amount. Operation 1 is item discount.
                            index = 6

                            if (pointPayInfo == null)
                                pointPayInfo = PaymentConfigBean()
                            pointPayInfo?.change = free
                            pointPayInfo?.payAmount = ignoreDescView.discountAmount
                        }
                        updateOperateState(index, true)
                        if (index == 1) {//如果操作类型是单品打折，则总金额变了 需要重新分摊优惠减免
                            singleRatio = free
                            totalAmountChanged()
                        } else {//积分抵现 只是需要支付的金额变了
                            payAmountChanged(false, true)
                        }
                    }
                }
                (childView!!.parent as ViewGroup).removeView(childView)
                childView = null
            }
        //记账卡选择
        FlowBus.with<OnCreditUserBean>("activity_selectcredit")
            .register(this) {
                // Only the first row tagged "012" is filled; return@register stops the loop there.
                if (paymentInfo == null) {
                    paytypeValueList.forEachIndexed { index, item ->
                        if (item.etItemValue?.tag != null && item.etItemValue?.tag == "012") {
                            creditData = it
                            //更新显示挂账人和可用额度
                            item.tvItemInfo?.text =
                                "挂账人:" + it.name + "  可用额度:￥" + CommonUtils.showDouble(it.SurplusQuota, true)

                            //使用金额更新----如果超过剩余额度 则使用剩余额度，否则使用剩余支付金额
                            var amount = needPayAmount
                            // Amount is clamped to [0, SurplusQuota], e.g. needPayAmount 80, quota
                            // 50 -> 50 used, 30 still to pay.
                            if (amount < 0) {
                                amount = 0.0
                            }
                            if (amount > it.SurplusQuota) {
                                amount = it.SurplusQuota
                            }
                            //更新该支付方式的使用金额
                            paytypeSelectedList[index].payAmount = amount
                            item.etItemValue?.setText(CommonUtils.showDouble(amount, true))
                            //付款总金额扣除
                            needPayAmount -= amount
                            updateNeedPayAmount()//更新实付额
                            return@register
                        }
                    }
                }
                else {
                    //需支付金额超过剩余可挂账额度
                    if (Math.round(needPayAmount * 100) > Math.round(100 * it.SurplusQuota)) {
                        toast("剩余可挂账额度不足")
                        return@register
                    } else {
                        creditData = it
                    }
                }
            }
        //服务员选择
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this) {
            if (orderDetailInfo != null) {//补差额开单
                changeOrderInfo(0, 8, false, it, null)
            } else {//正常开单
                // An empty selection clears the waiter and turns operation 5 off.
                if (it.isNotEmpty()) {
                    StaffList = it
                    orderStaffItem.tvItemValue.text =
                        TableOrderDetailActivity.getShowStaffText(StaffList)
                    updateOperateState(5, true)
                } else {
                    StaffList = null
                    updateOperateState(5, false)
                }
            }
        }

        /*创建框架层事件订阅*/
        //订单支付接口校验
        orderPayViewModel.value.orderPayCheckResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    // loading
                }
                is Async.Success -> {
                    // The password dialog is closed only after the check passes, so on error it
                    // stays open for another try.
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                    doPay(memPassword)
                }
                is Async.Error -> {
                    // On a failed check the stored password is dropped so it is not reused.
                    memPassword = null
                    toast(it.msg!!)
                }
            }
        }
        //在线支付接口
        orderPayViewModel.value.onlinePrePayResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    LoadingUtil.showLoading(this)
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付 成功了:" + it.data)
                    var tradeNo: String? = null
                    // The trade number is read only from a Map payload under "OutTradeNo"; any
                    // other shape is treated as a failure.
                    if (it.data is Map<*, *>) {
                        val map = it.data as Map<String, Any>
                        tradeNo = map["OutTradeNo"] as String?
                    }
                    if (tradeNo == null || tradeNo.isEmpty()) {
                        LoadingUtil.dismissProgress()
                        toast("支付失败，请稍后重试")
                    } else {
                        // Kept for the follow-up status queries and passed to paySuccess.
                        outTradeNo = tradeNo
                        orderPayViewModel.value.queryBarcodePay(tradeNo, false)
                    }
                }
                is Async.Error -> {
                    LogUtils.f("在线预支付 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    // Code 9911 is shown through showCouponInvalid instead of a plain toast.
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else
                        toast(it.msg!!)
                }
            }
        }
        orderPayViewModel.value.onlineQueryResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付结果查询 成功了:")
                    var goRePay = false
                    //已经拿到数据，并且是需要再次循环查询
                    val orderPayBean = it.data as OrderPayBean?
                    var Data: OrderPayBean.DataBean? = null
                    var rePay = false
                    var errorMsg: String? = null
                    if (orderPayBean != null) {
                        LogUtils.f(
                            "status=" + orderPayBean.status +
                                    "    code：" + orderPayBean.code +
                                    "    message：" + orderPayBean.msg
                        )
                        // Status 1 = paid, 2 = still pending (query again), anything else =
                        // failure using the server message.
                        when (orderPayBean.status) {
                            1 -> {
                                goRePay = false
                                Data = orderPayBean.data
                            }
                            2 -> {
                                goRePay = true
                            }
                            else -> {
                                goRePay = false
                                rePay = true
                                errorMsg = orderPayBean.msg
                            }
                        }
                    } else {
                        LogUtils.f("data = null")
                        goRePay = false
                        rePay = true
                    }


                    // A pending result starts the next query straight away. The loading indicator
                    // stays visible until a final state is reached.
                    if (goRePay) {
                        LogUtils.f("查询在线预支付结果 outTradeNo=$outTradeNo")
                        orderPayViewModel.value.queryBarcodePay(outTradeNo, false)
                    } else {
                        LoadingUtil.dismissProgress()
                        if (rePay) {
                            if (errorMsg == null) {
                                errorMsg = "查询支付结果失败"
                            }
                            toast(errorMsg)
                        } else {
                            // For a top-up order with isAutoBalance == 0, no result data is passed
                            // on.
                            paySuccess((if (orderDetailInfo != null && orderDetailInfo!!.isAutoBalance == 0) null else Data)
                                ,outTradeNo, 0
                            )
                        }
                    }

                }
                is Async.Error -> {
                    LogUtils.f("在线预支付结果查询 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    toast(it.msg!!)
                }
            }
        }
        //支付
        orderPayViewModel.value.consumeResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                }
                is Async.Success -> {
                    LogUtils.f("支付 成功了:" + it.data)
                    var isAutoCheckout = 0
                    // A CheckOutDialog in extData marks this payment as an auto checkout; the
                    // dialog is closed before paySuccess runs.
                    val checkOutDialog: CheckOutDialog? = it.extData as? CheckOutDialog
                    if (checkOutDialog != null) {
                        isAutoCheckout = 1
                        checkOutDialog.dismiss()
                    }
                    paySuccess((it.data as OrderPayBean.DataBean?), outTradeNo, isAutoCheckout)
                }
                is Async.Error -> {
                    LogUtils.f("支付 失败了:" + it.msg)
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else
                        toast(it.msg!!)
                }
            }
        }
        //错误信息
        orderPayViewModel.value.errorMsgLiveData.observe(this) {
            toast(it)
        }
        //团购刷码：查询
        orderPayViewModel.value.groupPurchaseLiveData.observe(this) {
            onGroupPurchaseResult(it)
        }
        //团购刷码：查询多个团购
        orderPayViewModel.value.groupPurchaseMultiLiveData.observe(this) {
            onGroupPurchaseMultiResult(it)
        }
        //团购刷码：绑定
        orderPayViewModel.value.bindCouponLiveData.observe(this) {
            onBindCouponResult(it)
        }
        orderPayViewModel.value.getBindGoodsLiveData.observe(this) {
            onBindGoodsResult(it)
        }
    }
}
