package com.lanrobex.cateringmobile.business.pay.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.pay.vm.ChangeOrderInfoResult
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils.doubleMinus
import com.lanrobex.cateringmobile.common.util.CommonUtils.formatFloatNumber
import com.lanrobex.cateringmobile.common.util.CommonUtils.formatFloatThreeNumber
import com.lanrobex.cateringmobile.common.util.CommonUtils.getDoubleValue
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null
    @JvmField
    var TotalMoney: Double = 0.0
    @JvmField
    var TotalDiscountMoney: Double = 0.0
    private var originalDiscountMoney: Double = 0.0 //原始的折后金额
    private var needPayAmount: Double = 0.0  //需要支付的金额
    private var onlinePayAmount: Double = 0.0 //需要在线支付的金额

    @JvmField
    var GiveMoney: Double = 0.0
    @JvmField
    var MemberInfo: MemberInfo? = null
    @JvmField
    var ConsumeType: Int = -1
    @JvmField
    var OrderID: String? = null

    private var memPassword: String? = null
    val voucherList = ArrayList<GroupPurchaseModel>()
    private val comboGroupCouponList = ArrayList<GroupPurchaseModel>()
    private var getConsumePoint: Double = 0.0
    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    //桌台
    @JvmField
    var RoomID: String? = null
    @JvmField
    var RoomName: String? = null
    @JvmField
    var PeopleCount: Int = 0
    @JvmField
    var ActivityAmount: Double = 0.0
    @JvmField
    var OrderTime: Long = 0

    private var outTradeNo: String? = null// 保存当前支付的外部交易号
    private var paymentInfo: PaymentConfigBean? = null// 保存当前支付的支付类型配置信息
    private var zeroAmount = 0.0 // 保存当前支付的抹零金额
    private var globalZeroAmount = 0.0 // 保存当前支付的全局抹零金额

    private val orderPayViewModel by viewModels<OrderPayViewModel>()

    private fun onAsyncChanged(activity: PayActivity, it: Async<*>) {
        when (it) {
            is Async.Loading -> {
            }
            is Async.Error -> {
                toast(activity, it.msg!!)
            }
            is Async.Success -> {
                // The Success payload must be a ChangeOrderInfoResult. Any other type throws
                // ClassCastException here.
                val data = it.data as ChangeOrderInfoResult
                if (data.data is TableOrderDetail) {
                    activity.orderDetailInfo = data.data as TableOrderDetail
                    activity.GoodsList = if (data.extData != null) {
                        // This cast is unchecked, so a list with other element types only fails
                        // later, when an element is read.
                        data.extData as ArrayList<GoodInfoSelected>
                    } else {
                        null
                    }

                    // The flag passed on is true only when actionType is 1.
                    activity.updateOrderInfo(activity.orderDetailInfo!!, data.actionType == 1)
                }
            }
            else -> {}
        }
    }

    private fun onActivitiesChanged(activity: PayActivity, activities: List<ActivityBean>?) {
        //设置默认选中的活动
        if (!activities.isNullOrEmpty()) {
            activities.forEach {
                it.canUse = true
                val d = activity.orderDetailInfo?.useActList?.firstOrNull { act -> act.id == it.id }
                if (d != null) {
                    it.select = true
                    it.realReduceAmount = d.activityAmount
                }
            }
        }

        activity.getActivityViewModel().activitiesLiveData.value = activities
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Back first closes the overlay view if one is shown. Returning true consumes the key,
            // so onBackPressed does not run and the screen stays open.
            if (childView != null) {
                (childView!!.parent as ViewGroup).removeView(childView)
                childView = null
                return true//return true;拦截事件传递,从而屏蔽back键。
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private var childView: View? = null

    private fun onCancelPay() {
        val data = Intent().apply {
            putParcelableArrayListExtra("voucherList", voucherList)
            putParcelableArrayListExtra("comboGroupCouponList", comboGroupCouponList)
        }
        // This reports RESULT_OK even when payment is abandoned, so the caller always gets the
        // current voucher and combo coupon lists back.
        setResult(Activity.RESULT_OK, data)
    }

    override fun onBackPressed() {
        // setResult must run before super.onBackPressed(), which finishes the activity. A result
        // set after finishing would not reach the caller.
        onCancelPay()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                103 -> {
                    val manuallyVerify = data?.getBooleanExtra("manuallyVerify", false)
                    val scanResult = data?.getStringExtra("table_scan_result")
                    val platform = data?.getIntExtra("platform", 0) ?: 0
                    // Platform defaults to 0 when the extra is missing. That case, or a
                    // manual-verify request, reopens the input screen with request code 103, so
                    // its result comes back to this same branch.
                    if (manuallyVerify == true || platform == 0) {
                        startActivityForResult(Intent(this, InputGroupCouponActivity::class.java).apply {
                            putExtra("table_scan_result", scanResult)
                        }, 103)
                    } else {
                        if (scanResult.isNullOrEmpty().not()) {
                            //只需要先确认再核销即可
                            conformVerifyCoupon(platform, scanResult!!)
                        }
                    }
                }
                1003 -> {
                    val couponList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableArrayListExtra("couponList", GroupPurchaseModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableArrayListExtra("couponList")
                    }
                    val groupPurchaseList = ArrayList<GroupPurchaseModel>()
                    val mealCoupons = ArrayList<GroupPurchaseModel>()
                    couponList?.forEach {
                        // Type 1 coupons bind to dishes and type 2 are meal coupons. Any other
                        // type is dropped.
                        when (it.couponType) {
                            1 -> {
                                groupPurchaseList.add(it)
                            }
                            2 -> {
                                mealCoupons.add(it)
                            }
                        }
                    }
                    val lastBoundCouponList = arrayListOf<Pair<GoodInfoSelected?, GroupPurchaseModel>>()
                    // A meal coupon bound earlier but absent from the new selection is queued for
                    // unbinding with no dish, but only when ConsumeType is 100.
                    voucherList.forEach { lastBound ->
                        if (mealCoupons.find { new -> new.tgCouponLogID == lastBound.tgCouponLogID } == null) {
                            //在当前绑定的团购卡券中，找不到上一次绑定的餐券，说明上一次绑定的餐券已经被删除了
                            if (ConsumeType == 100) {
                                lastBoundCouponList.add(Pair(null, lastBound))
                            }
                        }
                    }
                    val lastBindCouponGoodsList = arrayListOf<Pair<GoodInfoSelected, GroupPurchaseModel>>()
                    GoodsList?.forEach { goods ->
                        if (goods.groupPurchaseModel != null) {  //该商品有使用团购
                            // If a dish's coupon is gone from the new selection, ConsumeType 100
                            // queues the dish and coupon for unbinding. Other types just clear the
                            // binding locally.
                            if (groupPurchaseList.find { new -> new.tgCouponLogID == goods.groupPurchaseModel!!.tgCouponLogID } == null) {
                                //在当前绑定的团购卡券中，找不到上一次绑定到菜品的团购，说明该绑定已经被删除了
                                if (ConsumeType == 100) {
                                    lastBindCouponGoodsList.add(Pair(goods, goods.groupPurchaseModel!!))
                                } else {
                                    //清除商品绑定的团购
                                    goods.groupPurchaseModel = null
                                }
                            }
                        }
                    }
                    if (lastBindCouponGoodsList.isNotEmpty()) {
                        //删除团购后，要解绑已经绑定了团购的商品
                        lastBoundCouponList.addAll(lastBindCouponGoodsList)
                    }

                    // Both unbinding lists go out in one bindCouponToOrder call, and only if
                    // something was removed.
                    if (lastBoundCouponList.isNotEmpty()) {
                        //重置绑定的团购，并且重新绑定菜品
                        orderPayViewModel.bindCouponToOrder(this@PayActivity, OrderID, 1, lastBoundCouponList, 1)
                    }

                    // The local voucher list and totals are replaced only for a new order (no
                    // orderDetailInfo) whose ConsumeType is not 100.
                    if (orderDetailInfo == null && ConsumeType != 100) {
                        //只有在新下单情况下，选择团购后可以更新团购信息
                        voucherList.clear()
                        voucherList.addAll(mealCoupons)
                        updateTotalData(false)
                        updateGroupPurchase()
                    }
                }
                1001 -> {
                    if (data != null) {
                        val authCode = data.getStringExtra("table_scan_result")
                        if (authCode == null) {
                            toast(this@PayActivity, "扫码失败")
                            return
                        }
                        val memID: String? = MemberInfo?.memID
                        // Maps ConsumeType to the value sent with the payment: 2 stays 2, 100
                        // becomes 1, and anything else becomes 0.
                        var consumeType = 0
                        when (ConsumeType) {
                            2 -> consumeType = 2
                            100 -> consumeType = 1
                        }
                        // Both rounding-off amounts are passed as one sum, e.g. 0.05 global plus
                        // 0.03 current gives 0.08.
                        val commitDataResult = getCommitData(consumeType, memPassword, outTradeNo, null, paymentInfo, globalZeroAmount + zeroAmount, false)
                        // When getCommitData returns null, the order data is an empty string.
                        val orderData = if (commitDataResult != null) CommonUtils.getGsonUtil().toJson(commitDataResult) else ""
                        LogUtils.f("在线预支付 数据:支付金额：$onlinePayAmount" + "    支付条码：" + authCode + "    orderData：" + orderData)
                        // A ConsumePlaceOrder carries the scanned auth code inside itself. Every
                        // other result goes through the barcode pre-pay call instead.
                        when (commitDataResult) {
                            is ConsumePlaceOrder -> {
                                commitDataResult.authNo = authCode
                                orderPayViewModel.consumePlaceOrder(ConsumeType, commitDataResult)
                            }
                            else -> orderPayViewModel.onlineBarcodePrePay(onlinePayAmount, authCode, memID, orderData, 22, consumeType)
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否确认进行团购核销
     * @param platform Int 平台类型
     * @param scanResult String 扫码结果
     */
    private fun conformVerifyCoupon(platform: Int, scanResult: String) {
        CommonConformDialog.Builder(this)
            .setTitle("确认核销团购券？")
            .setMessage("核销成功后，若要撤销该券，需到核销记录中撤销")
            .setConformListener {
                // Verification is sent only after the user confirms, because undoing it later
                // requires the verification records.
                orderPayViewModel.verifyGroupCoupon(OrderID, platform, scanResult)
            }
            .build()
            .show()
    }

    /**
     * 调整优惠
     */
    private fun showModifyActivityDialog() {
        val activities = getActivityViewModel().activitiesLiveData.value
        val activityBeans = ArrayList<ActivityBean>()
        activities?.forEach {
            // Only activity types 1, 6, 7 and 8 are offered. Each one is copied, so edits in the
            // dialog leave the live list untouched until confirmed.
            if (it.actType == 1
                || it.actType == 6
                || it.actType == 7
                || it.actType == 8) {
                val newActivityBean = it.copy()
                activityBeans.add(newActivityBean)
            }
        }
        ModifyActivityDialog(
            this,
            0,
            null,
            null,
            activityBeans,
            GoodsList,
            MemberInfo,
            TotalDiscountMoney,
            getCalcWeighableGoodsMode()
        ) {
            // An existing order is changed through changeOrderInfo. A new order is recalculated
            // locally on the current goods list.
            if (orderDetailInfo != null) {
                changeOrderInfo(0,  //联网更新订单
                    1,
                    false,
                    it,
                    null
                )
            } else {
                //修改商品的折扣信息
                Activity7Calculator.calculateDiscountGoods(GoodsList, it, MemberInfo, getCalcWeighableGoodsMode())
                // modifyByUser is set before the new list is published, so observers see it as a
                // user change.
                getActivityViewModel().modifyByUser = true
                getActivityViewModel().activitiesLiveData.value = it
                getActivityViewModel().resetActivityList()

                updateTotalData(true)
            }
        }.show()
    }

    private fun getIntentParams() {
        GoodsList?.forEach {
            if (it.goodsGID.isNullOrEmpty()) {
                // Goods without a gid get a fresh one, so every item has an identifier before any
                // calculation.
                it.goodsGID = CommonUtils.getGid()//预先计算出每个商品的唯一标识
            }
        }
        if(null!=RoomID){
            if(RoomID!!.isNotEmpty()){
                binding.tvTablename.setText(RoomName)
                binding.tvTablename.setVisibility(View.VISIBLE)
                binding.tvTablepeoplecount.setText("("+PeopleCount+"人)")
                binding.tvTablepeoplecount.setVisibility(View.VISIBLE)
                binding.tvTabletime.setText("下单时间："+ CommonUtils.getTimeByLong(OrderTime))
                binding.tvTabletime.setVisibility(View.VISIBLE)
            }else{
                binding.tvTabletime.setVisibility(View.GONE)
            }
        }else{
            binding.tvTabletime.setVisibility(View.GONE)
        }
        //传入进来的价格需要先处理成两位小数再参与运算
        if (orderDetailInfo == null) {
            TotalMoney = getDoubleValue(formatFloatNumber(TotalMoney))
            TotalDiscountMoney = getDoubleValue(formatFloatNumber(TotalDiscountMoney))
            // Points keep three decimals, while money amounts keep two.
            getConsumePoint = getDoubleValue(formatFloatThreeNumber(getConsumePoint))
            GiveMoney = getDoubleValue(formatFloatNumber(GiveMoney))
            ActivityAmount = getDoubleValue(formatFloatNumber(ActivityAmount))
            // The activity discount comes off the discounted total, e.g. 100.00 minus 15.50 gives
            // 84.50.
            TotalDiscountMoney = doubleMinus(TotalDiscountMoney, ActivityAmount) //减去活动优惠的金额
            // This keeps the value after subtraction but before the next rounding pass.
            originalDiscountMoney = TotalDiscountMoney //保存一份原始的折后金额
            TotalDiscountMoney = getDoubleValue(formatFloatNumber(TotalDiscountMoney))
            // The amount due starts equal to the discounted total.
            needPayAmount = TotalDiscountMoney
            binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(TotalMoney, true)
            updateNeedPayAmount()
        }
    }

    //region 会员信息
    private fun initMemberInfo() {
        binding.clMemberinfo.root.visibility = View.GONE
        binding.clMemberinfo.ivDelete.setOnClickListener { onDeleteMemberClick(this, it) }
        binding.clMemberinfo.tvMemberMore.setOnClickListener { onMemberMoreClick(this, it) }
        binding.clMemberinfo.tvMemberCouponcountTitle.setOnClickListener { onMemberCouponCountClick(this, it) }
    }


    private fun onDeleteMemberClick(activity: PayActivity, view: View) {
        // canDeleteMember is called on a nullable orderDetailInfo, so it also has to handle a new
        // order with no order detail.
        if (activity.orderDetailInfo.canDeleteMember(activity, true)) {//执行清空会员信息操作
            updateMemberInfo(null)
        }
    }

    private fun onMemberMoreClick(activity: PayActivity, view: View) {
        // Centring the pivot makes the 180° flip turn the arrow in place.
        activity.binding.clMemberinfo.ivMore.pivotX = (activity.binding.clMemberinfo.ivMore.width / 2).toFloat()
        activity.binding.clMemberinfo.ivMore.pivotY = (activity.binding.clMemberinfo.ivMore.height / 2).toFloat()
        // Each click toggles between the collapsed and expanded member panels, switching the text,
        // arrow and background together.
        if (activity.binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
            activity.binding.clMemberinfo.ivMore.rotation = 0f
            activity.binding.clMemberinfo.clMemberDetail.visibility = View.GONE
            activity.binding.clMemberinfo.tvMemberMore.text = "更多"
            activity.binding.clMemberinfo.root.setBackgroundResource(R.drawable.bg_orderinfo_member)
        } else {
            activity.binding.clMemberinfo.ivMore.rotation = 180f
            activity.binding.clMemberinfo.clMemberDetail.visibility = View.VISIBLE
            activity.binding.clMemberinfo.tvMemberMore.text = "收起"
            activity.binding.clMemberinfo.root.setBackgroundResource(R.drawable.bg_orderinfo_memberdetail)
        }
    }
    //endregion 会员信息

}
