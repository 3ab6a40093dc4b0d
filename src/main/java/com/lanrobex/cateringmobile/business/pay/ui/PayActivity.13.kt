package com.lanrobex.cateringmobile.business.pay.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import kotlin.math.abs

@SuppressLint("SetTextI18n")
class PayActivity : BaseActivity<ActivityPayBinding>()  {
    lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding
    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private lateinit var activityItem: LayoutOrderinfoItemBinding
    private lateinit var modifyDiscountItem: LayoutOrderinfoItemBinding
    private lateinit var giveDiscountItem: LayoutOrderinfoItemBinding
    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding
    private lateinit var pointItem: LayoutOrderinfoItemBinding
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding
    private lateinit var globalZeroItem: LayoutOrderinfoItemBinding
    private lateinit var operateAdapter: OrderOperateAdapter
    private var orderPaymentList: ArrayList<PaymentsBean>? = null
    private var pointPayInfo: PaymentConfigBean? = null
    var manualSingleDiscount: ManualDiscountModel? = null
    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    val voucherList = ArrayList<GroupPurchaseModel>()

    var MemberInfo: MemberInfo? = null
    var ActivityList: ArrayList<ActivityBean>? = null
    var GoodsList: ArrayList<GoodInfoSelected>? = null
    var OrderRemark: String? = null
    var StaffList: ArrayList<TranseServiceStaff>? = null
    private var isOrderFree = 0
    private var pointCashPrecent = 0.0
    private var zeroUnit = 0
    private var zeroState = false
    private var singleRatio = 1.0
    private var singleAmount = 0.0
    private var zeroAmount = 0.0
    var TotalMoney = 0.0
    var TotalDiscountMoney = 0.0
    private var originalDiscountMoney = 0.0
    var ActivityAmount = 0.0
    private var couponAmount = 0.0
    private var globalZeroAmount = 0.0
    private var needPayAmount = 0.0
    private var memPassword: String? = null
    private var useDiscount = 1 // 是否使用会员优惠  1=使用 0=不使用
    @SuppressLint("NotifyDataSetChanged")
    private fun updateOrderInfo(orderDetailInfo: TableOrderDetail, resetPayType: Boolean) {
        MemberInfo = orderDetailInfo.memberInfo
        // The password is cleared on every refresh, so one entered for an earlier member is never
        // reused.
        memPassword = null
        if (MemberInfo != null) {
            val memberInfo = MemberInfo!!
            binding.clMemberinfo.tvMemberName.text = memberInfo.cardName

            binding.clMemberinfo.tvMemberLevel.text = memberInfo.levelName

            binding.clMemberinfo.tvMemberMobile.text = "手机：" + memberInfo.mobile

            binding.clMemberinfo.tvMemberCardno.text = "卡号：" + memberInfo.cardID

            binding.clMemberinfo.tvMemberCouponcount.text = "${memberInfo.couponNum}张"
            binding.clMemberinfo.tvMemberMoney.text = "¥" + CommonUtils.showDouble(memberInfo.money, true)
            binding.clMemberinfo.tvMemberPoint.text = CommonUtils.showDouble(memberInfo.point, false) + ""
            if (orderDetailInfo.isCloseMemDiscounts == 1) {
                useDiscount = 0
                discountItem.tvItemInfo.text = ""
            } else {
                useDiscount = 1
                discountItem.tvItemInfo.text = memberInfo.levelName
            }
            discountItem.root.visibility = View.VISIBLE

            binding.clMemberinfo.root.visibility = View.VISIBLE
            binding.clTitle.tvRight2.visibility = View.GONE
        } else {
            useDiscount = 0
            discountItem.root.visibility = View.GONE
            binding.clMemberinfo.root.visibility = View.GONE
            binding.clTitle.tvRight2.visibility = View.VISIBLE
            // Collapses the member detail through its own toggle, keeping the toggle state
            // consistent once no member is attached.
            if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                binding.clMemberinfo.tvMemberMore.performClick()
            }
        }

        memberInfoChanged()

