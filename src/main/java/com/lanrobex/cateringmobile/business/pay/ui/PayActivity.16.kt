package com.lanrobex.cateringmobile.business.pay.ui

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.pay.model.PlaceOrder
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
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

import java.math.BigDecimal
import java.math.RoundingMode

class PayActivity : BaseActivity<ActivityPayBinding>() {
    /**
     * 选择的哪个支付方式
     */
    private val paytypeSelectedList = arrayListOf<PaymentConfigBean>()

    /**
     * 团购券列表
     */
    internal val voucherList = arrayListOf<GroupPurchaseModel>()

    //订单操作列表
    private val operateList = arrayListOf<OrderOperateAdapter.OrderOperateData>()

    private var useDiscount = 1

    private var billCode = ""
    @JvmField
    var MemberInfo: MemberInfo? = null  //会员信息对象
    @JvmField
    var HandCode: String? = null
    @JvmField
    var PeopleCount: Int = 0      //人数信息
    @JvmField
    var OrderID: String? = null
    @JvmField
    var OrderRemark: String? = null
    @JvmField
    var RoomID: String? = null
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null
    @JvmField
    var ConsumeType: Int = -1
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    //整单传入的单品详情列表
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    private var getConsumePoint: Double = 0.0
    private var pointCashPrecent: Double = 0.0     //会员积分抵现金比率
    private var pointPayInfo: PaymentConfigBean? = null
    private var couponAmount: Double = 0.0
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null
    private var creditData: OnCreditUserBean? = null   //挂账用户
    /**
     * getCommitData treats 1 as a free order, but some checks test == 0 and others != 1.
     */
    private var isOrderFree: Int = 0
    private var orderFreeRemark: String? = null
    private var originalDiscountMoney: Double = 0.0
    private var zeroState = false
    private var zeroUnit = 0


    /**
     * 计算整单传入的数值
     */
    @JvmField
    var TotalMoney: Double = 0.0      //整单成交金额
    @JvmField
    var TotalDiscountMoney: Double = 0.0  //整单优惠后金额
    @JvmField
    var ActivityAmount: Double = 0.0     //整单中活动金额
    @JvmField
    var orderDetailInfo: TableOrderDetail? = null   //订单详情对象

    private var singleAmount = 0.0         //手动单品优惠金额
    private var singleRatio = 1.0           //手动单品优惠比例

