package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding
import kotlin.math.max

class PayActivity : BaseActivity<ActivityPayBinding>() {
    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var TotalDiscountMoney = 0.0

    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    private var orderPaymentList: ArrayList<PaymentsBean>? = null

    private var zeroState: Boolean = false
    private var zeroUnit: Int = 0
    private var zeroAmount = 0.0


    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    private var paymentInfo: PaymentConfigBean? = null

    private var pointPayInfo: PaymentConfigBean? = null

    private var creditData: OnCreditUserBean? = null

    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private lateinit var activityItem: LayoutOrderinfoItemBinding
    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding
    private lateinit var globalZeroItem: LayoutOrderinfoItemBinding
    private lateinit var pointItem: LayoutOrderinfoItemBinding
    private lateinit var couponItem: LayoutOrderinfoItemBinding

    private var needPayAmount: Double = 0.0

    private var isOrderFree = 0


    private var couponAmount = 0.0

    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()

    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()

    private var useDiscount: Int = 1


    /**
     * Deduction order matters: coupon first, then points, then both group purchase amounts, a
     * clamp at zero, then rounding. Any selected pay types are cleared at the end because their
     * amounts were split against the old total.
     */
    private fun payAmountChanged(isCouponChanged: Boolean = false, isResetCoupon: Boolean = false) {
        if (isResetCoupon) {
            resetCoupon(true)
        }

        needPayAmount =
            CommonUtils.doubleMinus(TotalDiscountMoney, couponAmount, 2)

        pointPayInfo?.run {
            // When the remaining amount cannot absorb the points change, the point item's delete
            // action runs instead of a partial deduction.
            if (needPayAmount < change) {
                processOrderItemAction(pointItem.ivDelete)
            } else needPayAmount -= change
        }

        val groupPurchaseAmount = getGroupPurchaseAmount()
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[0], 2)
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[1], 2)

        needPayAmount = max(0.0, needPayAmount)

        if (zeroState) {
            // The rounding text is only passed when the row is visible, so a hidden row is never
            // written to.
            val tvItemInfo = if (orderZeroItem.root.visibility == View.VISIBLE) orderZeroItem.tvItemInfo else null
            val zeroResult = getZeroResult(true,
                            zeroUnit,
                            needPayAmount,
                            tvItemInfo
                    )
            // zeroAmount is the part rounded away. For example, 12.37 rounded to 12.30 gives 0.07,
            // shown as "-¥0.07".
            zeroAmount = CommonUtils.doubleMinus(
                    needPayAmount,
                    zeroResult, 2)
            needPayAmount = CommonUtils.doubleHalfUp(zeroResult, 2)

            if (tvItemInfo != null){
                orderZeroItem.tvItemAmount.text = CommonUtils.deletePoopZero(String.format("-¥%.2f", zeroAmount))
            }
        } else {
            zeroAmount = 0.0
        }

        val sysParam = AccountManager.accountLiveData.value?.sysArguments
        val orderFreeAmount = CalcProductPrice.processPrecision(1, needPayAmount, sysParam).toDouble()

        // The precision-based free amount only shows its row when positive. needPayAmount itself
        // is left unchanged here.
        globalZeroAmount = CommonUtils.doubleMinus(needPayAmount,orderFreeAmount, 2)

        if (globalZeroAmount > 0) {
            globalZeroItem.root.visibility = View.VISIBLE
            globalZeroItem.tvItemAmount.text = CommonUtils.deletePoopZero(String.format("-¥%.2f", globalZeroAmount))
        } else {
            globalZeroItem.root.visibility = View.GONE
        }
        updateNeedPayAmount()

        resetSelectedPayType()
    }

    private var globalZeroAmount = 0.0
    private fun resetSelectedPayType() {
        // map is used only for its side effects. The flags are reset on the beans before the list
        // is cleared, so the pay type adapter redraws them unselected.
        paytypeSelectedList.map {
            it.change = 0.0
            it.payAmount = 0.0
            it.isSelected = false
        }
        paytypeSelectedList.clear()
        binding.llSelectedpaytype.removeAllViews()
        paytypeValueList.clear()
        payTypeValueChanged(-10, null)
        creditData = null
        paymentInfo?.run {
            this.change = 0.0
            this.payAmount = 0.0
            this.isSelected = false
        }
        paymentInfo = null
        binding.rvPaytype.adapter?.notifyDataSetChanged()
    }

    private fun reCalcProductPrice() {
        GoodsList?.run {
            var count = this.size
            if (count > 0) {
                // Removed items shift the list, so the index only advances for kept items
                var i = 0
                while (i < count) {
                    val item = this[i]
                    // Items with goodsType 4 are dropped from GoodsList itself, not from a copy.
                    // The others are repriced, with the member applied only while useDiscount is
                    // 1.
                    if (item.goodsData?.goodsType == 4){
                        this.remove(item)
                        count--
                    }else{
                        CalcProductPrice.calcProductPrice(
                            item,
                            if (useDiscount == 1) MemberInfo else null,
                            getActivityViewModel().activitiesLiveData.value,
                            manualSingleDiscount,
                            getCalcWeighableGoodsMode())
                        i++
                    }
                }
            }
        }
        updateTotalData(false)
    }

    /**
     * 获取计算称重方式
     */
    private fun getCalcWeighableGoodsMode() = orderDetailInfo?.run{this.calcWeighableGoodsMode}?:AccountManager.accountLiveData.value?.run {this.sysArguments?.run {this.calcWeighableGoodsMode}?:0}?:0

    private fun reCalcOrderAmount(isDeleteOrder: Boolean = false, reCalcPrice: Boolean = false) {
        if (reCalcPrice) {
            if (isDeleteOrder) {
                // The activity deduction is kept while a manual discount is active
                // (isManualDiscount() == 1).
                if (!(manualSingleDiscount?.run { this.isManualDiscount() == 1 } == true)){
                    // Each deduction is cleared through its own delete handler, so every row
                    // updates the same way as a manual delete.
                    activityItem.ivDelete.performClick()
                }
                discountItem.ivDelete.performClick()
                orderSingleItem.ivDelete.performClick()
                couponItem.ivDelete.performClick()
                pointItem.ivDelete.performClick()
                binding.clOrderfree.ivDelete.performClick()
                resetSelectedPayType()
                useDiscount = 1
            }
            reCalcProductPrice()
            updateGroupPurchase()
        } else {
            updateTotalData(false)
        }

        isOrderFree = 0

        // Coupons are reset only when product prices were recalculated.
        if (reCalcPrice)
            payAmountChanged(isResetCoupon = true)
        if (MemberInfo != null) {
            updateDiscount()
            discountItem.root.visibility = View.VISIBLE
        } else discountItem.root.visibility = View.GONE
    }

    private fun updateNeedPayAmount() {
        var amount = needPayAmount
        // The sign is split off so the minus comes before the currency sign. For example, -3.5
        // becomes "-¥" followed by showDouble(3.5).
        val halfWay = if (amount < 0) {
            amount = -amount
            "-"
        } else {
            ""
        }
        binding.tvPayamount.text =
            "$halfWay\u00A5${CommonUtils.showDouble(amount, true)}"
    }

    /**
     * This subtracts the payments already recorded on the order, and the result can go negative.
     * With a null or empty list the input is returned without reformatting.
     */
    private fun calcOrderNeedPayAmount(needPayAmount: Double): Double {
        var payM = needPayAmount
        orderPaymentList?.run {
            if (this.size > 0) {
                for (item in this) {
                    payM -= item.payAmount
                }
                payM = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(payM))
            }
        }
        return payM
    }
}
