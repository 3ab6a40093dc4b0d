package com.lanrobex.cateringmobileOld.business.pay.ui

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding
import com.lanrobex.cateringmobileOld.business.pay.vm.OrderPayViewModel
import kotlin.math.max

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private val orderPayViewModel by viewModels<OrderPayViewModel>()

    private var zeroState = false
    private var singleRatio: Double = 1.0
    private var singleAmount = 0.0
    private var zeroAmount = 0.0
    private var needPayAmount = 0.0
    private var couponAmount = 0.0
    @JvmField
    var TotalMoney = 0.0
    @JvmField
    var TotalDiscountMoney = 0.0
    @JvmField
    var ActivityAmount = 0.0
    private var originalDiscountMoney = 0.0
    @JvmField
    var GiveMoney = 0.0
    @JvmField
    var GivePoint = 0.0
    private var getConsumePoint = 0.0
    private var zeroUnit = 0

    private var memPassword: String? = null

    @JvmField
    var MemberInfo: MemberInfo? = null
    private var creditData: OnCreditUserBean? = null
    private var isOrderFree = 0
    private var paymentInfo: PaymentConfigBean? = null
    private var pointPayInfo: PaymentConfigBean? = null
    private val paytypeSelectedList: ArrayList<PaymentConfigBean> = ArrayList()
    private val paytypeValueList: ArrayList<LayoutPaytypeValueitemBinding> = ArrayList()
    internal val voucherList: ArrayList<GroupPurchaseModel> = ArrayList()
    private var useDiscount: Int = 1
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding
    private lateinit var pointItem: LayoutOrderinfoItemBinding
    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private lateinit var activityItem: LayoutOrderinfoItemBinding
    private lateinit var couponItem: LayoutOrderinfoItemBinding

    private fun totalAmountChanged() {
        // Example: a base of 100 with singleRatio 0.85 gives singleAmount 15.00, shown as "85%"
        // and "-¥15".
        singleAmount =
            CommonUtils.doubleMulti(getSingleBase(), 1 - singleRatio, 2)
        if (orderSingleItem.root.visibility == View.VISIBLE) {
            orderSingleItem.tvItemInfo.text = CommonUtils.deletePoopZero(
                String.format(
                    "%.2f",
                    singleRatio * 100
                )
            ) + "%"
            orderSingleItem.tvItemAmount.text =
                "-¥" + CommonUtils.deletePoopZero(
                    String.format(
                        "%.2f",
                        singleAmount
                    )
                )
        }
        // This starts from originalDiscountMoney each time, so repeated calls do not stack the
        // single discount.
        TotalDiscountMoney =
            CommonUtils.doubleHalfUp(
                CommonUtils.doubleMinus(
                    originalDiscountMoney,
                    singleAmount,
                    2
                ), 2
            )
        payAmountChanged(false, true)
    }

    /**
     * Group purchase activity amounts are excluded from the single discount base, and the base is
     * clamped at zero.
     */
    private fun getSingleBase(): Double {
        val groupPurchaseAmount = getGroupPurchaseAmount()
        return (CommonUtils.doubleMinus(
            originalDiscountMoney,
            groupPurchaseAmount[0],
            2
        )).coerceAtLeast(0.0)
    }

    /**
     * Index 0 is the summed discountPrice of goods that have a group purchase, and index 1 is the
     * summed voucher couponPrice. Both are 0 when the lists are empty or GoodsList is null.
     */
    private fun getGroupPurchaseAmount(): DoubleArray {
        var activityAmount = 0.0
        var couponAmount = 0.0
        for (voucher in voucherList) {
            couponAmount = CommonUtils.doubleSum(couponAmount, voucher.couponPrice)
        }
        if (GoodsList != null) {
            for (good in GoodsList!!) {
                if (good.groupPurchaseModel != null) {
                    activityAmount = CommonUtils.doubleSum(activityAmount, good.discountPrice)
                }
            }
        }
        return doubleArrayOf(activityAmount, couponAmount)
    }

    /**
     * The order matters: coupon reset, coupon, point pay, group purchase activity and coupons,
     * clamp at zero, then zeroing. Zeroing must see the final amount, or zeroAmount would be
     * wrong.
     */
    private fun payAmountChanged(isCouponChanged: Boolean, resetCoupon: Boolean) {
        if (resetCoupon) resetCoupon(true)
        needPayAmount = CommonUtils.doubleMinus(
            TotalDiscountMoney,
            couponAmount, 2
        )
        if (pointPayInfo != null) {
            // A point payment larger than what is still due is removed instead of being
            // subtracted.
            if (needPayAmount < pointPayInfo!!.change) {
                processOrderItemAction(pointItem.ivDelete)
            } else {
                needPayAmount -= pointPayInfo!!.change
            }
        }
        val groupPurchaseAmount = getGroupPurchaseAmount()
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[0], 2)
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[1], 2)
        // Discounts can exceed the total, so the amount due never goes below zero.
        needPayAmount = max(0.0, needPayAmount)

        if (zeroState) {
            val zeroResult = getZeroResult(
                true, needPayAmount,
                if (orderZeroItem.root.visibility == View.VISIBLE) orderZeroItem.tvItemInfo else null
            )
            // Example: due 12.37 with zeroUnit 1 gives zeroResult 12.3 and zeroAmount 0.07.
            zeroAmount = CommonUtils.doubleMinus(needPayAmount, zeroResult, 2)
            needPayAmount = CommonUtils.doubleHalfUp(zeroResult, 2)
            if (orderZeroItem.root.visibility == View.VISIBLE) {
                orderZeroItem.tvItemAmount.text = CommonUtils.deletePoopZero(
                    String.format(
                        "-¥%.2f",
                        zeroAmount
                    )
                )
            }
        } else {
            zeroAmount = 0.0
        }
        // the part cut off by the precision setting counts as zeroed amount
        val preciseAmount = CalcProductPrice.processPrecision(
            1, needPayAmount,
            AccountManager.accountLiveData.value?.sysArguments
        ).toDouble()
        val remainingDiff = CommonUtils.doubleMinus(needPayAmount, preciseAmount, 2)
        if (remainingDiff > 0.0) {
            zeroAmount += remainingDiff
        }
        binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needPayAmount, true)
        // Any change to the amount due drops all chosen pay types, so their split amounts never
        // refer to an older total.
        resetSelectedPayType()
    }

    private fun resetSelectedPayType() {
        for (type in paytypeSelectedList) {
            type.change = 0.0
            type.payAmount = 0.0
            type.isSelected = false
        }
        paytypeSelectedList.clear()
        binding.llSelectedpaytype.removeAllViews()
        paytypeValueList.clear()
        payTypeValueChanged(-10, null)
        creditData = null
        paymentInfo?.let {
            it.change = 0.0
            it.payAmount = 0.0
            it.isSelected = false
            paymentInfo = null
        }
        binding.rvPaytype.adapter?.notifyDataSetChanged()
    }

    private fun reCalcProductPrice() {
        GoodsList?.let {
            var groupIndex = 0
            var goodsCount = it.size
            while (groupIndex < goodsCount) {
                val selectedGood = it[groupIndex]
                if (selectedGood.goodsData != null) {
                    if (selectedGood.goodsData?.goodsType == 4) {
                        // goods of type 4 are dropped; the next one moves up to the same index
                        it.remove(selectedGood)
                        goodsCount--
                        continue
                    }
                }
                CalcProductPrice.calcProductPrice(
                    selectedGood,
                    MemberInfo.takeIf { _ -> useDiscount == 1 },
                    getActivityViewModel().activitiesLiveData.value,
                    manualSingleDiscount,
                    1,
                )
                groupIndex += 1
            }
        }
        updateTotalData(isSetActivity = false)
    }

    private fun reCalcOrderAmount(resetOrderData: Boolean, reCalcPrice: Boolean) {
        if (reCalcPrice) {
            if (resetOrderData) {
                // Under a manual discount the activity row is kept, and only the other order rows
                // are cleared.
                if (manualSingleDiscount?.isManualDiscount() != 1) {
                    activityItem.ivDelete.performClick()
                }
                // Each delete click runs its row's own removal handling, so a reset clears state
                // the same way a user tap would.
                discountItem.ivDelete.performClick()
                orderSingleItem.ivDelete.performClick()
                couponItem.ivDelete.performClick()
                pointItem.ivDelete.performClick()
                binding.clOrderfree.ivDelete.performClick()
                resetSelectedPayType()
                // A reset turns member discounts back on for the price recalculation that follows.
                useDiscount = 1
            }
            reCalcProductPrice()
            updateGroupPurchase()
        } else {
            updateTotalData(false)
        }
        isOrderFree = 0
        // Without a price recalculation, the amount due still flows from updateTotalData through
        // totalAmountChanged.
        if (reCalcPrice) payAmountChanged(false, true)
        if (MemberInfo != null) {
            updateDiscount()
            discountItem.root.visibility = View.VISIBLE
        } else {
            discountItem.root.visibility = View.GONE
        }
    }

    /**
     * Truncates rather than rounds, toward zero, by zeroUnit: 1 keeps one decimal (12.37 -> 12.3),
     * 2 keeps whole units (12.37 -> 12.0), 3 keeps tens (127.5 -> 120.0). Any other unit leaves
     * the amount unchanged and the label empty.
     */
    private fun getZeroResult(
        zeroState: Boolean,
        consumeAmount: Double,
        textView: TextView?
    ): Double {
        var consumeResult = consumeAmount
        if (zeroState) {
            when (zeroUnit) {
                1 -> {
                    consumeResult = (consumeResult * 10).toLong() / 10.0
                    "抹分"
                }

                2 -> {
                    consumeResult = consumeResult.toLong().toDouble()
                    "抹角"
                }

                3 -> {
                    consumeResult = (consumeResult / 10).toLong() * 10.0
                    "抹元"
                }

                else -> ""
            }.let {
                // The label is written only when a view is passed, so a hidden zero row is left
                // untouched.
                textView?.text = it
            }
        }
        return consumeResult
    }

    internal fun updateTotalData(isSetActivity: Boolean) {
        var activitySinglePromotionAmount = 0.0
        var activityMinusAmount = 0.0
        // Totals are reset first, so with a null or empty GoodsList they stay 0.
        TotalMoney = 0.0
        TotalDiscountMoney = 0.0
        getConsumePoint = 0.0
        ActivityAmount = 0.0
        GiveMoney = 0.0
        GivePoint = 0.0
        var totalCount = 0.0
        var hasWeight = false
        var showTotalCount = 0.0
        GoodsList?.let {
            if (it.size <= 0) return@let
            CalcProductPrice.calcProductTotalPrice(
                GoodsList,
                MemberInfo,
                manualSingleDiscount,
                1,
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
                        hasWeight = calcedHasWeightGood
                        showTotalCount = calcedShowTotalCount
                    }
                }
            )
        }
        // The activity view model needs the discounted total before it calculates activities.
        getActivityViewModel().updateConsumeAmount(TotalDiscountMoney)
        getActivityViewModel().startCalculateActivity()
        ActivityAmount = getActivityViewModel().activityAmount
        // With a manual discount active, single promotions and gift money or points are not
        // applied.
        if (manualSingleDiscount?.isManualDiscount() != 1) {
            activitySinglePromotionAmount = CalcProductPrice.calcActivity7(GoodsList)
            getActivityViewModel().memberActivity?.run {
                GiveMoney = this.giveMoney
                GivePoint = this.givePoint
            }
        }
        getActivityViewModel().activitiesLiveData.postValue(getActivityViewModel().activitiesLiveData.value)
        getConsumePoint += GivePoint
        TotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalMoney))
        TotalDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        // Points keep three decimals, while money keeps the formatFloatNumber precision.
        getConsumePoint = CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))
        GiveMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(GiveMoney))
        ActivityAmount += activitySinglePromotionAmount
        activityMinusAmount = ActivityAmount
        TotalDiscountMoney = CommonUtils.doubleMinus(
            TotalDiscountMoney,
            activityMinusAmount
        )
        // This snapshot is taken after activities and before the single discount, and
        // totalAmountChanged derives from it.
        originalDiscountMoney = TotalDiscountMoney
        binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(TotalMoney, true)
        TotalDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        needPayAmount = TotalDiscountMoney
        binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needPayAmount, true)
        // This call recomputes TotalDiscountMoney and the amount due, replacing the values set
        // above.
        totalAmountChanged()
    }

    private fun verifyPassword(password: String) {
        memPassword = password
        // This requires MemberInfo to be set. The password is stored before the check is sent.
        orderPayViewModel.checkMemberPwd(MemberInfo!!.memID, password)
    }

}