    /**
     * Returns a ConsumePlaceOrder when dataType is 2. Otherwise it returns a ConsumeOrderBean, or
     * null when dataType is neither 1 nor 2 and ConsumeType is not 100. Callers must check the
     * runtime type.
     */
    private fun getCommitData(
        dataType: Int, password: String?, tradeNo: String?,
        thirdpartyPayType: String?, paymentConfigBean: PaymentConfigBean?, zeroAmount: Double,
        openDrawer: Boolean
    ): Any? {
        //要传入的订单参数
        var orderBean: ConsumeOrderBean? = null
        var order: ConsumePlaceOrder? = null
        // Member info picked in this checkout wins over the member stored on the loaded order.
        val memID = if (MemberInfo != null) MemberInfo!!.memID else if (orderDetailInfo != null) orderDetailInfo!!.memID else null
        var isSetCommitPaytype = false
        //是否需要把积分抵现作为支付方式传入
        var addPointPayment = orderDetailInfo == null
        if (dataType == 1) {
            // dataType 1 builds only order ID, member, remark, flag and credit account. It skips
            // amounts, activities, coupons and staff, and only payments are added later.
            orderBean = ConsumeOrderBean()
            orderBean.orderID = OrderID
            orderBean.memID = memID
            orderBean.remark = OrderRemark
            orderBean.orderFlag = 2
            if (creditData != null) orderBean.onAccountID = creditData!!.id
        } else {
            //订单参数
            var ConsumeAmount: Double = 0.0    //应付金额
            var consumePoint: Double = 0.0
            var activityDiscount: Double = 0.0
            var singleDiscountAmount: Double = 0.0 //手动单品优惠金额
            var singleDiscountRatio: Double = 0.0   //手动单品优惠比例
            var couponPayAmount: Double = 0.0       //优惠券抵现
            var zeroMoney = zeroAmount              //抹零金额

            //主优惠对象
            var manualDiscountModel: ManualDiscountModel? = null
            if (isOrderFree == 1) {
                //（免单情况）优惠金额和活动金额相加
                singleDiscountAmount = originalDiscountMoney + ActivityAmount
                ConsumeAmount = 0.0
                consumePoint = 0.0
                activityDiscount = 0.0
                singleDiscountRatio = 0.0
                zeroMoney = 0.0
                couponPayAmount = 0.0
            } else {
                if (manualSingleDiscount != null && manualSingleDiscount!!.isManualDiscount == 1) {
                    // With a manual discount, the activity amount is added back because activities
                    // are not applied. For example, 80 + 10 - 0.5 gives 89.5 instead of 79.5.
                    ConsumeAmount = TotalDiscountMoney + ActivityAmount - zeroMoney
                    manualDiscountModel = manualSingleDiscount
                    activityDiscount = 0.0
                } else {
                    activityDiscount = ActivityAmount
                    ConsumeAmount = TotalDiscountMoney - zeroMoney  //应付金额（－抹零）
                }
                singleDiscountAmount = singleAmount
                singleDiscountRatio = singleRatio
                couponPayAmount = couponAmount
                consumePoint = getConsumePoint
            }
            val manualSingle = BusinessUtils.getTotalDiscount(
                activityDiscount, singleDiscountAmount, zeroMoney
            )
            //团购商品金额与团购优惠总额
            var groupPurchaseAmount = 0.0
            var manualDiscountGoods = 0.0
            if (isOrderFree != 1) {
                val amounts = getGroupPurchaseAmount()
                groupPurchaseAmount = amounts[0]
                // The goods discount is capped at what remains after group purchase. For example,
                // a 50 payable with 30 of group purchase caps it at 20.
                manualDiscountGoods = amounts[1].coerceAtMost(CommonUtils.doubleMinus(ConsumeAmount, groupPurchaseAmount, 2))
            }
            //现金应付
            val cashPayAmount = CommonUtils.doubleMinus(ConsumeAmount, getGroupPurchaseAmount()[0], 2)
            if (ConsumeType == 100) {
                orderBean = BusinessUtils.getConsumeOrderData(
                    ConsumeType, true, null, 22, null,
                    0, RoomID, OrderID, PeopleCount, billCode,
                    null, memID, OrderRemark, TotalMoney, ConsumeAmount, manualSingle,
                    consumePoint, activityDiscount, singleDiscountAmount, singleDiscountRatio,
                    zeroMoney, couponPayAmount, HandCode, groupPurchaseAmount,
                    manualDiscountGoods, isOrderFree == 1, orderFreeRemark
                )

                //挂账
                if (creditData != null && orderBean != null && orderBean.order != null) {
                    orderBean.order.onAccountID = creditData!!.id
                }
            }

            //活动数据(免单情况下不传入)
            var actsData: List<ActivityBean>? = null
            if (manualDiscountModel == null) {
                val activities = getActivityViewModel().activitiesLiveData.value
                if (isOrderFree == 0 && activities != null && activities.isNotEmpty()) {
                    val tempActsData: MutableList<ActivityBean> = mutableListOf()
                    val acts = ArrayList<ConsumeOrderBean.ActivitiesBean>()
                    activities.forEach { data ->
                        if (data.actType != 7 && data.isSelect) {
                            tempActsData.add(data)
                            val actBean = ConsumeOrderBean.ActivitiesBean()
                            actBean.actId = data.id
                            actBean.actName = data.actName
                            actBean.activityAmount = data.realReduceAmount
                            acts.add(actBean)
                        }
                    }
                    actsData = tempActsData
                    //防止订单对象是空
                    orderBean?.activities = acts
                }
            }

            //创建商品列表item数据
            var isSingleDiscount = false
            when (ConsumeType) {
                1, 2, 3 -> {
                }
                100 -> {
                    orderBean?.let {
                        it.details = BusinessUtils.getConsumeGoodsDetails(
                            GoodsList, ConsumeAmount, manualSingle, manualDiscountGoods, isOrderFree,
                            actsData, manualDiscountModel
                        )
                        // Set only after details were built on a non-null orderBean, which is what
                        // lets the manual discount block below use orderBean!!.
                        isSingleDiscount = true
                    }
                }
            }
            if (dataType == 2) {
                var manualDiscount = 0
                var manualDiscountAmount = 0.0
                var discountRatio = 0.0
                var isSingleProduct = 0
                var singleProductAmount = 0.0
                var singleProductRatio = 0.0
                var isPointPay = 0
                var pointChange = 0.0
                var pointPayAmount = 0.0
                var pointCashRatio = 0.0
                if (isOrderFree == 0) {
                    if (manualSingleDiscount != null && manualSingleDiscount!!.isManualDiscount == 1) {
                        manualDiscount = manualSingleDiscount!!.isManualDiscount
                        manualDiscountAmount = manualSingleDiscount!!.discountAmount
                        discountRatio = manualSingleDiscount!!.discountRatio
                        manualDiscountModel = manualSingleDiscount
                    }
                    //是否选中了单品优惠操作
                    for (data in operateList) {
                        if (data.operateID == 1 && data.isSelected) {
                            singleProductAmount = singleAmount
                            // Rounds half up to four decimals, so a ratio of 2/3 is sent as
                            // 0.6667.
                            singleProductRatio = BigDecimal.valueOf(singleRatio).setScale(4, RoundingMode.HALF_UP).toDouble()
                            isSingleProduct = 1
                            break
                        }
                    }
                    if (pointPayInfo != null) {
                        pointPayAmount = pointPayInfo!!.payAmount
                        pointChange = pointPayInfo!!.change
                        pointCashRatio = pointCashPrecent
                        isPointPay = 1
                    }
                }
                val printerTicketsSelectBeanBackKitchen = PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen()
                order = ConsumePlaceOrder(
                    isPrintBackKitchen = if (TextUtils.equals(printerTicketsSelectBeanBackKitchen.type, "1")) 1 else 0
                )
                order.order = PlaceOrder(
                    OrderID, creditData?.id, memID, HandCode, manualDiscount,
                    manualDiscountAmount, discountRatio, isSingleProduct, singleProductAmount, singleProductRatio,
                    isOrderFree, orderFreeRemark, if (zeroState) 1 else 0, isPointPay, pointChange,
                    pointPayAmount, pointCashRatio, if (useDiscount == 1) 0 else 1, OrderRemark
                )
                if (isOrderFree == 0) {
                    if (manualDiscountModel == null) {
                        val activities = getActivityViewModel().activitiesLiveData.value
                        if (activities != null && activities.isNotEmpty()) {
                            val actIDs = mutableListOf<String>()
                            for (activityBean in activities) {
                                if (activityBean.isSelect) {
                                    actIDs.add(activityBean.id)
                                }
                            }
                            order.actIDs = actIDs
                        }
                    }
                    if (selectedCouponList != null && selectedCouponList!!.size > 0) {
                        val couponIDs = mutableListOf<String>()
                        for (couponInfo in selectedCouponList!!) {
                            couponIDs.add(couponInfo.id)
                        }
                        order.couponIDs = couponIDs
                    }
                }
                //团购券ID
                val tgCouponIDs = mutableListOf<String>()
                GoodsList?.forEach { selected ->
                    if (selected.groupPurchaseModel != null) {
                        // Every group-purchase model and voucher must carry a tgCouponLogID; a
                        // null one throws here. IDs from goods and from vouchers are appended
                        // without removing duplicates.
                        tgCouponIDs.add(selected.groupPurchaseModel!!.tgCouponLogID!!)
                    }
                }
                if (voucherList.isNotEmpty()) {
                    for (voucher in voucherList) {
                        tgCouponIDs.add(voucher.tgCouponLogID!!)
                    }
                }
                if (tgCouponIDs.isNotEmpty()) {
                    order.tgCouponIDs = tgCouponIDs
                }
                if (ConsumeType == 2) {
                    order.details = BusinessUtils.getConsumeGoodsDetails(
                        GoodsList, ConsumeAmount, manualSingle, manualDiscountGoods, isOrderFree,
                        actsData, manualDiscountModel
                    )
                }
                // Points are already carried by the PlaceOrder fields, so they must not also be
                // added as a payment.
                addPointPayment = false
            } else {
                //判断是否有手动单品优惠情况
                if (isSingleDiscount && manualDiscountModel != null) {
                    if (manualDiscountModel.isManualDiscount == 1) {
                        orderBean!!.order.isManualDiscount = 1               //是否进行了手动单品优惠
                        orderBean.order.manualSingleAmountRatio = manualDiscountModel.discountRatio    //手动单品优惠比率（如8折）
                        orderBean.order.manualSingleAmount = manualDiscountModel.discountAmount    //手动单品优惠金额
                    }
                }

                //优惠券数据
                if (isOrderFree == 0 && selectedCouponList != null && selectedCouponList!!.size > 0) {
                    val selectCoupons = ArrayList<ConsumeOrderBean.ConponsBean>()
                    selectedCouponList!!.forEach {
                        val cubean = ConsumeOrderBean.ConponsBean()
                        cubean.conponSendId = it.id                       //优惠券Send流水号
                        cubean.conponCode = it.conponCode                   //优惠券code
                        cubean.couponAmount = it.couponAmount                //优惠券金额
                        selectCoupons.add(cubean)
                    }
                    orderBean?.conpons = selectCoupons
                }
            }

            //服务人员
            val staffs = StaffList
            if (staffs != null) {
                // orderBean takes precedence when both objects exist.
                if (orderBean != null) {
                    orderBean.staffs = staffs
                } else if (order != null) {
                    order.staffs = staffs
                }
            }
        }
        // Free orders never carry payments.
        if (isOrderFree == 0) {
            val paymethodSize = paytypeSelectedList.size
            val paylist = arrayListOf<PaymentsBean>()
            // Selected payment methods take priority, and the paymentConfigBean argument is used
            // only when none are selected.
            if (paymethodSize > 0) {
                for (i in paytypeSelectedList.indices) {
                    val paymethod = paytypeSelectedList[i]
                    val isPut = setCommitPaytype(paymethod, paylist, tradeNo, thirdpartyPayType)
                    if (isPut && !isSetCommitPaytype) isSetCommitPaytype = true
                }
            } else {
                if (paymentConfigBean != null) { //支付方式不为空
                    isSetCommitPaytype = setCommitPaytype(paymentConfigBean, paylist, tradeNo, thirdpartyPayType)
                }
            }

            //积分抵现
            if (addPointPayment && pointPayInfo != null && pointPayInfo!!.change > 1e-05) {
                val pointPayment = PaymentsBean()
                // This entry carries the point-to-cash deduction: the cash value goes in payAmount
                // and the point payAmount goes in payContent as text.
                pointPayment.paymentCode = "003"
                pointPayment.payAmount = pointPayInfo!!.change
                pointPayment.payContent = "" + pointPayInfo!!.payAmount
                paylist.add(pointPayment)
                isSetCommitPaytype = true
            }

            // Payments are attached only when at least one entry was actually put, so a list with
            // nothing put is never sent.
            if (isSetCommitPaytype) {
                if (orderBean != null) {
                    orderBean.payments = paylist
                } else if (order != null) {
                    order.payments = paylist
                }
            }
        }

        // When both objects exist, order is returned, and the voucher IDs below go only onto
        // orderBean.
        if (order != null) {
            order.memberPwd = password
            order.apiVersionNumber = "100"
            return order
        } else if (orderBean != null) {
            if (voucherList.isNotEmpty()) {
                val groups: MutableList<String> = mutableListOf()
                for (value in voucherList) {
                    groups.add(value.tgCouponLogID!!)
                }
                orderBean.tgCouponLogIDArr = groups
            }
            orderBean.memberPwd = password
            orderBean.setAPIVersionNumber("100")
        }
        return orderBean
    }

