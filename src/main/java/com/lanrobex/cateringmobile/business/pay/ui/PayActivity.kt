package com.lanrobex.cateringmobile.business.pay.ui

import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.pay.vm.ChangeOrderInfoViewModel
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding

class PayActivity : BaseActivity<ActivityPayBinding>({ ActivityPayBinding.inflate(it) }) {
    @JvmField
    var TotalMoney = 0.0 /*整单合计总额*/
    @JvmField
    var TotalDiscountMoney = 0.0 /*总折后金额*/
    @JvmField
    var OrderTime: Long = 0L /*时间戳*/
    @JvmField
    var PeopleCount = 0  /*人数*/
    @JvmField
    var GivePoint = 0.0 /*会员赠送积分*/  //本次消费赠送的积分
    @JvmField
    var GiveMoney = 0.0 /*会员赠送金额*/ // 本次消费赠送的余额

    @JvmField
    var HandCode: String? = null

    @JvmField
    var OrderID: String? = null /*订单ID*/
    @JvmField
    var RoomID: String? = null /*台号ID*/
    @JvmField
    var RoomName: String? = null /*台号*/
    @JvmField
    var ConsumeType = -1 /*消费类型 0 早餐 1 午餐 2 晚餐 3 宵夜*/

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    @JvmField
    var fromType = 0 //1 宴席点餐   2 台位点餐
    private var childView: View? = null
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? =
        null /*选择的消费券*/


    @JvmField
    var newPrintTicket: Boolean = true

    private var keyboardIsShow = false
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    @JvmField
    var MemberInfo: MemberInfo? = null
    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    private var isNeedPassword = false
    private var paymentInfo: PaymentConfigBean? = null

    private var pointPayInfo: PaymentConfigBean? = null


    private val paytypeList = ArrayList<PaymentConfigBean>()

    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()

    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()

    val voucherList = ArrayList<GroupPurchaseModel>()

    private val comboGroupCouponList = ArrayList<GroupPurchaseModel>()

    private var paytypeMaxHeight = 0

    private var dialog: PasswordDialog? = null

    private lateinit var operateAdapter: OrderOperateAdapter

    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding //服务员

    lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding //订单备注

    private var originalDiscountMoney = 0.0 //活动改变前的折后价

    private var globalZeroAmount = 0.0 //记录调整前本金额

    private var globalZeroItem: LayoutOrderinfoItemBinding? = null //本单抹零

    private var modifyDiscountItem: LayoutOrderinfoItemBinding? = null //赠送折扣

    private var discountItem: LayoutOrderinfoItemBinding? = null //整单折扣

    private var giveDiscountItem: LayoutOrderinfoItemBinding? = null //赠送整单折扣

    private var couponItem: LayoutOrderinfoItemBinding? = null //优惠券

    private var pointItem: LayoutOrderinfoItemBinding? = null //会员抵扣

    private var activityItem: LayoutOrderinfoItemBinding? = null //满减折扣

    private var groupPurchaseItem: LayoutOrderinfoItemBinding? = null //团购券

    private var orderZeroItem: LayoutOrderinfoItemBinding? = null //摸零

    private var needPayAmount = 0.0 //需要支付的金额

    private var zeroAmount = 0.0
    private var couponAmount = 0.0
    private var singleAmount = 0.0 //单品抵扣

    private var creditData: OnCreditUserBean? = null

    private var memPassword: String? = null

    private var onlinePayAmount = 0.0 //转台、退菜、改折之前线上支付的金额

    private var zeroState = false //抹零状态

    private var outTradeNo: String? = null

    private var zeroUnit = 0 //抹零规则
    private var pointCashPrecent: Double = 0.0
    private var getConsumePoint: Double = 0.0
    private var orderSingleItem: LayoutOrderinfoItemBinding? = null
    var orderFreeRemark: String? = null

    @JvmField
    var ActivityAmount: Double = 0.0 //活动抵扣金额

    @JvmField
    var ActivityList: ArrayList<ActivityBean>? = null //当前选择的活动

    @JvmField
    var ifActivityModified: Boolean = false //校验活动是否被用户操作

    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null
    private var isModifyGiveAmount = 0 //是否修改赠送金额
    @JvmField
    var OrderRemark: String? = null /*订单备注*/

    private var orderPaymentList: ArrayList<PaymentsBean>? = null
    private var billCode = ""
    private var useDiscount = 1 //是否使用折扣 1 使用 0不使用
    private var singleRatio = 1.0
    private var isOrderFree = 0 //是否全部赠送

