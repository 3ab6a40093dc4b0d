package com.lanrobex.cateringmobileOld.business.pay.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {

    //region 对外数据属性
    @JvmField
    var ActivityAmount = 0.0
    //原始订单金额
    @JvmField
    var TotalMoney = 0.0
    //原始订单可优惠金额
    @JvmField
    var TotalDiscountMoney = 0.0
    private var originalDiscountMoney = 0.0
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null
    @JvmField
    var MemberInfo: MemberInfo? = null
    //点钟员工的列表
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null
    //endregion

    //region 私有数据属性
    private var isOrderFree = 0// 1是 0否
    // 操作选项数据列表
    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    // 操作选项适配器
    private lateinit var operateAdapter: OrderOperateAdapter

    private lateinit var discountItem: LayoutOrderinfoItemBinding
    // 优惠券总额
    private var couponAmount = 0.0
    private lateinit var couponItem: LayoutOrderinfoItemBinding
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null
    private lateinit var groupPurchaseItem: LayoutOrderinfoItemBinding
    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding
    private lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding
    // 点钟提成员工
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding

    private lateinit var pointItem: LayoutOrderinfoItemBinding
    // 积分支付信息
    private var pointPayInfo: PaymentConfigBean? = null

    internal val voucherList = ArrayList<GroupPurchaseModel>()
    //是否使用了会员折扣
    private var useDiscount = 1

    private fun updateDiscount() {
        // A value of 1 means the member discount is applied.
        if (useDiscount == 1) {
            discountItem.tvItemInfo.text = MemberInfo?.levelName ?: "会员等级"
            // Amount shown as the member discount is the order total minus the discountable base
            // plus the activity amount. For example, 100 − (80 + 5) gives 15.
            val discountMoney = TotalMoney - (originalDiscountMoney + ActivityAmount)
            discountItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(discountMoney, true)
            discountItem.tvItemAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FF4D48
                )
            )
            discountItem.ivDelete.visibility = View.VISIBLE
            // Amount text is clickable only while the discount is off, where it acts as the "use
            // discount" action.
            discountItem.tvItemAmount.isEnabled = false
        } else {
            discountItem.tvItemInfo.text = ""
            discountItem.tvItemAmount.text = "使用会员折扣"
            discountItem.tvItemAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_00c08c
                )
            )
            // INVISIBLE keeps the delete icon's space so the row layout does not shift.
            discountItem.ivDelete.visibility = View.INVISIBLE
            discountItem.tvItemAmount.isEnabled = true
        }
    }

    /***
     * 清空已选优惠券及商品上的券金额
     */
    private fun resetCoupon(updateText: Boolean) {
        couponAmount = 0.0
        // Clears the list object itself, so any other holder of the same list sees it emptied.
        selectedCouponList?.run {
            clear()
            selectedCouponList = null
        }
        GoodsList?.forEach {
            it.couponAmount = 0.0
        }
        // With false, the coupon row keeps its old text until updated elsewhere.
        if (updateText) {
            updateCouponInfo(null)
        }
    }

    private fun updateCouponInfo(couponList: List<ConsumeCouponBean>?) {
        // Callers must pass an ArrayList or null; any other List type fails this cast.
        selectedCouponList = couponList as ArrayList<ConsumeCouponBean>?
        if (couponList == null || couponList.size <= 0) {// 选中的优惠券被删完
            couponItem.tvItemInfo.text = ""
            couponItem.tvItemAmount.text = "请选择优惠券"
            couponItem.tvItemAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_00c08c
                )
            )
        } else {
            // The shown amount comes from couponAmount, not from the list, so it must be set
            // before this call.
            val couponMoney = couponAmount
            couponItem.tvItemInfo.text = "使用" + couponList.size + "张"
            couponItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(couponMoney, true)
            couponItem.tvItemAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FF4D48
                )
            )
        }
    }

    fun updateGroupPurchase() {
        var goodsCouponTotal = 0.0
        var voucherCouponTotal = 0.0
        val couponList = ArrayList<GroupPurchaseModel>()
        GoodsList?.forEach {
            if (it.groupPurchaseModel != null) {
                it.groupPurchaseModel?.run {
                    // Writes the good's discount price into its own group purchase model, so the
                    // model held by GoodsList is changed too.
                    couponRealAmount = it.discountPrice
                    couponList.add(this)
                    goodsCouponTotal =
                        DoubleCalculator.addition(goodsCouponTotal, it.discountPrice)
                }
            }
        }
        voucherList.forEach {
            it.couponRealAmount = it.couponPrice
            couponList.add(it)
            voucherCouponTotal = DoubleCalculator.addition(voucherCouponTotal, it.couponPrice)
        }
        // Only the voucher total is capped at the discountable amount; goods-bound coupons are
        // added uncapped. For example, vouchers of 30 with a cap of 20 give 20, plus 10 from goods
        // gives 30.
        val realCoupon = voucherCouponTotal.coerceAtMost(TotalDiscountMoney)
        val couponTotal =
            DoubleCalculator.addition(goodsCouponTotal, realCoupon)
        if (couponList.size > 0) {
            groupPurchaseItem.root.visibility = View.VISIBLE
            groupPurchaseItem.tvItemAmount.text = "¥$couponTotal"
        } else {
            groupPurchaseItem.root.visibility = View.GONE
        }
        // The listener is replaced on each call, so the list opened is the one built by the latest
        // call. The result comes back under request code 1003.
        groupPurchaseItem.root.setOnClickListener {
            ARouter.getInstance()
                .build("/pay/groupCouponList")
                .withParcelableArrayList(
                    "couponList",
                    couponList
                )
                .navigation(
                    this,
                    1003
                )
        }
    }

    /***
     * 操作状态变更，tag 为操作项ID
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateOperateState(tag: Int, isSelect: Boolean) {
        val operateView = when (tag) {
            1 -> orderSingleItem.root
            2 -> orderZeroItem.root
            3 -> binding.clOrderfree.root
            4 -> orderRemarkItem.root
            5 -> {
                val view = orderStaffItem.root
                // Staff count falls to 0 when the item is deselected or no staff list is set.
                operateAdapter.staffCount = if (isSelect && StaffList != null) StaffList!!.size else 0
                view
            }
            6 -> {
                pointItem.root
            }
            else -> null
        }
        // Tags outside 1 to 6 map to null and do nothing.
        operateView?.run {
            if (tag == 6) {
                if (isSelect) {
                    if(pointPayInfo != null){
                        pointItem.tvItemInfo.text = "使用" + CommonUtils.deletePoopZero("" + pointPayInfo!!.payAmount) + "积分"
                        pointItem.tvItemAmount.text =
                            "-¥" + CommonUtils.deletePoopZero("" + pointPayInfo!!.change)
                    }
                } else {
                    // Deselecting points drops the payment info, so a later select shows the old
                    // text until new info is set.
                    pointPayInfo = null
                }
            }
            // Selecting an item that is already shown stops here, so the list and layout are not
            // touched again. The staff count and point text above are still refreshed first.
            if (isSelect && this.visibility == View.VISIBLE) return
            for (operate in operateList) {
                if (operate.operateID == tag) {
                    operate.isSelected = isSelect
                    binding.rvOrderoperate.adapter?.notifyDataSetChanged()
                    break
                }
            }
            // Free order swaps the whole payment area for the free-order panel and returns, so the
            // other-info container below is never recalculated for tag 3.
            if (tag == 3) {
                if (isSelect) {
                    isOrderFree = 1
                    binding.clOrderfree.root.visibility = View.VISIBLE
                    binding.llOrderdiscountinfo.visibility = View.GONE
                    binding.tvPayamountTitle.visibility = View.GONE
                    binding.tvPayamount.visibility = View.GONE
                    binding.btnUnionpay.visibility = View.GONE
                    binding.rvPaytype.visibility = View.GONE
                    binding.llSelectedpaytype.visibility = View.GONE
                } else {
                    isOrderFree = 0
                    binding.llOrderdiscountinfo.visibility = View.VISIBLE
                    binding.clOrderfree.root.visibility = View.GONE
                    binding.tvPayamountTitle.visibility = View.VISIBLE
                    binding.tvPayamount.visibility = View.VISIBLE
                    binding.btnUnionpay.visibility = View.VISIBLE
                    binding.rvPaytype.visibility = View.VISIBLE
                    binding.llSelectedpaytype.visibility = View.VISIBLE
                }
                operateAdapter.setIsOrderFree(isOrderFree)
                return
            } else {// 其它操作项
                if (isSelect) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // Only remark (4) and staff (5) live in the other-info container, so other tags end
            // here.
            if (tag != 4 &&
                tag != 5
            ) {
                return
            }
            var shouldVisible = false
            // The staff divider is shown only when the remark row is visible too. The container
            // hides once both rows are gone.
            if (orderStaffItem.root.visibility == View.VISIBLE) {
                shouldVisible = true
                if (orderRemarkItem.root.visibility == View.VISIBLE) {
                    orderStaffItem.vItemline.visibility = View.VISIBLE
                } else {
                    orderStaffItem.vItemline.visibility = View.GONE
                }
            } else if (orderRemarkItem.root.visibility == View.VISIBLE) {
                shouldVisible = true
            }
            if (shouldVisible) {
                binding.llOrderotherinfo.visibility = View.VISIBLE
            } else {
                binding.llOrderotherinfo.visibility = View.GONE
            }
        }
    }
}
