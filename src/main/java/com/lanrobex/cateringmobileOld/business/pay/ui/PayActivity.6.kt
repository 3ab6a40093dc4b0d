package com.lanrobex.cateringmobileOld.business.pay.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GroupMultiCouponDialog
import com.lanrobex.cateringmobile.business.pay.ui.PasswordDialog
import com.lanrobex.cateringmobile.business.pay.view.OrderDiscountView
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
import com.lanrobex.cateringmobileOld.business.pay.vm.OrderPayViewModel

class PayActivity : BaseActivity<ActivityPayBinding>() {
    //选择的会员
    @JvmField
    var MemberInfo: MemberInfo? = null

    //点的菜
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    //服务员
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null

    //选择的优惠券
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null
    private var couponAmount = 0.0

    //会员支付密码
    private var memPassword: String? = null
    private var dialog: PasswordDialog? = null

    //整单优惠视图
    private var childView: View? = null

    //在线支付轮询
    private var outTradeNo: String? = null

    //整单折扣率
    private var singleRatio = 1.0

    //选择的支付方式
    private var paymentInfo: PaymentConfigBean? = null

    //挂账用户
    private var creditData: OnCreditUserBean? = null

    //需要付款的金额
    private var needPayAmount = 0.0

    //积分抵扣
    private var pointPayInfo: PaymentConfigBean? = null

    //用户选择的支付方式
    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()

    //支付方式金额输入项,与paytypeSelectedList按下标对应
    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()

    //用于接收选择服务员
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding
    val voucherList =
        ArrayList<GroupPurchaseModel>()

    /**
     * The ViewModel is created on the first access to value, so the observers below create it.
     */
    val orderPayViewModel: Lazy<OrderPayViewModel> = lazy {
        ViewModelProvider(this)[OrderPayViewModel::class.java]
    }

