/*
 * Drives the checkout screen for one order. It gathers the goods, member, discounts, coupons and
 * payment methods, works out the amount still due, and submits the payment. When orderDetailInfo
 * is null the order is new and every discount is computed locally from GoodsList. With an existing
 * order each change goes through ChangeOrderInfoViewModel, and the reloaded order is redrawn by
 * updateOrderInfo. Amounts pass from updateTotalData (goods and activities) to totalAmountChanged
 * (whole-order discount) to payAmountChanged (coupons, points, group coupons, erasure), which sets
 * needPayAmount and clears any split payment; doPay then checks the amount, may ask for a member
 * password, and either scans a payment code or submits the request built by getCommitData.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityModel
import com.lanrobex.cateringmobile.business.cart.model.ChangeCouponModel
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.cart.util.findComboList
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CommonRemarkDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CouponBindGoodsDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GroupMultiCouponDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.pay.adapter.OrderPaytypeAdapter
import com.lanrobex.cateringmobile.business.pay.model.CalculateCouponFlowBusData
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.pay.model.GroupCouponBindResult
import com.lanrobex.cateringmobile.business.pay.model.PlaceOrder
import com.lanrobex.cateringmobile.business.pay.view.OrderDiscountView
import com.lanrobex.cateringmobile.business.pay.vm.ChangeOrderInfoResult
import com.lanrobex.cateringmobile.business.pay.vm.ChangeOrderInfoViewModel
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.ScanActivity
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.BusinessUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils.doubleMinus
import com.lanrobex.cateringmobile.common.util.CommonUtils.formatFloatNumber
import com.lanrobex.cateringmobile.common.util.CommonUtils.formatFloatThreeNumber
import com.lanrobex.cateringmobile.common.util.CommonUtils.getDoubleValue
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.common.util.SystemConfig
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutActivityItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderpaymentItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class PayActivity : BaseActivity<ActivityPayBinding>({ ActivityPayBinding.inflate(it) }) {
    // Goods total before any discount. updateTotalData recomputes it from GoodsList and
    // updateOrderInfo copies it from the server order. tvOrderamount shows it, and updateDiscount
    // derives the member discount row from it.
    @JvmField
    var TotalMoney = 0.0 /*整单合计总额*/
    // Running discounted total: goods after member pricing, less ActivityAmount, and after
    // totalAmountChanged also less singleAmount. payAmountChanged starts needPayAmount from it,
    // and getCommitData sends it, less erasure, as the amount payable.
    @JvmField
    var TotalDiscountMoney = 0.0 /*总折后金额*/
    // Formatted by CommonUtils.getTimeByLong for the header, and read only when RoomID is
    // non-empty.
    @JvmField
    var OrderTime: Long = 0L /*时间戳*/
    // Shown in brackets after the table name and passed into the full ConsumeOrderBean.
    @JvmField
    var PeopleCount = 0  /*人数*/
    // updateTotalData resets it to 0 and then takes it from the member activity unless a manual
    // discount is active. It is added into getConsumePoint before rounding.
    @JvmField
    var GivePoint = 0.0 /*会员赠送积分*/  //本次消费赠送的积分
    // Rounded to 2 decimals in getIntentParams and updateTotalData. Like GivePoint, it is refilled
    // from the member activity on each total recompute.
    @JvmField
    var GiveMoney = 0.0 /*会员赠送金额*/ // 本次消费赠送的余额

    // Copied unchanged into both request shapes built by getCommitData.
    @JvmField
    var HandCode: String? = null

    //订单号 （重要）
    @JvmField
    var OrderID: String? = null /*订单ID*/
    // A non-empty RoomID shows the table name, people count and order time and adds the pre-bill
    // print button. After a payment it makes paySuccess clear the per-table stored goods key
    // instead of the cashier keys.
    @JvmField
    var RoomID: String? = null /*台号ID*/
    // Shown in the header only together with a non-empty RoomID.
    @JvmField
    var RoomName: String? = null /*台号*/
    // Beyond the meal values named here, the code branches on 2, 3 and 100. 3 hides coupons, the
    // free button, member balance, points and credit. 2 builds a ConsumePlaceOrder request. 100
    // selects the restaurantroom permission keys and sends group coupon binding changes to the
    // server.
    @JvmField
    var ConsumeType = -1 /*消费类型 0 早餐 1 午餐 2 晚餐 3 宵夜*/

    // Goods of the order. Coupon binding, combo splitting, price recalculation and coupon amounts
    // change the items in place. For an existing order, onAsyncChanged and onBindCouponResult
    // replace the whole list.
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    // While isManualDiscount is 1 this overrides activities: updateActivityInfo shows only the
    // manual row, updateTotalData skips the type 7 amount and member gifts, and getCommitData
    // sends this amount instead of the selected activities.
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    @JvmField
    var fromType = 0 //1 宴席点餐   2 台位点餐
    // The OrderDiscountView laid over the root view. The back key and the view_setorderdiscount
    // handler remove it and set this to null. That handler casts and removes it without a null
    // check, so the event must only arrive while an overlay is shown.
    private var childView: View? = null
    // updateCouponInfo replaces it with whatever list it receives, and resetCoupon clears it.
    // getCommitData sends its coupon IDs, or ID, code and amount per coupon, only for an order
    // that is not free.
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? =
        null /*选择的消费券*/

    // When false, paySuccess skips the cashier receipt but still prints the kitchen ticket.
    @JvmField
    var newPrintTicket: Boolean = true

    // Keyboard state seen by the previous layout pass. The listener acts only on a change from
    // shown to hidden.
    private var keyboardIsShow = false
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // A non-null value means the order already exists on the server. Most edits then call
    // changeOrderInfo and wait for the reloaded order instead of changing the local amounts.
    @JvmField
    var orderDetailInfo: TableOrderDetail? = null

    // Null means no member. Member prices, the member discount row, balance payment, points and
    // the coupon row all depend on it.
    @JvmField
    var MemberInfo: MemberInfo? = null
    // Buttons of the three-column operation grid, rebuilt by memberInfoChanged. operateID matches
    // the numbers that initOperateItem and updateOperateState switch on. 0 marks a filler cell,
    // and isSelected mirrors whether the matching order row is active.
    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    // memberInfoChanged sets this from the security-password switch, then keeps it true only if
    // the member has a password (isExistPwd == 1). With no member it ends false.
    private var isNeedPassword = false
    // The one method chosen while split payment is off. Turning split payment on, or
    // resetSelectedPayType, clears its amounts and sets this to null. doPay reads a null value as
    // split mode or no choice.
    private var paymentInfo: PaymentConfigBean? = null

    // Points deduction: change is the cash value taken off the bill and payAmount the number of
    // points used. updateOrderInfo fills it from the server order when that order uses points.
    private var pointPayInfo: PaymentConfigBean? = null

    // Methods shown in the payment grid, rebuilt from the system payment config on each member
    // change. The grid's click listener reads them by position.
    private val paytypeList = ArrayList<PaymentConfigBean>()

    // Methods chosen in split payment, in the order they were picked. It stays index-aligned with
    // paytypeValueList, because payTypeValueChanged and the credit handler read both lists with
    // the same index.
    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()

    // Amount input rows for paytypeSelectedList, in the same order. Each root tag holds the
    // method's grid position and each input's tag holds its code.
    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()

    // Whole-order group coupons. Their couponPrice total forms the second group deduction, capped
    // by what remains after combo goods. The list is handed back to the caller on cancel, and its
    // IDs go into the request.
    val voucherList = ArrayList<GroupPurchaseModel>()

    // Coupons bound to combo goods by addGroupPurchaseCombo. They are returned to the caller
    // together with voucherList when the screen is left.
    private val comboGroupCouponList = ArrayList<GroupPurchaseModel>()

    // Set once to half the visible window height, on the first layout pass where the payment area
    // has a measured height.
    private var paytypeMaxHeight = 0

    // Kept so that a successful password check can dismiss it before doPay runs again.
    private var dialog: PasswordDialog? = null

    // Created in initOperateItem. memberInfoChanged and updateOperateState use it, so
    // initOperateItem must run before any member update.
    private lateinit var operateAdapter: OrderOperateAdapter

    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding //服务员

    lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding //订单备注

    // Discounted total after activities but before the whole-order discount. totalAmountChanged
    // subtracts singleAmount from it to get TotalDiscountMoney, and getSingleBase subtracts the
    // combo coupon amount to get the discount base.
    private var originalDiscountMoney = 0.0 //活动改变前的折后价

    // System rounding, computed in payAmountChanged or taken from autoZeroAmount for an existing
    // order. payTypeValueChanged subtracts it, and it is sent together with zeroAmount as the
    // erased amount.
    private var globalZeroAmount = 0.0 //记录调整前本金额

    // The order-info rows below are created once in initOrderItem. Their root tag tells the shared
    // click handler which row kind was clicked.
    private lateinit var globalZeroItem: LayoutOrderinfoItemBinding //本单抹零

    private lateinit var modifyDiscountItem: LayoutOrderinfoItemBinding //赠送折扣

    private lateinit var discountItem: LayoutOrderinfoItemBinding //整单折扣

    private lateinit var giveDiscountItem: LayoutOrderinfoItemBinding //赠送整单折扣

    private lateinit var couponItem: LayoutOrderinfoItemBinding //优惠券

    private lateinit var pointItem: LayoutOrderinfoItemBinding //会员抵扣

    private lateinit var activityItem: LayoutOrderinfoItemBinding //满减折扣

    private lateinit var groupPurchaseItem: LayoutOrderinfoItemBinding //团购券

    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding //摸零

    // Amount still to collect. payAmountChanged and updateOrderInfo compute it, and selecting a
    // split method subtracts that method's prefilled amount. payTypeValueChanged recomputes it
    // from the entered amounts, and doPay compares it in cents.
    private var needPayAmount = 0.0 //需要支付的金额

    // Manual erasure amount: the part that getZeroResult drops while zeroState is true, otherwise
    // 0.
    private var zeroAmount = 0.0
    // Total taken off by selected coupons. It is set from the coupon event or the server order and
    // zeroed by resetCoupon.
    private var couponAmount = 0.0
    // Amount of the whole-order discount, derived in totalAmountChanged from singleRatio and the
    // discount base.
    private var singleAmount = 0.0 //单品抵扣

    // Chosen credit account. Its SurplusQuota caps the credit amount and its id goes into the
    // request. It is cleared whenever split payment is reset or the credit method is removed.
    private var creditData: OnCreditUserBean? = null

    // Member password typed for this payment. It is cleared when the member changes or the check
    // fails, and sent as memberPwd in the request.
    private var memPassword: String? = null

    // Set by payNow to the amount of the first split method with code "005", or to the whole due
    // when the single method is "005". A positive cent value sends the flow to the scan screen.
    private var onlinePayAmount = 0.0 //转台、退菜、改折之前线上支付的金额

    // Manual erasure switch. The erase button turns it on and the erase row's delete turns it off;
    // updateOrderInfo reads it from isZero.
    private var zeroState = false //抹零状态

    // Trade number from the online pre-pay. It is polled with queryBarcodePay until the status is
    // final, and becomes the payContent of scan-type payments.
    private var outTradeNo: String? = null

    // Unit passed to getZeroResult. 1, 2 and 3 each truncate to a coarser unit; any other value
    // leaves the amount unchanged.
    private var zeroUnit = 0 //抹零规则
    // Cash value of one point: points needed = amount / this, so 0.01 means 100 points per unit of
    // money. When it is 0, the points button shows a toast instead of the dialog.
    private var pointCashPrecent: Double = 0.0
    // Points earned by this order. updateTotalData recomputes it and rounds it to 3 decimals after
    // GivePoint is added.
    private var getConsumePoint: Double = 0.0
    // Whole-order discount row, tag 3. Its text is written by totalAmountChanged and
    // updateOrderInfo.
    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding
    // Reason entered for a free order. It is sent in the request and cleared when the free state
    // is removed.
    var orderFreeRemark: String? = null

    // Total deducted by activities, including the type 7 amount added in updateTotalData. It is
    // subtracted from TotalDiscountMoney. getCommitData either sends it as the activity discount
    // or, under a manual discount, adds it back.
    @JvmField
    var ActivityAmount: Double = 0.0 //活动抵扣金额

    // For an existing order, updateOrderInfo rebuilds it from usableActList, with select and
    // realReduceAmount taken from useActList.
    @JvmField
    var ActivityList: ArrayList<ActivityBean>? = null //当前选择的活动

    // Copied into the activity model's modifyByUser before activities are first initialised for a
    // new order.
    @JvmField
    var ifActivityModified: Boolean = false //校验活动是否被用户操作

    // Null and an empty list both mean no staff, and the eventbus_staff_select handler stores an
    // empty selection as null.
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null
    private var isModifyGiveAmount = 0 //是否修改赠送金额
    // An empty or null remark hides the remark row. For an existing order, updateOrderInfo
    // replaces it with the server value.
    @JvmField
    var OrderRemark: String? = null /*订单备注*/

    // Payments already taken on an existing order. Each one is shown with a delete button, and
    // calcOrderNeedPayAmount subtracts them. A free order with any of them refuses to pay.
    private var orderPaymentList: ArrayList<PaymentsBean>? = null
    private var billCode = ""
    // 1 prices goods with the member's prices and shows the member discount row as applied; 0
    // prices them without the member. The place-order request sends it inverted, with 1 meaning
    // closed.
    private var useDiscount = 1 //是否使用折扣 1 使用 0不使用
    // Fraction of the discount base that is kept: 1.0 means no whole-order discount, and 0.9 keeps
    // 90% and takes off the other 10%.
    private var singleRatio = 1.0
    // 1 while the whole order is free. The payment areas are hidden, the operation adapter is told
    // through setIsOrderFree, and doPay submits without a payment method.
    private var isOrderFree = 0 //是否全部赠送

    /*支付模块*/
    val orderPayViewModel: Lazy<OrderPayViewModel> = viewModels()
    // Lazy ViewModel delegates. getActivityViewModel and getChangeOrderInfoViewModel unwrap them.
    private val activityViewModel: Lazy<ActivityViewModel> = viewModels()
    private val changeOrderInfoViewModel: Lazy<ChangeOrderInfoViewModel> = viewModels()
    private fun getActivityViewModel() = activityViewModel.value
    private fun getChangeOrderInfoViewModel() = changeOrderInfoViewModel.value
    // Builds the screen in a fixed order. First the incoming fields are normalised. Next the order
    // rows and operation grid are created, because memberInfoChanged and the update functions
    // write into them. Only then is the order drawn, either from orderDetailInfo or from the local
    // goods, and the server-result observers are registered last.
    override fun initView() {
        initBar(
            R.color.white
        )
        binding.clTitle.tvTitle.text = "结账"
        binding.clTitle.tvRight2.text = "　会员"
        binding.clTitle.tvRight2.visibility = View.VISIBLE
        // Leaving through the title arrow returns the coupon lists as the result, just as the
        // system back key does.
        binding.clTitle.ivGoback.setOnClickListener {
            onCancelPay()
            finish()
        }
        // The member button opens member selection, which answers through the
        // activity_selectmember event.
        binding.clTitle.tvRight2.setOnClickListener {
            ARouter.getInstance().build("/pay/selectmember").navigation(this)
        }
        //获取传递过来的参数
        getIntentParams()
        // The pre-bill print is offered only for table orders. It ignores a second click within
        // one second and prints only when the order has goods.
        if (RoomID?.isNotEmpty() == true) {
            binding.clTitle.tvRight.text = "打印预结单"
            binding.clTitle.tvRight.visibility = View.VISIBLE
            binding.clTitle.tvRight.setOnClickListener {
                if (CommonUtils.isFasterClick(it.id, 1000)) {
                    return@setOnClickListener
                }
                if (GoodsList?.size ?: 0 > 0) {
                    GeneralPrint.getmInstance().printTicket(
                        1, 920,
                        0, 0, OrderID, null, null, null, null, null,
                        null, true, 3
                    )
                }
            }
        }
        // Group coupons chosen before this screen. The typed getter exists only on Android 13 and
        // newer.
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
        // initOrderItem must run before the member and order updates below, since they write into
        // its lateinit rows. initOperateItem must come before updateMemberInfo, whose
        // memberInfoChanged notifies operateAdapter.
        initMemberInfo()
        initOrderItem()
        val rootView = this.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        initOperateItem(rootView)
        // The adapter is handed the manual discount model before any grid update runs.
        operateAdapter.manualSingleDiscountModel = manualSingleDiscount
        initPaytype()
        // An existing order is drawn from the server data and reloaded on the
        // table_orderDetail_refresh event for the same order ID. A new order initialises
        // activities from the local totals and goods.
        val orderDetail = this.orderDetailInfo
        if (orderDetail != null) {
            updateOrderInfo(orderDetail, false)
            FlowBus.with<String>("table_orderDetail_refresh").register(this) {
                if (this.orderDetailInfo?.orderID == it) {
                    changeOrderInfoViewModel.value.findTableOrderData(this.orderDetailInfo!!.orderID, true, false)
                }
            }
        } else {
            // modifyByUser is set before initActivities so the activity model starts with the
            // incoming flag.
            activityViewModel.value.modifyByUser = ifActivityModified
            activityViewModel.value.initActivities(TotalDiscountMoney, ActivityList, MemberInfo, GoodsList, getCalcWeighableGoodsMode())
            activityViewModel.value.setSingleDiscountModel(manualSingleDiscount)
            // The remark and staff rows of a new order are shown from the passed fields, and
            // updateOperateState also marks the matching operation buttons.
            if (!TextUtils.isEmpty(OrderRemark)) {
                orderRemarkItem.tvItemValue.text = OrderRemark
                updateOperateState(4, true) //选择订单备注
            }
            if (StaffList?.size ?: 0 > 0) {
                orderStaffItem.tvItemValue.text = TableOrderDetailActivity.getShowStaffText(StaffList)
                updateOperateState(5, true)
            }
            // isInit true makes updateMemberInfo recompute totals and rows without going through
            // reCalcOrderAmount, which would clear every discount.
            updateMemberInfo(MemberInfo, true)
        }
        // Any change to the activity list redraws the activity row.
        activityViewModel.value.activitiesLiveData.observe(this){
            updateActivityInfo()
        }
        // A reset only redraws the activity row for an existing order, whose amounts come from the
        // server. A new order recomputes its totals instead.
        activityViewModel.value.resetActivityLiveData.observe(this){
            if (orderDetailInfo != null) {
                updateActivityInfo()
            } else {
                updateTotalData(false)
            }
        }
        // Detects the soft keyboard from the visible window frame. With density 3.0, the keyboard
        // counts as open when the frame bottom is more than 300 px above the root view's bottom.
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //判断窗口可见区域大小
            rootView.getWindowVisibleDisplayFrame(r)
            //获取屏幕密度
            val displayMetrics =
                rootView.resources.displayMetrics
            //视图底部与Window可见区域底部相差超过100dp，则表示键盘弹起
            val isOpen = (rootView.bottom - r.bottom > 100 * displayMetrics.density)
            // When the keyboard closes, the focused amount field is finalised: empty text becomes
            // "0", and payTypeValueChanged re-splits the amounts, so an edit takes effect without
            // a separate confirm.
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
                    amountStr = if (amountStr.isEmpty()) "0" else amountStr
                    selEditText.setText(amountStr)
                    payTypeValueChanged(0, selEditText)
                }
            }
            keyboardIsShow = isOpen
            // The payment area's maximum height is set once, on the first pass where it has a
            // measured height.
            if (paytypeMaxHeight <= 0) {
                if (binding.svPaytype.measuredHeight > 0) {
                    paytypeMaxHeight = (r.bottom - r.top) / 2
                    binding.svPaytype.setMaxHeightPix(paytypeMaxHeight)
                    binding.svPaytype.requestLayout()
                }
            }
        }
        rootView.viewTreeObserver
            .addOnGlobalLayoutListener((listener)!!)
        initListener()
        // A second tap within one second is ignored, so one payment is not started twice.
        binding.btnDopay.setOnClickListener(View.OnClickListener {
            if (CommonUtils.isFasterClick(it.id, 1000)) {
                return@OnClickListener
            }
            //根据选择的付款类型，弹出不同选择项
            doPay(memPassword)
        })
        // These observers serve only an existing order, whose edits go through the change-order
        // model.
        if (orderDetailInfo != null) { //修改订单信息返回结果
            changeOrderInfoViewModel.value.changeOrderDataResultLiveData.observe(this) {
                when (it) {
                    is Async.Loading -> {
                        LoadingUtil.showLoading(this)
                    }
                    is Async.Error -> {
                        LoadingUtil.dismissProgress()
                        val extData = it.extData
                        // Code 300907 with a RefundDialog in extData reports a failed refund
                        // inside that dialog. Any other error is shown as a toast.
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
                        // A successful change closes a RefundDialog passed as extData and shows
                        // the server's text when data is a String. It then reloads the order,
                        // passing true as the reload's second flag only when actionType is 1.
                        val result = it.data
                        val resultExtData: Any? = result.extData
                        if (resultExtData is RefundDialog) {
                            resultExtData.dismiss()
                        }
                        val resultData: Any? = result.data
                        var text = "操作成功"
                        if (resultData is String) {
                            text = resultData
                        }
                        toast(
                            this, text
                        )
                        changeOrderInfoViewModel.value.findTableOrderData(
                            orderDetailInfo!!.orderID,
                            result.actionType == 1
                        )
                    }
                    else -> {

                    }
                }
            }
            // The reload result replaces the order through onAsyncChanged, and activity
            // initialisation then runs again from the refreshed fields.
            changeOrderInfoViewModel.value.getOrderDataResultLiveData.observe(this){
                if (it is Async.Loading) {
                    LoadingUtil.showLoading(this)
                } else if (it is Async.Error) {
                    LoadingUtil.dismissProgress()
                    toast(this, it.msg!!)
                } else if (it is Async.Success) {
                    LoadingUtil.dismissProgress()
                    // The fetched order replaces the current one and refreshes the screen, and
                    // activities are then rebuilt from the refreshed total, activity, member and
                    // goods fields.
                    onAsyncChanged(this, it)
                    activityViewModel.value.initActivities(
                        TotalDiscountMoney,
                        ActivityList,
                        MemberInfo,
                        GoodsList,
                        getCalcWeighableGoodsMode()
                    )
                }
            }
            // Activities recalculated by the change-order model trigger a local total recompute.
            changeOrderInfoViewModel.value.activitiesLiveData.observe(this){
                updateTotalData(true)
            }
        }
    }

    // Takes the reloaded order from a ChangeOrderInfoResult: data holds the TableOrderDetail and
    // extData the goods list, or null for none. Any other data type is ignored.
    private fun onAsyncChanged(activity: PayActivity, it: Async<*>) {
        when (it) {
            is Async.Loading -> {
            }
            is Async.Error -> {
                toast(activity, it.msg!!)
            }
            is Async.Success -> {
                val data = it.data as ChangeOrderInfoResult
                if (data.data is TableOrderDetail) {
                    activity.orderDetailInfo = data.data as TableOrderDetail
                    activity.GoodsList = if (data.extData != null) {
                        data.extData as ArrayList<GoodInfoSelected>
                    } else {
                        null
                    }

                    // actionType 1 also resets the selected payment methods inside
                    // updateOrderInfo.
                    activity.updateOrderInfo(activity.orderDetailInfo!!, data.actionType == 1)
                }
            }
            else -> {}
        }
    }

    // Marks every given activity usable and selects those found in the order's useActList, with
    // their server amounts. It then publishes the list to the activity model.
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

    // While an overlay is shown, the back key removes it and is consumed, so it does not close the
    // screen.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (childView != null) {
                (childView!!.parent as ViewGroup).removeView(childView)
                childView = null
                return true//return true;拦截事件传递,从而屏蔽back键。
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Returns both group coupon lists with RESULT_OK, so the caller can keep the coupons handled
    // on this screen.
    private fun onCancelPay() {
        val data = Intent().apply {
            putParcelableArrayListExtra("voucherList", voucherList)
            putParcelableArrayListExtra("comboGroupCouponList", comboGroupCouponList)
        }
        setResult(Activity.RESULT_OK, data)
    }

    override fun onBackPressed() {
        onCancelPay()
        super.onBackPressed()
    }

    // Handles results of three screens: 103 is coupon scan or manual entry, 1003 the group coupon
    // list, and 1001 the payment code scan. Only RESULT_OK results are acted on.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                103 -> {
                    // A manual request or platform 0 opens the coupon input screen with the
                    // scanned text, again under 103, so its result comes back here. A non-zero
                    // platform with a scan goes straight to confirmation.
                    val manuallyVerify = data?.getBooleanExtra("manuallyVerify", false)
                    val scanResult = data?.getStringExtra("table_scan_result")
                    val platform = data?.getIntExtra("platform", 0) ?: 0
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
                    // The coupon list screen returns the coupons still kept. couponType 1 coupons
                    // are bound to goods, and couponType 2 coupons apply to the whole order.
                    val couponList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableArrayListExtra("couponList", GroupPurchaseModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableArrayListExtra("couponList")
                    }
                    val groupPurchaseList = ArrayList<GroupPurchaseModel>()
                    val mealCoupons = ArrayList<GroupPurchaseModel>()
                    couponList?.forEach {
                        when (it.couponType) {
                            1 -> {
                                groupPurchaseList.add(it)
                            }
                            2 -> {
                                mealCoupons.add(it)
                            }
                        }
                    }
                    // Coupons to unbind, each paired with its goods, or with null for a
                    // whole-order coupon. Only ConsumeType 100 collects them, because only then is
                    // the binding sent to the server.
                    val lastBoundCouponList = arrayListOf<Pair<GoodInfoSelected?, GroupPurchaseModel>>()
                    // A previous whole-order coupon missing from the returned list was removed in
                    // the list screen.
                    voucherList.forEach { lastBound ->
                        if (mealCoupons.find { new -> new.tgCouponLogID == lastBound.tgCouponLogID } == null) {
                            //在当前绑定的团购卡券中，找不到上一次绑定的餐券，说明上一次绑定的餐券已经被删除了
                            if (ConsumeType == 100) {
                                lastBoundCouponList.add(Pair(null, lastBound))
                            }
                        }
                    }
                    val lastBindCouponGoodsList = arrayListOf<Pair<GoodInfoSelected, GroupPurchaseModel>>()
                    // A goods-bound coupon missing from the returned list is queued for unbinding
                    // under ConsumeType 100; otherwise it is cleared from the goods at once.
                    GoodsList?.forEach { goods ->
                        if (goods.groupPurchaseModel != null) {  //该商品有使用团购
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

                    // The server unbinds the queued coupons, and onBindCouponResult applies the
                    // outcome.
                    if (lastBoundCouponList.isNotEmpty()) {
                        //重置绑定的团购，并且重新绑定菜品
                        orderPayViewModel.value.bindCouponToOrder(this@PayActivity, OrderID, 1, lastBoundCouponList, 1)
                    }

                    // Only a new order outside ConsumeType 100 keeps coupons locally, so only it
                    // replaces voucherList and recomputes here.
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
                        // The scanned payment code becomes the auth code of an online payment for
                        // the amount computed now.
                        val authCode = data.getStringExtra("table_scan_result")
                        if (authCode == null) {
                            toast(this@PayActivity, "扫码失败")
                            return
                        }
                        val memID: String? = MemberInfo?.memID
                        // ConsumeType 2 maps to data type 2 (ConsumePlaceOrder) and 100 to 1 (the
                        // short ConsumeOrderBean). Other types give 0, for which getCommitData
                        // returns null, and the pre-pay then gets an empty order string.
                        var consumeType = 0
                        when (ConsumeType) {
                            2 -> consumeType = 2
                            100 -> consumeType = 1
                        }
                        // The erasure sent is the sum of the system and manual erasure.
                        val commitDataResult = getCommitData(consumeType, memPassword, outTradeNo, null, paymentInfo, globalZeroAmount + zeroAmount, false)
                        val orderData = if (commitDataResult != null) CommonUtils.getGsonUtil().toJson(commitDataResult) else ""
                        LogUtils.f("在线预支付 数据:支付金额：$onlinePayAmount")
                        // A place-order request carries the auth code itself and is submitted at
                        // once. Otherwise an online pre-pay starts, and its trade number is then
                        // polled through onlineQueryResultLiveData.
                        when (commitDataResult) {
                            is ConsumePlaceOrder -> {
                                commitDataResult.authNo = authCode
                                orderPayViewModel.value.consumePlaceOrder(ConsumeType, commitDataResult)
                            }
                            else -> orderPayViewModel.value.onlineBarcodePrePay(onlinePayAmount, authCode, memID, orderData, 22, consumeType)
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
        // Verification is sent only after the user confirms, because a verified coupon can only be
        // undone from the verification records.
        CommonConformDialog.Builder(this)
            .setTitle("确认核销团购券？")
            .setMessage("核销成功后，若要撤销该券，需到核销记录中撤销")
            .setConformListener {
                orderPayViewModel.value.verifyGroupCoupon(OrderID, platform, scanResult)
            }
            .build()
            .show()
    }

    /**
     * 调整优惠
     */
    private fun showModifyActivityDialog() {
        // Only activities of types 1, 6, 7 and 8 are offered, and as copies, so the dialog edits
        // them without touching the live list until its callback runs.
        val activities = getActivityViewModel().activitiesLiveData.value
        val activityBeans = ArrayList<ActivityBean>()
        activities?.forEach {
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
            // An existing order sends the chosen activities' IDs to the server. A new order
            // recalculates the type 7 goods discounts, marks the selection as user-made, publishes
            // it and recomputes the totals.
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
                getActivityViewModel().modifyByUser = true
                getActivityViewModel().activitiesLiveData.value = it
                getActivityViewModel().resetActivityList()

                updateTotalData(true)
            }
        }.show()
    }

    // Prepares a new order's amounts. Values are rounded to 2 decimals first, and then
    // ActivityAmount is subtracted. For example, 120.00 discounted with 15.00 of activities gives
    // 105.00 as originalDiscountMoney, TotalDiscountMoney and needPayAmount.
    private fun getIntentParams() {
        // Each goods item without a GID gets one, because coupon calculation results are later
        // matched back to goods by this value.
        GoodsList?.forEach {
            if (it.goodsGID.isNullOrEmpty()) {
                it.goodsGID = CommonUtils.getGid()//预先计算出每个商品的唯一标识
            }
        }
        // The header shows table name, people count and order time only for a non-empty RoomID.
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
            getConsumePoint = getDoubleValue(formatFloatThreeNumber(getConsumePoint))
            GiveMoney = getDoubleValue(formatFloatNumber(GiveMoney))
            ActivityAmount = getDoubleValue(formatFloatNumber(ActivityAmount))
            TotalDiscountMoney = doubleMinus(TotalDiscountMoney, ActivityAmount) //减去活动优惠的金额
            originalDiscountMoney = TotalDiscountMoney //保存一份原始的折后金额
            TotalDiscountMoney = getDoubleValue(formatFloatNumber(TotalDiscountMoney))
            needPayAmount = TotalDiscountMoney
            binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(TotalMoney, true)
            updateNeedPayAmount()
        }
    }

    //region 会员信息
    private fun initMemberInfo() {
        // The member panel stays hidden until a member is set. Its three clicks delete the member,
        // expand the details and open the member's coupons.
        binding.clMemberinfo.root.visibility = View.GONE
        binding.clMemberinfo.ivDelete.setOnClickListener { onDeleteMemberClick(this, it) }
        binding.clMemberinfo.tvMemberMore.setOnClickListener { onMemberMoreClick(this, it) }
        binding.clMemberinfo.tvMemberCouponcountTitle.setOnClickListener { onCouponClick(this, it) }
    }

    private fun onDeleteMemberClick(activity: PayActivity, view: View) {
        // Deleting is refused when the existing order used points or member balance;
        // canDeleteMember shows the reason.
        if (canDeleteMember(activity.orderDetailInfo, activity, true)) {//执行清空会员信息操作
            updateMemberInfo(null)
        }
    }

    // Toggles the member detail area and rotates the arrow around its centre. updateMemberInfo and
    // updateOrderInfo trigger it with performClick to collapse the details when the member goes
    // away.
    private fun onMemberMoreClick(activity: PayActivity, view: View) {
        activity.binding.clMemberinfo.ivMore.pivotX = (activity.binding.clMemberinfo.ivMore.width / 2).toFloat()
        activity.binding.clMemberinfo.ivMore.pivotY = (activity.binding.clMemberinfo.ivMore.height / 2).toFloat()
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

    /**
     * 更新会员信息显示
     * @param memberInfo 会员信息，为空表示清除会员
     * @param isInit 是否为初始化
     */
    private fun updateMemberInfo(memberInfo: MemberInfo?, isInit: Boolean = false) {
        // For an existing order, the member change (or null to remove the member) goes to the
        // server, and the reloaded order redraws the screen.
        if (orderDetailInfo != null) {
            //已有订单时交由订单变更处理
            changeOrderInfo(1, 0, false, memberInfo, null)
        } else {
            MemberInfo = memberInfo
            // A password belongs to one member, so any member change forgets it.
            memPassword = null
            if (memberInfo != null) {
                binding.clMemberinfo.tvMemberName.text = MemberInfo!!.cardName
                binding.clMemberinfo.tvMemberLevel.text = MemberInfo!!.levelName
                binding.clMemberinfo.tvMemberMobile.text = "手机：${MemberInfo!!.mobile}"
                binding.clMemberinfo.tvMemberCardno.text = "卡号：${MemberInfo!!.cardID}"
                binding.clMemberinfo.tvMemberCouponcount.text = "${MemberInfo!!.couponNum}张"
                binding.clMemberinfo.tvMemberMoney.text = "¥${CommonUtils.showDouble(MemberInfo!!.money, true)}"
                binding.clMemberinfo.tvMemberPoint.text = "${CommonUtils.showDouble(MemberInfo!!.point, false)}"
                // A new member applies member pricing by default; without a member there is no
                // member discount.
                useDiscount = 1
                discountItem.tvItemInfo.text = MemberInfo!!.levelName
                discountItem.root.visibility = View.VISIBLE
                binding.clMemberinfo.root.visibility = View.VISIBLE
                binding.clTitle.tvRight2.visibility = View.GONE
            } else {
                useDiscount = 0
                discountItem.root.visibility = View.GONE
                binding.clMemberinfo.root.visibility = View.GONE
                binding.clTitle.tvRight2.visibility = View.VISIBLE
                //会员详情展开时将其收起
                if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                    binding.clMemberinfo.tvMemberMore.performClick()
                }
            }
            // Coupons are shown as none on every member change. Both paths below end in
            // payAmountChanged with coupon reset, which also clears their amounts.
            updateCouponInfo(null)
            // Payment methods and operations depend on the member, so they are rebuilt before
            // amounts are recomputed.
            memberInfoChanged()
            // The initial call keeps the passed selection and only recomputes. A member picked on
            // this screen re-applies activities for that member and clears every discount through
            // reCalcOrderAmount.
            if (isInit) {
                updateTotalData(true)
                updateGroupPurchase()
                updateDiscount()
            } else {
                getActivityViewModel().resetActivities(MemberInfo, GoodsList, getCalcWeighableGoodsMode())
                reCalcOrderAmount(true, true)
            }
        }
    }

    /**
     * Builds each order-info row once and adds it to its container. The click handler reads every
     * lateinit row, so this must finish before any row can be clicked. Calling it again would add
     * duplicate rows.
     * Rows are told apart by root.tag values 1 to 13, one per row kind, so each tag must stay unique.
     */
    private fun initOrderItem() {
        // shared click handler of all order-info rows
        val orderItemClick = View.OnClickListener { initOrderItemClickListener(it) }

        //初始化订单信息
        activityItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            // Tag 1 row shows the selected activities or the manual discount. Its amount opens the
            // activity dialog, its delete removes activities, and the expand arrow shows one row
            // per activity.
            root.tag = 1 //活动标识
            tvItemTitle.text = "优惠活动"
            tvItemAmount.setOnClickListener(orderItemClick)
            ivDelete.setOnClickListener(orderItemClick)
            activityContainer.apply {
                visibility = View.GONE
            }
            expandActivity.apply {
                visibility = View.GONE
                rotation = 0F
                setOnClickListener {
                    // toggles the activity details
                    if (activityItem.activityContainer.visibility == View.GONE) {
                        it.rotation = 180F
                        activityItem.activityContainer.visibility = View.VISIBLE
                    } else {
                        it.rotation = 0F
                        activityItem.activityContainer.visibility = View.GONE
                    }
                }
            }
            binding.llOrderdiscountinfo.addView(root)
        }

        // Tag 2 row is the member discount. Tapping its amount re-enables the discount and its
        // delete turns it off.
        discountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 2 //会员折扣标识
            tvItemTitle.text = "会员折扣"
            tvItemAmount.setOnClickListener(orderItemClick)
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        //修改菜品折扣 赠送优惠
        modifyDiscountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            // Tags 12 and 13 are display-only rows for price changes and gifts on an existing
            // order, so they get no click handler.
            root.tag = 12 //菜品手动优惠标识
            tvItemTitle.text = "菜品手动优惠"
            ivDelete.visibility = View.INVISIBLE
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        giveDiscountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 13 //赠送优惠标识
            tvItemTitle.text = "菜品赠送优惠"
            ivDelete.visibility = View.INVISIBLE
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        // Tag 3 row is the whole-order discount. Only its delete is clickable; the discount itself
        // is set through the operation button.
        orderSingleItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 3 //整单优惠标识
            tvItemTitle.text = "整单优惠"
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        // Tag 4 row is coupons. It starts visible, with the amount and arrow both opening the
        // coupon picker, and memberInfoChanged hides it when coupons are not available.
        couponItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 4 //优惠券标识
            tvItemTitle.text = "优惠券"
            tvItemAmount.isEnabled = true
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            tvItemAmount.setOnClickListener(orderItemClick)
            ivMore.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
        }

        // Tag 5 row is the points deduction. Tag 6 below is manual erasure and tag 11 is system
        // rounding, which has no delete.
        pointItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 5 //积分标识
            tvItemTitle.text = "积分抵现"
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        orderZeroItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 6 //抹零标识
            tvItemTitle.text = "抹零"
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        globalZeroItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 11 //系统抹零标识
            tvItemTitle.text = "系统抹零"
            ivDelete.visibility = View.INVISIBLE
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        // Remark and staff rows live in the separate other-info container, whose visibility
        // updateOperateState keeps in step with them.
        orderRemarkItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 7 //备注标识
            tvItemTitle.text = "整单备注"
            ivDelete.setOnClickListener(orderItemClick)
            vItemsep.visibility = View.GONE
            vItemline.visibility = View.GONE
            binding.llOrderotherinfo.addView(root)
            root.visibility = View.GONE
        }

        orderStaffItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 8 //服务员标识
            tvItemTitle.text = "服务员工"
            ivDelete.setOnClickListener(orderItemClick)
            vItemsep.visibility = View.GONE
            binding.llOrderotherinfo.addView(root)
            root.visibility = View.GONE
        }

        // The free-order row comes from the layout rather than being inflated, but it is tagged 9
        // in the same way.
        binding.clOrderfree.apply {
            root.tag = 9 //免单标识
            tvItemTitle.text = "整单优惠"
            tvItemInfo.text = "免单"
            ivDelete.setOnClickListener(orderItemClick)
            root.visibility = View.GONE
        }

        // Tag 10 row is group coupons. updateGroupPurchase sets a click on the whole row that
        // opens the coupon list.
        groupPurchaseItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 10 //平台券
            tvItemTitle.text = "平台券"
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        // An existing order is drawn later by updateOrderInfo; a new one gets its initial row
        // contents here.
        if (orderDetailInfo == null){
            updateActivityInfo()
            updateDiscount()
            updateCouponInfo(null)
            updateGroupPurchase()
        }
    }

    private fun initOrderItemClickListener(view: View) {
        processOrderItemAction(view)
    }

    // Hides the activity details with the arrow at 180 degrees, or shows them with the arrow at 0.
    private fun initOrderItemExpandListener(view: View) {
        if (activityItem.activityContainer.visibility == View.VISIBLE) {
            activityItem.activityContainer.visibility = View.GONE
            activityItem.expandActivity.rotation = 180f
        } else {
            activityItem.activityContainer.visibility = View.VISIBLE
            activityItem.expandActivity.rotation = 0f
        }
    }

    // Decides by two keys: the parent's tag is the row kind set in initOrderItem, and the clicked
    // view's id is the action. The view must be a direct child of a row whose root is a
    // ConstraintLayout, including when code calls this directly or through performClick.
    private fun processOrderItemAction(view: View) {
        val parent = view.parent as ConstraintLayout
        val index = parent.tag as Int
        when (view.id) {
            R.id.iv_more -> {
                if (index == 4) {
                    selectCoupon()
                }
            }

            R.id.iv_delete -> {
                when (index) {
                    // For an existing order, an active manual discount is cleared with operateType
                    // 3; otherwise the activities are replaced by an empty ID list.
                    1 -> {
                        if (orderDetailInfo != null) {
                            var type = 0
                            if (manualSingleDiscount != null) {
                                type = if (manualSingleDiscount!!.isManualDiscount == 1) 3 else 0
                            }
                            changeOrderInfo(type, 1, true, null, null)
                        } else {
                            // A new order drops every activity locally. Goods stop taking
                            // activities, each activity is unselected and marked unusable, any
                            // manual discount is zeroed, and the totals are recomputed.
                            activityItem.activityContainer.removeAllViews()
                            activityItem.activityContainer.visibility = View.GONE
                            GoodsList?.forEach {
                                it.activityEnable = false
                            }
                            activityViewModel.value.modifyByUser = true
                            (activityViewModel.value.activitiesLiveData.value as List<ActivityBean>?)?.forEach {
                                it.setSelect(false)
                                it.setNotUse(true)
                            }
                            manualSingleDiscount?.apply {
                                isManualDiscount = 0
                                discountAmount = 0.0
                                discountRatio = 0.0
                                operateAdapter.notifyDataSetChanged()
                            }
                            updateTotalData(true)
                        }
                    }

                    // Member discount off: an existing order sends IsCloseMemDiscounts 1, while a
                    // new order reprices its goods without member prices.
                    2 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, 0, null)
                        } else {
                            useDiscount = 0
                            reCalcOrderAmount(false, true)
                        }
                    }

                    // An existing order sends the cancel with IsSingleAmount 0 and waits for the
                    // reloaded order.
                    3 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, 1.0, 0.0)
                        } else {
                            updateOperateState(1, false)
                            // A ratio of 1.0 and amount of 0.0 mean no price change.
                            singleRatio = 1.0
                            singleAmount = 0.0
                            totalAmountChanged()
                        }
                    }

                    // Removing coupons sends an empty coupon list for an existing order. For a new
                    // order the coupon row is cleared and amounts are recomputed with coupons
                    // reset.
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

                    // Removing points adds their cash value back before the recompute, and
                    // updateOperateState with false then hides the row and clears pointPayInfo.
                    // Example: a due of 40 with 10 deducted by points becomes 50 again.
                    5 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, null, null)
                        } else {
                            if (pointPayInfo != null) {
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

                    // Manual erasure off: an existing order sends IsZero 0; otherwise zeroState is
                    // cleared and the due is recomputed without erasure.
                    6 -> {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, index, true, 0, null)
                        } else {
                            updateOperateState(2, false)
                            zeroState = false
                            payAmountChanged(false, false)
                        }
                    }

                    // Free order off: an existing order sends IsFreeCharge 0; otherwise the remark
                    // is dropped and updateOperateState brings the payment areas back.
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

            // Taps on a row's amount text: 1 opens the activity dialog, 2 re-enables the member
            // discount, and 4 opens the coupon picker.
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
        // Rows are rebuilt from scratch. Each root tag is the index into orderPaymentList, so the
        // delete handler can find its payment.
        if (!paymentList.isNullOrEmpty()) {
            binding.llOrderpayment.removeAllViews()
            binding.clOrderpayment.visibility = View.VISIBLE
            val inflater = layoutInflater
            val clickListener = View.OnClickListener { processPaymentItemAction(it) }
            paymentList.forEachIndexed { index, item ->
                val itemBind = LayoutOrderpaymentItemBinding.inflate(inflater)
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
                // Assumes orderPaymentList is still the list the rows were built from, since the
                // row tag is an index into it.
                val amount = orderPaymentList!![index]
                // Payment code "013" (a verified group coupon) is unbound from the order after a
                // confirmation. Every other payment opens the RefundDialog.
                if (amount.getPaymentCode() != null && amount.getPaymentCode() == "013") {
                    //团购券的删除处理
                    CommonConformDialog.Builder(this)
                        .setTitle("确认删除团购券？")
                        .setMessage("团购券已核销，删除后，需到核销记录中撤销")
                        .setConformListener(PayActivityProcessPaymentItemAction(amount, this))
                        .build().show()
                } else {
                    // Other payments are refunded through RefundDialog, and
                    // changeOrderDataResultLiveData reports the outcome.
                    RefundDialog(this, OrderID, amount, changeOrderInfoViewModel.value, null).show()
                }
            }
        }
    }

    // Creates the operation grid. The click handler reads the clicked view's tag as the operateID
    // assigned in memberInfoChanged: 1 whole-order discount, 2 erasure, 3 free, 4 remark, 5 staff,
    // 6 points, 7 coupon verification.
    private fun initOperateItem(rootView: ViewGroup) {
        val clickListener = View.OnClickListener { view ->

            fun initOrderDiscountView(type: Int): OrderDiscountView {
                val orderDiscountView = OrderDiscountView(this)
                orderDiscountView.setViewType(type)
                return orderDiscountView
            }

            when (view.tag as Int) {
                //改价
                1 -> {
                    // The whole-order discount overlay opens on the current base and ratio, and
                    // the choice returns through view_setorderdiscount.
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
                    // The free reason is collected first, and PayActivityOperateRemarkCallback
                    // receives the confirmed text.
                    val remarkDialog = CommonRemarkDialog(
                        this, RemarkTagFetcher(6), "免单", "免单原因", "确认免单",
                        conformListener = PayActivityOperateRemarkCallback(this)
                    )
                    remarkDialog.show()
                }
                //抹零
                2 -> {
                    // Erasure can only be switched on here, and not on a free order. An existing
                    // order sends IsZero 1.
                    if (isOrderFree != 1 && !zeroState) {
                        if (orderDetailInfo != null) {
                            changeOrderInfo(0, 6, false, 1, null)
                        } else {
                            updateOperateState(2, true)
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
                        .setConformListener(PayActivityOrderRemarkCallback(this))
                        .build().show()
                }
                //服务员
                5 -> {
                    // The staff screen gets the current selection and answers through
                    // eventbus_staff_select.
                    val bundle = Bundle();
                    bundle.putParcelableArrayList("defSelectBeanList", StaffList)
                    ARouter.getInstance().build("/table/staff").withBundle("b", bundle)
                        .navigation(this@PayActivity)
                }
                //积分
                6 -> {
                    // Points are offered only when the order is not free, a member is set, the
                    // member has points and the point ratio is positive.
                    if (isOrderFree != 1) {
                        MemberInfo?.let {
                            val point = it.getPoint()
                            if (point > 0) {
                                if (pointCashPrecent > 0) {
                                    val orderDiscountView = initOrderDiscountView(1)
                                    // The points base adds back the current points deduction and
                                    // both erasures, so re-editing starts from the full amount.
                                    // Example: due 40, 10 already deducted by points, 0.5 erased,
                                    // ratio 0.01 gives 50.5 / 0.01 = 5050 points, rounded down to
                                    // 2 decimals and capped at the member's points.
                                    var needAmount = needPayAmount
                                    if (needAmount < 0) {
                                        needAmount = 0.0
                                    }
                                    var discountAmount = 0.0;
                                    var hasUsedPoint = 0.0;
                                    if (pointPayInfo != null) {
                                        discountAmount = pointPayInfo!!.change
                                        hasUsedPoint = pointPayInfo!!.payAmount
                                        needAmount += discountAmount
                                    }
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
                    // Coupon verification needs the backend group coupon permission; the scan
                    // result returns under request 103.
                    if (!AccountManager.hasBackendPermission("stores.manager.ptgroupbuyingcoupon")) {
                        toast("您没有团购验券的权限，请联系管理员")
                    } else {
                        val intent2 = Intent(this, ScanActivity::class.java)
                        intent2.putExtra("headTitle", "验券")
                        intent2.putExtra("menuName", "手动验券")
                        startActivityForResult(intent2, 103)
                    }
                }
            }
        }

        // The grid has three columns, which is why memberInfoChanged pads the list to a multiple
        // of 3.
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

	// Sets up the two payment modes. With btnUnionpay off, one method is picked and covers the
	// whole due; with it on, several methods each get an amount row. Switching split off clears
	// all split rows, and switching it on drops the single choice.
	private fun initPaytype() {
		binding.btnUnionpay.setOnClickListener {
			if (binding.btnUnionpay.isSelected) {
				binding.btnUnionpay.isSelected = false
				resetSelectedPayType()
			} else {
				binding.btnUnionpay.isSelected = true
				binding.llSelectedpaytype.visibility = View.VISIBLE
				paymentInfo?.also {
					it.change = 0.0
					it.payAmount = 0.0
					it.isSelected = false
					binding.rvPaytype.adapter?.notifyDataSetChanged()
				}
				paymentInfo = null
			}
		}
		// One filter array is shared by every amount field created below.
		val filters = arrayOf<InputFilter>(NumberInputFilter(999999999L, 2))
		val paytypeClickListener = View.OnClickListener {
			val position = it.tag as Int
			val item = paytypeList[position]
			// A credit method cannot be added while an earlier payment on the order is already
			// credit.
			if (!item.isSelected) {
				orderPaymentList?.also { orderPaymentList ->
					if (orderPaymentList.size > 0 && item.code == "012") {
						orderPaymentList.forEach {
							if (it.paymentCode == "012") {
								toast("已存在挂账，请先取消挂账")
								return@OnClickListener
							}
						}
					}
				}
			}
			if (binding.btnUnionpay.isSelected) {
				// Tapping a chosen method removes its row, binding and list entry, then
				// payTypeValueChanged re-splits the remaining amounts. Removing credit also
				// forgets the account.
				val valueItemBinding = if (item.isSelected) {
					//取消支付方式
					item.isSelected = false
					for (childView in binding.llSelectedpaytype.children) {
						val pos = childView.tag as Int
						if (pos == position) {
							binding.llSelectedpaytype.removeView(childView)
							for (valueBinding in paytypeValueList) {
								if (valueBinding.root == childView) {
									paytypeValueList.remove(valueBinding)
									break
								}
							}
							break
						}
					}
					paytypeSelectedList.remove(item)
					payTypeValueChanged(-10, null)
					if (item.code == "012") {
						creditData = null
					}
					null
				} else {
					// Choosing a method adds an amount row prefilled with what is still due, or,
					// for member balance ("002"), at most the member's money. Example: a due of 80
					// with a balance of 50 fills 50 and leaves 30. Credit ("012") starts empty
					// until an account is chosen.
					item.change = 0.0
					item.payAmount = 0.0
					//选择支付方式
					item.isSelected = true
					val bindingNew = LayoutPaytypeValueitemBinding.inflate(layoutInflater)
					bindingNew.etItemValue.filters = filters
					bindingNew.root.tag = position
					bindingNew.etItemValue.tag = item.code
					bindingNew.tvItemTitle.text = item.name
					binding.llSelectedpaytype.addView(bindingNew.root)
					paytypeSelectedList.add(item)
					paytypeValueList.add(bindingNew)
					if (item.code != "012") {
						var payableMoney = needPayAmount
						if (item.code == "002") {
							//可扣减会员余额付款金额
							payableMoney = getMemberUseMoney(MemberInfo, 0.0)
							if (payableMoney > needPayAmount) {
								payableMoney = needPayAmount
							}
						}
						if (payableMoney < 0)
							payableMoney = 0.0
						item.payAmount = payableMoney
						bindingNew.etItemValue.setText(CommonUtils.showDouble(payableMoney, true))
						needPayAmount -= payableMoney
						updateNeedPayAmount()
					}
					bindingNew
				}

				// The credit row's hint opens account selection, which answers through the
				// activity_selectcredit handler.
				if (item.code == "012") {
					if (valueItemBinding != null) {
						valueItemBinding.tvItemInfo.text = "选择挂账人"
						valueItemBinding.tvItemInfo.setOnClickListener {
							ARouter.getInstance().build("/pay/selectcredit").navigation(this)
						}
					} else {
						creditData = null
					}
				}
				binding.rvPaytype.adapter?.notifyDataSetChanged()
			} else {
				//切换到选中支付方式
				if (paymentInfo != item) {
					// In single mode, tapping another method moves the selection; tapping the same
					// one changes nothing.
					paymentInfo?.also {
						it.isSelected = false
					}
					paymentInfo = item
					paymentInfo?.also {
						it.isSelected = true
					}
					binding.rvPaytype.adapter?.notifyDataSetChanged()
				}
			}
		}
		val paytypeManager = lazy { GridLayoutManager(this, 4) }
		val paytypeAdapter = OrderPaytypeAdapter(this, paytypeList, paytypeClickListener)
		binding.rvPaytype.layoutManager = paytypeManager.value
		binding.rvPaytype.adapter = paytypeAdapter
		binding.rvPaytype.addItemDecoration(
			OrderPaytypeAdapter.SpaceItemDecoration(ScreenUtils.dip2Px(this, 11.0f))
		)
	}

	/**
	 * 选择优惠券
	 */
	private fun selectCoupon() {
		// The coupon screen gets the order as it would be submitted, so it can work out which
		// coupons apply and for how much. With data type 0 outside ConsumeType 100, no order
		// object is built and only the member and amounts are sent.
		val postcard = ARouter.getInstance().build("/pay/selectcoupon")
		// ActivityType 1 is added only for an existing order.
		if (orderDetailInfo != null) {
			postcard.withInt("ActivityType", 1)
		}
		val commitData = getCommitData(
			when (ConsumeType) {
				2 -> 2
				else -> 0
			}, memPassword, outTradeNo, null, paymentInfo, 0.00, false
		)
		if (commitData != null) {
			when (commitData) {
				is ConsumeOrderBean -> {
					postcard.withParcelable("OrderData", commitData.order)
					postcard.withParcelableArrayList("OrderDetails", commitData.details as ArrayList<ConsumeOrderBean.DetailsBean>)
				}
				is ConsumePlaceOrder -> {
					postcard.withInt("InterfaceType", 1)
					postcard.withParcelable("ConsumePlaceOrderData", commitData)
				}
			}
		}
		postcard.withParcelable("MemberInfo", MemberInfo)
		val consumeAmount = getGroupPurchaseAmount()
		// The consume amount excludes what combo group coupons already cover.
		postcard.withDouble("ConsumeAmount", DoubleCalculator.subtract(TotalDiscountMoney, consumeAmount[0]))
		postcard.withParcelableArrayList("SelectedCouponList", selectedCouponList)
		postcard.navigation(this)
	}

    // Rebuilds the payment methods and operation buttons from the system arguments, the member and
    // the permissions. It must run after initOrderItem and initOperateItem, because it writes
    // couponItem and notifies operateAdapter.
    private fun memberInfoChanged() {
        paytypeList.clear()
        // Without system arguments, the order-total operations stay allowed, though they still
        // need their permissions below.
        var isAllowModifyOrderTotal = true
        val loginBeanResponse = AccountManager.accountLiveData.value
        val sysArguments = loginBeanResponse?.sysArguments
        isNeedPassword = false
        var hasPoint = false
        if (sysArguments != null) {
            val isEnableSecurityPwd = sysArguments.isEnableSecurityPwd
            isNeedPassword = isEnableSecurityPwd == 1
            pointCashPrecent = sysArguments.pointOffsetCashPercent.toString().toDouble() // the Float read as its decimal, so 0.01 stays 0.01
            zeroUnit = sysArguments.zeroErasingUnit
            isAllowModifyOrderTotal = sysArguments.isAllowModifyOrderTotal == 1
            val paymentConfigList = sysArguments.paymentConfig
            var hasAddScan = false
            if (paymentConfigList != null) {
                for (paymentConfigBean in paymentConfigList) {
                    val code = paymentConfigBean.code
                    var add = false
                    when (code) {
                        // 扫码类支付合并为一个"扫码"入口
                        "005", "010", "020", "200" -> {
                            // All scan-type codes collapse into one "005" entry named scan, added
                            // once however many are configured.
                            if (!hasAddScan) {
                                val paytype = PaymentConfigBean()
                                paytype.name = "扫码"
                                paytype.code = "005"
                                paytype.icon = "scan.png"
                                paytypeList.add(paytype)
                                hasAddScan = true
                            }
                        }

                        "003" -> {
                            // Code "003" is not offered as a method. It only enables the points
                            // button, for a member outside ConsumeType 3.
                            if (MemberInfo != null && ConsumeType != 3) {
                                hasPoint = true
                            }
                        }

                        "002" -> add = MemberInfo != null && ConsumeType != 3
                        "021" -> add = false
                        "012" -> {
                            // Credit needs the on-account permission and is not offered for
                            // ConsumeType 3. "021" is never offered, and other codes are added as
                            // configured.
                            add = if (AccountManager.hasBackendPermission("onaccount.manager.operator")) {
                                ConsumeType != 3
                            } else {
                                false
                            }
                        }
                        else -> add = true
                    }

                    if (add) {
                        val paytype = PaymentConfigBean()
                        paytype.name = paymentConfigBean.name
                        paytype.code = paymentConfigBean.code
                        paytype.icon = paymentConfigBean.icon
                        paytypeList.add(paytype)
                    }
                }
            }
        }
        binding.rvPaytype.adapter?.notifyDataSetChanged()

        //初始化操作按钮
        val showDiscount: Boolean
        var hasPermission = false
        var showErase = false
        val showCoupon: Boolean
        // ConsumeType 3 shows neither the free button nor coupons. Otherwise coupons need a member
        // or the anonymous coupon module.
        if (ConsumeType == 3) {
            showDiscount = false
            showCoupon = false
        } else {
            showDiscount = true
            if (MemberInfo != null) {
                showCoupon = true
            } else {
                showCoupon = AccountManager.accountLiveData.value?.softModuleJson
                    ?.contains("marketing.center.conpon.anoanymous") == true
            }
        }
        operateList.clear()

        // Whole-order discount and erasure are offered only when the order total may be changed
        // and the permission for the scene is held: restaurantroom keys for ConsumeType 100,
        // restaurantordinary keys otherwise.
        if (isAllowModifyOrderTotal) {
            when (ConsumeType) {
                100 -> {
                    if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.wholeorderdiscount"))
                        hasPermission = true
                    if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.erasezero"))
                        showErase = true
                }
                else -> {
                    if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.wholeorderdiscount"))
                        hasPermission = true
                    if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.erasezero"))
                        showErase = true
                }
            }
            if (hasPermission) {
                val item = OrderOperateAdapter.OrderOperateData()
                item.operateID = 1
                item.operateName = "整单优惠"
                item.operateResourceID = R.drawable.icon_order_discount
                item.operateDisableResourceID = R.drawable.icon_order_discount_disable
                operateList.add(item)
            }
            if (showErase) {
                val item = OrderOperateAdapter.OrderOperateData()
                item.operateID = 2
                item.operateName = "抹零"
                item.operateResourceID = R.drawable.icon_order_erasezero
                operateList.add(item)
            }
        }
        if (showDiscount) {
            var hasSingleFree = false
            when (ConsumeType) {
                100 -> {
                    if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.freecharge"))
                        hasSingleFree = true
                }
                else -> {
                    if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.freecharge"))
                        hasSingleFree = true
                }
            }
            if (hasSingleFree) {
                val item = OrderOperateAdapter.OrderOperateData()
                item.operateID = 3
                item.operateName = "免单"
                item.operateResourceID = R.drawable.icon_order_free
                item.operateDisableResourceID = R.drawable.icon_order_free_disable
                operateList.add(item)
            }
        }
        val item = OrderOperateAdapter.OrderOperateData()
        item.operateID = 4
        item.operateName = "整单备注"
        item.operateResourceID = R.drawable.icon_order_remark
        // Remark and staff buttons start selected when those values are already set.
        if (!TextUtils.isEmpty(OrderRemark)) {
            item.isSelected = true
        }
        operateList.add(item)

        val item2 = OrderOperateAdapter.OrderOperateData()
        item2.operateID = 5
        item2.operateName = "服务员工"
        item2.operateResourceID = R.drawable.icon_order_staff
        if (StaffList?.size ?: 0 > 0) {
            item2.isSelected = true
        }
        operateList.add(item2)
        //会员可用积分支付时，显示积分抵现
        if (hasPoint) {
            val item = OrderOperateAdapter.OrderOperateData()
            item.operateID = 6
            item.operateName = "积分抵现"
            item.operateResourceID = R.drawable.icon_order_point
            operateList.add(item)
        }
        val item3 = OrderOperateAdapter.OrderOperateData()
        item3.operateID = 7
        item3.operateName = "验券"
        item3.operateResourceID = R.drawable.ic_verify_coupon
        operateList.add(item3)

        // 用空按钮补齐到 3、6 或 9 个
        val min = if (operateList.size > 3)
            // For example, 5 buttons get one filler cell and 7 get two, while 10 or more get none.
            if (operateList.size > 6) 9 else 6
        else 3
        var index = operateList.size
        while (index < min) {
            index++
            operateList.add(OrderOperateAdapter.OrderOperateData().apply { operateID = 0 })
        }
        operateAdapter.notifyDataSetChanged()
        if (showCoupon) {
            couponItem.root.visibility = View.VISIBLE
        } else {
            couponItem.root.visibility = View.GONE
        }
        // A password is asked for only if the system requires it and this member has one.
        if (isNeedPassword) {
            isNeedPassword = MemberInfo?.isExistPwd == 1
        }
    }

    // Registers FlowBus handlers for results from routed screens and overlays, then observers for
    // payment server results. Each handler branches on orderDetailInfo the same way the row clicks
    // do.
    private fun initListener() {
        //会员
        FlowBus.with<MemberInfo>("activity_selectmember")
            .register(this) {
                updateMemberInfo(it)
            }
        //优惠券
        FlowBus.with<Any>("activity_selectconsumecoupon")
            .register(this) {
                // For an existing order only the selected coupon list is sent, and the server
                // recomputes the amounts.
                if (orderDetailInfo != null) {//补差额开单
                    val couponList =
                        if (it is ConsumeOrderBean.CalcCouponBean) it.selectedCouponList as List<ConsumeCouponBean>? else null
                    changeOrderInfo(0, 4, false, couponList, null)
                } else {//正常开单
                    // A new order resets the coupon total first, then adopts whichever result type
                    // arrived.
                    var couponList: List<ConsumeCouponBean>? = null
                    couponAmount = 0.0
                    selectedCouponList = null
                    var resetCoupon = false
                    if (it is ConsumeOrderBean.CalcCouponBean) {
                        couponList = it.selectedCouponList
                        selectedCouponList = it.selectedCouponList as ArrayList<ConsumeCouponBean>?
                        if (selectedCouponList != null && it.conpons != null) {
                            // Per-coupon amounts from the calculation are copied onto the selected
                            // coupons by matching conponSendId to id, and per-goods amounts onto
                            // goods by matching GID.
                            it.conpons?.forEach { c1 ->
                                for (c2 in selectedCouponList!!) {
                                    if (c1.conponSendId != null && c2.id != null && c1.conponSendId == c2.id) {
                                        c2.couponAmount = c1.couponAmount//更新使用优惠券的抵现金额
                                        break
                                    }
                                }
                            }
                        }
                        //获取优惠券支付总金额
                        it.order?.let { couponAmount = it.couponAmount }
                        //明细中是使用优惠券的信息
                        if (GoodsList != null && it.details != null) {
                            GoodsList?.forEach { good ->
                                if (!TextUtils.isEmpty(good.goodsGID)) {
                                    for (detail in it.details) {
                                        if (!TextUtils.isEmpty(detail.gid) && good.goodsGID.equals(detail.gid)) {
                                            good.couponAmount = detail.couponAmount//更新菜品使用优惠券的抵现金额
                                            break
                                        }
                                    }
                                }

                            }
                        }
                    } else if (it is CalculateCouponFlowBusData) {//在线支付返回的优惠券计算
                        couponList = it.selectedCouponList
                        selectedCouponList = it.selectedCouponList as ArrayList<ConsumeCouponBean>?
                        //获取优惠券支付总金额
                        if (it.couponDetailList != null) {
                            // The online-payment variant sums the detail amounts and rounds half
                            // up to 2 decimals. A sum of 0 or less leaves couponAmount at 0.
                            var amount = 0.0
                            it.couponDetailList?.forEach {
                                amount += it.couponAmount
                            }
                            if (amount > 0) {
                                amount = BigDecimal.valueOf(amount)
                                    .setScale(2, RoundingMode.HALF_UP).toDouble()
                                couponAmount = amount
                            }
                        }
                    } else {
                        // Any other payload clears the coupons.
                        resetCoupon = true
                    }
                    // The recompute keeps the new couponAmount unless the payload was unknown, and
                    // the row then shows the chosen coupons.
                    payAmountChanged(true, resetCoupon)
                    updateCouponInfo(couponList)
                }
            }
        //立减
        FlowBus.with<Double>("view_setorderdiscount")
            .register(this) { //it表示打折倍率，小于等于 -9999.99 时表示不打折
                // The payload is the discount ratio from the whole-order discount view, or the
                // cash value from the points view.
                val free = it
                if (free > -9999.99) {
                    val ignoreDescView = childView as OrderDiscountView
                    var index = 1
                    if (orderDetailInfo != null) {//补差额开单
                        var type = 3
                        val discountAmout: Double
                        // For an existing order, the points view sends type 5 with cash and
                        // points. The discount view sends type 3 with the ratio and the amount
                        // taken off; for example, a base of 200 at 0.9 gives 200 − 180 = 20.
                        if (ignoreDescView.getViewType() == 1)//积分抵现
                        {
                            type = 5
                            discountAmout = ignoreDescView.getDiscountAmount()
                        } else
                            discountAmout = getSingleBase().let { CommonUtils.doubleMinus(it, CommonUtils.doubleMulti(it, free, 2), 2) }

                        changeOrderInfo(
                            0,
                            type,
                            false,
                            free,
                            discountAmout
                        )
                    } else {//正常开单
                        // A new order stores points as cash in change and as a point count in
                        // payAmount, then marks row 6. A discount instead marks row 1 and stores
                        // the ratio.
                        if (ignoreDescView.getViewType() == 1)//积分抵现
                        {
                            index = 6

                            if (pointPayInfo == null)
                                pointPayInfo = PaymentConfigBean()
                            pointPayInfo?.change = free
                            pointPayInfo?.payAmount = ignoreDescView.getDiscountAmount()
                        }
                        updateOperateState(index, true)
                        // A ratio changes the base of every later deduction, so totalAmountChanged
                        // runs; points only change the amount due.
                        if (index == 1) {//如果操作类型是单品打折，则总金额变了 需要重新分摊优惠减免
                            singleRatio = free
                            totalAmountChanged()
                        } else {//积分抵现 只是需要支付的金额变了
                            payAmountChanged(false, true)
                        }
                    }
                }
                (childView!!.parent as ViewGroup).removeView(childView)
                // The overlay is removed whether or not a value was chosen.
                childView = null
            }
        //记账卡选择
        FlowBus.with<OnCreditUserBean>("activity_selectcredit")
            .register(this) {
                // In split mode the account fills the credit row with the due, floored at 0 and
                // capped at the remaining quota. For example, a due of 120 with a quota of 100
                // fills 100 and leaves 20 due.
                if (paymentInfo == null) {
                    // The row is found by the method code stored in its input's tag, and the same
                    // index addresses paytypeSelectedList.
                    paytypeValueList.forEachIndexed { index, item ->
                        if (item.etItemValue?.tag != null && item.etItemValue?.tag == "012") {
                            creditData = it
                            //更新显示挂账人和可用额度
                            item.tvItemInfo?.text =
                                "挂账人:" + it.name + "  可用额度:￥" + CommonUtils.showDouble(it.SurplusQuota, true)

                            //使用金额更新----如果超过剩余额度 则使用剩余额度，否则使用剩余支付金额
                            var amount = needPayAmount
                            if (amount < 0) {
                                amount = 0.0
                            }
                            if (amount > it.SurplusQuota) {
                                amount = it.SurplusQuota
                            }
                            //更新该支付方式的使用金额
                            paytypeSelectedList[index].payAmount = amount
                            item.etItemValue?.setText(CommonUtils.showDouble(amount, true))
                            //付款总金额扣除
                            needPayAmount -= amount
                            updateNeedPayAmount()//更新实付额
                            return@register
                        }
                    }
                }
                else {
                    //需支付金额超过剩余可挂账额度
                    if (Math.round(needPayAmount * 100) > Math.round(100 * it.SurplusQuota)) {
                        // In single mode the account is accepted only if its remaining quota
                        // covers the whole due, compared in cents.
                        toast("剩余可挂账额度不足")
                        return@register
                    } else {
                        creditData = it
                    }
                }
            }
        //服务员选择
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this) {
            if (orderDetailInfo != null) {//补差额开单
                changeOrderInfo(0, 8, false, it, null)
            } else {//正常开单
                // An empty selection is stored as null and hides the staff row.
                if (it.isNotEmpty()) {
                    StaffList = it
                    orderStaffItem.tvItemValue.text =
                        TableOrderDetailActivity.getShowStaffText(StaffList)
                    updateOperateState(5, true)
                } else {
                    StaffList = null
                    updateOperateState(5, false)
                }
            }
        }

        /*创建框架层事件订阅*/
        //订单支付接口校验
        orderPayViewModel.value.orderPayCheckResultLiveData.observe(this) {
            // A successful password check dismisses the dialog and re-enters doPay with the stored
            // password, which skips the prompt this time. A failure forgets the password.
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                    // loading
                }
                is Async.Success -> {
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                    doPay(memPassword)
                }
                is Async.Error -> {
                    memPassword = null
                    toast(it.msg!!)
                }
            }
        }
        //在线支付接口
        orderPayViewModel.value.onlinePrePayResultLiveData.observe(this) {
            // The pre-pay result must be a map carrying OutTradeNo. Without it the payment counts
            // as failed; with it, polling starts.
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                    LoadingUtil.showLoading(this)
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付 成功了:" + it.data)
                    var tradeNo: String? = null
                    if (it.data is Map<*, *>) {
                        val map = it.data as Map<String, Any>
                        tradeNo = map["OutTradeNo"] as String?
                    }
                    if (tradeNo == null || tradeNo.isEmpty()) {
                        LoadingUtil.dismissProgress()
                        toast("支付失败，请稍后重试")
                    } else {
                        outTradeNo = tradeNo
                        orderPayViewModel.value.queryBarcodePay(tradeNo, false)
                    }
                }
                is Async.Error -> {
                    LogUtils.f("在线预支付 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    // Code 9911 means group coupons became invalid, and its message is read as
                    // their IDs.
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else
                        toast(it.msg!!)
                }
            }
        }
        // Polls the online payment. Status 1 means paid, 2 means pending and queries again at
        // once, and any other status or a missing body fails with the server message.
        orderPayViewModel.value.onlineQueryResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付结果查询 成功了:")
                    var goRePay = false
                    //已经拿到数据，并且是需要再次循环查询
                    val orderPayBean = it.data as OrderPayBean?
                    var Data: OrderPayBean.DataBean? = null
                    var rePay = false
                    var errorMsg: String? = null
                    if (orderPayBean != null) {
                        LogUtils.f(
                            "status=" + orderPayBean.status +
                                    "    code：" + orderPayBean.code +
                                    "    message：" + orderPayBean.msg
                        )
                        when (orderPayBean.status) {
                            1 -> {
                                goRePay = false
                                Data = orderPayBean.data
                            }
                            2 -> {
                                goRePay = true
                            }
                            else -> {
                                goRePay = false
                                rePay = true
                                errorMsg = orderPayBean.msg
                            }
                        }
                    } else {
                        LogUtils.f("data = null")
                        goRePay = false
                        rePay = true
                    }

                    if (goRePay) {
                        LogUtils.f("查询在线预支付结果 outTradeNo=$outTradeNo")
                        orderPayViewModel.value.queryBarcodePay(outTradeNo, false)
                    } else {
                        LoadingUtil.dismissProgress()
                        if (rePay) {
                            if (errorMsg == null) {
                                errorMsg = "查询支付结果失败"
                            }
                            toast(errorMsg)
                        } else {
                            // An existing order that is not auto-balanced passes null, so no
                            // ticket is printed and the checkout dialog follows.
                            paySuccess((if (orderDetailInfo != null && orderDetailInfo!!.isAutoBalance == 0) null else Data)
                                ,outTradeNo, 0
                            )
                        }
                    }

                }
                is Async.Error -> {
                    LogUtils.f("在线预支付结果查询 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    toast(it.msg!!)
                }
            }
        }
        //支付
        orderPayViewModel.value.consumeResultLiveData.observe(this) {
            // A CheckOutDialog passed as extData means the payment came from that dialog, so
            // paySuccess treats the order as checked out.
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                }
                is Async.Success -> {
                    LogUtils.f("支付 成功了:" + it.data)
                    var isAutoCheckout = 0
                    val checkOutDialog: CheckOutDialog? = it.extData as? CheckOutDialog
                    if (checkOutDialog != null) {
                        isAutoCheckout = 1
                        checkOutDialog.dismiss()
                    }
                    paySuccess((it.data as OrderPayBean.DataBean?), outTradeNo, isAutoCheckout)
                }
                is Async.Error -> {
                    LogUtils.f("支付 失败了:" + it.msg)
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else
                        toast(it.msg!!)
                }
            }
        }
        //错误信息
        orderPayViewModel.value.errorMsgLiveData.observe(this) {
            toast(it)
        }
        //团购刷码：查询
        orderPayViewModel.value.groupPurchaseLiveData.observe(this) {
            // A single scanned coupon result is routed by onGroupPurchaseResult.
            onGroupPurchaseResult(it)
        }
        //团购刷码：查询多个团购
        orderPayViewModel.value.groupPurchaseMultiLiveData.observe(this) {
            onGroupPurchaseMultiResult(it)
        }
        //团购刷码：绑定
        orderPayViewModel.value.bindCouponLiveData.observe(this) {
            onBindCouponResult(it)
        }
        orderPayViewModel.value.getBindGoodsLiveData.observe(this) {
            onBindGoodsResult(it)
        }
    }

    // Binds combo group coupons to matching combo goods. An item of count 1 takes the coupon
    // directly. An item of count 3 becomes a line of 2 plus a new line of 1 that takes the coupon,
    // both repriced. Bound coupons are removed from the given list, which must be mutable, and any
    // leftovers lead to a prompt.
    fun addGroupPurchaseCombo(groupModelList: List<GroupPurchaseModel>) {
        if (groupModelList.isEmpty()) {
            return
        }
        // Goods and coupon pairs to send to the server; filled only under ConsumeType 100.
        val groupCouponBindModelPair = arrayListOf<Pair<GoodInfoSelected, GroupPurchaseModel>>()
        var couponNum = 0
        for (groupModel in groupModelList) {
            //查询团购券对应的套餐
            val groupGoodSelected = groupModel.findComboList(GoodsList)
            // A coupon without a matching combo stays in the list for the prompt below.
            if (groupGoodSelected.isNullOrEmpty()) {
                continue
            }
            //存在直接将优惠券绑定
            val selectedSingle = groupGoodSelected[0]
            if (selectedSingle.count == 1) {
                selectedSingle.groupPurchaseModel = groupModel
                comboGroupCouponList.add(groupModel)
                if (ConsumeType == 100) {
                    groupCouponBindModelPair.add(selectedSingle to groupModel)
                }
            } else if (selectedSingle.count > 1) {
                //套餐数量大于1，将选中套餐数量 -1后,拆分出1份
                selectedSingle.count -= 1
                //重新计算单只商品的价格
                CalcProductPrice.calcProductPrice(
                    selectedSingle,
                    MemberInfo,
                    ActivityList,
                    manualSingleDiscount,
                    getCalcWeighableGoodsMode()
                )
                // The copy is a separate goods line appended to GoodsList, repriced on its own
                // after its count is set to 1.
                val groupGoodsSelectedCopy = selectedSingle.copy()
                groupGoodsSelectedCopy.count = 1
                // 再次重新计算拆分商品价格
                CalcProductPrice.calcProductPrice(
                    groupGoodsSelectedCopy,
                    MemberInfo,
                    ActivityList,
                    manualSingleDiscount,
                    getCalcWeighableGoodsMode()
                )
                GoodsList?.add(groupGoodsSelectedCopy)
                groupGoodsSelectedCopy.groupPurchaseModel = groupModel
                comboGroupCouponList.add(groupModel)
                if (ConsumeType == 100) {
                    groupCouponBindModelPair.add(groupGoodsSelectedCopy to groupModel)
                }
                // couponNum becomes 2 once any item was split, otherwise it stays 0, and it is
                // passed on to bindCouponToOrder.
                couponNum = 2
            }
        }
        (groupModelList as MutableList<GroupPurchaseModel>).removeAll(comboGroupCouponList)
        // Under ConsumeType 100 the local bindings are undone again and the server binds them, and
        // onBindCouponResult applies the confirmed result.
        if (groupCouponBindModelPair.isNotEmpty()) {
            //清除商品上的团购券
            groupCouponBindModelPair.forEach {
                it.first.groupPurchaseModel = null
            }
            //加购套餐类商品和绑定团购券
            orderPayViewModel.value.bindCouponToOrder(
                this,
                OrderID,
                1,
                groupCouponBindModelPair,
                couponNum
            )
            //未下单时刷新桌台订单详情
            if (orderDetailInfo == null) {
                // A new order also posts eventbus_refresh_table_order_detail with true after
                // sending the binding.
                FlowBus.with<Boolean>("eventbus_refresh_table_order_detail")
                    .post(lifecycleScope, true)
            }
        }
        //刷新金额信息，更新优惠信息
        if (orderDetailInfo == null && ConsumeType != 100) {
            // Other new orders keep the bindings locally and recompute at once.
            updateTotalData(false)
            updateGroupPurchase()
        }
        // Coupons left in the list have no matching combo on the order.
        if (groupModelList.isNotEmpty()) {
            //存在未能加购的套餐
            CommonConformDialog.Builder(this)
                .setTitle("提示")
                .setMessage("该套餐未下单，是否自动加购并下单？")
                .setShowCancel(false)
                // The coupons still without a combo go back to the ordering screen, which adds
                // their combos and places the order.
                .setConformListener(PayActivityAddGroupPurchaseComboListener(groupModelList, this))
                .build().show()
        }
    }

    //团购券失效提示弹窗
    private fun showCouponInvalid(msg: String?) {
        // On confirm, an existing order is reloaded. A new order removes the coupons whose IDs
        // appear in msg (split on commas) from voucherList and from the goods, then recomputes.
        CommonConformDialog.Builder(this)
            .setTitle("提示")
            .setMessage("团购优惠券已经失效，请重新支付")
            .setConformText("确定")
            .setShowCancel(false)
            .setConformListener {
                if (orderDetailInfo != null) {
                    //已点订单模式下，重新更新下单信息
                    getChangeOrderInfoViewModel().findTableOrderData(
                        orderDetailInfo!!.orderID,
                        true
                    )
                } else {
                    //解除商品团购券关联，更新团购券数据
                    val invalidCoupon = msg?.split(",")
                    invalidCoupon?.forEach { invalidCouponId ->
                        for (index in voucherList.size - 1 downTo 0) {
                            // Removal runs backwards so that removing an entry does not shift the
                            // entries still to check.
                            if (voucherList[index].tgCouponLogID == invalidCouponId) {
                                voucherList.removeAt(index)
                            }
                        }
                        GoodsList?.forEach {
                            if (it.groupPurchaseModel?.tgCouponLogID == invalidCouponId) {
                                it.groupPurchaseModel = null
                            }
                        }
                    }
                    updateTotalData(false)
                    updateGroupPurchase()
                }
            }
            .build().show()
    }

    //使用团购券
    private fun onGroupPurchaseResult(it: GroupPurchaseModel) {
        // A coupon with several uses (non-empty prepareID) first asks how many to verify.
        if (!it.prepareID.isNullOrEmpty()) {
            //多张券，选择使用数量
            GroupMultiCouponDialog(
                this@PayActivity,
                it.maxCouponCount,
                PayActivityWriteOffCallback(this@PayActivity, it)
            ).show()
            return
        }
        // couponType 1 binds to goods: combos through addGroupPurchaseCombo, other goods through
        // the bind-goods dialog. couponType 2 applies to the whole order.
        when (it.couponType) {
            //商品团购券
            1 -> {
                //套餐
                if (!it.goodsComboID.isNullOrEmpty()) {
                    addGroupPurchaseCombo(mutableListOf(it))
                } else {
                    getGroupCouponBindGoods(true, true, mutableListOf(it))
                }
            }
            //整单团购券
            2 -> {
                //已点单状态，需要将团购券单独绑定
                if (orderDetailInfo != null) {
                    // An existing order binds a whole-order coupon on the server, paired with an
                    // empty goods item.
                    orderPayViewModel.value.bindCouponToOrder(
                        this@PayActivity,
                        OrderID,
                        1,
                        arrayListOf(GoodInfoSelected() to it),
                        0
                    )
                } else {
                    // A new order keeps a whole-order coupon locally and recomputes.
                    voucherList.add(it)
                    updateTotalData(true)
                    updateGroupPurchase()
                }
            }
        }
    }

    //获取团购券数据
    private fun onGroupPurchaseMultiResult(list: List<GroupPurchaseModel>?) {
        // The type of the first coupon decides for the whole list.
        if (!list.isNullOrEmpty()) {
            val groupModel = list[0]
            when (groupModel.couponType) {
                //商品团购券
                1 -> {
                    //套餐返回
                    if (!groupModel.goodsComboID.isNullOrEmpty()) {
                        addGroupPurchaseCombo(list)
                    } else {
                        getGroupCouponBindGoods(true, true, list)
                    }
                }
                //整单团购券
                2 -> {
                    //已点单状态，需要将团购券单独绑定
                    if (orderDetailInfo != null) {
                        val bindDataPair = arrayListOf<Pair<GoodInfoSelected, GroupPurchaseModel>>()
                        list.forEach {
                            bindDataPair.add(GoodInfoSelected() to it)
                        }
                        orderPayViewModel.value.bindCouponToOrder(
                            this@PayActivity,
                            OrderID,
                            1,
                            bindDataPair,
                            0
                        )
                    } else {
                        voucherList.addAll(list)
                        updateTotalData(true)
                        updateGroupPurchase()
                    }
                }
            }
        }
    }

    //团购券绑定/解绑结果
    private fun onBindCouponResult(it: GroupCouponBindResult) {
        // For an existing order the result carries the reloaded order, and the goods are rebuilt
        // from it before redrawing.
        if (orderDetailInfo != null) {
            if (it.orderDetail != null) {
                orderDetailInfo = it.orderDetail
                //已点单模式，重新获取绑定数据
                GoodsList =
                    getChangeOrderInfoViewModel().getOrderDetailGoodsList(orderDetailInfo!!) as ArrayList<GoodInfoSelected>
                updateOrderInfo(orderDetailInfo!!, true)
            }
        } else {
            //非已点单模式，处理绑定和解除绑定
            it.bindModelPair.forEach { bindPair ->
                if (it.isBind) {
                    //团购券绑定成功
                    bindPair.first?.groupPurchaseModel = bindPair.second
                } else {
                    //团购券解绑成功
                    when (bindPair.second.couponType) {
                        //商品团购券
                        1 -> {
                            // For a new order, a successful unbind clears the goods binding of a
                            // goods coupon, or drops a whole-order coupon from voucherList.
                            bindPair.first?.groupPurchaseModel = null
                        }

                        //整单团购券
                        2 -> {
                            //删除整单团购券
                            voucherList.remove(bindPair.second)
                        }
                    }
                }
            }
            // Amounts are recomputed after every local bind or unbind.
            updateTotalData(false)
            updateGroupPurchase()
        }
    }

    //团购券可关联的商品列表请求结果
    private fun onBindGoodsResult(async: Async<Pair<List<GroupPurchaseModel>, List<GoodInfoCatering>>>) {
        when (async) {
            is Async.Error -> {
                toast(async.msg!!)
            }

            is Async.Success -> {
                // Success carries the coupons and the goods they may bind to, and the dialog lets
                // the user pick.
                showBindGoodsDialog(async.data.second, async.data.first)
            }

            else -> {
            }
        }
    }

    private fun showBindGoodsDialog(
        goodsList: List<GoodInfoCatering>,
        groupPurchaseModel: List<GroupPurchaseModel>
    ) {
        if (groupPurchaseModel.isEmpty()) {
            //无团购券信息
            return
        }
        val couponBindGoodsDialog = CouponBindGoodsDialog(
            this,
            goodsList,
            groupPurchaseModel,
            MemberInfo
        )
        // PayActivityShowBindGoodsCallback receives the binding chosen in the dialog.
        couponBindGoodsDialog.setOnConformListener(PayActivityShowBindGoodsCallback(groupPurchaseModel, this))
        couponBindGoodsDialog.show()
    }

    //获取团购券可以关联的商品列表
    private fun getGroupCouponBindGoods(
        showProgress: Boolean,
        showDialog: Boolean,
        groupPurchaseModel: List<GroupPurchaseModel>?
    ) {
        // A null list passes this check, but both branches below assert that it is non-null.
        if(groupPurchaseModel != null && groupPurchaseModel.isEmpty()) {
            //无团购券信息
            return
        }
        val bindGoodsList = orderPayViewModel.value.bindGoodsList
        // A list already held in bindGoodsList is reused; otherwise it is requested, and
        // onBindGoodsResult shows the dialog when it arrives.
        if (bindGoodsList.isNullOrEmpty()) {
            orderPayViewModel.value.getGroupCouponBindGoods(showProgress, groupPurchaseModel!!)
        } else if (showDialog) {
            showBindGoodsDialog(bindGoodsList,groupPurchaseModel!!)
        }
    }

    // Draws the activity row. An active manual discount takes the row over; otherwise the row
    // lists selected activities or prompts for one.
    private fun updateActivityInfo() {
        if (manualSingleDiscount != null) {
            val discount = manualSingleDiscount!!
            if (discount.isManualDiscount == 1) {
                // 隐藏展开内容
                activityItem.expandActivity.visibility = View.GONE

                // The manual discount shows its ratio times 100 with one decimal, plus its amount.
                // Deleting it needs the manualdiscount permission of the scene.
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
                    activityItem.ivDelete.visibility = View.INVISIBLE
                }

                activityItem.ivMore.visibility = View.GONE
                activityItem.tvItemAmount.isEnabled = false

                return
            }
        }

        val activities = getActivityViewModel().activitiesLiveData.value
        // With no selected activity, the row becomes the tappable prompt in the else branch.
        val selectedCount = activities?.count { it.isSelect } ?: 0

        if (selectedCount > 0) {
            // 显示展开内容
            activityItem.expandActivity.visibility = View.VISIBLE
            var i = 0
            var tmp_name = ""
            var tmp_resultamount = 0.00
            var canuse_count = 0
            var select_count = 0

            // Counts usable and selected activities and sums the selected reductions.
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
                // An existing order shows the server's activity total instead of the local sum.
                tmp_resultamount = orderDetailInfo!!.activityAmount
            }

            activityItem.tvItemInfo.text = "可参加${canuse_count}项，生效${select_count}项"

            // 符号
            val symbol: String
            // A negative total means activities raised the price, so it is shown with + and its
            // absolute value; -3.5 appears as +3.50.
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

            // One row per selected activity, with the same sign rule. Only the first row gets the
            // modify link, which opens the same dialog.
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

    // Draws the member discount row as the gap between the undiscounted total and the discounted
    // one.
    private fun updateDiscount() {
        if (useDiscount == 1) {
            discountItem.tvItemInfo.text = MemberInfo?.levelName

            // For a new order the gap is TotalMoney − (originalDiscountMoney + ActivityAmount);
            // for example, 100 − (80 + 5) = 15, shown as a reduction. For an existing order it is
            // totalMoney less price changes, gifts and discountMoney.
            var dis = if (orderDetailInfo != null) {
                orderDetailInfo!!.totalMoney - orderDetailInfo!!.modifyPriceAmount - orderDetailInfo!!.modifyGiveAmount
            } else {
                TotalMoney
            }

            dis = if (orderDetailInfo != null) {
                dis - orderDetailInfo!!.discountMoney
            } else {
                dis - (originalDiscountMoney + ActivityAmount)
            }

            val symbol: String
            val actualDis: Double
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
            // With the discount off, the row becomes a tappable prompt to apply it.
            discountItem.tvItemInfo.text = ""
            discountItem.tvItemAmount.text = "使用会员折扣"
            discountItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_00c08c))

            discountItem.ivDelete.visibility = View.INVISIBLE
            discountItem.tvItemAmount.isEnabled = true
        }
    }

    // Clears coupon amounts in the total and on every goods item, so later calculations do not
    // reuse them.
    private fun resetCoupon(needUpdateTextView: Boolean) {
        couponAmount = 0.00
        selectedCouponList?.let {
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

    // Takes the new selection as selectedCouponList; callers must pass an ArrayList or null for
    // the cast to hold. An empty list is drawn like null.
    private fun updateCouponInfo(couponBean: List<ConsumeCouponBean>?) {
        selectedCouponList = couponBean as ArrayList<ConsumeCouponBean>?
        val coupon = couponBean
        if (coupon != null && coupon.isNotEmpty()) {
            // The amount shown is the current couponAmount, so it must be set before this call.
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

    //更新操作状态
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateOperateState(tag: Int, isSelect: Boolean) {
        val itemView: View? = when (tag) {
            3 -> binding.clOrderfree.root                                                           //整单免单
            4 -> orderRemarkItem.root                                                               //订单备注
            5 -> {                                                                                  //指定服务员
                // The staff count on the button is the list size when selecting, otherwise 0.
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
            // Points text is refreshed before the early return below, so a changed amount still
            // shows on an already visible row. Deselecting points also forgets pointPayInfo.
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

            // Reached only for a hidden row or a deselect.
            for (data in operateList) {
                if (data.operateID == tag) {
                    data.isSelected = isSelect
                    binding.rvOrderoperate.adapter?.notifyDataSetChanged()
                    break
                }
            }
            // Free order swaps the whole discount and payment area for the free row. The tag 9 row
            // is not handled by the general visibility code below.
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
            // The other-info container shows when the remark or staff row is visible. The line
            // under staff shows only when both are.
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
        // The single discount is the base less base × ratio rounded to 2 places, the dialog's
        // amount. For base 43.7 and ratio 0.85 that is 43.7 − 37.15 = 6.55, shown as -¥6.55.
        singleAmount = getSingleBase().let { CommonUtils.doubleMinus(it, CommonUtils.doubleMulti(it, singleRatio, 2), 2) }
        // The row text is updated only while the row is shown, that is, after the discount was
        // applied.
        if (orderSingleItem.root.visibility == View.VISIBLE) {
            orderSingleItem.tvItemInfo.text =
                "${CommonUtils.deletePoopZero("%.2f".format(singleRatio * 100))}%"
            orderSingleItem.tvItemAmount.text =
                "-¥${CommonUtils.deletePoopZero("%.2f".format(singleAmount))}"
        }
        // TotalDiscountMoney becomes the base less the discount, rounded half up; for example, 90
        // − 6.55 = 83.45.
        val amount = CommonUtils.doubleMinus(originalDiscountMoney, singleAmount, 2)
        TotalDiscountMoney = CommonUtils.doubleHalfUp(amount, 2)
        // Resetting coupons here means any change to the totals drops the chosen coupons.
        payAmountChanged(false, true)
    }

    //获取可参与单点折扣的基数
    private fun getSingleBase(): Double {
        // The whole-order discount base excludes what combo coupons cover and never goes below 0:
        // 90 − 30 gives 60, but 90 − 100 gives 0.
        val groupAmount = if (orderDetailInfo != null) {
            orderDetailInfo!!.comboCouponAmount
        } else {
            getGroupPurchaseAmount()[0]
        }
        val single = CommonUtils.doubleMinus(originalDiscountMoney, groupAmount, 2)
        return single.coerceAtLeast(0.0)
    }

    //获取团购金额
    private fun getGroupPurchaseAmount(): DoubleArray {
        // Index 0 is the combo goods deduction and index 1 the whole-order coupon deduction. An
        // existing order reads both from the server.
        val doubles = DoubleArray(2)
        if (orderDetailInfo != null) {
            doubles[0] = orderDetailInfo!!.comboCouponRealityAmount //团购商品
            doubles[1] = orderDetailInfo!!.voucherCouponRealityAmount    // 团购券
        } else {
            //计算团购券抵扣总金额
            var couponAmount = 0.0
            // Whole-order coupons sum their couponPrice, and combo goods sum their discountPrice.
            for (model in voucherList) {
                couponAmount = CommonUtils.doubleSum(couponAmount, model.couponPrice)
            }
            //计算团购商品抵扣总金额
            var comboCoupon = 0.0
            if (GoodsList != null) {
                for (good in GoodsList!!) {
                    if (good.groupPurchaseModel != null) {
                        comboCoupon =
                            CommonUtils.doubleSum(
                                comboCoupon,
                                good.discountPrice
                            )
                    }
                }
            }
            // Example: TotalDiscountMoney 100, combo goods 70 and coupons worth 50 give [70, 30],
            // since the coupons are held to the 30 that remains.
            doubles[0] = comboCoupon                    //团购商品
            doubles[1] = couponAmount.coerceAtMost(CommonUtils.doubleMinus(TotalDiscountMoney, comboCoupon, 2)) //团购券, at most what the goods leave of the bill
        }

        return doubles
    }

    //更新团购抵扣信息
    @SuppressLint("SetTextI18n")
    private fun updateGroupPurchase() {
        // Draws the group coupon row and builds the list the row opens, using the same totals and
        // cap as getGroupPurchaseAmount.
        val groupPurchaseList = ArrayList<GroupPurchaseModel>()
        //计算团购商品抵扣总金额
        var comboCouponAmount = 0.0
        if (GoodsList != null) {
            for (good in GoodsList!!) {
                if (good.groupPurchaseModel != null) {
                    val model = good.groupPurchaseModel!!
                    // Each coupon's couponRealAmount is set for the list screen: a goods coupon
                    // gets its goods' discountPrice, and a whole-order coupon its full
                    // couponPrice.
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
        // An existing order shows the row only if the server's two amounts do not sum to 0. A new
        // order shows it whenever any coupon is bound.
        if (orderDetailInfo != null) {
            amount = orderDetailInfo!!.comboCouponRealityAmount
            val voucherAmount = orderDetailInfo!!.voucherCouponRealityAmount
            if (abs(amount + voucherAmount) > 0) {
                amount = DoubleCalculator.addition(amount, voucherAmount)
                isGroupPurchase = true
            }
        } else {
            //总团购抵扣金额
            amount = DoubleCalculator.addition(comboCouponAmount, couponAmount.coerceAtMost(CommonUtils.doubleMinus(TotalDiscountMoney, comboCouponAmount, 2)))
            if (groupPurchaseList.size > 0) isGroupPurchase = true
        }
        if (isGroupPurchase) {
            var isSymbol = "-"
            // An amount of 0 or less is shown with +, so 0 appears as +0.
            if (amount <= 0) {
                isSymbol = "+"
                amount = abs(amount)
            }
            groupPurchaseItem.root.visibility = View.VISIBLE
            groupPurchaseItem.tvItemAmount.text = "${isSymbol}¥${CommonUtils.showDouble(amount, true)}"
        } else {
            groupPurchaseItem.root.visibility = View.GONE
        }
        // The list screen returns its result as request 1003.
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

    // Recomputes the due from TotalDiscountMoney by removing coupons, points, group coupons and
    // erasure, then works out system rounding, and clears any split payment. Example: 100 − 10
    // coupons − 5 points − 20 combo − 15.4 coupons = 49.6, and erasure unit 2 then gives 49 with
    // zeroAmount 0.6.
    private fun payAmountChanged(isCouponChanged: Boolean = false, isResetCoupon: Boolean = false) {
        if (isResetCoupon) {
            resetCoupon(true)
        }

        // Starts from the discounted total less coupons, rounded to 2 places.
        needPayAmount =
            CommonUtils.doubleMinus(TotalDiscountMoney, couponAmount, 2)

        pointPayInfo?.run {
            // If the points deduction now exceeds what remains, points are removed through the
            // row's delete handler. For a new order that handler calls this method again without
            // points, so this call stops; an existing order sends the removal to the server and
            // carries on.
            if (needPayAmount < change) {
                processOrderItemAction(pointItem.ivDelete)
                if (orderDetailInfo == null) return
            } else needPayAmount -= change
        }

        val groupPurchaseAmount = getGroupPurchaseAmount()
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[0], 2)
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[1], 2)

        // Coupons and points can exceed the bill, so the due is floored at 0 before erasure.
        needPayAmount = max(0.0, needPayAmount)

        if (zeroState) {
            val tvItemInfo = if (orderZeroItem.root.visibility == View.VISIBLE) orderZeroItem.tvItemInfo else null
            // The erasure label is written only while the row is shown.
            val zeroResult = getZeroResult(true,
                            zeroUnit,
                            needPayAmount,
                            tvItemInfo
                    )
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
        // processPrecision applies the system rounding, and the gap becomes globalZeroAmount,
        // shown as its own row.
        val orderFreeAmount = CalcProductPrice.processPrecision(1, needPayAmount, sysParam).toDouble()

        globalZeroAmount = CommonUtils.doubleMinus(needPayAmount,orderFreeAmount, 2)

        if (globalZeroAmount > 0) {
            globalZeroItem.root.visibility = View.VISIBLE
            globalZeroItem.tvItemAmount.text = CommonUtils.deletePoopZero(String.format("-¥%.2f", globalZeroAmount))
        } else {
            globalZeroItem.root.visibility = View.GONE
        }
        updateNeedPayAmount()

        // resetSelectedPayType ends in payTypeValueChanged, which recomputes needPayAmount from
        // the same parts minus globalZeroAmount and earlier payments, and writes the amount label.
        resetSelectedPayType()
    }

    // Clears every split and single payment choice, including their amounts and the credit
    // account, then recomputes the due with nothing selected.
    private fun resetSelectedPayType() {
        paytypeSelectedList.map {
            it.change = 0.0
            it.payAmount = 0.0
            it.isSelected = false
        }
        paytypeSelectedList.clear()
        binding.llSelectedpaytype.removeAllViews()
        paytypeValueList.clear()
        // With no rows left, this call only recomputes the due.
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

    // Reprices every goods item for the current member and activities, drops items of goodsType 4,
    // then recomputes totals. Member prices apply only while useDiscount is 1.
    private fun reCalcProductPrice() {
        GoodsList?.run {
            var count = this.size
            if (count > 0) {
                // Removed items shift the list, so the index only advances for kept items
                var i = 0
                // Removing an item shifts later ones down, so only the bound shrinks, and the
                // index moves on only past kept items.
                while (i < count) {
                    val item = this[i]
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

    // isDeleteOrder clears every discount through the rows' delete handlers, which run
    // synchronously on performClick. reCalcPrice reprices the goods; otherwise only totals are
    // recomputed.
    private fun reCalcOrderAmount(isDeleteOrder: Boolean = false, reCalcPrice: Boolean = false) {
        if (reCalcPrice) {
            if (isDeleteOrder) {
                // The activity deduction is kept while a manual discount is active
                // (isManualDiscount == 1).
                if (!(manualSingleDiscount?.run { this.isManualDiscount == 1 } == true)){
                    activityItem.ivDelete.performClick()
                }
                // The member-discount delete sets useDiscount to 0 and reprices on its own.
                // Setting it back to 1 afterwards makes the final repricing use the new member's
                // prices.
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

        // Coupons are reset once more after repricing.
        if (reCalcPrice)
            payAmountChanged(isResetCoupon = true)
        // The member discount row is shown only when there is a member.
        if (MemberInfo != null) {
            updateDiscount()
            discountItem.root.visibility = View.VISIBLE
        } else discountItem.root.visibility = View.GONE
    }

    // Writes needPayAmount to the label with a leading minus for negatives; -12.5 shows as minus,
    // then the currency sign and 12.5.
    private fun updateNeedPayAmount() {
        var amount = needPayAmount
        val halfWay = if (amount < 0) {
            amount = -amount
            "-"
        } else {
            ""
        }
        binding.tvPayamount.text =
            "$halfWay\u00A5${CommonUtils.showDouble(amount, true)}"
    }

    // Subtracts payments already taken on an existing order and rounds to 2 decimals. Without such
    // payments the value is returned unchanged.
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

    // Redraws everything from a server order. Member and operations come first, because later
    // steps set flags on operateList. Each discount row is then filled from the order, and the due
    // is built up step by step near the end.
    @SuppressLint("NotifyDataSetChanged")
    private fun updateOrderInfo(orderDetailInfo: TableOrderDetail, resetPayType: Boolean) {
        MemberInfo = orderDetailInfo.memberInfo
        memPassword = null
        if (MemberInfo != null) {
            val memberInfo = MemberInfo!!
            binding.clMemberinfo.tvMemberName.text = memberInfo.cardName

            binding.clMemberinfo.tvMemberLevel.text = memberInfo.levelName

            binding.clMemberinfo.tvMemberMobile.text = "手机：" + memberInfo.mobile

            binding.clMemberinfo.tvMemberCardno.text = "卡号：" + memberInfo.cardID

            binding.clMemberinfo.tvMemberCouponcount.text = "${memberInfo.couponNum}张"
            binding.clMemberinfo.tvMemberMoney.text = "¥" + CommonUtils.showDouble(memberInfo.money, true)
            binding.clMemberinfo.tvMemberPoint.text = CommonUtils.showDouble(memberInfo.point, false) + ""
            // The member discount row stays visible even when the order closed it, shown as off.
            if (orderDetailInfo.isCloseMemDiscounts == 1) {
                useDiscount = 0
                discountItem.tvItemInfo.text = ""
            } else {
                useDiscount = 1
                discountItem.tvItemInfo.text = memberInfo.levelName
            }
            discountItem.root.visibility = View.VISIBLE

            binding.clMemberinfo.root.visibility = View.VISIBLE
            binding.clTitle.tvRight2.visibility = View.GONE
        } else {
            useDiscount = 0
            discountItem.root.visibility = View.GONE
            binding.clMemberinfo.root.visibility = View.GONE
            binding.clTitle.tvRight2.visibility = View.VISIBLE
            if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                binding.clMemberinfo.tvMemberMore.performClick()
            }
        }

        // Rebuilding the operations resets their selection flags, which the code below sets again
        // from the order.
        memberInfoChanged()

        TotalMoney = orderDetailInfo.totalMoney
        TotalDiscountMoney = orderDetailInfo.discountMoney
        ActivityAmount = orderDetailInfo.activityAmount
        couponAmount = orderDetailInfo.couponAmount
        // Server amounts replace every local figure.
        var comboCouponRealityAmount = orderDetailInfo.comboCouponRealityAmount
        var voucherCouponRealityAmount = orderDetailInfo.voucherCouponRealityAmount
        zeroState = orderDetailInfo.isZero == 1
        if (zeroState) {
            zeroUnit = orderDetailInfo.zeroErasingUnit
        }
        globalZeroAmount = orderDetailInfo.autoZeroAmount

        OrderRemark = orderDetailInfo.remark
        StaffList = orderDetailInfo.staffs as java.util.ArrayList<TranseServiceStaff>?
        isOrderFree = orderDetailInfo.isFreeCharge

        // An order that uses points keeps the ratio it was made with.
        if (orderDetailInfo.isPointAmount == 1) {
            pointCashPrecent = orderDetailInfo.pointAmountRatio
        }

        orderPaymentList = orderDetailInfo.payments as java.util.ArrayList<PaymentsBean>?
        initOrderPayment(orderPaymentList)

        // A manual discount on the server order becomes the local model, so activity drawing and
        // the request follow it.
        if (orderDetailInfo.isManualDiscount == 1) {
            if (manualSingleDiscount == null) {
                manualSingleDiscount = ManualDiscountModel()
            }
            manualSingleDiscount?.isManualDiscount = 1
            manualSingleDiscount?.discountAmount = orderDetailInfo.manualSingleAmount
            manualSingleDiscount?.discountRatio = orderDetailInfo.manualSingleAmountRatio
        } else {
            manualSingleDiscount = null
        }

        orderRemarkItem.tvItemValue.text = if (TextUtils.isEmpty(OrderRemark)) null else OrderRemark
        updateOperateState(4, !TextUtils.isEmpty(OrderRemark))

        StaffList?.also { items ->
            orderStaffItem.tvItemValue.text = if (items.size > 0) TableOrderDetailActivity.getShowStaffText(items) else null
            updateOperateState(5, items.size > 0)
        } ?: let {
            orderStaffItem.tvItemValue.text = null
            updateOperateState(5, false)
        }

        // A positive price change is shown as a reduction and a negative one with +.
        val modifyAmount = abs(orderDetailInfo.modifyPriceAmount)
        if (modifyAmount > 0.00) {
            val prefix = if (orderDetailInfo.modifyPriceAmount > 0) "-¥" else "+¥"
            modifyDiscountItem.tvItemAmount.text =
                prefix + CommonUtils.deletePoopZero(String.format("%.2f", modifyAmount))
            modifyDiscountItem.root.visibility = View.VISIBLE
        } else {
            modifyDiscountItem.tvItemAmount.text = null
            modifyDiscountItem.root.visibility = View.GONE
        }

        var giveDiscountConfig = false
        if (orderDetailInfo.modifyGiveAmount > 0.00) {
            giveDiscountItem.tvItemAmount.text =
                "-¥" + CommonUtils.deletePoopZero(String.format("%.2f", orderDetailInfo.modifyGiveAmount))
            giveDiscountItem.root.visibility = View.VISIBLE
        } else {
            giveDiscountItem.tvItemAmount.text = null
            giveDiscountItem.root.visibility = View.GONE
        }

        // Delete buttons are shown only for operations that are configured
        var singleConfig = false
        var zeroConfig = false
        // Delete buttons show only when the matching operation is configured. The free row keeps
        // its delete visible unless the order is free and no free operation exists.
        operateList.forEach {
            when (it.operateID) {
                1 -> {
                    singleConfig = true
                }
                2 -> {
                    zeroConfig = true
                }
                3 -> {
                    it.isSelected = (isOrderFree == 1)
                    giveDiscountConfig = true
                }
            }
        }
        binding.clOrderfree.ivDelete.visibility = if(isOrderFree == 1 && !giveDiscountConfig) View.INVISIBLE else View.VISIBLE
        orderSingleItem.ivDelete.visibility = if (singleConfig) View.VISIBLE else View.INVISIBLE
        orderZeroItem.ivDelete.visibility = if (zeroConfig) View.VISIBLE else View.INVISIBLE
        operateAdapter.setIsOrderFree(isOrderFree)
        if (isOrderFree != 1) {
            binding.llOrderdiscountinfo.visibility = View.VISIBLE
            binding.clOrderfree.root.visibility = View.GONE
            binding.tvPayamountTitle.visibility = View.VISIBLE
            binding.tvPayamount.visibility = View.VISIBLE
            binding.btnUnionpay.visibility = View.VISIBLE
            binding.rvPaytype.visibility = View.VISIBLE
            binding.llSelectedpaytype.visibility = View.VISIBLE
            // usableActList must be a non-null ArrayList here. Each activity is reset, then
            // selected with its server amount if it appears in useActList.
            ActivityList = orderDetailInfo.usableActList as ArrayList<ActivityBean>
            var isUseActivity = 0
            ActivityList?.also { items ->
                var bean: ActivityBean
                items.forEach { it ->
                    bean = it
                    bean.canUse = true
                    bean.select = false
                    bean.realReduceAmount = 0.0
                    orderDetailInfo.useActList?.filter { m ->
                        m.id == bean.id
                    }?.getOrNull(0)?.let { item ->
                        isUseActivity++
                        bean.select = true
                        bean.realReduceAmount = item.activityAmount
                    }
                }
            }
            getActivityViewModel().setUsableActivityList(
                ActivityList,
                MemberInfo,
                GoodsList,
                getCalcWeighableGoodsMode()
            )
            // With no activity in use, the expanded details are folded up.
            if (isUseActivity == 0) {
                if (activityItem.activityContainer.visibility == View.VISIBLE) {
                    activityItem.expandActivity.performClick()
                }
            }
            updateDiscount()
            updateCouponInfo(orderDetailInfo.useCoupon)

            voucherList.clear()
            if (orderDetailInfo.tgCouponList != null) {
                voucherList.addAll(orderDetailInfo.tgCouponList!!)
            }
            updateGroupPurchase()

            var isConfiguryPayConfigure = false
            // Points on the server order are shown and marked on the points button.
            if (orderDetailInfo.isPointAmount == 1) {
                // 启用积分现金支付后才有积分的计算
                if (pointPayInfo == null) {
                    pointPayInfo = PaymentConfigBean()
                    pointPayInfo!!.code = "003"
                }
                pointPayInfo?.payAmount = orderDetailInfo.pointDeductionNum
                pointPayInfo?.change = orderDetailInfo.pointAmount
                pointItem.tvItemInfo.text = "使用" + CommonUtils.deletePoopZero("${pointPayInfo?.payAmount}") + "积分"
                pointItem.tvItemAmount.text =
                    "-¥" + CommonUtils.deletePoopZero("${pointPayInfo?.change}")
                pointItem.root.visibility = View.VISIBLE
                isConfiguryPayConfigure = true
            } else {
                pointPayInfo = null
                pointItem.root.visibility = View.GONE
                isConfiguryPayConfigure = false
            }
            for (item in operateList) {
                if (item.operateID == 6) {
                    item.isSelected = isConfiguryPayConfigure
                    break
                }
            }

            // The discount base subtracts the manual discount amount when one is active, otherwise
            // the activity total; for example, 200 − 20 = 180 becomes originalDiscountMoney.
            var workActivityAmount =
                if (manualSingleDiscount?.isManualDiscount == 1) manualSingleDiscount!!.discountAmount else ActivityAmount
            TotalDiscountMoney =
                CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney - workActivityAmount))
            originalDiscountMoney = TotalDiscountMoney

            isConfiguryPayConfigure = false
            // The server's whole-order discount sets both amount and ratio; without one, the ratio
            // goes back to 1.0.
            if (orderDetailInfo.isSingleAmount == 1) {
                // 单品金额
                singleAmount = orderDetailInfo.singleAmount
                singleRatio = orderDetailInfo.singleAmountRatio
                orderSingleItem.tvItemInfo.text =
                    CommonUtils.deletePoopZero(String.format("%.2f", singleRatio * 100.0)) + "%"
                orderSingleItem.tvItemAmount.text =
                    "-¥" + CommonUtils.deletePoopZero(String.format("%.2f", singleAmount))
                orderSingleItem.root.visibility = View.VISIBLE
                isConfiguryPayConfigure = true
            } else {
                // 单品金额
                singleAmount = 0.0
                singleRatio = 1.0
                orderSingleItem.root.visibility = View.GONE
                isConfiguryPayConfigure = false
            }
            for (item in operateList) {
                if (item.operateID == 1) {
                    item.isSelected = isConfiguryPayConfigure
                    break
                }
            }
            TotalDiscountMoney =
                CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(originalDiscountMoney - singleAmount))
            // The due is built step by step with 2-decimal rounding: 180 − 10 whole-order discount
            // = 170, less 20 coupons and 30 combo = 120, then vouchers, points, erasure, system
            // rounding and earlier payments.
            needPayAmount = CommonUtils.getDoubleValue(
                CommonUtils.formatFloatNumber(
                    TotalDiscountMoney - couponAmount - comboCouponRealityAmount
                )
            ) // 实收金额 = 折后金额 - 使用优惠劵金额
            if (abs(voucherCouponRealityAmount) > 0) {
                needPayAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(needPayAmount - voucherCouponRealityAmount))
            }
            pointPayInfo?.also {
                needPayAmount = CommonUtils.getDoubleValue(
                    CommonUtils.formatFloatNumber(needPayAmount - it.change)
                )
            }

            if (zeroState) {
                zeroAmount = orderDetailInfo.zeroAmount
                needPayAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(needPayAmount - zeroAmount))
                orderZeroItem.root.visibility = View.VISIBLE
                if(orderZeroItem.tvItemInfo != null) {
                    // Called only to set the unit label; the erased amount comes from the server.
                    getZeroResult(true, zeroUnit ,needPayAmount, orderZeroItem.tvItemInfo)
                }
                orderZeroItem.tvItemAmount.text =
                    CommonUtils.deletePoopZero(String.format("-¥%.2f", zeroAmount))
            } else {
                zeroAmount = 0.0
                orderZeroItem.root.visibility = View.GONE
            }
            for (item in operateList) {
                if (item.operateID == 2) {
                    item.isSelected = zeroState
                    break
                }
            }

            if (globalZeroAmount > 0.00) {
                needPayAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(needPayAmount - globalZeroAmount))
                globalZeroItem.root.visibility = View.VISIBLE
                globalZeroItem.tvItemAmount.text =
                    CommonUtils.deletePoopZero(String.format("-¥%.2f", globalZeroAmount))
            } else {
                globalZeroItem.root.visibility = View.GONE
            }

            needPayAmount = calcOrderNeedPayAmount(needPayAmount)
        } else {
            // A free order hides payments and takes discountMoney as the due.
            binding.clOrderfree.root.visibility = View.VISIBLE
            binding.llOrderdiscountinfo.visibility = View.GONE
            binding.tvPayamountTitle.visibility = View.GONE
            binding.tvPayamount.visibility = View.GONE
            binding.btnUnionpay.visibility = View.GONE
            binding.rvPaytype.visibility = View.GONE
            binding.llSelectedpaytype.visibility = View.GONE
            needPayAmount = orderDetailInfo.discountMoney
        }

        // Clears split choices; its payTypeValueChanged call recomputes the due from the fields
        // set above.
        resetSelectedPayType()
        binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(TotalMoney, true)
        updateNeedPayAmount()
        binding.rvOrderoperate.adapter?.notifyDataSetChanged()
    }

    /**
     * 通过ViewModel订单调整函数
     */
    fun changeOrderInfo(
        operateType: Int,
        itemType: Int,
        isCancel: Boolean,
        param1: Any?,
        param2: Any?
    ) {
        // Builds one change request for an existing order and sends it through the change-order
        // model; changeOrderDataResultLiveData receives the result and reloads the order.
        // operateType 1 is member, 2 free, 3 clear manual discount, 4 re-match, and any other
        // value dispatches on itemType, the row tag.
        var json: String
        when (operateType) {
            1 -> {
                // A null member sends an empty MemID, which removes the member.
                val memberID: String = if (param1 != null) (param1 as MemberInfo).memID else "";
                json = String.format(
                    "{\"OrderID\":\"%s\",\"MemID\":\"%s\"}",
                    OrderID, memberID
                )
                getChangeOrderInfoViewModel().changeTableOrderData(1, 0, json, null)
            }
            2 -> {
                val isFree = param1 as Int
                // The remark is escaped as a JSON string body: JSONObject.quote adds quotes and
                // escapes, and the outer quotes are stripped because the format supplies them, so
                // a"b becomes a\"b.
                val remark = param2 as String? ?: ""
                // 备注按JSON字符串转义
                json = String.format(
                    "{\"OrderID\":\"%s\",\"IsFreeCharge\":%d,\"FreeChargeRemark\":\"%s\"}",
                    OrderID, isFree, JSONObject.quote(remark).removeSurrounding("\"")
                )
                getChangeOrderInfoViewModel().changeTableOrderData(2, 0, json, null)
            }
            3 -> {
                getChangeOrderInfoViewModel().setManualDiscount(OrderID, 0, 0.0, 0.0)
            }
            4 -> {
                // OperateType defaults to 1 when no value is given.
                val reMatch = param1 as Int? ?: 1
                json = String.format(
                    "{\"OrderID\":\"%s\",\"OperateType\":%d}",
                    OrderID, reMatch
                )
                getChangeOrderInfoViewModel().reMatchOrderData(json, true)
            }
            else -> {
                when (itemType) {
                    1 -> {
                        val jsonRequest = ChangeActivityModel()
                        jsonRequest.orderID = OrderID
                        val activityIDs = ArrayList<String>()
                        jsonRequest.activityIDs = activityIDs
                        // Only selected activities are sent; null, or none selected, sends an
                        // empty list.
                        if (param1 != null) {
                            (param1 as List<ActivityBean>).forEach {
                                if (it.isSelect) {
                                    activityIDs.add(it.id)
                                }
                            }
                        }
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 1, "", jsonRequest)
                    }
                    2 -> {
                        // param1 1 means use the member discount, so IsCloseMemDiscounts is sent
                        // as 0; any other value sends 1.
                        val data = param1 as Int
                        json = String.format(
                            "{\"OrderID\":\"%s\",\"IsCloseMemDiscounts\":%d}",
                            OrderID, if (data == 1) 0 else 1
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 2, json, null)
                    }
                    3 -> {
                        // param1 carries the ratio and param2 the amount, and the format arguments
                        // are ordered so that SingleAmount gets the amount and SingleAmountRatio
                        // the ratio. Example: 0.9 and 20 give SingleAmount 20.00 and
                        // SingleAmountRatio 0.9000. Locale.US keeps a decimal point.
                        val singleAmount = param1 as Double? ?: 0.0
                        val singleAmountRatio = if (param1 != null) param2 as Double else 0.0
                        json = String.format(Locale.US,
                            "{\"OrderID\":\"%s\",\"IsSingleAmount\":%d,\"SingleAmount\":%.2f,\"SingleAmountRatio\":%.4f}",
                            OrderID, if (isCancel) 0 else 1,
                            singleAmountRatio, singleAmount
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 3, json, null)
                    }
                    4 -> {
                        val jsonRequest = ChangeCouponModel()
                        jsonRequest.orderID = OrderID
                        val couponIDs = ArrayList<String>()
                        jsonRequest.couponIDs = couponIDs
                        if (param1 != null) {
                            (param1 as List<ConsumeCouponBean>).forEach {
                                couponIDs.add(it.id)
                            }
                        }
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 4, "", jsonRequest)
                    }
                    5 -> {
                        // param1 is the cash value and param2 the points used. Nulls send 0, and
                        // the current pointCashPrecent goes out as the ratio.
                        val pointAmount = param1 as Double? ?: 0.0
                        val deductionNum = param2 as Double? ?: 0.0
                        json = String.format(Locale.US,
                            "{\"OrderID\":\"%s\",\"IsPointAmount\":%d,\"PointDeductionNum\":%.2f," +
                                    "\"PointAmount\":%.2f,\"PointAmountRatio\":%.2f}",
                            OrderID,
                            if (isCancel) 0 else 1,
                            deductionNum,
                            pointAmount,
                            pointCashPrecent
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 5, json, null)
                    }
                    6 -> {
                        // param1 must be an Int: 1 turns erasure on and 0 turns it off.
                        val isZero = param1 as Int
                        json = String.format(
                            "{\"OrderID\":\"%s\",\"IsZero\":%d}",
                            OrderID, isZero
                        )
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 6, json, null)
                    }
                    7 -> {
                        // Remark and staff use ModifyTableDataBean, with OperationType 1 for the
                        // remark and 3 for staff. Null staff sends no list.
                        val remark = param1 as String? ?: ""
                        val json = ModifyTableDataBean()
                        json.OrderID = OrderID
                        json.OperationType = 1
                        json.Remark = remark
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 7, "", json)
                    }

                    8 -> {
                        val staffIDs = if (param1 != null) param1 as List<TranseServiceStaff> else null
                        val json = ModifyTableDataBean()
                        json.OrderID = OrderID
                        json.OperationType = 3
                        json.Staffs = staffIDs
                        getChangeOrderInfoViewModel().changeTableOrderData(0, 8, "", json)
                    }
                }
            }
        }
    }

    /**
     * 更新总金额相关数据
     */
    private fun updateTotalData(isSetActivity: Boolean) {
        // Recomputes a new order's totals from GoodsList. Every figure is reset, the goods sums
        // come from calcProductTotalPrice, and activities are recalculated on the discounted sum.
        // Rounding, subtraction of activities and totalAmountChanged follow.
        TotalMoney = 0.0
        TotalDiscountMoney = 0.0
        getConsumePoint = 0.0
        ActivityAmount = 0.0
        GiveMoney = 0.0
        GivePoint = 0.0
        var totalCount = 0.0
        var showTotalCount = 0.0
        var hasWeightGood = false
        GoodsList?.run {
            if (size > 0) {
                // The values are read right after this call, so they are only seen if the callback
                // runs before it returns. With no goods, everything stays 0.
                CalcProductPrice.calcProductTotalPrice(
                    this, MemberInfo, manualSingleDiscount,
                    getCalcWeighableGoodsMode(),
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
                            hasWeightGood = calcedHasWeightGood
                            showTotalCount = calcedShowTotalCount
                        }
                    }
                )
            }
        }
        // 计算活动基类
        getActivityViewModel().updateConsumeAmount(TotalDiscountMoney) // 活动的消费金额更新
        // Activities are calculated on the discounted goods sum passed to the model just before.
        getActivityViewModel().startCalculateActivity()
        ActivityAmount = getActivityViewModel().getActivityAmount()
        var activity7Amount = 0.0
        // A manual discount replaces activities, so the type 7 amount and member gifts are
        // skipped.
        if (manualSingleDiscount == null || manualSingleDiscount!!.isManualDiscount != 1) {
            activity7Amount = CalcProductPrice.calcActivity7(GoodsList)
            getActivityViewModel().getMemberActivity()?.run {
                GiveMoney = giveMoney // 活动赠送金额
                GivePoint = givePoint // 活动赠送积分
            }
        }
        //更新活动界面
        getActivityViewModel().activitiesLiveData.postValue(
            getActivityViewModel()
                .activitiesLiveData.value
        )

        //加上活动赠送的积分
        getConsumePoint += GivePoint
        // 相关金额舍入
        TotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalMoney))
        TotalDiscountMoney =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        getConsumePoint =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))
        GiveMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(GiveMoney))
        // Example: goods discounted to 150, activities of 10 and a type 7 amount of 5 give 135 as
        // TotalDiscountMoney and originalDiscountMoney.
        ActivityAmount += activity7Amount
        TotalDiscountMoney = CommonUtils.doubleMinus(TotalDiscountMoney, ActivityAmount)
        originalDiscountMoney = TotalDiscountMoney

        binding.tvOrderamount.text =
            StringBuilder().append("¥").append(CommonUtils.showDouble(TotalMoney, true))
                .toString()
        TotalDiscountMoney =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        needPayAmount = TotalDiscountMoney
        updateNeedPayAmount()
        // totalAmountChanged applies the whole-order discount and then payAmountChanged, which
        // also resets coupons.
        totalAmountChanged()

    }

    /**
     * 验证会员密码
     */
    private fun verifyPassword(password: String) {
        // The password is stored before the check, so the successful result re-enters doPay with
        // it.
        memPassword = password
        orderPayViewModel.value.checkMemberPwd(MemberInfo!!.memID, password)
    }

    /**
     * 检查是否需要结账
     */
    private fun showCheckOutDialog(isPaySuccess: Boolean): Boolean {
        // Only an existing order that is not auto-balanced gets the checkout dialog. A true return
        // tells the caller that the flow continues in that dialog.
        orderDetailInfo?.run {
            if (isAutoBalance == 0) {
                CheckOutDialog(
                    this@PayActivity,
                    this@PayActivity.OrderID,
                    { checkOutDialog: CheckOutDialog ->
                        orderPayViewModel.value.consumeCheckout(
                            this@PayActivity.OrderID,
                            checkOutDialog
                        )
                    },
                    // 已支付成功时通知支付结果并关闭页面
                    PayActivityCheckOutDialogCallback(isPaySuccess, this@PayActivity)
                ).show()
                return true
            }
        }
        return false
    }

    // Validates and starts a payment. A free order skips the amount checks. Otherwise the due in
    // cents decides: a positive due needs a suitable method, a negative one needs a refund, and
    // zero goes to checkout when nothing is paid now. A member password may then be requested
    // before payNow.
    private fun doPay(passWord: String?) {
        if (isOrderFree == 1) {
            // A free order cannot be saved while earlier payments exist.
            orderPaymentList?.run {
                if (size > 0) {
                    toast(this@PayActivity, "请先退款，再进行支付")
                    return
                }
            }
            if (!showCheckOutDialog(false)) {
                submitToServer()
            }
            return
        }
        // Comparing in cents avoids floating-point noise; a due of 0.1 + 0.2 rounds to 30.
        var amountLong = Math.round(needPayAmount * 100)

        //判断需要支付的金额以及支付方式
        if (amountLong > 0) {
            // In split mode any positive remainder means the entered amounts do not cover the
            // bill, so payment stops.
            if (binding.btnUnionpay.isSelected) {
                if (amountLong > 0) {
                    toast(this, "待收款金额大于0，无法支付")
                    return
                } else if (amountLong < 0) {
                    toast(this, "支付的总金额大于折后金额，无法支付")
                    return
                }
            } else {
                val payTypeCode: String?
                if (paymentInfo == null) {
                    // In single mode a method must be chosen.
                    if (amountLong > 0) {
                        toast(this, "请选择支付方式")
                        return
                    }
                    payTypeCode = null
                } else {
                    payTypeCode = paymentInfo!!.code
                }

                // 会员卡支付检查会员余额，挂账支付检查剩余可挂账金额
                if ("002" == payTypeCode) {
                    val memberUse =
                        getMemberUseMoney(MemberInfo, 0.0)
                    // Member balance must cover the whole due, compared in cents.
                    if (amountLong > Math.round(memberUse * 100)) {
                        toast(this, "待收款金额大于会员余额，无法支付")
                        return
                    }
                } else if ("012" == payTypeCode) {
                    // Credit without an account opens account selection and stops here; payment
                    // starts again from the pay button after the choice.
                    if (creditData == null) {
                        ARouter.getInstance().build("/pay/selectcredit").navigation(this)
                        return
                    } else if (amountLong > Math.round(
                            creditData!!.SurplusQuota * 100
                        )
                    ) {
                        toast(this, "待收款金额大于挂账人剩余可挂账金额，无法支付")
                        return
                    }
                }
            }
        } else if (amountLong < 0) {
            toast(this, "请先退款，再进行支付")
            return
        } else {
            // 如果没有支付金额自动弹出结账弹框
            var isNeedShowCheckOut =
                if (paymentInfo == null) {
                    // With nothing to collect, the checkout dialog is shown when no method carries
                    // an amount, and this payment stops if it was shown.
                    var isHavePrice = false // 支付金额==0
                    for (i in paytypeSelectedList.indices) {
                        if (paytypeSelectedList[i].payAmount > 0) {
                            isHavePrice = true // 支付金额>0
                            break
                        }
                    }
                    isHavePrice
                } else {
                    paymentInfo!!.payAmount > 0
                }
            if (!isNeedShowCheckOut) {
                if (showCheckOutDialog(false)) {
                    return
                }
            }
        }

        //需要密码时，仅在使用会员卡支付或积分抵扣时验证
        if (isNeedPassword && passWord.isNullOrEmpty()) {
            // A password is needed when member balance is among the methods or when the points row
            // is shown.
            var isNeedPass =
                if (paymentInfo == null) { //多方式组合支付
                    var isHaveMember = false
                    for (i in paytypeSelectedList.indices) {
                        if (paytypeSelectedList[i].code.equals("002")) isHaveMember = true
                    }
                    isHaveMember
                } else {
                    paymentInfo!!.code.equals("002")
                }

            //积分抵扣项显示时也需要密码
            if (!isNeedPass) {
                isNeedPass = pointItem.root.visibility == View.VISIBLE
            }
            if (isNeedPass) {
                if (passWord.isNullOrEmpty()) {
                    // The dialog's confirm passes the typed password to verifyPassword, which
                    // stores it and starts the check.
                    dialog = PasswordDialog(this)
                    dialog!!.setHintText("请输入会员密码")
                    dialog!!.setOnConformListener { pass ->
                        verifyPassword(pass)
                    }
                    dialog!!.show()
                    return
                } else {
                    this.verifyPassword(passWord!!)
                }

            }
        }
        // payNow runs here both when no password is needed and when one was already given.
        payNow(passWord)

    }

    // Works out the online part of the payment: the first split method with code "005", or the
    // whole due for a single "005" method. A positive amount opens the scan screen, which answers
    // under request 1001; otherwise the order is submitted directly.
    private fun payNow(passWord: String?) {
        onlinePayAmount = 0.0
        if (paymentInfo == null) {
            for (paymentConfigBean in paytypeSelectedList) {
                val code: String = paymentConfigBean.code
                if (code == "005") {
                    onlinePayAmount = paymentConfigBean.payAmount
                    break
                }
            }
        } else {
            val code = paymentInfo!!.code
            if (code != null && code == "005") {
                onlinePayAmount = needPayAmount
            }
            // In single mode the chosen method is set to carry the whole due.
            paymentInfo!!.payAmount = needPayAmount
        }
        if (Math.round(onlinePayAmount * 100) > 0) {
            ARouter.getInstance().build("/table/scan").withString("headTitle", "扫码支付")
                .navigation(this, 1001)
        } else {
            submitToServer()
        }
    }

    // Builds the final request and sends it. ConsumeType 2 goes as a place-order (funCode 2) and
    // 100 as the short ConsumeOrderBean (funCode 1). For other types getCommitData builds neither
    // object, so no request is sent.
    private fun submitToServer() {
        var funCode = 0
        when (ConsumeType) {
            2 -> {
                funCode = 2
            }
            100 -> {
                funCode = 1
            }
            else -> {
            }
        }
        val commitData = getCommitData(
            funCode,
            memPassword,
            outTradeNo,
            null,
            paymentInfo,
            zeroAmount + globalZeroAmount,
            true
        )
        var params: String? = ""
        if (commitData != null) {
            params = CommonUtils.getGsonUtil().toJson(commitData)
        }
        LogUtils.f("  ConsumeType:$ConsumeType")
        // The request is logged only when it carries no password.
        if (memPassword.isNullOrEmpty()) {
            LogUtils.f("SUBMIT_TO_SERVER_PARAMS:$params")
        }
        if (commitData is ConsumeOrderBean) {
            orderPayViewModel.value.doConsume(ConsumeType, commitData)
        } else if (commitData is ConsumePlaceOrder) {
            orderPayViewModel.value.consumePlaceOrder(ConsumeType, commitData)
        }
    }

    // Finishes a payment. It prints the cashier and kitchen tickets, clears stored temporary
    // selections and, unless the order was checked out, offers the checkout dialog. checkOutState
    // 0 means paid and 1 means paid and checked out; a negative value only posts pay_success and
    // finishes.
    fun paySuccess(printBean: OrderPayBean.DataBean?, tradeNo: String?, checkOutState: Int) {
        var payDone = true
        if (checkOutState >= 0) {
            LogUtils.d("  消费成功了 ")
            LogUtils.f(" 显示一下  $tradeNo")
            payDone = false
            if (printBean != null) {

                // The cashier receipt needs an order ID and newPrintTicket. The kitchen ticket
                // needs a restaurant order ID and is then marked as printed.
                if (newPrintTicket && !TextUtils.isEmpty(printBean.orderID)) {
                    //收银小票
                    GeneralPrint.getmInstance().printTicket(
                        1,
                        printBean.orderType,
                        0,
                        0,
                        printBean.orderID,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        3
                    )
                }
                if (!TextUtils.isEmpty(printBean.restaurantOrderId)) {
                    //厨房小票
                    GeneralPrint.getmInstance().printTicket(
                        2,
                        printBean.orderType,
                        1,
                        0,
                        printBean.orderID,
                        null,
                        printBean.restaurantOrderId,
                        null,
                        null,
                        null,
                        null,
                        false,
                        3
                    )
                    GeneralPrint.getmInstance()
                        .markPrint("", printBean.orderID, printBean.restaurantOrderId)
                }
            }
            if (checkOutState > 0) {
                toast(this, "结账成功")
                payDone = true
            } else {
                toast(this, "支付成功")
            }

            // Without a table, the cashier's temporary goods and member keys are cleared; with a
            // table, only that table's goods key is.
            if (TextUtils.isEmpty(RoomID) == true) {
                KVStore.put("cashier.product.selected.temp", "")
                KVStore.put("cashier.member.selected.temp", "")
            } else {
                KVStore.put("RoomGoodTemp_${RoomID}", "")
            }
        }

        // A paid but not checked-out order shows the checkout dialog when one applies; otherwise
        // pay_success is posted and the screen closes.
        if (payDone) {
            FlowBus.with<Int?>("pay_success").post(lifecycleScope, null)
            finish()
        } else if (!showCheckOutDialog(true)) {
            FlowBus.with<Int?>("pay_success").post(lifecycleScope, null)
            finish()
        }
    }

    // Reads an amount field, dropping a leading currency sign. Text that does not parse counts as
    // 0.
    private fun getEditTextAmount(editText: EditText?): Double {
        var itemVal = 0.0
        if (editText != null) {
            var valueChangedStr = editText.text.toString()
            if (valueChangedStr.indexOf("¥") == 0) {
                valueChangedStr = valueChangedStr.substring(1)
            }
            try {
                itemVal = valueChangedStr.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return itemVal
    }

    // Writes the amount one method covers into its field and its model, and returns what it takes
    // off the due. Example: cash entered as 100 with change 20 writes 100, sets payAmount to 100
    // and returns 80.
    private fun processPayType(
        currentEditText: EditText?,
        currentTipTextView: TextView?,
        paymentConfigBean: PaymentConfigBean?,
        needPayAmount: Double,
        lastPayConfig: EditText?
    ): Double {
        // The caller has already capped the given amount; a negative value becomes 0.
        var needPayAmount = needPayAmount
        if (needPayAmount < 0) {
            needPayAmount = 0.0
        }
        val code = paymentConfigBean?.code
        if (!TextUtils.isEmpty(code)) {
            // A last field, when given, caps the amount at its own entered value.
            if (null != lastPayConfig) {
                val lastPayAmount: Double = getEditTextAmount(lastPayConfig)
                if (lastPayAmount > needPayAmount) {
                } else {
                    needPayAmount = lastPayAmount
                }
            }
            var remain: Double = 0.0
            var change: Double = 0.0
            var tmpPayAmount =
                when (code) {
                    "001" -> {
                        // For cash the field keeps what was handed over; the change set by the
                        // caller is shown as a hint and subtracted at the end.
                        change = paymentConfigBean!!.change
                        currentTipTextView?.setText("找零¥" + CommonUtils.showDouble(change, true))
                        needPayAmount
                    }
                    "002" -> {
                        // Member balance is capped at the member's money.
                        val memberUseMoney = getMemberUseMoney(MemberInfo, remain)
                        if (needPayAmount > memberUseMoney) {
                            memberUseMoney
                        } else {
                            needPayAmount
                        }
                    }
                    "003" -> needPayAmount
                    "004", "005", "010", "020", "021" -> needPayAmount
                    "012" -> {
                        // Credit is capped at the remaining quota, and covers nothing without an
                        // account.
                        if (creditData != null) {
                            val creditMoney: Double = creditData!!.SurplusQuota
                            if (needPayAmount > creditMoney) {
                                creditMoney
                            } else {
                                needPayAmount
                            }
                        } else {
                            change = 0.0
                            remain = change
                            remain
                        }
                    }
                    else -> {
                        needPayAmount
                    }
                }
            // The amount is fixed to 2 decimals with a dot and shown without trailing zeros, and
            // the parsed value becomes payAmount.
            val f = String.format(Locale.US, "%.2f", tmpPayAmount)
            currentEditText?.setText(CommonUtils.deletePoopZero(f))
            currentEditText?.setSelection(currentEditText.length())
            remain = java.lang.Double.valueOf(f)
            paymentConfigBean?.payAmount = remain
            // What the method takes off the due is its amount less change, floored at 0.
            val v = remain - change
            return if (v < 0) {
                //再次修正应付金额的余额不能为负
                0.0
            } else {
                v
            }
        } else {
            return needPayAmount
        }
    }

    // Recomputes the due as payments are entered. The base is the discounted total less coupons,
    // points, both erasures, group coupons and earlier payments. Each method then takes its share
    // in a fixed order: other methods first, the edited one next, cash last, so cash absorbs the
    // rest and yields change.
    private fun payTypeValueChanged(changeType: Int, changedEditText: EditText?) {
        var pointPayMoney = 0.0
        if (pointPayInfo != null) {
            pointPayMoney = pointPayInfo!!.change
        }

        var groupAmount = getGroupPurchaseAmount()
        var groupCheckIn: Double = DoubleCalculator.addition(groupAmount[0], groupAmount[1])
        // Example: 100 − 10 coupons − 0 points − 0.4 erasure − 20 group coupons = 69.6, before
        // earlier payments are subtracted.
        var tmpNeedPayAmount: Double = calcOrderNeedPayAmount(
            CommonUtils.doubleHalfUp(
                TotalDiscountMoney
                        - couponAmount
                        - pointPayMoney
                        - zeroAmount
                        - globalZeroAmount
                        - groupCheckIn, 2
            )
        )

        var payTypeTip: TextView? = null
        var targetEditText: EditText? = null

        var cashItemBinding: LayoutPaytypeValueitemBinding? = null

        var cashPos = -1
        var targetPos = -1
        if (paytypeSelectedList.size > 0) {
            var pos = 0
            // pos walks paytypeSelectedList and paytypeValueList together, so the two lists must
            // keep the same length and order.
            for (layoutPaytypeValueitemBinding in paytypeValueList) {
                val paymentConfigBean = paytypeSelectedList[pos]
                val valueItemBinding = paytypeValueList[pos]
                targetEditText = valueItemBinding.etItemValue
                payTypeTip = valueItemBinding.tvItemInfo
                if (paymentConfigBean.code == "001") {
                    cashPos = pos
                    cashItemBinding = valueItemBinding
                } else if (changedEditText === targetEditText) {
                    targetPos = pos
                } else {
                    // An untouched method keeps its entered amount, capped at what is still due;
                    // for example, a due of 100 with 30 on member balance leaves 70.
                    val editTextAmount: Double =
                        getEditTextAmount(targetEditText)
                    tmpNeedPayAmount -= processPayType(
                        targetEditText,
                        payTypeTip,
                        paymentConfigBean,
                        if (editTextAmount > tmpNeedPayAmount) tmpNeedPayAmount else editTextAmount,
                        null
                    )
                }
                pos++
            }
            // The edited field goes next and is capped at the remainder; with 70 left, an entry of
            // 90 becomes 70.
            if (targetPos != -1) {
                val paymentConfigBean = paytypeSelectedList[targetPos]
                val valueItemBinding = paytypeValueList[targetPos]
                targetEditText = valueItemBinding.etItemValue
                payTypeTip = valueItemBinding.tvItemInfo
                val changedEditTextAmount: Double =
                    getEditTextAmount(targetEditText)

                tmpNeedPayAmount -= processPayType(
                    targetEditText, payTypeTip, paymentConfigBean,
                    if (changedEditTextAmount > tmpNeedPayAmount) tmpNeedPayAmount else changedEditTextAmount,
                    null
                )
            }
            // Cash goes last, and anything entered above the remainder becomes change: 50 against
            // 32 gives change of 18 and covers 32.
            if (cashPos != -1) {
                targetEditText = cashItemBinding!!.etItemValue
                payTypeTip = cashItemBinding.tvItemInfo
                val changedEditTextAmount: Double =
                    getEditTextAmount(targetEditText)
                val paymentConfigBean = paytypeSelectedList[cashPos]
                //设置找零金额
                if (changedEditTextAmount > tmpNeedPayAmount) {
                    val change = DoubleCalculator.subtract(changedEditTextAmount, tmpNeedPayAmount)
                    paymentConfigBean.change = change
                } else {
                    paymentConfigBean.change = 0.0
                }
                tmpNeedPayAmount -= processPayType(
                    targetEditText, payTypeTip, paymentConfigBean,
                    changedEditTextAmount, null
                )
            }
        }
        // needPayAmount becomes what no method covers; in split mode doPay requires it to be 0 in
        // cents.
        needPayAmount = tmpNeedPayAmount
        binding.tvPayamount.setText("¥" + CommonUtils.showDouble(tmpNeedPayAmount, true))
    }

    /**
     * 收银提交支付方式，并将每笔金额都四舍五入了
     *
     */
    private fun setCommitPaytype(
        paymentInfo: PaymentConfigBean?,
        mPayTypeList: MutableList<PaymentsBean>?,
        outTradeNo: String?,
        thirdPartyPayType: String?
    ): Boolean {
        // Adds one payment entry to mPayTypeList for a chosen method and returns whether one was
        // added. A null method or list adds nothing.
        if (paymentInfo == null) return false
        if (mPayTypeList == null) return false
        val code = paymentInfo.code
        var tmpPayAmount = paymentInfo.payAmount
        var tmpPayContent = ""
        tmpPayAmount = when (code) {
            "001" -> {
                // Cash sends the amount handed over less change, with the change as payContent;
                // 100 with change 20 is sent as 80 with content "20.0".
                tmpPayContent = "" + paymentInfo.change
                tmpPayAmount - paymentInfo.change
            }

            "004", "002", "003" -> {
                tmpPayAmount
            }
            "005", "010", "020", "021" -> {
                // Scan-type methods carry the online trade number as content.
                if (outTradeNo != null) {
                    tmpPayContent = outTradeNo
                }
                tmpPayAmount
            }
            else -> {
                tmpPayAmount
            }
        }

        // Amounts under half a cent are left out.
        if (Math.round(tmpPayAmount * 100) > 0) {
            val paymentsBean = PaymentsBean()
            // A "005" entry is sent under the third-party type when one is given.
            if (code == "005") {
                if (thirdPartyPayType != null && thirdPartyPayType.length > 0) {
                    paymentsBean.paymentCode = thirdPartyPayType
                } else {
                    paymentsBean.paymentCode = "005"
                }
            } else {
                paymentsBean.paymentCode = code
            }
            // The amount passes through showDouble and back to Double, so the text that showDouble
            // produces must parse as a number.
            paymentsBean.payAmount =
                CommonUtils.showDouble(
                    tmpPayAmount,
                    true
                ).toDouble()
            paymentsBean.payContent = tmpPayContent
            mPayTypeList.add(paymentsBean)
            return true
        }
        return false
    }

    // Builds the request object. dataType 1 gives a short ConsumeOrderBean and dataType 2 a
    // ConsumePlaceOrder; any other value builds a full ConsumeOrderBean only for ConsumeType 100.
    // Payments, password and API version are attached afterwards, and the result is null when no
    // object was built.
    private fun getCommitData(
        dataType: Int, password: String?, tradeNo: String?,
        thirdpartyPayType: String?, paymentConfigBean: PaymentConfigBean?, zeroAmount: Double,
        openDrawer: Boolean
    ): Any? {
        //要传入的订单参数
        var orderBean: ConsumeOrderBean? = null
        var order: ConsumePlaceOrder? = null
        // The member ID comes from the member shown, or else from the existing order.
        val memID = if (MemberInfo != null) MemberInfo!!.memID else if (orderDetailInfo != null) orderDetailInfo!!.memID else null
        var isSetCommitPaytype = false
        //是否需要把积分抵现作为支付方式传入
        var addPointPayment = orderDetailInfo == null
        // The short form carries only the order ID, member, remark, flag 2 and the credit account.
        if (dataType == 1) {
            orderBean = ConsumeOrderBean()
            orderBean.orderID = OrderID
            orderBean.memID = memID
            orderBean.remark = OrderRemark
            orderBean.orderFlag = 2
            if (creditData != null) orderBean.onAccountID = creditData!!.id
        } else {
            //订单参数
            var ConsumeAmount: Double = 0.0    //应付金额
            var consumePoint: Double = 0.0
            var activityDiscount: Double = 0.0
            var singleDiscountAmount: Double = 0.0 //手动单品优惠金额
            var singleDiscountRatio: Double = 0.0   //手动单品优惠比例
            var couponPayAmount: Double = 0.0       //优惠券抵现
            var zeroMoney = zeroAmount              //抹零金额

            //主优惠对象
            var manualDiscountModel: ManualDiscountModel? = null
            // A free order sends the whole discounted amount, activities included, as the
            // discount, with zero for payment, erasure, coupons and points.
            if (isOrderFree == 1) {
                //（免单情况）优惠金额和活动金额相加
                singleDiscountAmount = originalDiscountMoney + ActivityAmount
                ConsumeAmount = 0.0
                consumePoint = 0.0
                activityDiscount = 0.0
                singleDiscountRatio = 0.0
                zeroMoney = 0.0
                couponPayAmount = 0.0
            } else {
                // Under a manual discount, the activity amount is added back and no activity
                // discount is sent: 90 + 10 − 0.5 erasure = 99.5. Otherwise 90 − 0.5 = 89.5 is
                // sent with 10 as the activity discount.
                if (manualSingleDiscount != null && manualSingleDiscount!!.isManualDiscount == 1) {
                    ConsumeAmount = TotalDiscountMoney + ActivityAmount - zeroMoney
                    manualDiscountModel = manualSingleDiscount
                    activityDiscount = 0.0
                } else {
                    activityDiscount = ActivityAmount
                    ConsumeAmount = TotalDiscountMoney - zeroMoney  //应付金额（－抹零）
                }
                singleDiscountAmount = singleAmount
                singleDiscountRatio = singleRatio
                couponPayAmount = couponAmount
                consumePoint = getConsumePoint
            }
            val manualSingle = BusinessUtils.getTotalDiscount(
                activityDiscount, singleDiscountAmount, zeroMoney
            )
            //团购商品金额与团购优惠总额
            var groupPurchaseAmount = 0.0
            var manualDiscountGoods = 0.0
            if (isOrderFree != 1) {
                val amounts = getGroupPurchaseAmount()
                groupPurchaseAmount = amounts[0]
                // Coupons are capped by what the payable amount leaves after combo goods.
                manualDiscountGoods = amounts[1].coerceAtMost(CommonUtils.doubleMinus(ConsumeAmount, groupPurchaseAmount, 2))
            }
            //现金应付
            val cashPayAmount = CommonUtils.doubleMinus(ConsumeAmount, getGroupPurchaseAmount()[0], 2)
            // ConsumeType 100 builds the full ConsumeOrderBean here, and the credit account is
            // added after.
            if (ConsumeType == 100) {
                orderBean = BusinessUtils.getConsumeOrderData(
                    ConsumeType, true, null, 22, null,
                    0, RoomID, OrderID, PeopleCount, billCode,
                    null, memID, OrderRemark, TotalMoney, ConsumeAmount, manualSingle,
                    consumePoint, activityDiscount, singleDiscountAmount, singleDiscountRatio,
                    zeroMoney, couponPayAmount, HandCode, groupPurchaseAmount,
                    manualDiscountGoods, isOrderFree == 1, orderFreeRemark
                )

                //挂账
                if (creditData != null && orderBean != null && orderBean.order != null) {
                    orderBean.order.onAccountID = creditData!!.id
                }
            }

            //活动数据(免单情况下不传入)
            var actsData: List<ActivityBean>? = null
            // Activities are listed only without a manual discount and on a non-free order, and
            // type 7 is left out of the list.
            if (manualDiscountModel == null) {
                val activities = getActivityViewModel().activitiesLiveData.value
                if (isOrderFree == 0 && activities != null && activities.isNotEmpty()) {
                    val tempActsData: MutableList<ActivityBean> = mutableListOf()
                    val acts = ArrayList<ConsumeOrderBean.ActivitiesBean>()
                    activities.forEach { data ->
                        if (data.actType != 7 && data.isSelect) {
                            tempActsData.add(data)
                            val actBean = ConsumeOrderBean.ActivitiesBean()
                            actBean.actId = data.id
                            actBean.actName = data.actName
                            actBean.activityAmount = data.realReduceAmount
                            acts.add(actBean)
                        }
                    }
                    actsData = tempActsData
                    //防止订单对象是空
                    orderBean?.activities = acts
                }
            }

            //创建商品列表item数据
            var isSingleDiscount = false
            when (ConsumeType) {
                1, 2, 3 -> {
                }
                // Only ConsumeType 100 attaches goods details here, which is the case where the
                // manual discount fields below can be set.
                100 -> {
                    orderBean?.let {
                        it.details = BusinessUtils.getConsumeGoodsDetails(
                            GoodsList, ConsumeAmount, manualSingle, manualDiscountGoods, isOrderFree,
                            actsData, manualDiscountModel
                        )
                        isSingleDiscount = true
                    }
                }
            }
            // The place-order form sends discount switches and amounts as separate fields: manual
            // discount, the whole-order discount when its button is selected, points and the
            // erasure flag.
            if (dataType == 2) {
                var manualDiscount = 0
                var manualDiscountAmount = 0.0
                var discountRatio = 0.0
                var isSingleProduct = 0
                var singleProductAmount = 0.0
                var singleProductRatio = 0.0
                var isPointPay = 0
                var pointChange = 0.0
                var pointPayAmount = 0.0
                var pointCashRatio = 0.0
                if (isOrderFree == 0) {
                    if (manualSingleDiscount != null && manualSingleDiscount!!.isManualDiscount == 1) {
                        manualDiscount = manualSingleDiscount!!.isManualDiscount
                        manualDiscountAmount = manualSingleDiscount!!.discountAmount
                        discountRatio = manualSingleDiscount!!.discountRatio
                        manualDiscountModel = manualSingleDiscount
                    }
                    //是否选中了单品优惠操作
                    for (data in operateList) {
                        if (data.operateID == 1 && data.isSelected) {
                            singleProductAmount = singleAmount
                            // The ratio is rounded half up to 4 decimals; 0.123456 becomes 0.1235.
                            singleProductRatio = BigDecimal.valueOf(singleRatio).setScale(4, RoundingMode.HALF_UP).toDouble()
                            isSingleProduct = 1
                            break
                        }
                    }
                    if (pointPayInfo != null) {
                        pointPayAmount = pointPayInfo!!.payAmount
                        pointChange = pointPayInfo!!.change
                        pointCashRatio = pointCashPrecent
                        isPointPay = 1
                    }
                }
                // printSetType is 1 when the back-kitchen ticket setting has type "1", otherwise
                // 0.
                val printerTicketsSelectBeanBackKitchen = PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen()
                order = ConsumePlaceOrder(
                    printSetType = if (TextUtils.equals(printerTicketsSelectBeanBackKitchen.type, "1")) 1 else 0
                )
                // The last flag inverts useDiscount: 0 keeps the member discount and 1 closes it.
                order.order = PlaceOrder(
                    OrderID, creditData?.id, memID, HandCode, manualDiscount,
                    manualDiscountAmount, discountRatio, isSingleProduct, singleProductAmount, singleProductRatio,
                    isOrderFree, orderFreeRemark, if (zeroState) 1 else 0, isPointPay, pointChange,
                    pointPayAmount, pointCashRatio, if (useDiscount == 1) 0 else 1, OrderRemark
                )
                if (isOrderFree == 0) {
                    // Activity IDs here include every selected type, unlike the list built above.
                    if (manualDiscountModel == null) {
                        val activities = getActivityViewModel().activitiesLiveData.value
                        if (activities != null && activities.isNotEmpty()) {
                            val actIDs = mutableListOf<String>()
                            for (activityBean in activities) {
                                if (activityBean.isSelect) {
                                    actIDs.add(activityBean.id)
                                }
                            }
                            order.actIDs = actIDs
                        }
                    }
                    if (selectedCouponList != null && selectedCouponList!!.size > 0) {
                        val couponIDs = mutableListOf<String>()
                        for (couponInfo in selectedCouponList!!) {
                            couponIDs.add(couponInfo.id)
                        }
                        order.couponIDs = couponIDs
                    }
                }
                //团购券ID
                val tgCouponIDs = mutableListOf<String>()
                GoodsList?.forEach { selected ->
                    if (selected.groupPurchaseModel != null) {
                        tgCouponIDs.add(selected.groupPurchaseModel!!.tgCouponLogID!!)
                    }
                }
                if (voucherList.isNotEmpty()) {
                    for (voucher in voucherList) {
                        tgCouponIDs.add(voucher.tgCouponLogID!!)
                    }
                }
                if (tgCouponIDs.isNotEmpty()) {
                    order.tgCouponIDs = tgCouponIDs
                }
                if (ConsumeType == 2) {
                    order.details = BusinessUtils.getConsumeGoodsDetails(
                        GoodsList, ConsumeAmount, manualSingle, manualDiscountGoods, isOrderFree,
                        actsData, manualDiscountModel
                    )
                }
                addPointPayment = false
            } else {
                //判断是否有手动单品优惠情况
                if (isSingleDiscount && manualDiscountModel != null) {
                    if (manualDiscountModel.isManualDiscount == 1) {
                        orderBean!!.order.isManualDiscount = 1               //是否进行了手动单品优惠
                        orderBean.order.manualSingleAmountRatio = manualDiscountModel.discountRatio    //手动单品优惠比率（如8折）
                        orderBean.order.manualSingleAmount = manualDiscountModel.discountAmount    //手动单品优惠金额
                    }
                }

                //优惠券数据
                if (isOrderFree == 0 && selectedCouponList != null && selectedCouponList!!.size > 0) {
                    val selectCoupons = ArrayList<ConsumeOrderBean.ConponsBean>()
                    selectedCouponList!!.forEach {
                        val cubean = ConsumeOrderBean.ConponsBean()
                        cubean.conponSendId = it.id                       //优惠券Send流水号
                        cubean.conponCode = it.conponCode                   //优惠券code
                        cubean.couponAmount = it.couponAmount                //优惠券金额
                        selectCoupons.add(cubean)
                    }
                    orderBean?.conpons = selectCoupons
                }
            }

            //服务人员
            val staffs = StaffList
            if (staffs != null) {
                if (orderBean != null) {
                    orderBean.staffs = staffs
                } else if (order != null) {
                    order.staffs = staffs
                }
            }
        }
        if (isOrderFree == 0) {
            val paymethodSize = paytypeSelectedList.size
            val paylist = arrayListOf<PaymentsBean>()
            if (paymethodSize > 0) {
                for (i in paytypeSelectedList.indices) {
                    val paymethod = paytypeSelectedList[i]
                    val isPut = setCommitPaytype(paymethod, paylist, tradeNo, thirdpartyPayType)
                    if (isPut && !isSetCommitPaytype) isSetCommitPaytype = true
                }
            } else {
                if (paymentConfigBean != null) { //支付方式不为空
                    isSetCommitPaytype = setCommitPaytype(paymentConfigBean, paylist, tradeNo, thirdpartyPayType)
                }
            }

            //积分抵现
            if (addPointPayment && pointPayInfo != null && pointPayInfo!!.change > 1e-05) {
                val pointPayment = PaymentsBean()
                pointPayment.paymentCode = "003"
                pointPayment.payAmount = pointPayInfo!!.change
                pointPayment.payContent = "" + pointPayInfo!!.payAmount
                paylist.add(pointPayment)
                isSetCommitPaytype = true
            }

            if (isSetCommitPaytype) {
                if (orderBean != null) {
                    orderBean.payments = paylist
                } else if (order != null) {
                    order.payments = paylist
                }
            }
        }

        if (order != null) {
            order.memberPwd = password
            order.apiVersionNumber = "100"
            return order
        } else if (orderBean != null) {
            if (voucherList.isNotEmpty()) {
                val groups: MutableList<String> = mutableListOf()
                for (value in voucherList) {
                    groups.add(value.tgCouponLogID!!)
                }
                orderBean.tgCouponLogIDArr = groups
            }
            orderBean.memberPwd = password
            orderBean.setAPIVersionNumber("100")
        }
        return orderBean
    }

    companion object {
        //优惠券
        fun onCouponClick(a: PayActivity, v: View){
            val memberInfo = a.MemberInfo
            memberInfo?.run {
                ARouter.getInstance().build("/catering/coupon")
                    .withString("memId", memID)
                    .navigation(a)
            }
        }

        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            return CommonUtils.doubleSum(memberInfo.money, givenAccountMaxAmount, 2)
        }

        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double {
            var money = 0.0
            if (memberInfo != null) {
                money = getMemberMoney(memberInfo, givenAccountMaxAmount)
            }
            return money
        }

        //获取抹零结果
        fun getZeroResult(zeroState: Boolean, zeroUnit: Int, consumeAmount: Double, textView: TextView?): Double {
            var result = consumeAmount
            if (zeroState) {
                var unitTag = ""
                when (zeroUnit) {
                    1 -> { //抹分
                        unitTag = "抹分"
                        result = (result * 10).toLong().toDouble() / 10
                    }
                    2 -> { //抹角
                        unitTag = "抹角"
                        result = result.toLong().toDouble()
                    }
                    3 -> { //抹元
                        unitTag = "抹元"
                        result = (result / 10).toLong().toDouble() * 10
                    }
                }
                textView?.text = unitTag
            }
            return result
        }

        //能否取消会员 - 是否使用了积分或者余额
        fun canDeleteMember(orderDetailInfo: TableOrderDetail?, context: Context?, showMessage: Boolean): Boolean {
            var canUncheckMember = true
            if (orderDetailInfo != null) {
                if (orderDetailInfo.isPointAmount == 1) {
                    canUncheckMember = false
                } else {
                    val payList = orderDetailInfo.payments
                    if (payList != null && payList.isNotEmpty()) {
                        for (payment in payList) {
                            if (payment.paymentCode != null && payment.paymentCode == "002") {
                                canUncheckMember = false
                                break
                            }
                        }
                    }
                }
            }
            if (!canUncheckMember && showMessage) {
                context?.toast("当前订单使用余额、积分不能取消会员")
            }
            return canUncheckMember
        }
    }
}
