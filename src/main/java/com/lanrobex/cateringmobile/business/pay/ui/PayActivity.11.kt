package com.lanrobex.cateringmobile.business.pay.ui

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import kotlin.math.abs

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding            //单点金额
    internal lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding            //订单备注
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding//指定服务员
    private lateinit var groupPurchaseItem: LayoutOrderinfoItemBinding          //团购券
    private lateinit var pointItem: LayoutOrderinfoItemBinding                  //积分
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding              //抹零
    @JvmField var orderDetailInfo: TableOrderDetail? = null                     //订单详情
    @JvmField var ConsumeType = -1                                              //消费方式
    private var pointPayInfo: PaymentConfigBean? = null                         //积分支付配置信息
    private var isOrderFree = 0                                                 //整单免单

    private lateinit var operateAdapter: OrderOperateAdapter

    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    internal val voucherList = ArrayList<GroupPurchaseModel>()                                      //团购券

    @JvmField var GoodsList: ArrayList<GoodInfoSelected>? = null                //商品列表
    @JvmField var StaffList: ArrayList<TranseServiceStaff>? = null              //员工列表
    private var originalDiscountMoney = 0.0                     //原始优惠金额
    @JvmField var TotalDiscountMoney = 0.0                      //优惠金额
    private var singleRatio = 1.0                              //单点折扣比例
    private var singleAmount = 0.0                     //单点折扣金额




    //更新操作状态
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateOperateState(tag: Int, isSelect: Boolean) {
        val itemView: View? = when (tag) {
            3 -> binding.clOrderfree.root                                                           //整单免单
            4 -> orderRemarkItem.root                                                               //订单备注
            5 -> {                                                                                  //指定服务员
                // A missing staff list is reported to the adapter as 0, the same as deselecting.
                val staffCount = if (isSelect && StaffList != null) StaffList!!.size else 0
                operateAdapter.setStaffCount(staffCount)
                orderStaffItem.root
            }
            1 -> orderSingleItem.root                                                               //单点金额
            2 -> orderZeroItem.root                                                                 //抹零
            6 -> pointItem.root                                                                     //积分
            else -> null
        }
        if (itemView != null) {
            // Points text is set before the early return below so a repeated select still shows
            // the latest payAmount and change. Deselecting drops the points config.
            if (tag == 6) {
                if (isSelect) {
                    if (pointPayInfo != null) {
                        //使用积分
                        pointItem.tvItemInfo.text =
                            "使用${CommonUtils.deletePoopZero("" + pointPayInfo!!.payAmount)}积分"
                        //积分抵现
                        pointItem.tvItemAmount.text =
                            "-¥${CommonUtils.deletePoopZero("" + pointPayInfo!!.change)}"
                    }
                } else {
                    pointPayInfo = null
                }

            }
            //已选中且已显示时不再重复处理
            if (isSelect && itemView.visibility == View.VISIBLE) return


            // Only the first entry with a matching operateID is updated.
            for (data in operateList) {
                if (data.operateID == tag) {
                    data.isSelected = isSelect
                    binding.rvOrderoperate.adapter?.notifyDataSetChanged()
                    break
                }
            }
            // Whole-order free returns before the generic show/hide below. Its own row is shown
            // and the discount, pay amount, pay-type and union-pay views are hidden, then restored
            // on deselect.
            if (tag == 3) {
                //整单免单特殊处理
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
            }
            if (isSelect) {
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
            }
            // Remark and staff share llOrderotherinfo, so it is hidden only when neither row is
            // visible. The staff divider shows only when the remark row is also visible below it.
            if (tag == 5 || tag == 4) {
                var isShowOtherInfo = false
                if (orderStaffItem.root.visibility == View.VISIBLE) {
                    isShowOtherInfo = true
                    if (orderRemarkItem.root.visibility == View.VISIBLE) {
                        orderStaffItem.vItemline.visibility = View.VISIBLE
                    } else {
                        orderStaffItem.vItemline.visibility = View.GONE
                    }
                } else if (orderRemarkItem.root.visibility == View.VISIBLE) {
                    isShowOtherInfo = true
                }
                if (isShowOtherInfo) {
                    binding.llOrderotherinfo.visibility = View.VISIBLE
                } else {
                    binding.llOrderotherinfo.visibility = View.GONE
                }
            }
        }
    }

    //总额发生变化
    private fun totalAmountChanged() {
        // The single discount is base × (1 − ratio), rounded to 2 places. For base 100 and ratio
        // 0.85 that is 15, shown as 85% and -¥15.
        singleAmount = CommonUtils.doubleMulti(getSingleBase(), 1 - singleRatio, 2)
        if (orderSingleItem.root.visibility == View.VISIBLE) {
            orderSingleItem.tvItemInfo.text =
                "${CommonUtils.deletePoopZero("%.2f".format(singleRatio * 100))}%"
            orderSingleItem.tvItemAmount.text =
                "-¥${CommonUtils.deletePoopZero("%.2f".format(singleAmount))}"
        }
        // The single discount is taken off the original discount. For original 120 and single 15,
        // TotalDiscountMoney is 105.
        val amount = CommonUtils.doubleMinus(originalDiscountMoney, singleAmount, 2)
        TotalDiscountMoney = CommonUtils.doubleHalfUp(amount, 2)
        payAmountChanged(false, true)
    }

    //获取可参与单点折扣的基数
    private fun getSingleBase(): Double {
        // With order details this uses comboCouponAmount, not the reality amount used elsewhere.
        // Otherwise it uses only the locally computed group-buy goods total; vouchers are not
        // subtracted.
        val groupAmount = if (orderDetailInfo != null) {
            orderDetailInfo!!.comboCouponAmount
        } else {
            getGroupPurchaseAmount()[0]
        }
        val single = CommonUtils.doubleMinus(originalDiscountMoney, groupAmount, 2)
        // A base below zero becomes 0, so the single discount cannot go negative from here.
        return single.coerceAtLeast(0.0)
    }

    //获取团购金额
    private fun getGroupPurchaseAmount(): DoubleArray {
        // Index 0 holds the group-buy goods total and index 1 the voucher total. Both are 0 when
        // nothing applies.
        val doubles = DoubleArray(2)
        if (orderDetailInfo != null) {
            doubles[0] = orderDetailInfo!!.comboCouponRealityAmount //团购商品
            doubles[1] = orderDetailInfo!!.voucherCouponRealityAmount    // 团购券
        } else {
            //计算团购券抵扣总金额
            var couponAmount = 0.0
            for (model in voucherList) {
                couponAmount = CommonUtils.doubleSum(couponAmount, model.couponPrice)
            }
            //计算团购商品抵扣总金额
            var comboCoupon = 0.0
            if (GoodsList != null) {
                for (good in GoodsList!!) {
                    // Only goods that carry a group-purchase model count toward the combo total.
                    if (good.groupPurchaseModel != null) {
                        comboCoupon =
                            CommonUtils.doubleSum(
                                comboCoupon,
                                good.discountPrice
                            )
                    }
                }
            }
            doubles[0] = comboCoupon                    //团购商品
            doubles[1] = couponAmount                   //团购券
        }

        return doubles
    }

    //更新团购抵扣信息
    @SuppressLint("SetTextI18n")
    private fun updateGroupPurchase() {
        // This list is always built from the local goods and vouchers, even when order details
        // supply the shown amount. It is what the coupon list screen receives.
        val groupPurchaseList = ArrayList<GroupPurchaseModel>()
        //计算团购商品抵扣总金额
        var comboCouponAmount = 0.0
        if (GoodsList != null) {
            for (good in GoodsList!!) {
                if (good.groupPurchaseModel != null) {
                    val model = good.groupPurchaseModel!!
                    // This writes couponRealAmount onto the model objects in place.
                    model.couponRealAmount = good.discountPrice
                    groupPurchaseList.add(model)
                    comboCouponAmount =
                        DoubleCalculator.addition(
                            comboCouponAmount,
                            good.discountPrice
                        )
                }
            }
        }
        //计算团购券抵扣总金额
        var couponAmount = 0.0
        for (model in voucherList) {
            model.couponRealAmount = model.couponPrice
            groupPurchaseList.add(model)
            couponAmount = DoubleCalculator.addition(couponAmount, model.couponPrice)
        }
        //团购抵扣金额
        var amount = 0.0
        //是否有团购信息
        var isGroupPurchase = false
        if (orderDetailInfo != null) {
            amount = orderDetailInfo!!.comboCouponRealityAmount
            val voucherAmount = orderDetailInfo!!.voucherCouponRealityAmount
            // With order details the row appears only when combo plus voucher sums to a nonzero
            // value.
            if (abs(amount + voucherAmount) > 0) {
                amount = DoubleCalculator.addition(amount, voucherAmount)
                isGroupPurchase = true
            }
        } else {
            //总团购抵扣金额
            amount = DoubleCalculator.addition(comboCouponAmount, couponAmount.coerceAtMost(TotalDiscountMoney))
            if (groupPurchaseList.size > 0) isGroupPurchase = true
        }
        if (isGroupPurchase) {
            var isSymbol = "-"
            // A zero or negative amount is shown with "+" and its absolute value, so -5 reads
            // "+¥5".
            if (amount <= 0) {
                isSymbol = "+"
                amount = abs(amount)
            }
            groupPurchaseItem.root.visibility = View.VISIBLE
            groupPurchaseItem.tvItemAmount.text = "${isSymbol}¥${CommonUtils.showDouble(amount, true)}"
        } else {
            groupPurchaseItem.root.visibility = View.GONE
        }
        // The listener is replaced on every call, so it always opens the list built in this call.
        // ConsumeType 2 maps to type 1, and the result returns with request code 1003.
        groupPurchaseItem.root.setOnClickListener {
            //团购券列表
            ARouter.getInstance()
                .build("/pay/groupCouponList")
                .withInt(
                    "type",
                    if (ConsumeType == 2) 1 else 0
                )
                .withParcelableArrayList("couponList", groupPurchaseList)
                .navigation(this, 1003)
        }
    }




}
