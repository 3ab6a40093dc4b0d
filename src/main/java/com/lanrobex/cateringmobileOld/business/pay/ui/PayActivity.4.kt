package com.lanrobex.cateringmobileOld.business.pay.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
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
import com.lanrobex.cateringmobile.business.pay.adapter.OrderPaytypeAdapter
import com.lanrobex.cateringmobile.business.pay.view.OrderDiscountView
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.ScanActivity
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import java.math.BigDecimal

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    private val paytypeList = ArrayList<PaymentConfigBean>()
    private lateinit var operateAdapter: OrderOperateAdapter
    private var singleAmount = 0.0//单品折扣金额
    private var zeroAmount = 0.0// 抹零金额
    private var needPayAmount = 0.0 // 待支付金额
    private var orderFreeRemark: String? = null
    private var isOrderFree = 0
    private var zeroState: Boolean = false
    private var paymentInfo: PaymentConfigBean? = null
    private var childView: View? = null

    /**
     * 金额处理
     */
    private var singleRatio = 1.0 //单品折扣系数
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null// 手动折扣
    private var useDiscount = 1// 是否使用即时活动，1代表使用，0代表不适用

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var MemberInfo: MemberInfo? = null

    private lateinit var activityItem: LayoutOrderinfoItemBinding


    private var pointCashPrecent =
        0f// 积分抵扣百分比设置
    private var pointPayInfo: PaymentConfigBean? = null // 积分支付金额
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null

    @JvmField
    var OrderRemark:String? = null

    private fun handleOrderItemClick(view: View){
        activityItem.activityContainer.apply {
            // When the list is collapsed, the arrow is rotated 180 degrees.
            if (visibility == View.VISIBLE){
                visibility = View.GONE
                activityItem.expandActivity.rotation = 180f
            }else{
                visibility = View.VISIBLE
                activityItem.expandActivity.rotation = 0f
            }
        }
    }

    // 订单项点击处理，父布局的 tag 为订单项类型
    private fun processOrderItemAction(view: View){
        // The clicked view must be a direct child of a ConstraintLayout whose tag is an Int item
        // type. Any other parent or tag throws a ClassCastException here.
        val tag = (view.parent as ConstraintLayout).tag as Int
        when(view.id){
            R.id.iv_delete->{
                when(tag){
                    1->{
                        // Removing the activity item clears its views, disables activities on
                        // every good and marks each activity unselected and unused. It then zeroes
                        // any manual discount, so the totals are rebuilt without them.
                        activityItem.activityContainer.removeAllViews()
                        activityItem.activityContainer.visibility = View.GONE
                        GoodsList?.forEach {
                            it.setActivityEnable(false)
                        }
                        // This records that the user, not the system, changed the activity
                        // selection.
                        activityViewModel.modifyByUser = true
                        val activities: List<ActivityBean>? = activityViewModel.activitiesLiveData.value
                        activities?.forEach {
                            it.setSelect(false)
                            it.setNotUse(true)
                        }
                        manualSingleDiscount?.let {
                            it.manualDiscount = 0
                            it.discountAmount = 0.0
                            it.discountRatio = 0.0
                            operateAdapter.notifyDataSetChanged()
                        }
                        updateTotalData(true)
                    }
                    2->{
                        // useDiscount 0 drops the instant activity and 1 restores it. Either way
                        // the order amount is recalculated.
                        useDiscount = 0
                        reCalcOrderAmount(false, true)
                    }
                    3->{
                        // The order-item tags do not match the operate-state indices: item 3 maps
                        // to state 1, 5 to 6, 6 to 2, 7 to 4, 8 to 5 and 9 to 3.
                        updateOperateState(1, false)
                        // The ratio and amount are reset to no discount before the total is
                        // recomputed.
                        singleRatio = 1.0
                        singleAmount = 0.0
                        totalAmountChanged()
                    }
                    4->{
                        updateCouponInfo(null)
                        payAmountChanged(true, true)
                    }
                    5->{
                        if(pointPayInfo != null){
                            // The point deduction has to be added back to the amount due before
                            // pointPayInfo is cleared. Otherwise the deducted amount would be lost
                            // from needPayAmount.
                            needPayAmount += pointPayInfo!!.change
                            pointPayInfo = null
                            payAmountChanged(false, false)
                        }
                        updateOperateState(6, false)
                    }
                    6->{
                        updateOperateState(2, false)
                        zeroState = false
                        payAmountChanged(false, false)
                    }
                    7->{
                        // The remark is reset to an empty string rather than null. The remark
                        // dialog also falls back to an empty string.
                        OrderRemark = ""
                        updateOperateState(4, false)
                    }
                    8->{
                        StaffList = null
                        updateOperateState(5, false)
                    }
                    9->{
                        orderFreeRemark = null
                        updateOperateState(3, false)
                    }
                }
            }
            R.id.iv_more->{
                if(tag == 4){
                    selectCoupon()
                }
            }
            R.id.tv_item_amount->{
                when(tag){
                    1->showModifyActivityDialog()
                    2->{
                        useDiscount = 1
                        reCalcOrderAmount(false, true)
                    }
                    4->selectCoupon()
                }
            }
        }
    }


    private fun initOperateItem(rootView: ViewGroup){
        val onClick = View.OnClickListener {
            when(it.tag as Int){
                1->{
                    // 单品折扣 1
                    if(isOrderFree != 1){
                        val discountView = OrderDiscountView(this)
                        discountView.setOrderData(getSingleBase(), 0.0, singleRatio,0.0)
                        childView = discountView
                        rootView.addView(discountView)
                    }
                }
                2->{
                    // 抹零处理 2
                    if(isOrderFree != 1 && !zeroState){
                        updateOperateState(2,true)
                        zeroState = !zeroState
                        payAmountChanged(false,false)
                    }
                }
                3->{
                    // 免单处理 3
                    if(needPayAmount <= 0) {
                        toast(this, "当前应付金额为0，不用免单")
                        return@OnClickListener
                    }
                    CommonRemarkDialog(this,RemarkTagFetcher(6),
                        "免单","免单原因","确认免单"
                    ) { remark -> FreeOrderConfirmListener(this).invoke(remark) }.show()
                }
                4->{
                    // 整单备注 4
                    InputTextDialog.Builder(this)
                        .maxLength(100).initText(OrderRemark ?: "")
                        .tagsFetcher(RemarkTagFetcher(1))
                        .hintText("请输入整单备注，不超过100字")
                        .setCheckNormalInput(true, "备注不能输入特殊字符")
                        .setConformListener(RemarkConformListener(this))
                        .build()
                        .show()

                }
                5->{
                    // 选择员工 5
                    val bundle = Bundle()
                    // The current staff list, which may be null, is passed as the default
                    // selection for the staff picker.
                    bundle.putParcelableArrayList("defSelectBeanList", StaffList)
                    ARouter.getInstance().build("/table/staff")
                        .withBundle("b", bundle)
                        .navigation(this)
                }
                6->{
                    // 积分处理 6
                    if(isOrderFree != 1){
                        MemberInfo?.let {
                            val point = it.getPoint()
                            if(point>0){
                                // The ratio must be positive before the division below. Dividing
                                // by zero gives Infinity, and BigDecimal.valueOf rejects Infinity
                                // with a NumberFormatException.
                                if(pointCashPrecent>0){
                                    // 所需积分 = (待付款 + 零头) / 抵扣系数
                                    val child = OrderDiscountView(this)
                                    child.setViewType(1)
                                    // Any deduction already applied is added back, so the required
                                    // points are computed against the full amount due rather than
                                    // the remainder.
                                    val payAmount = needPayAmount + (pointPayInfo?.change ?: 0.0)
                                    // Points needed = (amount due + rounding-off amount) /
                                    // points-to-cash ratio, truncated to 2 decimals. For example,
                                    // needPayAmount 80 plus a current deduction of 20 gives 100;
                                    // with zeroAmount 0.5 and ratio 0.01, that is 100.5 / 0.01 =
                                    // 10050.00 points.
                                    val compute = BigDecimal.valueOf((payAmount+zeroAmount)/pointCashPrecent).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                                    // The offer is capped at the member's point balance, so it
                                    // never exceeds the points they hold.
                                    child.setOrderData(if (compute > point) point else compute,
                                        pointPayInfo?.payAmount ?: 0.0,
                                        pointPayInfo?.change ?: 0.0,
                                        pointCashPrecent
                                    )
                                    rootView.addView(child)
                                    childView = child
                                }else{
                                    toast(this,"积分可抵扣金额为0，不能使用")
                                }
                            }else{
                                toast(this,"积分数量为0，不能使用")
                            }

                        }
                    }
                }
                7->{
                    //团购券 7
                    if(AccountManager.hasBackendPermission("stores.manager.ptgroupbuyingcoupon")){
                        val intent = Intent(this,ScanActivity::class.java)
                        intent.putExtra("headTitle", "验券")
                        intent.putExtra("menuName", "手动验券")
                        // The scan result comes back under request code 103.
                        startActivityForResult(intent, 103)
                    }else{
                        toast(this,"您没有团购验券的权限，请联系管理员")
                    }


                }
            }
        }
        this.operateAdapter = OrderOperateAdapter(this,operateList,onClick)
        val layoutManager = lazy { GridLayoutManager(this, 3) }
        binding.rvOrderoperate.layoutManager = layoutManager.value
        binding.rvOrderoperate.adapter = operateAdapter
        binding.rvOrderoperate.addItemDecoration(OrderOperateAdapter.SpaceItemDecoration(operateAdapter,
            ScreenUtils.dip2Px(this, 1f)))
    }

    /**
     * 支付方式列表及多种支付按钮
     */

    private fun initPaytype(){
        // 多种支付
        binding.btnUnionpay.setOnClickListener {
            // Deselecting mixed payment resets all selected pay types.
            if (binding.btnUnionpay.isSelected){
                binding.btnUnionpay.isSelected = false
                // 取消多种支付
                resetSelectedPayType()
            }else{
                binding.btnUnionpay.isSelected = true
                binding.llSelectedpaytype.visibility = View.VISIBLE
                // Selecting mixed payment clears the amounts of the single chosen pay type and
                // forgets it, so mixed payment starts from zero.
                paymentInfo?.let {
                    // 存在点中的时候先清空数据
                    // 提醒界面修改数据
                    it.change = 0.0
                    it.payAmount = 0.0
                    it.isSelected = false
                    binding.rvPaytype.adapter?.notifyDataSetChanged()
                }
                paymentInfo = null
            }
        }
        // 金额输入过滤
        val textFilters = arrayOf<InputFilter>(NumberInputFilter(999999999, 2))
        // 选中支付方式
        val onclick = View.OnClickListener {
            selectPaytype(textFilters, it)
        }
        val adapter = OrderPaytypeAdapter(this,paytypeList,onclick)
        val layoutManager = lazy { GridLayoutManager(this, 4) }
        binding.rvPaytype.layoutManager = layoutManager.value
        binding.rvPaytype.adapter = adapter
        binding.rvPaytype.addItemDecoration(OrderPaytypeAdapter.SpaceItemDecoration(ScreenUtils.dip2Px(this, 11f)))
    }

}
