package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutActivityItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding

/**
 * Pay screen summary rows for the member discount, promotional activities and coupons. Each update
 * method rewrites its whole row, so calling it again is harmless.
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    @JvmField
    var ActivityAmount = 0.0

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var TotalMoney = 0.0

    @JvmField
    var ConsumeType = -1

    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private lateinit var activityItem: LayoutOrderinfoItemBinding
    private lateinit var couponItem: LayoutOrderinfoItemBinding

    private var useDiscount = 1

    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null

    private var originalDiscountMoney = 0.00
    private var couponAmount = 0.00

    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    // 手动整单优惠引用
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    private fun updateActivityInfo() {
        // A manual whole-order discount takes priority over promotional activities. Its branch
        // returns early, so the activity list is not read or shown.
        if (manualSingleDiscount != null) {
            val discount = manualSingleDiscount!!
            if (discount.isManualDiscount == 1) {
                // 隐藏展开内容
                activityItem.expandActivity.visibility = View.GONE

                // discountRatio is a fraction, so 0.125 becomes 12.5 and is shown as 12.5%.
                val fmt = ParseUtils.numberFormat(discount.discountRatio * 100, 1)
                activityItem.tvItemInfo.text = "手动整单优惠（$fmt%）"
                activityItem.tvItemAmount.text = "-¥${CommonUtils.showDouble(discount.discountAmount, true)}"
                activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))

                // 根据ConsumeType动态获取权限值
                val hasManualDiscountPermission = if (ConsumeType == 100) {
                    // 桌台业务权限
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.manualdiscount")
                } else {
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.manualdiscount")
                }

                if (hasManualDiscountPermission) {
                    activityItem.ivDelete.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE, so the row layout does not shift when the user
                    // lacks permission.
                    activityItem.ivDelete.visibility = View.INVISIBLE
                }

                activityItem.ivMore.visibility = View.GONE
                // The amount text is disabled while a discount is shown. It is enabled only in the
                // "select" prompt state.
                activityItem.tvItemAmount.isEnabled = false

                return
            }
        }

        val activities = getActivityViewModel().activitiesLiveData.value
        val selectedCount = activities?.count { it.isSelect } ?: 0

        if (selectedCount > 0) {
            // 显示展开内容
            activityItem.expandActivity.visibility = View.VISIBLE
            var i = 0
            var tmp_name = ""
            var tmp_resultamount = 0.00
            var canuse_count = 0
            var select_count = 0

            activities?.forEach {
                if (i != 0) {
                    tmp_name += ","
                }
                i = i + 1
                tmp_name += it.actName
                if (it.isSelect) {
                    tmp_resultamount += it.realReduceAmount
                }
                if (it.isCanUse) {
                    canuse_count++
                }
                if (it.isSelect) {
                    select_count++
                }
            }

            // 如果有orderDetailInfo，使用它的活动信息
            if (orderDetailInfo != null) {
                // An existing table order's stored activity amount replaces the sum from the
                // selected activities.
                tmp_resultamount = orderDetailInfo!!.activityAmount
            }

            activityItem.tvItemInfo.text = "可参加${canuse_count}项，生效${select_count}项"

            // 符号
            val symbol: String
            // A negative reduction is an increase, so -5 is shown with "+" and 5.
            if (tmp_resultamount < 0) {
                symbol = "+"
                tmp_resultamount = -tmp_resultamount
            } else {
                symbol = "-"
            }

            activityItem.tvItemAmount.text = "${symbol}¥${CommonUtils.showDouble(tmp_resultamount, true)}"
            activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))

            activityItem.ivDelete.visibility = View.VISIBLE
            activityItem.ivMore.visibility = View.GONE
            activityItem.tvItemAmount.isEnabled = false

            // 动态添加活动项
            activityItem.activityContainer.removeAllViews()

            activities?.filter { it.isSelect }?.forEachIndexed { index, activity ->
                val activityItemBinding = LayoutActivityItemBinding.inflate(
                    layoutInflater,
                    binding.clOrderfree.activityContainer,
                    false
                )

                activityItemBinding.activityName.text = activity.actName
                val amount = activity.realReduceAmount
                val amountSymbol: String
                val actualAmount: Double
                if (amount < 0) {
                    amountSymbol = "+"
                    actualAmount = -amount
                } else {
                    amountSymbol = "-"
                    actualAmount = amount
                }
                activityItemBinding.activityAmount.text = "${amountSymbol}￥${CommonUtils.showDouble(actualAmount, true)}"

                // 只有第一个活动显示修改按钮
                if (index == 0) {
                    activityItemBinding.activityModify.visibility = View.VISIBLE
                    activityItemBinding.activityModify.setOnClickListener {
                        showModifyActivityDialog()
                    }
                } else {
                    activityItemBinding.activityModify.visibility = View.INVISIBLE
                }

                activityItem.activityContainer.addView(activityItemBinding.root)
            }
        } else {
            // 隐藏展开内容
            activityItem.expandActivity.visibility = View.GONE

            activityItem.tvItemInfo.text = ""
            activityItem.tvItemAmount.text = "请选择优惠活动"
            activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_00c08c))
            activityItem.ivDelete.visibility = View.INVISIBLE
            activityItem.ivMore.visibility = View.VISIBLE
            activityItem.tvItemAmount.isEnabled = true
        }
    }

    private fun updateDiscount() {
        if (useDiscount == 1) {
            discountItem.tvItemInfo.text = MemberInfo?.levelName

            // Start from the price after manual price and gift changes, e.g. 100 - 10 - 5 = 85.
            var dis = if (orderDetailInfo != null) {
                orderDetailInfo!!.totalMoney - orderDetailInfo!!.modifyPriceAmount - orderDetailInfo!!.modifyGiveAmount
            } else {
                TotalMoney
            }

            // Subtract the discounted money to get the member discount. From the example, 85 - 70
            // = 15, shown as "-¥15". Without an order, TotalMoney 100 - (80 + 5) gives the same
            // 15.
            dis = if (orderDetailInfo != null) {
                dis - orderDetailInfo!!.discountMoney
            } else {
                dis - (originalDiscountMoney + ActivityAmount)
            }

            val symbol: String
            val actualDis: Double
            // A negative difference means the discount raised the price, so it is shown with "+"
            // and its absolute value.
            if (dis < 0) {
                symbol = "+"
                actualDis = -dis
            } else {
                symbol = "-"
                actualDis = dis
            }

            discountItem.tvItemAmount.text = "${symbol}¥${CommonUtils.showDouble(actualDis, true)}"
            discountItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))

            discountItem.ivDelete.visibility = View.VISIBLE
            discountItem.tvItemAmount.isEnabled = false
        } else {
            discountItem.tvItemInfo.text = ""
            discountItem.tvItemAmount.text = "使用会员折扣"
            discountItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_00c08c))

            discountItem.ivDelete.visibility = View.INVISIBLE
            discountItem.tvItemAmount.isEnabled = true
        }
    }

    private fun resetCoupon(needUpdateTextView: Boolean) {
        couponAmount = 0.00
        selectedCouponList?.let {
            // clear() empties the same list object that updateCouponInfo stored, so anyone else
            // holding it also sees it empty.
            it.clear()
            selectedCouponList = null
        }

        GoodsList?.let { goods ->
            for (i in goods) {
                i.couponAmount = 0.00
            }
        }

        if (needUpdateTextView) {
            updateCouponInfo(null)
        }
    }

    private fun updateCouponInfo(couponBean: List<ConsumeCouponBean>?) {
        // The cast needs an ArrayList or null; any other List type throws ClassCastException. The
        // caller's list is kept as-is, not copied.
        selectedCouponList = couponBean as ArrayList<ConsumeCouponBean>?
        val coupon = couponBean
        if (coupon != null && coupon.isNotEmpty()) {
            // The amount shown comes from the couponAmount field, not from the list, so set the
            // field before calling. resetCoupon zeroes it first and then passes null.
            val couponAmount = couponAmount

            couponItem.tvItemInfo.text = "使用${coupon.size}张"
            couponItem.tvItemAmount.text = "-¥${CommonUtils.showDouble(couponAmount, true)}"
            couponItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))
        } else {
            couponItem.tvItemInfo.text = ""
            couponItem.tvItemAmount.text = "请选择优惠券"
            couponItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_00c08c))
        }
    }
}