    private fun initListener() {
        FlowBus.with<MemberInfo>("activity_selectmember").register(this) {
            updateMemberInfo(it)
        }
        FlowBus.with<ConsumeOrderBean.CalcCouponBean?>("activity_selectconsumecoupon").register(this) { calcCouponBean ->
            couponAmount = 0.0
            selectedCouponList = null
            // needClear is true only when the event carries null, which means the coupons were
            // removed rather than recalculated.
            var needClear = calcCouponBean == null
            if (calcCouponBean != null) {
                selectedCouponList = calcCouponBean.selectedCouponList as ArrayList<ConsumeCouponBean>?
                if (selectedCouponList != null && calcCouponBean.conpons != null) {
                    // Copies each calculated coupon amount onto the selected coupon whose id
                    // equals conponSendId. The first match wins.
                    for (consumeCouponBean in calcCouponBean.conpons) {
                        for (couponBean in selectedCouponList!!) {
                            if (consumeCouponBean.conponSendId != null && couponBean.id != null) {
                                if (consumeCouponBean.conponSendId == couponBean.id) {
                                    couponBean.couponAmount = consumeCouponBean.couponAmount
                                    break
                                }
                            }
                        }
                    }
                }
                if (calcCouponBean.order != null) {
                    couponAmount = calcCouponBean.order.couponAmount
                }
                // Copies each dish's share of the coupon amount, matched by goodsGID == gid.
                // Dishes with an empty GID are skipped.
                if (GoodsList != null && calcCouponBean.details != null) {
                    for (goodInfoSelected in GoodsList!!) {
                        if (!TextUtils.isEmpty(goodInfoSelected.goodsGID)) {
                            for (calcCouponDetailBean in calcCouponBean.details) {
                                if (!TextUtils.isEmpty(calcCouponDetailBean.gid)) {
                                    if (goodInfoSelected.goodsGID.equals(calcCouponDetailBean.gid)) {
                                        goodInfoSelected.couponAmount = calcCouponDetailBean.couponAmount
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Amounts are recalculated before the coupon view is refreshed.
            payAmountChanged(true, needClear)
            updateCouponInfo(selectedCouponList)
        }
        FlowBus.with<Double>("view_setorderdiscount").register(this) { change ->
            if (change > -9999.99) {
                // Assumes childView is the OrderDiscountView that sent this event.
                val discountView = childView as OrderDiscountView
                val checkTag: Int
                // viewType 1 is point deduction (state 6). Any other value is a whole-order
                // discount (state 1).
                if (discountView.viewType == 1) {//整单积分抵扣
                    checkTag = 6
                    if (pointPayInfo == null) {
                        //未选择过整单积分抵扣
                        pointPayInfo = PaymentConfigBean()
                    }
                    pointPayInfo!!.change = change
                    pointPayInfo!!.payAmount = discountView.discountAmount
                } else {//整单折扣
                    checkTag = 1
                }
                updateOperateState(checkTag, true)
                // A discount ratio changes the order total. Point deduction only changes the
                // amount still to pay.
                if (checkTag == 1) {
                    /**折扣率 折扣后金额=原价*折扣率	 */
                    this.singleRatio = change
                    totalAmountChanged()
                } else {
                    payAmountChanged(false, false) //重新计算实付款
                }
            }
            // The discount view is always detached and released, so the next open creates a new
            // one.
            val parent = childView!!.parent as ViewGroup
            parent.removeView(childView)
            childView = null
        }
        FlowBus.with<OnCreditUserBean>("activity_selectcredit").register(this) { onCreditUserBean ->
            if (paymentInfo == null) {// 若是组合支付
                for ((i, `object`) in paytypeValueList.withIndex()) {
                    val tag = `object`.etItemValue.tag
                    // Tag "012" on the amount input marks the credit row. Index i is shared with
                    // paytypeSelectedList, so both lists must stay aligned.
                    if (tag != null && tag == "012") {
                        creditData = onCreditUserBean
                        `object`.tvItemInfo.text =
                            "挂账人:" + onCreditUserBean.name + "  可用额度:" +
                                    "\uffe5" + CommonUtils.showDouble(onCreditUserBean.SurplusQuota, true)
                        // The credit row takes min(needPayAmount, SurplusQuota), and that amount
                        // comes off the remaining total. With 150 due and a quota of 100, the row
                        // gets 100 and 50 stays to pay.
                        var accountMax = needPayAmount //默认实付款付给挂账账号
                        if (accountMax > onCreditUserBean.SurplusQuota) {
                            //实付款大于账户挂账可用额度，就用最大可用额度
                            accountMax = onCreditUserBean.SurplusQuota
                        }
                        paytypeSelectedList[i].payAmount = accountMax
                        `object`.etItemValue.setText(
                            CommonUtils.showDouble(
                                accountMax, true
                            )
                        )
                        needPayAmount -= accountMax
                        binding.tvPayamount.text = "\u00a5" + CommonUtils.showDouble(needPayAmount, true)
                        // Only the first credit row is filled.
                        break
                    }
                }
            } else {//单一支付方式时，实付款不能超过可用挂账额度
                // Compares in whole cents so floating error cannot block payment. For example,
                // 0.1+0.2 (0.30000000000000004) against a quota of 0.3 rounds to 30 against 30,
                // which is not over the limit.
                if (Math.round(needPayAmount * 100) > Math.round(onCreditUserBean.SurplusQuota * 100)) {
                    toast("剩余可挂账额度不足")
                } else {
                    creditData = onCreditUserBean
                }
            }

        }
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this) { selectedServers ->
            if (selectedServers.size > 0) {
                StaffList = selectedServers
                orderStaffItem.tvItemValue.text = TableOrderDetailActivity.getShowStaffText(StaffList)
                updateOperateState(5, true)
            } else {
                StaffList = null
                updateOperateState(5, false)
            }
        }
        /**
         * 支付校验结果
         */
        orderPayViewModel.value.orderPayCheckResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {

                }
                is Async.Error -> {
                    // Dropping the password after a failed check keeps doPay from reusing it.
                    memPassword = null
                    toast(it.msg!!)
                }
                is Async.Success -> {
                    // The password dialog is closed before the payment is sent.
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                    doPay(memPassword)
                }
            }
        }
        /**
         * 在线支付 预支付结果
         */
        orderPayViewModel.value.onlinePrePayResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    LoadingUtil.showLoading(this)
                }
                is Async.Error -> {
                    LogUtils.f("在线预支付 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    // Error code 9911 goes to showCouponInvalid instead of a toast.
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else toast(it.msg!!)
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付 成功了:" + it.data)
                    var _outTradeNo: String? = null
                    // OutTradeNo is read only when the result is a Map. A missing or empty value
                    // ends the attempt without polling.
                    if (it.data is Map<*, *>) {
                        _outTradeNo = (it.data as Map<*, *>)["OutTradeNo"] as String?
                    }
                    if (_outTradeNo == null || _outTradeNo.isEmpty()) {
                        LoadingUtil.dismissProgress()
                        toast("支付失败，请稍后重试")
                    } else {
                        // Stored so later poll rounds and paySuccess use the same trade number.
                        outTradeNo = _outTradeNo
                        //开启轮询
                        orderPayViewModel.value.queryBarcodePay(_outTradeNo, false)
                    }
                }
            }
        }
        /**
         * 在线支付 支付状态结果
         */
        orderPayViewModel.value.onlineQueryResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {

                }
                is Async.Error -> {
                    LogUtils.f("在线预支付结果查询 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    toast(it.msg!!)
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付结果查询 成功了:")
                    val orderPayBean = it.data
                    // The defaults treat a null result as a failure with the generic message.
                    var continuePoll = false
                    var payFailed = true
                    var errorMsg: String? = null
                    var payResult: OrderPayBean.DataBean? = null
                    if (orderPayBean != null) {
                        LogUtils.f("status=" + orderPayBean.status + "    code：" + orderPayBean.code + "    message：" + orderPayBean.msg)
                        // Status 1 is success and 2 means still pending. Any other status is a
                        // failure carrying the server message.
                        when (orderPayBean.status) {
                            1 -> {//支付成功
                                payResult = orderPayBean.data
                                payFailed = false
                            }
                            2 -> {//不确定
                                continuePoll = true
                            }
                            else -> {//支付失败
                                errorMsg = orderPayBean.msg
                            }
                        }
                    } else {
                        LogUtils.f("data = null")
                    }
                    // The loading dialog stays open through all poll rounds. It is dismissed only
                    // when polling stops.
                    if (continuePoll) {//继续轮询
                        LogUtils.f("查询在线预支付结果 outTradeNo=" + outTradeNo)
                        orderPayViewModel.value.queryBarcodePay(outTradeNo, false)
                    } else {
                        LoadingUtil.dismissProgress()
                        if (payFailed) {
                            toast(errorMsg ?: "查询支付结果失败")
                        } else {
                            //成功支付结果
                            paySuccess(payResult, outTradeNo)
                        }
                    }
                }
            }
        }
        /**
         * 消费结果
         */
        orderPayViewModel.value.consumeResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {

                }
                is Async.Error -> {
                    LogUtils.f("支付 失败了:" + it.msg)
                    // Same 9911 handling as the online prepay error.
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else
                        toast(it.msg!!)
                }
                is Async.Success -> {//支付结果
                    LogUtils.f("支付 成功了:" + it.data)
                    // Passes the stored outTradeNo, which is null if no online prepay has set one.
                    paySuccess(it.data, outTradeNo)
                }
            }
        }