    companion object {
        /**
         * Balance plus the given account limit, rounded to two decimals. For example, 100.5 +
         * 20.25 gives 120.75.
         */
        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            return CommonUtils.doubleSum(memberInfo.money, givenAccountMaxAmount, 2)
        }

        /**
         * A null member gives 0.
         */
        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double {
            var money = 0.0
            if (memberInfo != null) {
                money = getMemberMoney(memberInfo, givenAccountMaxAmount)
            }
            return money
        }

        //获取抹零结果
        fun getZeroResult(zeroState: Boolean, zeroUnit: Int, consumeAmount: Double, textView: TextView?): Double {
            var result = consumeAmount
            if (zeroState) {
                var unitTag = ""
                when (zeroUnit) {
                    1 -> { //抹分
                        unitTag = "抹分"
                        result = (result * 10).toLong().toDouble() / 10
                    }
                    2 -> { //抹角
                        unitTag = "抹角"
                        result = result.toLong().toDouble()
                    }
                    3 -> { //抹元
                        unitTag = "抹元"
                        result = (result / 10).toLong().toDouble() * 10
                    }
                }
                textView?.text = unitTag
            }
            return result
        }

        //能否取消会员 - 是否使用了积分或者余额
        fun canDeleteMember(orderDetailInfo: TableOrderDetail?, context: Context?, showMessage: Boolean): Boolean {
            var canUncheckMember = true
            if (orderDetailInfo != null) {
                if (orderDetailInfo.isPointAmount == 1) {
                    canUncheckMember = false
                } else {
                    val payList = orderDetailInfo.payments
                    if (payList != null && payList.isNotEmpty()) {
                        for (payment in payList) {
                            if (payment.paymentCode != null && payment.paymentCode == "002") {
                                canUncheckMember = false
                                break
                            }
                        }
                    }
                }
            }
            if (!canUncheckMember && showMessage) {
                context?.toast("当前订单使用余额、积分不能取消会员")
            }
            return canUncheckMember
        }
    }
}