    /*支付模块*/
    val orderPayViewModel: OrderPayViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by viewModels()
    private val changeOrderInfoViewModel: ChangeOrderInfoViewModel by viewModels()
    override fun initView() {
        initBar(
            R.color.white
        )
        binding.clTitle.tvTitle.text = "结账"
        binding.clTitle.tvRight2.text = "　会员"
        binding.clTitle.tvRight2.visibility = View.VISIBLE
        binding.clTitle.ivGoback.setOnClickListener {
            // The pending payment is cancelled before the screen closes, so leaving via back never
            // skips onCancelPay.
            onCancelPay()
            finish()
        }
        binding.clTitle.tvRight2.setOnClickListener {
            ARouter.getInstance().build("/pay/selectmember").navigation(this)
        }
        //获取传递过来的参数
        getIntentParams()
        // The pre-settlement print button is offered only when a table ID was passed in.
        if (RoomID?.isNotEmpty() == true) {
            binding.clTitle.tvRight.text = "打印预结单"
            binding.clTitle.tvRight.visibility = View.VISIBLE
            binding.clTitle.tvRight.setOnClickListener {
                // Repeat taps on the same view within 1000ms are ignored, so the pre-settlement
                // ticket is not printed twice.
                if (CommonUtils.isFasterClick(it.id, 1000)) {
                    return@setOnClickListener
                }
                // A null goods list counts as size 0, so nothing is printed.
                if (GoodsList?.size ?: 0 > 0) {
                    GeneralPrint.getmInstance().printTicket(
                        1, 920,
                        0, 0, OrderID, null, null, null, null, null,
                        null, true, 3
                    )
                }
            }
        }
        // The typed getParcelableArrayListExtra overload exists only from API 33 (TIRAMISU); older
        // releases need the untyped call, which is deprecated from 33 on.
        val data: ArrayList<GroupPurchaseModel>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    "GroupPurchase",
                    GroupPurchaseModel::class.java
                )
            } else {
                intent.getParcelableArrayListExtra("GroupPurchase")
            }
        if (data != null) {
            voucherList.addAll(data)
        }
        initMemberInfo()
        initOrderItem()
        val rootView = this.window.decorView.findViewById(android.R.id.content) as ViewGroup
        initOperateItem(rootView)
        // operateAdapter is lateinit, so it must already be assigned at this point, or this line
        // throws UninitializedPropertyAccessException.
        operateAdapter.setManualSingleDiscountModel(manualSingleDiscount)
        initPaytype()
        val orderDetail = this.orderDetailInfo
        // There are two modes. With an existing table order, the data comes from orderDetailInfo.
        // Otherwise activities, remark, staff and member are set up from the intent fields.
        if (orderDetail != null) {
            updateOrderInfo(orderDetail, false)
            // Refresh events for other orders are ignored. Only the order shown here is refetched.
            FlowBus.with<String>("table_orderDetail_refresh").register(this) {
                if (this.orderDetailInfo?.orderID == it) {
                    changeOrderInfoViewModel.findTableOrderData(this.orderDetailInfo!!.orderID, true, false)
                }
            }
        } else {
            activityViewModel.setModifyByUser(ifActivityModified)
            activityViewModel.initActivities(TotalDiscountMoney, ActivityList, MemberInfo, GoodsList, getCalcWeighableGoodsMode())
            activityViewModel.setSingleDiscountModel(manualSingleDiscount)
            if (!TextUtils.isEmpty(OrderRemark)) {
                orderRemarkItem.tvItemValue.text = OrderRemark
                updateOperateState(4, true) //选择订单备注
            }
            // A null staff list counts as empty, and the staff row is left unset.
            if (StaffList?.size ?: 0 > 0) {
                orderStaffItem.tvItemValue.text = TableOrderDetailActivity.getShowStaffText(StaffList)
                updateOperateState(5, true)
            }
            updateMemberInfo(MemberInfo, true)
        }
        activityViewModel.activitiesLiveData.observe(this){
            updateActivityInfo()
        }
        // With an existing order, activity info is refreshed. Without one, only the totals are
        // recalculated.
        activityViewModel.resetActivityLiveData.observe(this){
            if (orderDetailInfo != null) {
                updateActivityInfo()
            } else {
                updateTotalData(false)
            }
        }
        // Fires on every layout pass of the content view. It is used to detect the soft keyboard
        // closing and to size the payment-type list once.
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //判断窗口可见区域大小
            rootView.getWindowVisibleDisplayFrame(r)
            //获取屏幕密度
            val displayMetrics =
                rootView.resources.displayMetrics
            //视图底部与Window可见区域底部相差超过100dp，则表示键盘弹起
            val isOpen = (rootView.bottom - r.bottom > 100 * displayMetrics.density)
            // Acts only on the open-to-closed transition, so a typed payment amount is committed
            // once when the keyboard hides, not on every layout pass.
            if (!isOpen && keyboardIsShow) {
                var selEditText: EditText? = null
                for (itemBinding in paytypeValueList) {
                    if (itemBinding.etItemValue.hasFocus()) {
                        selEditText = itemBinding.etItemValue
                        break
                    }
                }
                if (selEditText != null) {
                    var amountStr = selEditText.text.toString()
                    // Empty input is written back as "0", so payTypeValueChanged never receives an
                    // empty amount.
                    amountStr = if (amountStr.isEmpty()) "0" else amountStr
                    selEditText.setText(amountStr)
                    payTypeValueChanged(0, selEditText)
                }
            }
            // Updated after the transition check so the previous state is still available when the
            // check runs.
            keyboardIsShow = isOpen
            // Computed only once, and only after svPaytype has been measured. Before that the
            // height is 0 and the cap would be wrong. The cap is half the visible frame: for a
            // frame with top 0 and bottom 2000, the limit is 1000px.
            if (paytypeMaxHeight <= 0) {
                if (binding.svPaytype.measuredHeight > 0) {
                    paytypeMaxHeight = (r.bottom - r.top) / 2
                    binding.svPaytype.setMaxHeightPix(paytypeMaxHeight)
                    binding.svPaytype.requestLayout()
                }
            }
        }
        // The listener was assigned just above, so the non-null assertion always holds.
        rootView.viewTreeObserver
            .addOnGlobalLayoutListener((listener)!!)
        initListener()
        binding.btnDopay.setOnClickListener(View.OnClickListener {
            if (CommonUtils.isFasterClick(it.id, 1000)) {
                return@OnClickListener
            }
            //根据选择的付款类型，弹出不同选择项
            doPay(memPassword)
        })
        // These observers are registered only if an order detail existed when the screen was
        // created. Setting orderDetailInfo later does not add them.
        if (orderDetailInfo != null) { //修改订单信息返回结果
            changeOrderInfoViewModel.changeOrderDataResultLiveData.observe(this) {
                when (it) {
                    is Async.Loading -> {
                        LoadingUtil.showLoading(this)
                    }
                    is Async.Error -> {
                        LoadingUtil.dismissProgress()
                        val extData = it.extData
                        // For code 300907 with a RefundDialog attached, the failure is shown in
                        // that dialog instead of as a toast.
                        if (it.code == 300907) {
                            if (extData is RefundDialog) {
                                extData.showRefundFail()
                            }
                        } else {
                            toast(
                                this, it.msg!!
                            )
                        }
                    }
                    is Async.Success -> { //更新数据
                        LoadingUtil.dismissProgress()
                        val result = it.data
                        val resultExtData: Any? = result.extData
                        // A RefundDialog that started the change is closed on success.
                        if (resultExtData is RefundDialog) {
                            resultExtData.dismiss()
                        }
                        val resultData: Any? = result.data
                        var text = "操作成功"
                        // A string returned by the server replaces the default success text.
                        if (resultData is String) {
                            text = resultData
                        }
                        toast(
                            this, text
                        )
                        // After any successful change the order is refetched. Whether the action
                        // type was 1 is passed along with it.
                        changeOrderInfoViewModel.findTableOrderData(
                            orderDetailInfo!!.orderID,
                            result.actionType == 1
                        )
                    }
                    else -> {

                    }
                }
            }
            changeOrderInfoViewModel.getOrderDataResultLiveData.observe(this){
                if (it is Async.Loading) {
                    LoadingUtil.showLoading(this)
                } else if (it is Async.Error) {
                    LoadingUtil.dismissProgress()
                    toast(this, it.msg!!)
                } else if (it is Async.Success) {
                    LoadingUtil.dismissProgress()
                    val data = it.data
                    val result = data.data
                    // The fetched order replaces the current one, and activities are then rebuilt
                    // from this screen's own total, activity, member and goods fields.
                    this.orderDetailInfo = result
                    activityViewModel.initActivities(
                        TotalDiscountMoney,
                        ActivityList,
                        MemberInfo,
                        GoodsList,
                        getCalcWeighableGoodsMode()
                    )
                }
            }
            changeOrderInfoViewModel.activitiesLiveData.observe(this){
                updateTotalData(true)
            }
        }
    }

}