        TotalMoney = orderDetailInfo.totalMoney
        TotalDiscountMoney = orderDetailInfo.discountMoney
        ActivityAmount = orderDetailInfo.activityAmount
        couponAmount = orderDetailInfo.couponAmount
        var comboCouponRealityAmount = orderDetailInfo.comboCouponRealityAmount
        var voucherCouponRealityAmount = orderDetailInfo.voucherCouponRealityAmount
        zeroState = orderDetailInfo.isZero == 1
        // zeroUnit changes only when zero erasing is on. Otherwise it keeps its previous value.
        if (zeroState) {
            zeroUnit = orderDetailInfo.zeroErasingUnit
        }
        globalZeroAmount = orderDetailInfo.autoZeroAmount

        OrderRemark = orderDetailInfo.remark
        StaffList = orderDetailInfo.staffs as java.util.ArrayList<TranseServiceStaff>?
        isOrderFree = orderDetailInfo.isFreeCharge

        // pointCashPrecent keeps its previous value when point payment is off.
        if (orderDetailInfo.isPointAmount == 1) {
            pointCashPrecent = orderDetailInfo.pointAmountRatio
        }

        orderPaymentList = orderDetailInfo.payments as java.util.ArrayList<PaymentsBean>?
        initOrderPayment(orderPaymentList)

        if (orderDetailInfo.isManualDiscount == 1) {
            // The existing model is reused, so fields not set here survive a refresh.
            if (manualSingleDiscount == null) {
                manualSingleDiscount = ManualDiscountModel()
            }
            manualSingleDiscount?.isManualDiscount = 1
            manualSingleDiscount?.discountAmount = orderDetailInfo.manualSingleAmount
            manualSingleDiscount?.discountRatio = orderDetailInfo.manualSingleAmountRatio
        } else {
            manualSingleDiscount = null
        }

        orderRemarkItem.tvItemValue.text = if (TextUtils.isEmpty(OrderRemark)) null else OrderRemark
        updateOperateState(4, !TextUtils.isEmpty(OrderRemark))

        StaffList?.also { items ->
            orderStaffItem.tvItemValue.text = if (items.size > 0) TableOrderDetailActivity.getShowStaffText(items) else null
            updateOperateState(5, items.size > 0)
        } ?: let {
            orderStaffItem.tvItemValue.text = null
            updateOperateState(5, false)
        }

        val modifyAmount = abs(orderDetailInfo.modifyPriceAmount)
        if (modifyAmount > 0.00) {
            // A positive modifyPriceAmount lowers the price and is shown with "-¥". A negative one
            // raises it and is shown with "+¥".
            val prefix = if (orderDetailInfo.modifyPriceAmount > 0) "-¥" else "+¥"
            modifyDiscountItem.tvItemAmount.text =
                prefix + CommonUtils.deletePoopZero(String.format("%.2f", modifyAmount))
            modifyDiscountItem.root.visibility = View.VISIBLE
        } else {
            modifyDiscountItem.tvItemAmount.text = null
            modifyDiscountItem.root.visibility = View.GONE
        }

        var giveDiscountConfig = false
        if (orderDetailInfo.modifyGiveAmount > 0.00) {
            giveDiscountItem.tvItemAmount.text =
                "-¥" + CommonUtils.deletePoopZero(String.format("%.2f", orderDetailInfo.modifyGiveAmount))
            giveDiscountItem.root.visibility = View.VISIBLE
        } else {
            giveDiscountItem.tvItemAmount.text = null
            giveDiscountItem.root.visibility = View.GONE
        }

