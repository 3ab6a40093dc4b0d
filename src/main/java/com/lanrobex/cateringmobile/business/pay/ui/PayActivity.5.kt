package com.lanrobex.cateringmobile.business.pay.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CommonRemarkDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.pay.view.OrderDiscountView
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.ScanActivity
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderpaymentItemBinding
import java.math.BigDecimal

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private lateinit var activityItem: LayoutOrderinfoItemBinding

    private lateinit var operateAdapter: OrderOperateAdapter

    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()

    //订单号 （重要）
    @JvmField
    var OrderID: String? = null

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var OrderRemark: String? = null

    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null

    private var childView: View? = null

    private var globalZeroAmount = 0.0

    private var isOrderFree = 0

    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    private var needPayAmount = 0.0

    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    private var orderFreeRemark: String? = null

    private var orderPaymentList: ArrayList<PaymentsBean>? = null

    private var pointCashPrecent = 0.0

    private var pointPayInfo: PaymentConfigBean? = null

    private var singleAmount = 0.0

    private var zeroAmount = 0.0

    private var zeroState = false

    private var useDiscount = 1

    private var singleRatio = 1.0

    private fun initOrderItemClickListener(view: View) {
        processOrderItemAction(view)
    }

    private fun initOrderItemExpandListener(view: View) {
        // The arrow is rotated 180 degrees while collapsed and 0 degrees while expanded.
        if (activityItem.activityContainer.visibility == View.VISIBLE) {
            activityItem.activityContainer.visibility = View.GONE
            activityItem.expandActivity.rotation = 180f
        } else {
            activityItem.activityContainer.visibility = View.VISIBLE
            activityItem.expandActivity.rotation = 0f
        }
    }

    private fun processOrderItemAction(view: View) {
        // The clicked icon's direct parent must be a ConstraintLayout whose tag holds the row
        // index. Any other parent or tag type throws ClassCastException.
        val parent = view.parent as ConstraintLayout
        val index = parent.tag as Int
        when (view.id) {
            R.id.iv_more -> {
                // Only row 4, the coupon row, reacts to the more icon.
                if (index == 4) {
                    selectCoupon()
                }
            }

            R.id.iv_delete -> {
                // When orderDetailInfo is set, the order already exists and every removal goes
                // through changeOrderInfo. Otherwise only local fields are reset and totals
                // recomputed here.
                when (index) {
                    1 -> {
                        if (orderDetailInfo != null) {
                            var type = 0
                            if (manualSingleDiscount != null) {
                                // An active manual discount is removed with type 3. Without one,
                                // type 0 is used.
                                type = if (manualSingleDiscount!!.isManualDiscount() == 1) 3 else 0
                            }
                            changeOrderInfo(type, 1, true, null, null)
                        } else {
                            activityItem.activityContainer.removeAllViews()
                            activityItem.activityContainer.visibility = View.GONE
                            GoodsList?.forEach {
                                it.setActivityEnable(false)
                            }
                            activityViewModel.setModifyByUser(true)
                            (activityViewModel.activitiesLiveData.value as List<ActivityBean>?)?.forEach {
                                it.setSelect(false)
                                it.setNotUse(true)
                            }
                            // The manual discount is zeroed and the adapter refreshed before
                            // totals are recalculated, so updateTotalData sees no discount.
                            manualSingleDiscount?.apply {
                                setManualDiscount(0)
                                setDiscountAmount(0.0)
                                setDiscountRatio(0.0)
                                operateAdapter.notifyDataSetChanged()
                            }
                            updateTotalData(true)
                        }
                    }

                    2 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, 0, null)
                        } else {
                            useDiscount = 0
                            reCalcOrderAmount(false, true)
                        }
                    }

                    3 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, 1.0, 0.0)
                        } else {
                            updateOperateState(1, false)
                            // A ratio of 1.0 and amount of 0.0 mean no price change. The
                            // free-order path uses ratio 0.0 with the full base as the amount.
                            singleRatio = 1.0
                            singleAmount = 0.0
                            totalAmountChanged()
                        }
                    }

                    4 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, null, null)
                        } else {
                            updateCouponInfo(null)
                            payAmountChanged(true, true)
                        }
                    }

                    7 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, null, null)
                        } else {
                            // Clearing sets the remark to an empty string, not null. The remark
                            // dialog then opens with no initial text.
                            OrderRemark = ""
                            updateOperateState(4, false)
                        }
                    }

                    8 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, null, null)
                        } else {
                            StaffList = null
                            updateOperateState(5, false)
                        }
                    }

                    5 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, null, null)
                        } else {
                            if (pointPayInfo != null) {
                                // The points discount is added back to needPayAmount before
                                // pointPayInfo is cleared. Reversing the order would lose the
                                // change value.
                                needPayAmount +=
                                    pointPayInfo!!.change
                                pointPayInfo = null
                                payAmountChanged(
                                    false, true
                                )
                            }
                            updateOperateState(6, false)
                        }
                    }

                    6 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, 0, null)
                        } else {
                            updateOperateState(2, false)
                            zeroState = false
                            payAmountChanged(false, false)
                        }
                    }

                    9 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(2, index, true, 0, null)
                        } else {
                            orderFreeRemark = null
                            updateOperateState(3, false)
                        }
                    }
                }
            }

            R.id.tv_item_amount -> {
                when (index) {
                    1 -> {
                        showModifyActivityDialog()
                    }

                    2 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, false, 1, null)
                        } else {
                            useDiscount = 1
                            reCalcOrderAmount(false, true)
                        }
                    }

                    4 -> {
                        selectCoupon()
                    }
                }
            }
        }
    }

    /**
     * 设置支付方式数据到UI
     */
    private fun initOrderPayment(paymentList: List<PaymentsBean>?) {
        // A null or empty list hides the payment section and removes any rows left from a previous
        // call.
        if (!paymentList.isNullOrEmpty()) {
            binding.llOrderpayment.removeAllViews()
            binding.clOrderpayment.visibility = View.VISIBLE
            val inflater = layoutInflater
            val clickListener = View.OnClickListener { processPaymentItemAction(it) }
            paymentList.forEachIndexed { index, item ->
                val itemBind = LayoutOrderpaymentItemBinding.inflate(inflater)
                // The row index is later used to look up orderPaymentList, so the list shown here
                // must match orderPaymentList in order.
                itemBind.root.tag = index
                itemBind.tvItemTitle.text = item.getPaymentName()
                itemBind.tvItemAmount.text = "-¥${CommonUtils.showDouble(item.getPayAmount(), true)}"
                itemBind.ivDelete.setOnClickListener(clickListener)
                binding.llOrderpayment.addView(itemBind.root)
            }
        } else {
            binding.clOrderpayment.visibility = View.GONE
            binding.llOrderpayment.removeAllViews()
        }
    }

    /**
     * 删除支付方式
     */
    private fun processPaymentItemAction(view: View) {
        val parent = view.parent as ConstraintLayout
        val index = parent.tag as Int
        when (view.id) {
            R.id.iv_delete -> {
                // The index comes from the row tag set in initOrderPayment. The row list and
                // orderPaymentList must have the same length or this throws.
                val amount = orderPaymentList!![index]
                // Payment code "013" gets an extra confirmation before the refund dialog. Both
                // paths open the same RefundDialog.
                if (amount.getPaymentCode() != null && amount.getPaymentCode() == "013") {
                    //团购券的删除处理
                    CommonConformDialog.Builder(this)
                        .setTitle("确认删除团购券？")
                        .setMessage("团购券已核销，删除后，需到核销记录中撤销")
                        .setConformListener {
                            RefundDialog(this, OrderID, amount, changeOrderInfoViewModel, null).show()
                        }
                        .build().show()
                } else {
                    RefundDialog(this, OrderID, amount, changeOrderInfoViewModel, null).show()
                }
            }
        }
    }

    private fun initOperateItem(rootView: ViewGroup) {
        val clickListener = View.OnClickListener { view ->

            fun initOrderDiscountView(type: Int): OrderDiscountView {
                val orderDiscountView = OrderDiscountView(this)
                orderDiscountView.setViewType(type)
                return orderDiscountView
            }

            // This tag is the operate-button type, a different numbering from the order row
            // indexes. For example, the remark is 4 here but row 7 above, and zero rounding is 2
            // here but row 6.
            when (view.tag as Int) {
                //改价
                1 -> {
                    // When isOrderFree is 1, price change, zero rounding and points are all
                    // blocked.
                    if (isOrderFree != 1) {//0：否；1：是
                        val orderDiscountView = OrderDiscountView(this)
                        orderDiscountView.setOrderData(getSingleBase(), 0.0, singleRatio, 0.0)
                        childView = orderDiscountView
                        rootView.addView(
                            orderDiscountView
                        )
                    }
                }
                //免单
                3 -> {
                    val remarkDialog = CommonRemarkDialog(
                        context = this, tagsFetcher = RemarkTagFetcher(6),
                        title = "免单", bottomHint = "免单原因", operateText = "确认免单",
                        listener = { data ->
                            if (orderDetailInfo != null) {
                                changeOrderInfo(3, 3, false, 1, data)
                            } else {
                                // A free order is modelled as a single discount of the whole base
                                // amount at ratio 0.0.
                                singleAmount = getSingleBase()
                                singleRatio = 0.0
                                updateOperateState(3, true)
                                totalAmountChanged()
                            }
                        }
                    )
                    remarkDialog.show()
                }
                //抹零
                2 -> {
                    // Zero rounding is applied only once. zeroState stays true until row 6 is
                    // deleted.
                    if (isOrderFree != 1 && !zeroState) {
                        if (orderDetailInfo != null) {
                            // For an existing order the zero-rounding row code 6 is sent, not the
                            // button type 2.
                            changeOrderInfo(0, 6, false, 1, null)
                        } else {
                            updateOperateState(2, true)
                            // This is reached only while zeroState is false, so the toggle always
                            // sets it to true.
                            zeroState = !zeroState
                            payAmountChanged(false, false)
                        }
                    }
                }
                //备注
                4 -> {
                    InputTextDialog.Builder(this).maxLength(100)
                        .initText(
                            OrderRemark ?: ""
                        )
                        .tagsFetcher(RemarkTagFetcher(1))
                        .hintText("请输入整单备注，不超过100字")
                        .setCheckNormalInput(true, "备注不能输入特殊字符")
                        .setConformListener_2 { inputStr ->
                            if (inputStr.isNullOrEmpty()) return@setConformListener_2
                            OrderRemark = inputStr
                            updateOperateState(4, true)
                        }
                        .build().show()
                }
                //服务员
                5 -> {
                    val bundle = Bundle();
                    bundle.putParcelableArrayList("defSelectBeanList", StaffList)
                    ARouter.getInstance().build("/table/staff").withBundle("b", bundle)
                        .navigation(this@PayActivity)
                }
                //积分
                6 -> {
                    if (isOrderFree != 1) {
                        MemberInfo?.let {
                            val point = it.getPoint()
                            if (point > 0) {
                                // This check also keeps the division below from running with a
                                // zero divisor.
                                if (pointCashPrecent > 0) {
                                    val orderDiscountView = initOrderDiscountView(1)
                                    // A negative outstanding amount is treated as 0, so the points
                                    // limit can never go below zero from this value.
                                    var needAmount = needPayAmount
                                    if (needAmount < 0) {
                                        needAmount = 0.0
                                    }
                                    var discountAmount = 0.0;
                                    var hasUsedPoint = 0.0;
                                    // Points already applied are added back, so the dialog offers
                                    // the full amount again, not just what remains. Previously
                                    // used points arrive as hasUsedPoint and discountAmount.
                                    if (pointPayInfo != null) {
                                        discountAmount = pointPayInfo!!.change
                                        hasUsedPoint = pointPayInfo!!.payAmount
                                        needAmount += discountAmount
                                    }
                                    // Points that can be used are (needAmount + zeroAmount +
                                    // globalZeroAmount) / pointCashPrecent, rounded down to two
                                    // decimals and capped at the member's balance. For example,
                                    // with needAmount 10, no zero amounts and pointCashPrecent
                                    // 0.03, the result is 333.333… rounded down to 333.33.
                                    var pointCanBeUse =
                                        BigDecimal.valueOf((needAmount + (zeroAmount + globalZeroAmount)) / pointCashPrecent)
                                            .setScale(
                                                2, BigDecimal.ROUND_DOWN
                                            ).toDouble()
                                    if (pointCanBeUse > point) {
                                        pointCanBeUse = point
                                    }
                                    orderDiscountView.setOrderData(
                                        pointCanBeUse, hasUsedPoint,
                                        discountAmount, pointCashPrecent
                                    )
                                    childView = orderDiscountView
                                    rootView.addView(
                                        orderDiscountView
                                    )
                                } else {
                                    toast("积分可抵扣金额为0，不能使用")
                                }
                            } else {
                                toast("积分数量为0，不能使用")
                            }
                        }
                    }
                }
                //优惠券
                7 -> {
                    // Coupon verification needs this backend permission. Without it only a toast
                    // is shown and the scan screen is not opened.
                    if (!AccountManager.hasBackendPermission("stores.manager.ptgroupbuyingcoupon")) {
                        toast("您没有团购验券的权限，请联系管理员")
                    } else {
                        val intent2 = Intent(this, ScanActivity::class.java)
                        intent2.putExtra("headTitle", "验券")
                        intent2.putExtra("menuName", "手动验券")
                        // The scan result returns to this activity with request code 103.
                        startActivityForResult(intent2, 103)
                    }
                }
            }
        }

        operateAdapter =
            OrderOperateAdapter(this, operateList, clickListener)
        val gridLayoutManager = lazy { GridLayoutManager(this, 3) }
        binding.rvOrderoperate.run {
            layoutManager = gridLayoutManager.value
            adapter = operateAdapter
            addItemDecoration(
                OrderOperateAdapter.SpaceItemDecoration(
                    operateAdapter,
                    ScreenUtils.dip2Px(this@PayActivity, 1f)
                )
            )
        }
    }
}
