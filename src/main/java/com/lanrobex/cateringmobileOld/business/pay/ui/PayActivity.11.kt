package com.lanrobex.cateringmobileOld.business.pay.ui

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.util.BusinessUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private var pointPayInfo: PaymentConfigBean? = null  //积分支付方式
    internal val voucherList = ArrayList<GroupPurchaseModel>()
    private val paytypeSelectedList =
        ArrayList<PaymentConfigBean>()    //选中的支付方式列表

    var GoodsList: ArrayList<GoodInfoSelected>? = null
    var ConsumeType: Int = -1
    var RoomID: String? = null
    var OrderID: String? = null
    var OrderRemark: String? = null
    var PeopleCount: Int = 0
    var StaffList: ArrayList<TranseServiceStaff>? = null
    var HandCode: String? = null

    private var orderFreeRemark: String? = null
    private var singleAmount: Double = 0.0
    private var couponAmount: Double = 0.0
    private var originalDiscountMoney: Double = 0.0
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null

    var ActivityAmount: Double = 0.0    //活动总额
    var TotalMoney: Double = 0.0
    var TotalDiscountMoney: Double = 0.0
    var MemberInfo: MemberInfo? = null
    var manualSingleDiscount: ManualDiscountModel? = null

    private var billCode: String = ""

    private fun setCommitPaytype(
        payMethod: PaymentConfigBean?,
        paymentslist: MutableList<PaymentsBean>?,
        tradeNo: String?,
        thirdpartyPayType: String?
    ): Boolean {
        if (payMethod != null && paymentslist != null) {
            var payContent: String? = tradeNo
            var commitPayamount = payMethod.payAmount
            when (payMethod.code) {
                "001" -> {
                    // For "001" the change handed back is taken off the tendered amount and kept
                    // as the content. Example: payAmount 100 with change 15 commits 85 with
                    // content "15.0".
                    commitPayamount = commitPayamount - payMethod.change
                    payContent = "${payMethod.change}"
                }
                "005", "010", "020", "021" -> {
                    if (payContent == null) {
                        payContent = ""
                    }
                }
                else -> payContent = ""
            }
            // Amounts are compared in whole cents, so anything under half a cent after rounding,
            // or any zero or negative amount, adds no entry and returns false.
            if (Math.round(100 * commitPayamount) > 0) {
                val addpayment = PaymentsBean()
                if (payMethod.code == "005") {
                    // For "005" a non-empty third-party pay type replaces the code itself.
                    if (thirdpartyPayType != null && thirdpartyPayType.isNotEmpty()) {
                        addpayment.paymentCode = (thirdpartyPayType)
                    } else {
                        addpayment.paymentCode = ("005")
                    }
                } else {
                    addpayment.paymentCode = (payMethod.code)
                }
                addpayment.payAmount = (java.lang.Double.valueOf(CommonUtils.showDouble(commitPayamount, true)))
                addpayment.payContent = (payContent)
                paymentslist.add(addpayment)
                return true
            }
        }
        return false
    }

    private fun getCommitData(
        password: String?,
        tradeNo: String?,
        thirdpartyPayType: String?,
        paymentConfigBean: PaymentConfigBean?,
        zeroAmount: Double,
        openDrawer: Boolean
    ): ConsumeOrderBean? {
        var activityAmount = 0.0
        var singleAmount = 0.0
        var ratio = 1.0
        var couponAmount = 0.0
        var pointAmount = 0.0
        var commitZeroAmount = zeroAmount
        var receiptAmount = TotalDiscountMoney - zeroAmount
        var ManualDiscountModel: ManualDiscountModel? = null
        // A free order zeroes every amount and books the whole discount plus the activity total as
        // the single discount.
        if (isOrderFree == 1) {
            singleAmount = originalDiscountMoney + ActivityAmount
            ratio = 0.0
            couponAmount = 0.0
            pointAmount = 0.0
            commitZeroAmount = 0.0
            receiptAmount = 0.0
        } else {
            if (manualSingleDiscount != null) {
                if (manualSingleDiscount!!.isManualDiscount() == 1) {
                    singleAmount = this.singleAmount
                    ratio = singleRatio
                    couponAmount = this.couponAmount
                    pointAmount = getConsumePoint
                    // With a manual discount the activity total is added back into the receipt and
                    // activityAmount stays 0. Example: 90 + 10 − 0.4 gives 99.6.
                    receiptAmount = TotalDiscountMoney + ActivityAmount - zeroAmount
                    ManualDiscountModel = manualSingleDiscount
                } else {
                    singleAmount = this.singleAmount
                    ratio = singleRatio
                    couponAmount = this.couponAmount
                    pointAmount = getConsumePoint
                    activityAmount = ActivityAmount
                }
            } else {
                singleAmount = this.singleAmount
                ratio = singleRatio
                couponAmount = this.couponAmount
                pointAmount = getConsumePoint
                activityAmount = ActivityAmount
            }
        }
        val discountamount = BusinessUtils.getTotalDiscount(activityAmount, singleAmount, commitZeroAmount)
        var getopenidStr: String? = null
        if (this.MemberInfo != null) {
            getopenidStr = this.MemberInfo!!.memID
        }
        val groupPurchaseAmountArr = groupPurchaseAmount
        // Index 0 of the group purchase amounts is taken off the receipt first. The voucher part
        // at index 1 is then capped at what is left. Example: receipt 100, [0] = 30, [1] = 80
        // gives a voucher amount of 70.
        val paymentAmount_noGroup = CommonUtils.doubleMinus(receiptAmount, groupPurchaseAmountArr[0], 2)
        val groupPurchase_voucherAmount = groupPurchaseAmountArr[1].coerceAtMost(paymentAmount_noGroup)
        var consumeOrderBean: ConsumeOrderBean? = null
        // For ConsumeType 3 no order is built. Every later step uses safe calls, so the method
        // then returns null.
        if (ConsumeType != 3) {
            consumeOrderBean = BusinessUtils.getConsumeOrderData(
                ConsumeType,
                true,
                null,
                22,
                null,
                0,
                RoomID,
                OrderID,
                PeopleCount,
                billCode,
                null,
                getopenidStr,
                OrderRemark,
                TotalMoney,
                receiptAmount,
                discountamount,
                pointAmount,
                activityAmount,
                singleAmount,
                ratio,
                commitZeroAmount,
                couponAmount,
                HandCode,
                groupPurchaseAmountArr[0],
                groupPurchase_voucherAmount,
                isOrderFree == 1,
                orderFreeRemark
            )

            //挂账单
            if (creditData != null && consumeOrderBean != null && consumeOrderBean.getOrder() != null) {
                consumeOrderBean.getOrder().onAccountID = (creditData!!.id)
            }
        }

        var activitiesList: MutableList<ActivityBean>? = null
        // Activities are sent only when no manual discount applies and the order is not free.
        if (ManualDiscountModel == null) {
            val list = getActivityViewModel().activitiesLiveData.value
            if (isOrderFree == 0 && list != null && list.isNotEmpty()) {
                activitiesList = ArrayList()
                val activities = ArrayList<ConsumeOrderBean.ActivitiesBean>()
                for (activityBean in list) {
                    // Activities of type 7 are never sent, even when selected.
                    if (activityBean.actType == 7) continue
                    if (activityBean.isSelect) {
                        activitiesList.add(activityBean)
                        val activitiesBean = ConsumeOrderBean.ActivitiesBean()
                        activitiesBean.actId = (activityBean.id)
                        activitiesBean.actName = (activityBean.actName)
                        activitiesBean.activityAmount = (activityBean.realReduceAmount)
                        activities.add(activitiesBean)
                    }
                }
                consumeOrderBean?.activities = (activities)
            }
        }

        var isOderOpenAward = 0
        // Goods details, and the manual discount fields below, are written only for ConsumeType 2
        // or 100.
        if (ConsumeType == 2 || ConsumeType == 100) {
            consumeOrderBean?.details = (BusinessUtils.getConsumeGoodsDetails(
                GoodsList, receiptAmount, discountamount,
                groupPurchase_voucherAmount, isOrderFree, activitiesList, ManualDiscountModel
            ))
            isOderOpenAward = 1
        }

        if (isOderOpenAward != 0) {
            if (ManualDiscountModel != null && ManualDiscountModel.isManualDiscount() == 1) {
                consumeOrderBean?.order?.isManualDiscount = (1)
                consumeOrderBean?.order?.manualSingleAmountRatio = ManualDiscountModel.discountRatio
                consumeOrderBean?.order?.manualSingleAmount = ManualDiscountModel.discountAmount
            }
        }

        if (isOrderFree == 0) {
            val size = paytypeSelectedList.size
            var canSubmit = false
            val list = ArrayList<PaymentsBean>()
            // The selected pay types take precedence. The passed paymentConfigBean is used only
            // when none is selected.
            if (size > 0) {
                for (item in paytypeSelectedList) {
                    val result = setCommitPaytype(item, list, tradeNo, thirdpartyPayType)
                    if (result) canSubmit = true
                }
            } else {
                if (paymentConfigBean != null) {
                    canSubmit = setCommitPaytype(paymentConfigBean, list, tradeNo, thirdpartyPayType)
                }
            }
            // A local copy lets the nullable property be smart-cast.
            val pointPayInfo = pointPayInfo
            if (pointPayInfo != null) {
                // A point payment is sent under code "003". Its amount is the change field and its
                // content is the payAmount. The small threshold ignores floating-point residue.
                if (pointPayInfo.change > 0.00001) {
                    val paymentsBean = PaymentsBean()
                    paymentsBean.paymentCode = ("003")
                    paymentsBean.payAmount = (pointPayInfo.change)
                    paymentsBean.payContent = ("" + pointPayInfo.payAmount)
                    list.add(paymentsBean)
                    canSubmit = true
                }
            }
            // Payments are attached only when at least one entry was added. Otherwise the order
            // keeps whatever payments it already had.
            if (canSubmit) {
                consumeOrderBean?.let {
                    it.payments = (list)
                }
            }
        }
        StaffList?.let { list ->
            consumeOrderBean?.let {
                it.staffs = (list)
            }
        }
        if (voucherList.isNotEmpty()) {
            val list = ArrayList<String>()
            val iterator = voucherList.iterator()
            while (iterator.hasNext()) {
                val coupon = iterator.next()
                // Every voucher must have a log ID here. A null ID throws.
                list.add(coupon.tgCouponLogID!!)
            }
            consumeOrderBean?.tgCouponLogIDArr = (list)
        }
        //选中的优惠劵上传
        if (isOrderFree == 0 && selectedCouponList != null && selectedCouponList!!.size > 0) {
            val list = ArrayList<ConsumeOrderBean.ConponsBean>();
            for (cupon in selectedCouponList!!) {
                val conponsBean = ConsumeOrderBean.ConponsBean();
                conponsBean.conponSendId = cupon.id;
                conponsBean.conponCode = cupon.conponCode;
                conponsBean.couponAmount = cupon.couponAmount;
                list.add(conponsBean);
            }
            consumeOrderBean?.conpons = list;
        }
        consumeOrderBean?.MemberPwd = (password)
        consumeOrderBean?.APIVersionNumber = ("100")
        return consumeOrderBean
    }

    private var isOrderFree = 0
    private var creditData: OnCreditUserBean? = null

    private var getConsumePoint: Double = 0.0

    private var singleRatio: Double = 1.0

    companion object {
        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            val money = memberInfo.money
            // The member balance and the given account limit are summed and rounded to 2 decimals.
            return CommonUtils.doubleSum(money, givenAccountMaxAmount, 2)
        }

        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double {
            // With no member the usable money is 0.0.
            return if (memberInfo != null) {
                getMemberMoney(memberInfo, givenAccountMaxAmount)
            } else {
                0.0
            }

        }
    }
}