        // Delete buttons are shown only for operations that are configured
        var singleConfig = false
        var zeroConfig = false
        // Operation ids as used here: 1 single item, 2 zero erasing, 3 free charge, 4 remark, 5
        // staff, 6 points. The delete icons below depend on which of these are present.
        operateList.forEach {
            when (it.operateID) {
                1 -> {
                    singleConfig = true
                }
                2 -> {
                    zeroConfig = true
                }
                3 -> {
                    it.selected = (isOrderFree == 1)
                    giveDiscountConfig = true
                }
            }
        }
        // For a free order whose free-charge operation is not configured, the delete icon is
        // hidden but keeps its space.
        binding.clOrderfree.ivDelete.visibility = if(isOrderFree == 1 && !giveDiscountConfig) View.INVISIBLE else View.VISIBLE
        orderSingleItem.ivDelete.visibility = if (singleConfig) View.VISIBLE else View.INVISIBLE
        orderZeroItem.ivDelete.visibility = if (zeroConfig) View.VISIBLE else View.INVISIBLE
        operateAdapter.setIsOrderFree(isOrderFree)
        if (isOrderFree != 1) {
            binding.llOrderdiscountinfo.visibility = View.VISIBLE
            binding.clOrderfree.root.visibility = View.GONE
            binding.tvPayamountTitle.visibility = View.VISIBLE
            binding.tvPayamount.visibility = View.VISIBLE
            binding.btnUnionpay.visibility = View.VISIBLE
            binding.rvPaytype.visibility = View.VISIBLE
            binding.llSelectedpaytype.visibility = View.VISIBLE
            // The cast requires usableActList to be a non-null ArrayList whenever the order is not
            // free.
            ActivityList = orderDetailInfo.usableActList as ArrayList<ActivityBean>
            var isUseActivity = 0
            ActivityList?.also { items ->
                var bean: ActivityBean
                // Every activity is first reset to unselected with zero reduction. Only those
                // whose id appears in useActList are selected again, and only the first match
                // supplies the amount.
                items.forEach { it ->
                    bean = it
                    bean.canUse = true
                    bean.select = false
                    bean.realReduceAmount = 0.0
                    orderDetailInfo.useActList?.filter { m ->
                        m.id == bean.id
                    }?.getOrNull(0)?.let { item ->
                        isUseActivity++
                        bean.select = true
                        bean.realReduceAmount = item.activityAmount
                    }
                }
            }
            getActivityViewModel().setUsableActivityList(
                ActivityList,
                MemberInfo,
                GoodsList,
                getCalcWeighableGoodsMode()
            )
            // With no activity in use, an expanded activity list is collapsed.
            if (isUseActivity == 0) {
                if (activityItem.activityContainer.visibility == View.VISIBLE) {
                    activityItem.expandActivity.performClick()
                }
            }
            updateDiscount()
            updateCouponInfo(orderDetailInfo.useCoupon)

            voucherList.clear()
            if (orderDetailInfo.tgCouponList != null) {
                voucherList.addAll(orderDetailInfo.tgCouponList!!)
            }
            updateGroupPurchase()

            var isConfiguryPayConfigure = false
            if (orderDetailInfo.isPointAmount == 1) {
                // 启用积分现金支付后才有积分的计算
                if (pointPayInfo == null) {
                    pointPayInfo = PaymentConfigBean()
                    pointPayInfo!!.code = "003"
                }
                // payAmount holds the number of points used, and change holds the cash they
                // deduct.
                pointPayInfo?.payAmount = orderDetailInfo.pointDeductionNum
                pointPayInfo?.change = orderDetailInfo.pointAmount
                pointItem.tvItemInfo.text = "使用" + CommonUtils.deletePoopZero("${pointPayInfo?.payAmount}") + "积分"
                pointItem.tvItemAmount.text =
                    "-¥" + CommonUtils.deletePoopZero("${pointPayInfo?.change}")
                pointItem.root.visibility = View.VISIBLE
                isConfiguryPayConfigure = true
            } else {
                pointPayInfo = null
                pointItem.root.visibility = View.GONE
                isConfiguryPayConfigure = false
            }
            for (item in operateList) {
                if (item.operateID == 6) {
                    item.selected = isConfiguryPayConfigure
                    break
                }
            }

            // A manual single-order discount replaces the activity amount. The two are never
            // subtracted together. Example: discountMoney 100 with activity 10 gives 90.
            var workActivityAmount =
                if (manualSingleDiscount?.isManualDiscount == 1) manualSingleDiscount!!.discountAmount else ActivityAmount
            TotalDiscountMoney =
                CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney - workActivityAmount))
            // This snapshot is taken before the single-item deduction, so it can be redone from
            // the same base. Example: 90 minus single 5 gives 85.
            originalDiscountMoney = TotalDiscountMoney

            isConfiguryPayConfigure = false
            if (orderDetailInfo.isSingleAmount == 1) {
                // 单品金额
                singleAmount = orderDetailInfo.singleAmount
                singleRatio = orderDetailInfo.singleAmountRatio
                orderSingleItem.tvItemInfo.text =
                    CommonUtils.deletePoopZero(String.format("%.2f", singleRatio * 100.0)) + "%"
                orderSingleItem.tvItemAmount.text =
                    "-¥" + CommonUtils.deletePoopZero(String.format("%.2f", singleAmount))
                orderSingleItem.root.visibility = View.VISIBLE
                isConfiguryPayConfigure = true
            } else {
                // 单品金额
                singleAmount = 0.0
                // A ratio of 1.0 means no single-item discount.
                singleRatio = 1.0
                orderSingleItem.root.visibility = View.GONE
                isConfiguryPayConfigure = false
            }
            for (item in operateList) {
                if (item.operateID == 1) {
                    item.selected = isConfiguryPayConfigure
                    break
                }
            }
            TotalDiscountMoney =
                CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(originalDiscountMoney - singleAmount))
            // The amount due is built in a fixed order. Example: discount total 85, coupon 8,
            // combo 2 gives 75. Then voucher 5 gives 70, points cash 3 gives 67, zero erasing 0.5
            // gives 66.5, and global zero 0.3 gives 66.2.
            needPayAmount = CommonUtils.getDoubleValue(
                CommonUtils.formatFloatNumber(
                    TotalDiscountMoney - couponAmount - comboCouponRealityAmount
                )
            ) // 实收金额 = 折后金额 - 使用优惠劵金额
            // Any non-zero voucher amount is subtracted, so a negative value raises the amount
            // due.
            if (abs(voucherCouponRealityAmount) > 0) {
                needPayAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(needPayAmount - voucherCouponRealityAmount))
            }
            pointPayInfo?.also {
                needPayAmount = CommonUtils.getDoubleValue(
                    CommonUtils.formatFloatNumber(needPayAmount - it.change)
                )
            }

            if (zeroState) {
                zeroAmount = orderDetailInfo.zeroAmount
                // Zero erasing is subtracted before getZeroResult runs, so that call sees the
                // already-erased amount.
                needPayAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(needPayAmount - zeroAmount))
                orderZeroItem.root.visibility = View.VISIBLE
                if(orderZeroItem.tvItemInfo != null) {
                    getZeroResult(true, zeroUnit ,needPayAmount, orderZeroItem.tvItemInfo)
                }
                orderZeroItem.tvItemAmount.text =
                    CommonUtils.deletePoopZero(String.format("-¥%.2f", zeroAmount))
            } else {
                zeroAmount = 0.0
                orderZeroItem.root.visibility = View.GONE
            }
            for (item in operateList) {
                if (item.operateID == 2) {
                    item.selected = zeroState
                    break
                }
            }

            // Global zero erasing applies only when it is positive.
            if (globalZeroAmount > 0.00) {
                needPayAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(needPayAmount - globalZeroAmount))
                globalZeroItem.root.visibility = View.VISIBLE
                globalZeroItem.tvItemAmount.text =
                    CommonUtils.deletePoopZero(String.format("-¥%.2f", globalZeroAmount))
            } else {
                globalZeroItem.root.visibility = View.GONE
            }

            // calcOrderNeedPayAmount always makes the final adjustment, after every deduction
            // above.
            needPayAmount = calcOrderNeedPayAmount(needPayAmount)
        } else {
            binding.clOrderfree.root.visibility = View.VISIBLE
            binding.llOrderdiscountinfo.visibility = View.GONE
            binding.tvPayamountTitle.visibility = View.GONE
            binding.tvPayamount.visibility = View.GONE
            binding.btnUnionpay.visibility = View.GONE
            binding.rvPaytype.visibility = View.GONE
            binding.llSelectedpaytype.visibility = View.GONE
            // A free order takes discountMoney as is. None of the deductions in the other branch
            // apply.
            needPayAmount = orderDetailInfo.discountMoney
        }

        // The pay type is reset only after needPayAmount is final.
        resetSelectedPayType()
        binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(TotalMoney, true)
        updateNeedPayAmount()
        // The selected flags in operateList were changed in place, so the whole list is redrawn.
        binding.rvOrderoperate.adapter?.notifyDataSetChanged()
    }
}
