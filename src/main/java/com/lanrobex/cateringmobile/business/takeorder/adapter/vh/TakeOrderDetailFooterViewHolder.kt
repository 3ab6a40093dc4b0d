/*
 * Fills the footer row of a self-service order detail list from one OrderInfo: a dish count and
 * subtotal, refund rows, the payment breakdown, the dish total, and then order details such as
 * source, desk or pick-up number, time, remark and a status-dependent operator block. A non-empty
 * returnPayments list shows refund rows and fixes the status text to the refunded label. Otherwise
 * the status text follows isPay. The isPay flag alone decides whether the discount, amount-due and
 * payment-method rows appear. Every amount goes through ParseUtils.numberFormat with 2, and every
 * row whose visibility can change is set explicitly on each bind, so values from an earlier order
 * are not left on screen.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import android.text.TextUtils
import android.view.View
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderDetail
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailFooterBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import kotlin.math.abs

/**
 * Holds one ItemTakeOrderDetailFooterBinding and rewrites all of its rows from the OrderInfo
 * passed to each bindViewHolder call.
 */
class TakeOrderDetailFooterViewHolder(binding: ItemTakeOrderDetailFooterBinding) :
    JViewHolder<SelfServiceOrderDetail.OrderInfo, ItemTakeOrderDetailFooterBinding>(
        binding
    ) {
    override fun bindViewHolder(
        data: SelfServiceOrderDetail.OrderInfo,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<SelfServiceOrderDetail.OrderInfo>?
    ) {
        super.bindViewHolder(data, delegate)
        // The count comes from totalNumber. The subtotal below uses totalAmount, while the dish
        // total further down uses totalMoney, so these are two different fields.
        binding.goodsCount.text = StringBuilder().append("共 ").append(ParseUtils.numberFormat(data.totalNumber, 2))
            .append(" 份菜品").toString()
        binding.goodsPrice.text = "小计￥ ${ParseUtils.numberFormat(data.totalAmount, 2)}"
        val returnPayments = data.returnPayments
        // This refunded label survives only when returnPayments is non-empty, because the else
        // branch replaces it.
        var payStatusStr = "已退款"
        if (!returnPayments.isNullOrEmpty()) {
            // Sums every refund entry, including any beyond the second, and abs makes the sign
            // irrelevant. For example, refunds of -30 and -20 give -50, which is shown as
            // "-￥50.00".
            var refundAmount = 0.0
            for (paymentsBean in returnPayments) {
                refundAmount += paymentsBean.payAmount
            }
            binding.payRefundInfo.visibility = View.VISIBLE
            binding.payRefundInfo.setNameValue("已退款", "-￥${ParseUtils.numberFormat(abs(refundAmount), 2)}")
            // One refund hides the second row. Two or more fill rows from entries 0 and 1 only,
            // and later entries count only in the total above.
            if (returnPayments.size == 1) {
                binding.payRefundWay1.visibility = View.VISIBLE
                val paymentsBean = returnPayments[0]
                binding.payRefundWay1.setNameValue(
                    paymentsBean.paymentName + "退款",
                    "-￥${ParseUtils.numberFormat(abs(paymentsBean.payAmount), 2)}"
                )
                binding.payRefundWay2.visibility = View.GONE
            } else {
                binding.payRefundWay1.visibility = View.VISIBLE
                val paymentsBean = returnPayments[0]
                binding.payRefundWay1.setNameValue(
                    paymentsBean.paymentName + "退款",
                    "-￥${ParseUtils.numberFormat(abs(paymentsBean.payAmount), 2)}"
                )
                binding.payRefundWay2.visibility = View.VISIBLE
                val paymentsBean2 = returnPayments[1]
                binding.payRefundWay2.setNameValue(
                    paymentsBean2.paymentName + "退款",
                    "-￥${ParseUtils.numberFormat(abs(paymentsBean2.payAmount), 2)}"
                )
            }
        } else {
            // Any isPay value other than 1 is treated as unpaid.
            payStatusStr = if (data.isPay == 1) "已支付" else "未支付"
            binding.payRefundInfo.visibility = View.GONE
            binding.payRefundWay1.visibility = View.GONE
            binding.payRefundWay2.visibility = View.GONE
        }

        binding.payState.text = payStatusStr

        // This block checks only isPay, not refunds, so a refunded order that has isPay 1 shows
        // both the refund rows and the payment rows.
        if (data.isPay == 1) {
            binding.payState.setTextColor(itemView.resources.getColor(R.color.color_00c08c))
            binding.payActivityDiscount.visibility = View.VISIBLE
            binding.payVipDiscount.visibility = View.VISIBLE
            binding.payCouponDiscount.visibility = View.VISIBLE
            binding.payShouldAmount.visibility = View.VISIBLE
            binding.payWay1.visibility = View.VISIBLE
            binding.payActivityDiscount.setNameValue("优惠活动", "-￥${ParseUtils.numberFormat(data.activityAmount, 2)}")
            // The member discount is totalMoney minus discountMoney. For example, 100 - 90 is
            // shown as "-￥10.00".
            binding.payVipDiscount.setNameValue(
                "会员折扣",
                "-￥${ParseUtils.numberFormat((data.totalMoney - data.discountMoney), 2)}"
            )
            binding.payCouponDiscount.setNameValue("优惠券抵扣", "-￥${ParseUtils.numberFormat(data.couponAmount, 2)}")
            // Starts from discountMoney and subtracts the activity, zero, single and coupon
            // amounts. For example, 90 - 5 - 0.4 - 0 - 10 = 74.6.
            val shouldPayAmount =
                (data.discountMoney - data.activityAmount - data.zeroAmount - data.singleAmount - data.couponAmount)
            binding.payShouldAmount.setNameValue("应付金额", "￥${ParseUtils.numberFormat(shouldPayAmount, 2)}")
            binding.payShouldAmount.setBoldEnable(true)
            // No payments hides both rows, one payment shows the first row, and two or more show
            // entries 0 and 1 only. Case 0 overrides the VISIBLE set on payWay1 just above.
            when (data.payments.size) {
                0 -> {
                    binding.payWay1.visibility = View.GONE
                    binding.payWay2.visibility = View.GONE
                }
                1 -> {
                    binding.payWay1.visibility = View.VISIBLE
                    binding.payWay2.visibility = View.GONE
                    val payMents = data.payments[0]
                    binding.payWay1.setNameValue(payMents.paymentName, "￥${ParseUtils.numberFormat(payMents.payAmount, 2)}")
                }
                else -> {
                    binding.payWay1.visibility = View.VISIBLE
                    binding.payWay2.visibility = View.VISIBLE
                    val payMents1 = data.payments[0]
                    binding.payWay1.setNameValue(payMents1.paymentName, "￥${ParseUtils.numberFormat(payMents1.payAmount, 2)}")

                    val payMents2 = data.payments[1]
                    binding.payWay2.setNameValue(payMents2.paymentName, "￥${ParseUtils.numberFormat(payMents2.payAmount, 2)}")
                }
            }
        } else {
            // The unpaid path hides every discount, amount-due and payment row, including payWay2,
            // which the paid branch handles per case.
            binding.payState.setTextColor(itemView.resources.getColor(R.color.color_ff4747))
            binding.payActivityDiscount.visibility = View.GONE
            binding.payVipDiscount.visibility = View.GONE
            binding.payCouponDiscount.visibility = View.GONE
            binding.payShouldAmount.visibility = View.GONE
            binding.payWay1.visibility = View.GONE
            binding.payWay2.visibility = View.GONE
        }

        // The dish total is shown for every order, paid or not.
        binding.payTotalAmount.setNameValue("菜品合计金额", "￥${ParseUtils.numberFormat(data.totalMoney, 2)}")

        binding.orderScanCode.setNameValue("扫码点餐订单号", data.restaurantBillCode)
        binding.orderSource.setNameValue("订单来源", data.orderSourceStr)
        // TextUtils.isEmpty treats null and "" alike. With no desk number the row is relabelled as
        // a pick-up number, so it shows exactly one of the two.
        if (TextUtils.isEmpty(data.deskNo)) {
            var tmpCallNo = data.callNo //取餐编号
            if (!TextUtils.isEmpty(data.mealPlacardName)) tmpCallNo = data.mealPlacardName + "#" + data.callNo //取餐编号＝【取餐牌名称#取餐编号】
            binding.orderDeskno.setNameValue("取餐编号", tmpCallNo)
        } else binding.orderDeskno.setNameValue("桌台编号", data.deskNo)
        // The raw createTime value is converted for display by CommonUtils.getDate, and
        // operateTime is converted the same way below.
        binding.orderCreateTime.setNameValue("下单时间", CommonUtils.getDate(data.createTime))
        binding.orderRemark.setNameValue("备注", data.remark)

        //目前restaurantStatus:订单状态[0未处理1已接单2开始制作３出品４驳单５柜台完成单６前厅上餐（已结）７柜台未完成撤单],
        when (data.restaurantStatus) {
            0 -> {
                //待接单
                binding.orderId.visibility = View.VISIBLE
                binding.orderOperateUser.visibility = View.GONE
                binding.orderOperateTime.visibility = View.GONE
                binding.orderId.setNameValue("单据编号", data.billCode)
            }
            // Statuses 1 and 2 share one layout: bill code plus the accepting operator's name and
            // time taken from operateName and operateTime.
            1, 2 -> {
                //厨房制作中 / 已接单
                binding.orderId.visibility = View.VISIBLE
                binding.orderOperateUser.visibility = View.VISIBLE
                binding.orderOperateTime.visibility = View.VISIBLE
                binding.orderId.setNameValue("单据编号", data.billCode)
                binding.orderOperateUser.setNameValue("接单人", data.operateName)
                binding.orderOperateTime.setNameValue("接单时间", CommonUtils.getDate(data.operateTime))
            }
            // Status 4 shows the rejector and time and hides the bill code.
            4 -> {
                //已拒绝
                binding.orderId.visibility = View.GONE
                binding.orderOperateUser.visibility = View.VISIBLE
                binding.orderOperateTime.visibility = View.VISIBLE
                binding.orderOperateUser.setNameValue("拒单人", data.operateName)
                binding.orderOperateTime.setNameValue("拒单时间", CommonUtils.getDate(data.operateTime))
            }
            // For a cancellation the operator row shows a fixed customer label, not operateName.
            // Only the time comes from the data.
            7 -> {
                //已取消
                binding.orderId.visibility = View.GONE
                binding.orderOperateUser.visibility = View.VISIBLE
                binding.orderOperateTime.visibility = View.VISIBLE
                binding.orderOperateUser.setNameValue("取消人", "顾客")
                binding.orderOperateTime.setNameValue("取消时间", CommonUtils.getDate(data.operateTime))
            }
            else -> {
                binding.orderId.visibility = View.VISIBLE
                binding.orderOperateUser.visibility = View.GONE
                binding.orderOperateTime.visibility = View.GONE
                binding.orderId.setNameValue("单据编号", data.billCode)
            }
        }
    }
}