        orderPayViewModel.value.errorMsgLiveData.observe(this) {
            toast(it)
        }

        orderPayViewModel.value.groupPurchaseLiveData.observe(this) { item ->
            if (item.prepareID.isNullOrEmpty()) {
                when (item.couponType) {
                    1 -> {
                        // A type-1 coupon without a combo id needs its bound goods looked up. With
                        // a combo id, the combo is added as is.
                        if (item.goodsComboID.isNullOrEmpty()) {
                            getGroupCouponBindGoods(true, true, mutableListOf(item))
                        } else {
                            addGroupPurchaseCombo(mutableListOf(item))
                        }

                    }
                    2 -> {
                        // A type-2 voucher is kept in voucherList and the totals are recalculated.
                        // Other coupon types are ignored.
                        voucherList.add(item)
                        updateTotalData(true)
                        updateGroupPurchase()
                    }
                    else -> {
                    }
                }
            } else {
                GroupMultiCouponDialog(this, item.maxCouponCount) { count ->
                    orderPayViewModel.value.groupPurchaseMulti(item, count)
                }.show()
            }
        }

        orderPayViewModel.value.groupPurchaseMultiLiveData.observe(this) {
            onGroupPurchaseMultiResult(it)
        }

        orderPayViewModel.value.bindCouponLiveData.observe(this) {
            onBindCouponResult(it)
        }

        orderPayViewModel.value.getBindGoodsLiveData.observe(this) {
            onBindGoodsResult(it)
        }

    }

    companion object {
        //会员余额加上赠送余额
        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            // Adds the member balance and the bonus-account amount, passing 2 as the last argument
            // of CommonUtils.doubleSum.
            return CommonUtils.doubleSum(
                memberInfo.money,
                givenAccountMaxAmount, 2
            )
        }

        //获取当前能消费的金额
        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double {
            var currentMemberCanSpentMoney = 0.0
            // With no member, the usable amount is 0.0.
            if (memberInfo != null) currentMemberCanSpentMoney = getMemberMoney(
                memberInfo,
                givenAccountMaxAmount
            )
            return currentMemberCanSpentMoney
        }
    }

}
