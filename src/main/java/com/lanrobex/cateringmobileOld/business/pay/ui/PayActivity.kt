/*
 * Runs the checkout screen for an order. It takes the goods, totals and member held in its public
 * fields and recalculates prices, activities, member discount, whole-order discount, coupons,
 * platform coupons, point offset and zero erasing into the amount still owed. It then collects one
 * or several payment types and submits the consume request. Amounts flow down one chain:
 * updateTotalData, totalAmountChanged, payAmountChanged, resetSelectedPayType, each reading fields
 * the previous step wrote. User choices arrive through clicks, activity results and FlowBus
 * events, and server replies through OrderPayViewModel LiveData. getCommitData turns the current
 * state into the ConsumeOrderBean used for printing, coupon selection, pre-pay and submit.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.pay.ui.PasswordDialog
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding
import com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobileOld.business.pay.vm.OrderPayViewModel
import android.text.TextUtils
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobileOld.business.cart.ui.dialog.ModifyActivityDialog
import android.os.Bundle
import android.text.InputFilter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CommonRemarkDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.pay.adapter.OrderPaytypeAdapter
import com.lanrobex.cateringmobile.business.pay.view.OrderDiscountView
import com.lanrobex.cateringmobile.business.table.ui.ScanActivity
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import java.math.BigDecimal
import java.util.Locale
import androidx.core.view.children
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import androidx.lifecycle.ViewModelProvider
import com.library.lucklibrary.store.FlowBus
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GroupMultiCouponDialog
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.business.cart.util.findCombo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CouponBindGoodsDialog
import com.lanrobex.cateringmobile.databinding.LayoutActivityItemBinding
import com.lanrobex.cateringmobileOld.business.pay.model.GroupCouponBindResult
import android.annotation.SuppressLint
import android.widget.TextView
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import kotlin.math.max
import android.widget.EditText
import androidx.core.view.isVisible
import com.library.lucklibrary.store.KVStore
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.util.BusinessUtils

class PayActivity : BaseActivity<ActivityPayBinding>(ActivityPayBinding::inflate) {
    companion object {
        /**
         * Adds the member's balance to givenAccountMaxAmount at scale 2 through
         * CommonUtils.doubleSum. Every caller in this class passes 0.0, so the result is the
         * balance alone, which serves as the ceiling for payment type "002".
         */
        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            return CommonUtils.doubleSum(
                memberInfo.money,
                givenAccountMaxAmount,
                2
            )
        }

        /**
         * A null member yields 0.0, so balance prefills and caps for "002" treat a missing member
         * as having nothing to spend.
         */
        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double =
            memberInfo?.run { getMemberMoney(this, givenAccountMaxAmount) } ?: 0.0

    }


    /**
     * Gross amount before any discount, shown in tvOrderamount. getIntentParams only rounds the
     * value already held here, and updateTotalData rebuilds it from GoodsList, which first happens
     * inside updateMemberInfo during initView.
     */
    @JvmField
    var TotalMoney = 0.0//总金额

    /**
     * Shown as the head count in the table header and passed into the consume order data; nothing
     * in this class changes it.
     */
    @JvmField
    var PeopleCount = 0//可输入人数

    /**
     * Drives several branches. A value of 100 sends coupon binding and unbinding to the server
     * order. A value of 3 hides member balance, points, credit, free order and coupons, and makes
     * getCommitData return null. Values 2 and 100 add goods details to the submitted order.
     */
    @JvmField
    var ConsumeType = -1 //消费类型

    /**
     * Current member or null. It is replaced only through updateMemberInfo, which also rebuilds
     * the payment types and operations that depend on it.
     */
    @JvmField
    var MemberInfo: MemberInfo? = null//会员信息

    /**
     * Passed through unchanged into the consume order data.
     */
    @JvmField
    var HandCode: String? = null

    /**
     * A non-empty value turns on the table header and the pre-settlement print button, and it
     * selects which KVStore key paySuccess clears.
     */
    @JvmField
    var RoomID: String? = null//房间ID

    @JvmField
    var RoomName: String? = null//房间名称

    /**
     * Sent with coupon binding, coupon verification, pre-settlement printing and the consume
     * order.
     */
    @JvmField
    var OrderID: String? = null//单据ID

    /**
     * Edited through the remark dialog and set to "" by the remark row's delete icon. A non-empty
     * value marks the remark operation as selected whenever memberInfoChanged rebuilds the
     * operation list.
     */
    @JvmField
    var OrderRemark: String? = null//单据备注

    /**
     * Time value formatted into the header, shown only when RoomID is set.
     */
    @JvmField
    var OrderTime: Long = 0L

    /**
     * Mutated in place while this screen runs. Missing goodsGID values are generated, coupon and
     * activity fields are written per item, and items whose goodsData has goodsType 4 are removed
     * during price recalculation.
     */
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null//商品列表

    /**
     * Replaced by the staff picker event, or set to null when the picker returns an empty list. It
     * is sent as the order's staffs.
     */
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null//小二列表

    /**
     * Only used as the starting list handed to the activity view model in initView.
     */
    @JvmField
    var ActivityList: ArrayList<ActivityBean>? = null

    //单全折扣相关
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    //用于记录原始的折扣后的总金额
    @JvmField
    var TotalDiscountMoney = 0.0

    /**
     * TotalDiscountMoney as it stands after member discount and activities but before the
     * whole-order discount. totalAmountChanged always derives TotalDiscountMoney from this value,
     * so changing the ratio never compounds. With no goods-bound coupons, 100.00 at 90% gives
     * 90.00, and a later 80% gives 80.00, not 72.00.
     */
    private var originalDiscountMoney: Double = 0.0

    //记录活动优惠额、单品折扣额与优惠券额
    @JvmField
    var ActivityAmount: Double = 0.0

    /**
     * Whole-order discount amount. totalAmountChanged recomputes it as the single base times (1 −
     * singleRatio), and getCommitData reports it.
     */
    private var singleAmount: Double = 0.0

    /**
     * Order coupon total taken from the coupon selection event and subtracted in payAmountChanged.
     * resetCoupon sets it back to 0.0.
     */
    private var couponAmount: Double = 0.0

    //活动是否由用户修改
    @JvmField
    var ifActivityModified = false

    //是否为免费单
    private var isOrderFree: Int = 0

    /**
     * Reason entered when the order is made free. While the free-order row is shown, isOrderFree
     * is 1, and getCommitData sends a zero receipt together with this remark.
     */
    var orderFreeRemark: String? = null //0的价格理由

    /**
     * Amount left out of the payable total. It is what zero erasing cut off, plus any part the
     * precision rule removed, and it is sent as the zero amount unless the order is free.
     */
    private var zeroAmount: Double = 0.0

    /**
     * Loaded from sysArguments.zeroErasingUnit. Unit 1 truncates to one decimal, 2 to whole units
     * and 3 to whole tens (see getZeroResult).
     */
    private var zeroUnit: Int = 0

    /**
     * True while the erase operation is active. payAmountChanged erases only when it is set.
     */
    private var zeroState: Boolean = false

    /**
     * Starts from the store's security-password flag, but memberInfoChanged leaves it true only
     * when the member has a password (isExistPwd == 1).
     */
    private var isNeedPassword: Boolean = false//是否需要输入密码

    /**
     * Password for the current member. It is set before the server check, cleared on a member
     * change and on a failed check, and kept out of the logged JSON in submitToServer.
     */
    private var memPassword: String? = null

    /**
     * Trade number returned by the online pre-pay. It is used to poll the payment status and is
     * passed as payment content for scan payment codes.
     */
    private var outTradeNo: String? = null

    /**
     * Amount still owed, shown in tvPayamount. payAmountChanged sets it from the discounted total;
     * payment type selection and payTypeValueChanged then lower it as each type takes its share.
     */
    private var needPayAmount: Double = 0.0

    /**
     * Portion of the payment that goes through barcode scan. payNow sets it, and it is passed to
     * the pre-pay request.
     */
    private var onlinePayAmount: Double = 0.0

    //赠送金币与积分
    @JvmField
    var GiveMoney = 0.0

    /**
     * GivePoint and GiveMoney come from the member activity in updateTotalData and stay zero while
     * a manual discount is active. GivePoint is also added to getConsumePoint.
     */
    @JvmField
    var GivePoint = 0.0

    /**
     * Points earned by the order plus GivePoint, rounded to three decimals and sent as
     * pointAmount.
     */
    private var getConsumePoint = 0.0

    private var isModifyGiveAmount: Int = 0

    /**
     * Cash value of one point, from sysArguments.pointOffsetCashPercent. An amount divided by it
     * gives the points needed, and a value of 0 blocks the point operation with a toast.
     */
    private var pointCashPrecent: Float = 0f

    /**
     * Null until the point offset is used. After that, change holds the cash the points cover and
     * payAmount holds the points spent; the cash is subtracted in payAmountChanged and sent as a
     * "003" payment.
     */
    private var pointPayInfo: PaymentConfigBean? = null

    /**
     * Credit customer for payment type "012". It is cleared whenever selected payment types reset
     * or that type is removed, and its id is written into the order as onAccountID.
     */
    private var creditData: OnCreditUserBean? = null

    /**
     * Grid adapter for the operation buttons, built in initOperateItem. memberInfoChanged notifies
     * it, so it must exist before updateMemberInfo first runs.
     */
    private lateinit var operateAdapter: OrderOperateAdapter

    /**
     * Coupons chosen on the coupon screen, with their per-coupon amounts. The list is handed back
     * to that screen on the next visit and sent as conpons unless the order is free.
     */
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null

    /**
     * Operation buttons rebuilt by memberInfoChanged. operateID is the tag the click handler
     * switches on, and 0 marks blank padding cells.
     */
    private val operateList: ArrayList<OrderOperateAdapter.OrderOperateData> = ArrayList()

    /**
     * Payment types shown in the grid; the adapter's item tag is the index into this list.
     */
    private val paytypeList: ArrayList<PaymentConfigBean> = ArrayList()

    /**
     * Payment types chosen in combined mode, index-aligned with paytypeValueList. Both are
     * appended together in onPaytypeClick, and payTypeValueChanged reads one list by the index of
     * the other.
     */
    private val paytypeSelectedList: ArrayList<PaymentConfigBean> = ArrayList()

    /**
     * Set once from the visible frame height so the payment area takes at most half the screen.
     */
    private var paytypeMaxHeight: Int = 0

    /**
     * Overlay OrderDiscountView added to the content root for discount or point entry. The back
     * key or the "view_setorderdiscount" event removes it.
     */
    private var childView: View? = null

    /**
     * Amount input rows for the combined payment types, kept in the same order as
     * paytypeSelectedList.
     */
    private val paytypeValueList: ArrayList<LayoutPaytypeValueitemBinding> = ArrayList()

    /**
     * Member discount row, tagged 2, shown only while a member is set.
     */
    private lateinit var discountItem: LayoutOrderinfoItemBinding

    /**
     * Whole-order discount row, tagged 3, shown by operation 1.
     */
    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding

    /**
     * Zero erasing row, tagged 6, shown by operation 2.
     */
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding

    /**
     * Order coupon row, tagged 4, hidden when coupons are not allowed.
     */
    private lateinit var couponItem: LayoutOrderinfoItemBinding

    /**
     * Activity row, tagged 1, with an expandable list of the selected activities.
     */
    private lateinit var activityItem: LayoutOrderinfoItemBinding

    /**
     * Point offset row, tagged 5, shown by operation 6. Its visibility also triggers the member
     * password prompt.
     */
    private lateinit var pointItem: LayoutOrderinfoItemBinding

    /**
     * Platform coupon row, tagged 10, visible only while coupons are attached.
     */
    private lateinit var groupPurchaseItem: LayoutOrderinfoItemBinding

    /**
     * Order remark row, tagged 7, placed in llOrderotherinfo.
     */
    lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding

    /**
     * Staff row, tagged 8, placed in llOrderotherinfo.
     */
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding

    /**
     * Password dialog kept so the check-result observer can dismiss it after a successful check.
     */
    private var dialog: PasswordDialog? = null

    /**
     * When true, paySuccess prints the checkout ticket for the returned order id.
     */
    @JvmField
    var newPrintTicket = true

    //@代金券
    internal val voucherList: ArrayList<GroupPurchaseModel> = arrayListOf()

    /**
     * Combo coupons matched to goods by addGroupPurchaseCombo. The list only grows in this class
     * and is returned to the caller in onCancelPay.
     */
    private val comboGroupCouponList: ArrayList<GroupPurchaseModel> = arrayListOf()

    /**
     * Payment type chosen in single mode, and null in combined mode. payNow, getCommitData and the
     * credit event use that null to tell the two modes apart.
     */
    private var paymentInfo: PaymentConfigBean? = null

    //@用来判断是否使用折扣
    private var useDiscount: Int = 1

    /**
     * Stays empty in this class and is sent as the bill code.
     */
    private var billCode: String = ""// 账单号

    /**
     * Lazy holder; every access goes through .value.
     */
    internal val orderPayViewModel = viewModels<OrderPayViewModel>()

    private val activityViewModel = viewModels<ActivityViewModel>()

    private fun getActivityViewModel() = activityViewModel.value

    /**
     * Whole-order discount ratio, where 1.0 means no discount and 0.85 means paying 85%.
     */
    private var singleRatio = 1.0

    /**
     * Builds the screen in the order the lateinit members need. Header and amounts come first,
     * then the member panel, order rows, operation grid and payment grid. Only then does
     * updateMemberInfo run, since it touches all of them; observers and listeners come last.
     */
    override fun initView() {

        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "结账"
        binding.clTitle.tvRight2.text = "　会员"
        binding.clTitle.tvRight2.visibility = View.VISIBLE
        // onCancelPay stores the coupon lists as the result before finish, so the caller gets them
        // back even when paying is abandoned.
        binding.clTitle.ivGoback.setOnClickListener {
            onCancelPay()
            finish()
        }
        binding.clTitle.tvRight2.setOnClickListener {
            // The chosen member comes back through the "activity_selectmember" FlowBus event
            // registered in initListener.
            ARouter.getInstance().build("/pay/selectmember").navigation(this)
        }
        // Must run before the rows are built, because updateDiscount inside initOrderItem reads
        // the originalDiscountMoney and ActivityAmount prepared here.
        getIntentParams()
        if (!RoomID.isNullOrEmpty() && RoomID!!.isNotEmpty()) {
            binding.clTitle.tvRight.text = "打印预结单"
            binding.clTitle.tvRight.visibility = View.VISIBLE
            binding.clTitle.tvRight.setOnClickListener {
                // Ignores a second tap on the same view within 1000 ms.
                if (CommonUtils.isFasterClick(it.id, 1000L)) {
                    return@setOnClickListener
                }
                if (GoodsList?.isNotEmpty() == true) {
                    // Builds the order as it would be submitted now, without opening the cash
                    // drawer, and prints only its order and details parts. Either part is sent as
                    // an empty string when missing.
                    val printJson =
                        getCommitData(
                            memPassword,
                            outTradeNo,
                            null,
                            paymentInfo,
                            zeroAmount,
                            false
                        )
                    var orderJson = ""
                    var detailsJson = ""
                    if (printJson != null) {
                        if (printJson.order != null) {
                            orderJson = CommonUtils.getGsonUtil().toJson(printJson.order)
                        }
                        if (printJson.details != null) {
                            detailsJson = CommonUtils.getGsonUtil().toJson(printJson.details)
                        }
                    }
                    GeneralPrint.getmInstance().prePrintTicket(OrderID, orderJson, detailsJson)
                }
            }
        }
        intent.run {
            // The class-typed extra getter exists from API 33 onwards; older versions use the
            // untyped one.
            val parcelableValue: ArrayList<GroupPurchaseModel>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayListExtra(
                        "GroupPurchase",
                        GroupPurchaseModel::class.java
                    )
                } else {
                    getParcelableArrayListExtra("GroupPurchase")
                }
            // Coupons passed in by the caller become vouchers before the first total calculation,
            // so they already reduce the amount owed.
            parcelableValue?.run { voucherList.addAll(this) }
        }
        initMemberInfo()
        initOrderItem()
        // The content root hosts both the overlay entry views and the keyboard listener.
        val rootView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        initOperateItem(rootView)
        //设置单品打折
        operateAdapter.manualSingleDiscountModel = manualSingleDiscount
        // Must come before updateMemberInfo so that memberInfoChanged refreshes an attached
        // payment adapter.
        initPaytype()

        // The activity view model is seeded before updateMemberInfo triggers updateTotalData,
        // which asks it to calculate activities over the current goods.
        activityViewModel.value.apply {
            modifyByUser = ifActivityModified
            initActivities(
                TotalDiscountMoney,
                ActivityList,
                MemberInfo,
                GoodsList
            )
            singleDiscountModel = manualSingleDiscount
        }
        // With isInit true, totals are recalculated from the passed state without resetting
        // activities or clearing earlier discounts.
        updateMemberInfo(MemberInfo, true)
        if (!OrderRemark.isNullOrEmpty()) {
            orderRemarkItem.tvItemValue.text = OrderRemark
            // The remark and staff rows are shown only after the operation list exists, because
            // updateOperateState also marks the matching operation as selected.
            updateOperateState(4, true)
        }
        if (StaffList?.isNotEmpty() == true) {
            orderStaffItem.tvItemValue.text = TableOrderDetailActivity.getShowStaffText(StaffList)
            updateOperateState(5, true)
        }
        //监听活动变化
        activityViewModel.value.activitiesLiveData.observe(this) {
            // Any new activity list refreshes the activity row. updateTotalData re-posts the list
            // after each calculation, so this also runs after every recalculation.
            updateActivityInfo()
        }

        activityViewModel.value.resetActivityLiveData.observe(this) {
            // A reset from the view model recalculates the totals, which also clears coupons and
            // selected payment types downstream.
            updateTotalData(false)
        }

        // 键盘收起时提交正在输入的支付金额，并限制支付方式区域的最大高度
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every layout pass of the content root and compares the visible window frame
            // with the root's bottom to track the keyboard.
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val displayMetrics = rootView.resources.displayMetrics
            // The keyboard counts as shown when more than 100 dp is covered, for example more than
            // 300 px at density 3.0.
            val isShow = rootView.bottom - rect.bottom > 100 * displayMetrics.density
            // Acts only on the change from shown to hidden, so a typed amount is applied once when
            // the keyboard goes away.
            if (!isShow && keyboardIsShow) {
                val editText = paytypeValueList.firstOrNull { it.etItemValue.hasFocus() }?.etItemValue
                if (editText != null) {
                    val text = editText.text.toString()
                    // An emptied field becomes "0" so the recalculation reads zero instead of a
                    // parse failure.
                    editText.setText(if (text.isEmpty()) "0" else text)
                    payTypeValueChanged(0, editText)
                }
            }
            keyboardIsShow = isShow
            // Set once, after the payment area has been measured, to half the visible frame
            // height: 1000 px for a 2000 px frame.
            if (paytypeMaxHeight <= 0 && binding.svPaytype.measuredHeight > 0) {
                paytypeMaxHeight = (rect.bottom - rect.top) / 2
                binding.svPaytype.setMaxHeightPix(paytypeMaxHeight)
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        initListener()
        // Pay button, debounced like the print button. Passing the stored password lets a member
        // whose check already succeeded skip the prompt.
        binding.btnDopay.setOnClickListener {
            if (CommonUtils.isFasterClick(it.id, 1000L)) {
                return@setOnClickListener
            }
            doPay(memPassword)
        }
    }

    private var keyboardIsShow = false

    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The back key first closes an open overlay entry view and is consumed there. Only when no
     * overlay is open does it fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (childView != null) {
                (childView!!.parent as ViewGroup).removeView(childView)
                childView = null
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns the current voucher and combo coupon lists with RESULT_OK, so the caller can keep
     * coupon changes made on this screen.
     */
    private fun onCancelPay() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("voucherList", voucherList)
        intent.putParcelableArrayListExtra("comboGroupCouponList", comboGroupCouponList)
        setResult(RESULT_OK, intent)
    }

    /**
     * Sets the same result as the back arrow before the activity finishes.
     */
    override fun onBackPressed() {
        onCancelPay()
        super.onBackPressed()
    }

    /**
     * Handles three request codes: 103 for coupon verification, 1001 for the online payment
     * barcode and 1003 for the edited platform coupon list. Any result other than RESULT_OK is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
//            团购券核销
            103 -> {
                // Manual verification, or platform 0, reopens code entry with the same request
                // code, so the entered code comes back through this branch.
                val manuallyVerify = data?.getBooleanExtra("manuallyVerify", false)
                val code = data?.getStringExtra("table_scan_result")
                val platform = data?.getIntExtra("platform", 0) ?: 0
                if (manuallyVerify == true || platform == 0) {
                    val intent = Intent(this, InputGroupCouponActivity::class.java)
                    intent.putExtra("table_scan_result", code)
                    startActivityForResult(intent, 103)
                } else //扫码核销
                    if (!TextUtils.isEmpty(code)) {
                        // A scanned code with a platform goes to confirmation. The verified coupon
                        // arrives later through groupPurchaseLiveData.
                        conformVerifyCoupon(platform, code!!)
                    }
            }

            1001 -> {
                if (null != data) {
                    val scanResult = data.getStringExtra("table_scan_result")
                    // A result without text ends the flow with a toast and no payment request.
                    if (scanResult == null) {
                        toast(this, "扫码失败")
                        return
                    }
                    val memId = MemberInfo?.memID
                    // The order JSON sent with the pre-pay uses the current zeroAmount and the
                    // trade number from any earlier pre-pay. An empty string is sent when there is
                    // no order bean.
                    val orderData = getCommitData(
                        memPassword,
                        outTradeNo,
                        null,
                        paymentInfo,
                        zeroAmount,
                        false
                    )?.run { CommonUtils.getGsonUtil().toJson(this) } ?: ""

                    LogUtils.f("在线预支付 数据:支付金额：$onlinePayAmount")
                    // onlinePayAmount was set by payNow just before the scanner opened. The reply
                    // arrives at onlinePrePayResultLiveData.
                    orderPayViewModel.value.onlineBarcodePrePay(
                        onlinePayAmount,
                        scanResult,
                        memId,
                        orderData,
                        22
                    )
                }
            }
//更新 团购券 回传数据
            1003 -> {
                // Same API 33 split as the GroupPurchase extra in initView.
                val couponList = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getParcelableArrayListExtra("couponList", GroupPurchaseModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>("couponList")
                }
                // The returned list is split by couponType. Type 1 is compared with the coupons
                // bound to goods, type 2 with voucherList; any coupon missing from the returned
                // list was removed by the user.
                val groupList = ArrayList<GroupPurchaseModel>()
                val goodsGroupList = ArrayList<GroupPurchaseModel>()


                couponList?.forEach {
                    if (it.couponType == 1) {
                        groupList.add(it)
                    } else if (it.couponType == 2) {
                        goodsGroupList.add(it)
                    }
                }

                //region 移除已解除绑定券（订单）
                //移除已解绑 订单 券

                val unBindOrderGroupList = ArrayList<Pair<GoodInfoSelected?, GroupPurchaseModel>>()

                // For ConsumeType 100, each voucher no longer in the returned list is queued for
                // unbinding from the server order, with no goods attached.
                voucherList.forEach {
                    val findCoupon =
                        goodsGroupList.find { newCoupon -> it.tgCouponLogID == newCoupon.tgCouponLogID }
                    if (findCoupon == null && this.ConsumeType == 100)
                        unBindOrderGroupList.add(Pair(null, it))
                }

                // Unbinding goes to the server. voucherList changes only when the reply reaches
                // onGroupCouponBindResult.
                if (unBindOrderGroupList.isNotEmpty()) {
                    val orderId = OrderID
                    orderPayViewModel.value.bindCouponToOrder(
                        orderId,
                        unBindOrderGroupList,
                        false
                    )
                }
//                endregion

//                region 移除已解除绑定券（商品）
                //移除已解绑 商品 券
                val unBindGoodsGroupList =
                    ArrayList<Pair<GoodInfoSelected?, GroupPurchaseModel>>()
                // Goods whose coupon is no longer returned are unbound on the server for
                // ConsumeType 100; for other types they lose the coupon locally at once.
                GoodsList?.forEach { good ->
                    val findCoupon = good.groupPurchaseModel
                    if (findCoupon != null) {
                        val find =
                            groupList.find { newCoupon -> findCoupon.tgCouponLogID == newCoupon.tgCouponLogID }
                        if (find == null) {
                            if (this.ConsumeType == 100)
                                unBindGoodsGroupList.add(Pair(good, findCoupon))
                            else
                                good.groupPurchaseModel = null
                        }
                    }
                }

                if (unBindGoodsGroupList.isNotEmpty()) {
                    orderPayViewModel.value.bindCouponToOrder(
                        OrderID,
                        unBindGoodsGroupList,
                        false
                    )
                }
//                endregion

                if (this.ConsumeType != 100) {
                    // Outside ConsumeType 100, the returned vouchers replace the list and totals
                    // are recalculated at once, since no server binding is involved.
                    voucherList.apply {
                        voucherList.clear()
                        voucherList.addAll(goodsGroupList)
                    }
                    updateTotalData(false)
                    updateGroupPurchase()
                }
            }
        }
    }

    /**
     * Asks for confirmation because a verified coupon can only be undone from the verification
     * records. The request reports back through groupPurchaseLiveData.
     */
    private fun conformVerifyCoupon(platform: Int, scanResult: String) {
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
     * Opens the activity editor on the current activity list, and does nothing when no list has
     * been published yet.
     */
    private fun showModifyActivityDialog() {
        val activityBeans =
            getActivityViewModel().activitiesLiveData.value ?: return
        val dialog = ModifyActivityDialog(
            this,
            activityBeans,
            GoodsList,
            MemberInfo,
            TotalDiscountMoney
        ) {
            // The confirmed selection is applied to the goods before the list is published, so
            // updateTotalData already sees the new per-goods discounts.
            Activity7Calculator.calculateDiscountGoods(
                GoodsList,
                it,
                MemberInfo,
                1
            )
            // modifyByUser records that the user picked the activities by hand, as the activity
            // delete icon also does.
            getActivityViewModel().modifyByUser = true
            // Publishing the list refreshes the activity row through its observer.
            getActivityViewModel().activitiesLiveData.value = it
            updateTotalData(true)
        }
        dialog.show()
    }

    /**
     * Normalizes the fields already held rather than reading the Intent. Goods get IDs, amounts
     * get two decimals and points three, and the activity amount is taken out of the discounted
     * total.
     */
    private fun getIntentParams() {
        val goodList = GoodsList
        // Goods without a goodsGID get a fresh one, because coupon results are matched back to
        // goods by this id.
        goodList?.forEach {
            if (TextUtils.isEmpty(it.goodsGID)) {
                it.goodsGID = CommonUtils.getGid()
            }
        }
        // The table header appears only for table orders; otherwise only the time line is hidden.
        if (RoomID?.isNotEmpty() == true) {
            binding.tvTablename.text = RoomName
            binding.tvTablename.visibility = View.VISIBLE
            binding.tvTablepeoplecount.text =
                "(${PeopleCount}人)"
            binding.tvTablepeoplecount.visibility = View.VISIBLE
            binding.tvTabletime.text =
                "下单时间：" + CommonUtils.getTimeByLong(OrderTime)
            binding.tvTabletime.visibility = View.VISIBLE
        } else {
            binding.tvTabletime.visibility = View.GONE
        }
        //金额统一处理2位小数
        TotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalMoney))
        TotalDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))

        getConsumePoint =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))

        // 已赠送金额
        GiveMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(GiveMoney))
        //赠送活动 总金额
        ActivityAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(ActivityAmount))
        // 实际打折后 要减去活动优惠

        //如果折后已经被活动处理过，則当前的TotalDiscountMoney已经是需要即刻支付的金额。
        TotalDiscountMoney = CommonUtils.doubleMinus(TotalDiscountMoney, ActivityAmount)
        // Example: a discounted total of 100.00 with 12.50 of activities leaves 87.50, which
        // becomes both originalDiscountMoney and the first needPayAmount.
        originalDiscountMoney = TotalDiscountMoney
        TotalDiscountMoney =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        needPayAmount = TotalDiscountMoney
        binding.tvOrderamount.text =
            "¥" + CommonUtils.showDouble(TotalMoney, true)
        binding.tvPayamount.text =
            "¥" + CommonUtils.showDouble(needPayAmount, true)
    }

    /**
     * Sets up the member panel hidden; updateMemberInfo decides its visibility later.
     */
    private fun initMemberInfo() {
        binding.clMemberinfo.root.visibility = View.GONE

        // Removing the member goes through updateMemberInfo(null), which also drops member payment
        // types and reprices the goods.
        binding.clMemberinfo.ivDelete.setOnClickListener {
            updateMemberInfo(null)
        }

        // Toggles the detail area. The arrow rotates about its own center, and the text and
        // background change with the state.
        binding.clMemberinfo.tvMemberMore.setOnClickListener {
            binding.clMemberinfo.ivMore.pivotX = (binding.clMemberinfo.ivMore.width / 2).toFloat()
            //设置中心点x、y
            binding.clMemberinfo.ivMore.pivotY = (binding.clMemberinfo.ivMore.height / 2).toFloat()

            if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                binding.clMemberinfo.ivMore.rotation = 0f
                binding.clMemberinfo.clMemberDetail.visibility = View.GONE
                binding.clMemberinfo.tvMemberMore.text =
                    "更多"
                binding.clMemberinfo.root.setBackgroundResource(R.drawable.bg_orderinfo_member)
            } else {
                binding.clMemberinfo.ivMore.rotation = 180f
                binding.clMemberinfo.clMemberDetail.visibility = View.VISIBLE
                binding.clMemberinfo.tvMemberMore.text =
                    "收起"
                binding.clMemberinfo.root.setBackgroundResource(R.drawable.bg_orderinfo_memberdetail)

            }
        }

        // Opens the member's coupon list, and only does so when a member is set.
        binding.clMemberinfo.tvMemberCouponcountTitle.setOnClickListener {
            MemberInfo?.let {
                val currentObj =
                    ARouter.getInstance().build("/catering/coupon")
                currentObj.withString(
                    "memId",
                    it.memID
                ).navigation(this)
            }

        }
    }

    /**
     * Swaps the member and redoes everything that depends on it: panel texts, discount row, coupon
     * state, payment types and operations, and finally the totals.
     */
    private fun updateMemberInfo(setMemberInfo: MemberInfo?, isInit: Boolean = false) {
        MemberInfo = setMemberInfo

        //仅当前请求会话持久化
        memPassword = null

        // A member turns the member discount on (useDiscount = 1) and hides the header member
        // button.
        if (setMemberInfo != null) {
            binding.clMemberinfo.tvMemberName.text =
                MemberInfo!!.cardName
            binding.clMemberinfo.tvMemberLevel.text =
                MemberInfo!!.levelName
            binding.clMemberinfo.tvMemberMobile.text =
                "手机：${MemberInfo!!.mobile}"
            binding.clMemberinfo.tvMemberCardno.text =
                "卡号：${MemberInfo!!.cardID}"
            binding.clMemberinfo.tvMemberCouponcount.text =
                "${MemberInfo!!.couponNum}张"
            binding.clMemberinfo.tvMemberMoney.text =
                "¥" + CommonUtils.showDouble(MemberInfo!!.money, true)
            binding.clMemberinfo.tvMemberPoint.text =
                "${CommonUtils.showDouble(MemberInfo!!.point, false)}"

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


            // Collapses the detail area through its own click handler, so arrow, text and
            // background reset together.
            if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                binding.clMemberinfo.tvMemberMore.performClick()
            }
        }
        // Order coupons depend on the member, so the coupon display is cleared on every switch.
        updateCouponInfo(null)//订单优惠券置空
        // Rebuilds payment types and operations before the totals run, because later steps read
        // the flags, point value and zero unit it loads.
        memberInfoChanged()

        //region
        if (isInit) {
            // On first load, totals are calculated from the passed state and nothing is cleared.
            updateTotalData(true)
            updateGroupPurchase()
            updateDiscount()
        } else {
            //切换会员对原有活动 进行；刷洗价格
            getActivityViewModel().resetActivities(MemberInfo, GoodsList)
            // On a real switch, activities are reset for the new member, and reCalcOrderAmount
            // clears earlier discounts and payment choices before repricing.
            reCalcOrderAmount(true, true)
        }
        //endregion

    }

    /**
     * Creates the order-info rows once and adds them in display order. Each row is tagged with the
     * number processOrderItemAction switches on, and most start hidden until their operation is
     * used.
     */
    private fun initOrderItem(){
        // Shared click handler for the order-info rows; rows are told apart by their root tag
        val listener = View.OnClickListener { processOrderItemAction(it) }
        // 优惠活动
        activityItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            // Tags are read from the parent of the clicked view, so listeners sit only on direct
            // children of each row's root layout.
            root.tag = 1
            tvItemTitle.text = "优惠活动"
            tvItemAmount.setOnClickListener(listener)
            ivDelete.setOnClickListener(listener)
            activityContainer.visibility = View.GONE
            expandActivity.visibility = View.GONE
            expandActivity.rotation = 0f
            // The arrow expands or collapses the list of selected activities under the row.
            expandActivity.setOnClickListener { handleOrderItemClick(it) }
        }
        binding.llOrderdiscountinfo.addView(activityItem.root)
        // 会员折扣
        discountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 2
            tvItemTitle.text = "会员折扣"
            tvItemAmount.setOnClickListener(listener)

            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(discountItem.root)
        // The member discount row stays hidden until updateMemberInfo finds a member.
        discountItem.root.visibility = View.GONE
        // 整单优惠
        orderSingleItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 3
            tvItemTitle.text = "整单优惠"
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(orderSingleItem.root)
        orderSingleItem.root.visibility = View.GONE
        // 优惠券
        couponItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 4
            tvItemTitle.text = "优惠券"
            tvItemAmount.isEnabled = true
            // The coupon row has no visible delete icon; coupons are changed through the selection
            // screen.
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            tvItemAmount.setOnClickListener(listener)
            ivMore.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(couponItem.root)
        // 积分
        pointItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 5
            tvItemTitle.text = "积分抵现"
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(pointItem.root)
        pointItem.root.visibility = View.GONE
        // 抹零
        orderZeroItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 6
            tvItemTitle.text = "抹零"
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(orderZeroItem.root)
        orderZeroItem.root.visibility = View.GONE
        // 整单备注
        orderRemarkItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 7
            tvItemTitle.text = "整单备注"
            ivDelete.setOnClickListener(listener)
            // The remark row hides its separators. The staff row's line is toggled in
            // updateOperateState, depending on whether the remark row is visible.
            vItemsep.visibility = View.GONE
            vItemline.visibility = View.GONE
        }
        binding.llOrderotherinfo.addView(orderRemarkItem.root)
        orderRemarkItem.root.visibility = View.GONE
        // 服务员工
        orderStaffItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 8
            tvItemTitle.text = "服务员工"
            ivDelete.setOnClickListener(listener)
            vItemsep.visibility = View.GONE
        }
        binding.llOrderotherinfo.addView(orderStaffItem.root)
        orderStaffItem.root.visibility = View.GONE
        // 免单
        binding.clOrderfree.root.tag = 9
        // The free-order row lives in the main layout rather than being inflated here, and it uses
        // tag 9.
        binding.clOrderfree.tvItemTitle.text = "整单优惠"
        binding.clOrderfree.tvItemInfo.text = "免单"
        binding.clOrderfree.ivDelete.setOnClickListener(listener)
        binding.clOrderfree.root.visibility = View.GONE

        // 平台券
        groupPurchaseItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 10
            tvItemTitle.text = "平台券"
            // Platform coupons are managed on the coupon list screen, which opens when the row is
            // tapped.
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(groupPurchaseItem.root)
        groupPurchaseItem.root.visibility = View.GONE

        // Fills every row once with the state loaded so far.
        updateActivityInfo()
        updateDiscount()
        updateCouponInfo(null)
        updateGroupPurchase()
    }

    /**
     * Toggles the activity list. The arrow shows 180° when collapsed and 0° when expanded.
     */
    private fun handleOrderItemClick(view: View){
        activityItem.activityContainer.apply {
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
        // The parent's tag tells which row was tapped, and the view id tells which part of it.
        val tag = (view.parent as ConstraintLayout).tag as Int
        when(view.id){
            R.id.iv_delete->{
                when(tag){
                    // Deleting activities clears both the per-goods and the list selections and
                    // zeroes any manual discount, so the recalculation prices the order with no
                    // activity at all.
                    1->{
                        activityItem.activityContainer.removeAllViews()
                        activityItem.activityContainer.visibility = View.GONE
                        GoodsList?.forEach {
                            it.activityEnable = false
                        }
                        // Marks the change as made by the user, as the modify dialog does.
                        activityViewModel.value.modifyByUser = true
                        val activities: List<ActivityBean>? = activityViewModel.value.activitiesLiveData.value
                        activities?.forEach {
                            it.setSelect(false)
                            it.setNotUse(true)
                        }
                        manualSingleDiscount?.let {
                            it.isManualDiscount = 0
                            it.discountAmount = 0.0
                            it.discountRatio = 0.0
                            operateAdapter.notifyDataSetChanged()
                        }
                        updateTotalData(true)
                    }
                    // Turning off the member discount reprices goods without the member while
                    // keeping the other discounts.
                    2->{
                        useDiscount = 0
                        reCalcOrderAmount(false, true)
                    }
                    // Resets the ratio to 1.0, so totalAmountChanged makes singleAmount 0.
                    3->{
                        updateOperateState(1, false)
                        singleRatio = 1.0
                        singleAmount = 0.0
                        totalAmountChanged()
                    }
                    4->{
                        updateCouponInfo(null)
                        // Recalculates with coupon clearing, so couponAmount and the per-goods
                        // coupon amounts return to 0.
                        payAmountChanged(true, true)
                    }
                    5->{
                        if(pointPayInfo != null){
                            // The offset is added back, and pointPayInfo is nulled before
                            // payAmountChanged runs so the offset is not subtracted again.
                            needPayAmount += pointPayInfo!!.change
                            pointPayInfo = null
                            payAmountChanged(false, false)
                        }
                        // Hides the row and unmarks operation 6. updateOperateState also sets
                        // pointPayInfo to null when unselecting.
                        updateOperateState(6, false)
                    }
                    // Stops erasing; the recalculation then leaves only a precision cut, if any,
                    // in zeroAmount.
                    6->{
                        updateOperateState(2, false)
                        zeroState = false
                        payAmountChanged(false, false)
                    }
                    7->{
                        OrderRemark = ""
                        updateOperateState(4, false)
                    }
                    8->{
                        StaffList = null
                        updateOperateState(5, false)
                    }
                    // Clearing the free order brings the payment area back through
                    // updateOperateState.
                    9->{
                        orderFreeRemark = null
                        updateOperateState(3, false)
                    }
                }
            }
            // Only the coupon row gives its more icon a click action here.
            R.id.iv_more->{
                if(tag == 4){
                    selectCoupon()
                }
            }
            // tv_item_amount is the tappable part of a row that offers a choice instead of a
            // deletable amount.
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


    /**
     * Builds the operation grid. Each button's tag is its operateID, and overlays are added to
     * rootView so they cover the screen until closed.
     */
    private fun initOperateItem(rootView: ViewGroup){
        val onClick = View.OnClickListener {
            when(it.tag as Int){
                1->{
                    // 单品折扣 1
                    if(isOrderFree != 1){
                        // The whole-order discount opens an overlay seeded with the single base
                        // and the current ratio; the result returns through
                        // "view_setorderdiscount". It is blocked while the order is free.
                        val discountView = OrderDiscountView(this)
                        discountView.setOrderData(getSingleBase(), 0.0, singleRatio,0.0)
                        childView = discountView
                        rootView.addView(discountView)
                    }
                }
                2->{
                    // 抹零处理 2
                    if(isOrderFree != 1 && !zeroState){
                        // Erasing can only be switched on here; it is switched off through the
                        // zero row's delete icon.
                        updateOperateState(2,true)
                        zeroState = !zeroState
                        payAmountChanged(false,false)
                    }
                }
                3->{
                    // 免单处理 3
                    if(needPayAmount <= 0) {
                        // A free order needs a positive amount to waive.
                        toast(this, "当前应付金额为0，不用免单")
                        return@OnClickListener
                    }
                    // The confirmed reason is handled by PayActivityFreeRemarkListener.
                    CommonRemarkDialog(this,RemarkTagFetcher(6),
                        "免单","免单原因","确认免单"
                    ) { remark: String -> PayActivityFreeRemarkListener(this).invoke(remark) }.show()
                }
                4->{
                    // 整单备注 4
                    InputTextDialog.Builder(this)
                        .maxLength(100).initText(OrderRemark ?: "")
                        .tagsFetcher(RemarkTagFetcher(1))
                        .hintText("请输入整单备注，不超过100字")
                        .setCheckNormalInput(true, "备注不能输入特殊字符")
                        .setConformListener(PayActivityOrderRemarkListener(this))
                        .build()
                        .show()

                }
                5->{
                    // 选择员工 5
                    val bundle = Bundle()
                    // The current staff are preselected in the picker, and the new list returns
                    // through "eventbus_staff_select".
                    bundle.putParcelableArrayList("defSelectBeanList", StaffList)
                    ARouter.getInstance().build("/table/staff")
                        .withBundle("b", bundle)
                        .navigation(this)
                }
                6->{
                    // 积分处理 6
                    if(isOrderFree != 1){
                        MemberInfo?.let {
                            // Requires a member with points and a positive point value; each
                            // missing condition shows its own toast.
                            val point = it.getPoint()
                            if(point>0){
                                if(pointCashPrecent>0){
                                    // 所需积分 = (待付款 + 零头) / 抵扣系数
                                    val child = OrderDiscountView(this)
                                    child.setViewType(1)
                                    // The current offset is added back, so the overlay edits the
                                    // whole offset instead of stacking a second one on the already
                                    // reduced amount.
                                    val payAmount = needPayAmount + (pointPayInfo?.change ?: 0.0)
                                    // Example: 45.00 owed, plus an earlier offset of 5.00 and 0.30
                                    // erased, at 0.01 per point gives 50.30 / 0.01 = 5030 points,
                                    // rounded down at two decimals.
                                    val compute = BigDecimal.valueOf((payAmount+zeroAmount)/pointCashPrecent).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                                    // The suggested points are capped at the member's balance, so
                                    // a member holding 3000 points sees 3000.
                                    child.setOrderData(if (compute > point) point else compute,
                                        pointPayInfo?.payAmount ?: 0.0,
                                        pointPayInfo?.change ?: 0.0,
                                        pointCashPrecent.toDouble()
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
                        // Verification needs the backend permission. The scanned or typed code
                        // returns with request code 103.
                        val intent = Intent(this,ScanActivity::class.java)
                        intent.putExtra("headTitle", "验券")
                        intent.putExtra("menuName", "手动验券")
                        startActivityForResult(intent, 103)
                    }else{
                        toast(this,"您没有团购验券的权限，请联系管理员")
                    }


                }
            }
        }
        this.operateAdapter = OrderOperateAdapter(this,operateList,onClick)
        // Three columns match the padding in memberInfoChanged, which fills the list to 3, 6 or 9
        // cells.
        val layoutManager = lazy { GridLayoutManager(this, 3) }
        binding.rvOrderoperate.layoutManager = layoutManager.value
        binding.rvOrderoperate.adapter = operateAdapter
        binding.rvOrderoperate.addItemDecoration(OrderOperateAdapter.SpaceItemDecoration(operateAdapter,
            ScreenUtils.dip2Px(this, 1f)))
    }

    /**
     * Sets up the combined-payment toggle and the payment type grid.
     */
    private fun initPaytype(){
        // 多种支付
        binding.btnUnionpay.setOnClickListener {
            // Leaving combined mode drops every combined selection and recalculates the amount
            // owed.
            if (binding.btnUnionpay.isSelected){
                binding.btnUnionpay.isSelected = false
                // 取消多种支付
                resetSelectedPayType()
            }else{
                // Entering combined mode clears the single selection, so paymentInfo stays null
                // while combined mode is on.
                binding.btnUnionpay.isSelected = true
                binding.llSelectedpaytype.visibility = View.VISIBLE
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
            // The shared filter array is attached to each amount field added in combined mode.
            onPaytypeClick(textFilters, it)
        }
        val adapter = OrderPaytypeAdapter(this,paytypeList,onclick)
        val layoutManager = lazy { GridLayoutManager(this, 4) }
        binding.rvPaytype.layoutManager = layoutManager.value
        binding.rvPaytype.adapter = adapter
        binding.rvPaytype.addItemDecoration(OrderPaytypeAdapter.SpaceItemDecoration(ScreenUtils.dip2Px(this, 11f)))
    }

    // With btnUnionpay selected several payment types can be combined, otherwise only one is selected
    private fun onPaytypeClick(filters: Array<InputFilter>, view: View) {
        // The tag is the item index into paytypeList, set by the adapter.
        val index = view.tag as Int
        val bean = paytypeList[index]
        if (binding.btnUnionpay.isSelected) {
            var itemBinding: LayoutPaytypeValueitemBinding? = null
            // Deselecting removes the matching input row and bean. payTypeValueChanged then
            // redistributes the amount owed among the remaining types.
            if (bean.isSelected) {
                bean.isSelected = false
                for (child in binding.llSelectedpaytype.children) {
                    if (child.tag as Int == index) {
                        binding.llSelectedpaytype.removeView(child)
                        paytypeValueList.firstOrNull { it.root == child }?.let { paytypeValueList.remove(it) }
                        break
                    }
                }
                paytypeSelectedList.remove(bean)
                payTypeValueChanged(-10, null)
                // Removing the credit type also drops the chosen credit customer.
                if (bean.code == "012") {
                    creditData = null
                }
            } else {
                // Selecting starts the type from zero and adds an input row tagged with the list
                // index, whose field is tagged with the type code.
                bean.change = 0.0
                bean.payAmount = 0.0
                bean.isSelected = true
                itemBinding = LayoutPaytypeValueitemBinding.inflate(layoutInflater)
                itemBinding.etItemValue.filters = filters
                itemBinding.root.tag = index
                itemBinding.etItemValue.tag = bean.code
                itemBinding.tvItemTitle.text = bean.name
                binding.llSelectedpaytype.addView(itemBinding.root)
                paytypeSelectedList.add(bean)
                paytypeValueList.add(itemBinding)
                // Every type except credit is prefilled with the full amount owed and takes it off
                // the remaining total; credit waits for a customer first.
                if (bean.code != "012") {
                    var payAmount = needPayAmount
                    if (bean.code == "002") {
                        // member balance can cover at most the remaining amount
                        payAmount = getMemberUseMoney(MemberInfo, 0.0)
                        // Example: with 80.00 owed and a balance of 50.00, the field gets 50.00
                        // and 30.00 remains.
                        if (payAmount > needPayAmount) {
                            payAmount = needPayAmount
                        }
                    }
                    bean.payAmount = payAmount
                    itemBinding.etItemValue.setText(CommonUtils.showDouble(payAmount, true))
                    needPayAmount -= payAmount
                    binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needPayAmount, true)
                }
            }
            if (bean.code == "012") {
                if (itemBinding != null) {
                    // The info text opens the credit customer picker; the amount is filled in when
                    // "activity_selectcredit" arrives.
                    itemBinding.tvItemInfo.text = "选择挂账人"
                    itemBinding.tvItemInfo.setOnClickListener {
                        ARouter.getInstance().build("/pay/selectcredit").navigation(this@PayActivity)
                    }
                } else {
                    creditData = null
                }
            }
            binding.rvPaytype.adapter?.notifyDataSetChanged()
        } else if (paymentInfo != bean) {
            // In single mode a tap replaces the selection, and tapping the selected type again
            // changes nothing.
            paymentInfo?.isSelected = false
            paymentInfo = bean
            bean.isSelected = true
            binding.rvPaytype.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens coupon selection with the order as it would be submitted now, the member, the amount
     * coupons may apply to and the current selection. The choice returns through
     * "activity_selectconsumecoupon".
     */
    private fun selectCoupon() {
        val task = ARouter.getInstance().build("/pay/selectcoupon")
        // Built with a zero erase amount, so the coupon screen sees the order before erasing.
        val orderData = getCommitData(memPassword, outTradeNo, null, paymentInfo, 0.0, false)
        if (orderData != null) {
            task.withParcelable("OrderData", orderData.order)
            task.withParcelableArrayList("OrderDetails", orderData.details as ArrayList<ConsumeOrderBean.DetailsBean>)
        }
        task.withParcelable("MemberInfo", MemberInfo)
        val money = getGroupPurchaseAmount()
        // Goods-bound platform coupons are excluded from the coupon base: 120.00 minus 30.00
        // passes 90.00.
        task.withDouble("ConsumeAmount", DoubleCalculator.subtract(TotalDiscountMoney, money[0]))
        task.withParcelableArrayList("SelectedCouponList", selectedCouponList)
        task.navigation(this)
    }

    /**
     * Rebuilds payment types and operation buttons from the store settings, permissions, the
     * member and ConsumeType. It also loads the password flag, point value and zero unit used by
     * later steps.
     */
    private fun memberInfoChanged() {
        paytypeList.clear()
        isNeedPassword = false
        var isAllowModifyOrderTotal = true
        var isShowPointCash = false
        var haveScan = false
        // Without sysArguments the payment list stays empty and the defaults set above remain.
        AccountManager.getAccountLiveData().value?.sysArguments?.apply {
            isNeedPassword = isEnableSecurityPwd == 1
            pointCashPrecent = pointOffsetCashPercent
            zeroUnit = zeroErasingUnit
            isAllowModifyOrderTotal = this.isAllowModifyOrderTotal == 1
            paymentConfig?.forEach {
                var show = true
                when (it.code) {
                    "005",
                    "010",
                    "020",
                    "200" -> {
                        // all scan payment codes are merged into one scan entry
                        show = false
                        // Only the first scan code found adds an entry, under code "005", at that
                        // position in the list.
                        if (!haveScan) {
                            PaymentConfigBean().run {
                                name = "扫码"
                                code = "005"
                                icon = "scan.png"
                                paytypeList.add(this)
                            }
                            haveScan = true
                        }
                    }
                    "002",
                    "003" -> {
                        // Member balance and point codes need a member and are hidden for
                        // ConsumeType 3. "003" is never shown as a payment type; it enables the
                        // point operation instead.
                        if (MemberInfo == null || ConsumeType == 3) {
                            show = false
                        } else if (it.code == "003") {
                            isShowPointCash = true
                            show = false
                        }
                    }
                    "012" -> {
                        // Credit also needs the backend permission for account operators.
                        show = ConsumeType != 3
                        if (!AccountManager.hasBackendPermission("onaccount.manager.operator")) {
                            show = false
                        }
                    }
                    "021" -> {
                        show = false
                    }
                }

                if (show) {
                    PaymentConfigBean().run {
                        name = it.name
                        code = it.code
                        icon = it.icon
                        paytypeList.add(this)
                    }
                }
            }
        }

        //更新支付方式列表
        binding.rvPaytype.adapter?.notifyDataSetChanged()

        // Free order and coupons are both unavailable for ConsumeType 3.
        val isAllowFree = ConsumeType != 3

        // Without a member, coupons require the software module entry in softModuleJson.
        val isAllowVoucherUse = (if (ConsumeType == 3) false else true) &&
                (if (MemberInfo == null) run {
                    val softModuleJson = AccountManager.getAccountLiveData().value?.softModuleJson
                    //无会员允许抵用券需要软件模块有可使用
                    return@run if (null != softModuleJson) softModuleJson.contains("marketing.center.conpon.anoanymous") else false
                } else true)

        operateList.clear()
        // Whole-order discount and erasing both need the store to allow changing the total, and
        // then the permission matching the ConsumeType.
        if (isAllowModifyOrderTotal) {
            var isHavePermissionDiscount: Boolean
            var isHavePermissionErase: Boolean
            if (ConsumeType == 100) {
                isHavePermissionDiscount =
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.wholeorderdiscount")
                isHavePermissionErase =
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.erasezero")
            } else {
                isHavePermissionDiscount =
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.wholeorderdiscount")
                isHavePermissionErase =
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.erasezero")
            }
            if (isHavePermissionDiscount) {
                val discountOperate = OrderOperateAdapter.OrderOperateData()
                discountOperate.operateID = 1
                discountOperate.operateName = "整单优惠"
                discountOperate.operateResourceID = R.drawable.icon_order_discount
                discountOperate.operateDisableResourceID = R.drawable.icon_order_discount_disable
                operateList.add(discountOperate)
            }

            if (isHavePermissionErase) {
                val eraseOperate = OrderOperateAdapter.OrderOperateData()
                eraseOperate.operateID = 2
                eraseOperate.operateName = "抹零"
                eraseOperate.operateResourceID = R.drawable.icon_order_erasezero
                operateList.add(eraseOperate)
            }
        }

        if (isAllowFree) {
            val isHavePermissionFree = if (ConsumeType == 100) {
                AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.freecharge")
            } else {
                AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.freecharge")
            }
            if (isHavePermissionFree) {
                OrderOperateAdapter.OrderOperateData().also {
                    it.operateID = 3
                    it.operateName = "免单"
                    it.operateResourceID = R.drawable.icon_order_free
                    it.operateDisableResourceID = R.drawable.icon_order_free_disable
                }.apply { operateList.add(this) }
            }
        }

        OrderOperateAdapter.OrderOperateData().also {
            it.operateID = 4
            it.operateName = "整单备注"
            it.operateResourceID = R.drawable.icon_order_remark
            // A remark or staff list that is already set marks its button as selected.
            if (!TextUtils.isEmpty(OrderRemark)) {
                it.isSelected = true
            }
        }.apply { operateList.add(this) }

        OrderOperateAdapter.OrderOperateData().also {
            it.operateID = 5
            it.operateName = "服务员工"
            it.operateResourceID = R.drawable.icon_order_staff
            StaffList?.also { list ->
                if (list.size > 0) {
                    it.isSelected = true
                }
            }
        }.apply { operateList.add(this) }

        if (isShowPointCash) {
            OrderOperateAdapter.OrderOperateData().also {
                it.operateID = 6
                it.operateName = "积分抵现"
                it.operateResourceID = R.drawable.icon_order_point
            }.apply { operateList.add(this) }
        }

        OrderOperateAdapter.OrderOperateData().also {
            it.operateID = 7
            it.operateName = "验券"
            it.operateResourceID = R.drawable.ic_verify_coupon
        }.apply { operateList.add(this) }

        // Example: 5 operations are padded to 6 with one blank cell, 7 are padded to 9, and 2 are
        // padded to 3.
        val lastID = operateList.size.let {
            if (it <= 3) {
                //少于等于3个，添加后显示3个
                3
            } else
                if (it <= 6) {
                    //3-6个，添加后显示6个
                    6
                } else {
                    //否则加到9个
                    9
                }
        }
        for (i in operateList.size until lastID) {
            OrderOperateAdapter.OrderOperateData().also {
                it.operateID = 0
            }.apply { operateList.add(this) }
        }
        operateAdapter.notifyDataSetChanged()
        if (isAllowVoucherUse) {
            couponItem.root.visibility = View.VISIBLE
        } else {
            couponItem.root.visibility = View.GONE
        }
        // The password is required only when the store setting is on and the member has one.
        isNeedPassword = if (isNeedPassword) MemberInfo?.isExistPwd == 1 else false
    }

    /**
     * Registers the FlowBus events from the picker screens and the overlay, and the view model
     * observers. It runs last in initView, so every row and adapter already exists.
     */
    private fun initListener() {
        FlowBus.with<MemberInfo>("activity_selectmember").register(this) {
            updateMemberInfo(it)
        }
        // A null event clears the coupons. Otherwise the amounts are copied onto the selected
        // coupons and goods and kept.
        FlowBus.with<ConsumeOrderBean.CalcCouponBean?>("activity_selectconsumecoupon").register(this) { calcCouponBean ->
            couponAmount = 0.0
            selectedCouponList = null
            var needClear = calcCouponBean == null
            if (calcCouponBean != null) {
                selectedCouponList = calcCouponBean.selectedCouponList as ArrayList<ConsumeCouponBean>?
                if (selectedCouponList != null && calcCouponBean.conpons != null) {
                    // Each returned coupon's amount goes to the selected coupon whose id equals
                    // its conponSendId.
                    for (consumeCouponBean in calcCouponBean.conpons) {
                        for (couponBean in selectedCouponList!!) {
                            if (consumeCouponBean.conponSendId != null && couponBean.id != null) {
                                if (consumeCouponBean.conponSendId == couponBean.id) {
                                    couponBean.couponAmount = consumeCouponBean.couponAmount
                                    break
                                }
                            }
                        }
                    }
                }
                if (calcCouponBean.order != null) {
                    couponAmount = calcCouponBean.order.couponAmount
                }
                if (GoodsList != null && calcCouponBean.details != null) {
                    for (goodInfoSelected in GoodsList!!) {
                        if (!TextUtils.isEmpty(goodInfoSelected.goodsGID)) {
                            for (calcCouponDetailBean in calcCouponBean.details) {
                                if (!TextUtils.isEmpty(calcCouponDetailBean.gid)) {
                                    // Per-goods coupon amounts are matched by goodsGID, which
                                    // getIntentParams filled in on items that lacked one.
                                    if (goodInfoSelected.goodsGID.equals(calcCouponDetailBean.gid)) {
                                        goodInfoSelected.couponAmount = calcCouponDetailBean.couponAmount
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // needClear is false when a coupon result came in, so the amounts set above survive
            // the recalculation.
            payAmountChanged(true, needClear)
            // The row is updated after the recalculation, so it shows the couponAmount just set.
            updateCouponInfo(selectedCouponList)
        }
        FlowBus.with<Double>("view_setorderdiscount").register(this) { change ->
            if (change > -9999.99) {
                // Values at or below -9999.99 only close the overlay, with no recalculation.
                val discountView = childView as OrderDiscountView
                val checkTag: Int
                // View type 1 is the point overlay: change is the cash covered, and
                // getDiscountAmount is the number of points used.
                if (discountView.getViewType() == 1) {//整单积分抵扣
                    checkTag = 6
                    if (pointPayInfo == null) {
                        //未选择过整单积分抵扣
                        pointPayInfo = PaymentConfigBean()
                    }
                    pointPayInfo!!.change = change
                    pointPayInfo!!.payAmount = discountView.getDiscountAmount()
                } else {//整单折扣
                    checkTag = 1
                }
                // The row is shown first because totalAmountChanged writes the discount text only
                // while the row is visible.
                updateOperateState(checkTag, true)
                if (checkTag == 1) {
                    /**折扣率 折扣后金额=原价*折扣率	 */
                    this.singleRatio = change
                    totalAmountChanged()
                } else {
                    payAmountChanged(false, false) //重新计算实付款
                }
            }
            // The overlay is removed in every case, whether confirmed or not.
            val parent = childView!!.parent as ViewGroup
            parent.removeView(childView)
            childView = null
        }
        FlowBus.with<OnCreditUserBean>("activity_selectcredit").register(this) { onCreditUserBean ->
            if (paymentInfo == null) {// 若是组合支付
                // In combined mode, the customer is attached to the credit input row and the
                // credit amount is refilled.
                for ((i, `object`) in paytypeValueList.withIndex()) {
                    val tag = `object`.etItemValue.tag
                    if (tag != null && tag == "012") {
                        creditData = onCreditUserBean
                        `object`.tvItemInfo.text =
                            "挂账人:" + onCreditUserBean.name + "  可用额度:" +
                                    "\uffe5" + CommonUtils.showDouble(onCreditUserBean.SurplusQuota, true)
                        // The row's previous amount is given back before the new one is taken, so
                        // choosing another customer does not reduce the total twice.
                        needPayAmount += paytypeSelectedList[i].payAmount
                        // Example: with 30.00 owed and a quota of 20.00, the row gets 20.00 and
                        // 10.00 remains.
                        var accountMax = needPayAmount //默认实付款付给挂账账号
                        if (accountMax > onCreditUserBean.SurplusQuota) {
                            //实付款大于账户挂账可用额度，就用最大可用额度
                            accountMax = onCreditUserBean.SurplusQuota
                        }
                        paytypeSelectedList[i].payAmount = accountMax
                        `object`.etItemValue.setText(
                            CommonUtils.showDouble(
                                accountMax, true
                            )
                        )
                        needPayAmount -= accountMax
                        binding.tvPayamount.text = "\u00a5" + CommonUtils.showDouble(needPayAmount, true)
                        break
                    }
                }
            } else {//单一支付方式时，实付款不能超过可用挂账额度
                // The comparison is done in cents. The customer is kept only if the quota covers
                // the whole amount owed.
                if (Math.round(needPayAmount * 100) > Math.round(onCreditUserBean.SurplusQuota * 100)) {
                    toast("剩余可挂账额度不足")
                } else {
                    creditData = onCreditUserBean
                }
            }

        }
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this) { selectedServers ->
            if (selectedServers.size > 0) {
                // The staff text and the count badge on the staff operation follow the new list.
                StaffList = selectedServers
                orderStaffItem.tvItemValue.text = TableOrderDetailActivity.getShowStaffText(StaffList)
                updateOperateState(5, true)
            } else {
                StaffList = null
                updateOperateState(5, false)
            }
        }
        /**
         * 支付校验结果
         */
        orderPayViewModel.value.orderPayCheckResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {

                }
                is Async.Error -> {
                    // A failed check forgets the password, so the next pay attempt asks for it
                    // again.
                    memPassword = null
                    toast(it.msg!!)
                }
                is Async.Success -> {
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                    // The stored password is non-empty now, so doPay skips the prompt.
                    doPay(memPassword)
                }
                else -> {}
            }
        }
        /**
         * 在线支付 预支付结果
         */
        orderPayViewModel.value.onlinePrePayResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    // The loading view stays up through the polling below and is dismissed only on
                    // a final result or an error.
                    LoadingUtil.showLoading(this)
                }
                is Async.Error -> {
                    LogUtils.f("在线预支付 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    // Error code 9911 shows the coupon-invalid dialog instead of a toast.
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else toast(it.msg!!)
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付 成功了:" + it.data)
                    var _outTradeNo: String? = null
                    // The trade number is read from the OutTradeNo key of a map reply; any other
                    // reply shape counts as missing.
                    if (it.data is Map<*, *>) {
                        _outTradeNo = (it.data as Map<*, *>)["OutTradeNo"] as String?
                    }
                    if (_outTradeNo == null || _outTradeNo.isEmpty()) {
                        LoadingUtil.dismissProgress()
                        toast("支付失败，请稍后重试")
                    } else {
                        // Stored for the commit data and for later polls.
                        outTradeNo = _outTradeNo
                        //开启轮询
                        orderPayViewModel.value.queryBarcodePay(_outTradeNo, false)
                    }
                }
                else -> {}
            }
        }
        /**
         * 在线支付 支付状态结果
         */
        orderPayViewModel.value.onlineQueryResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {

                }
                is Async.Error -> {
                    LogUtils.f("在线预支付结果查询 失败了:" + it.msg)
                    LoadingUtil.dismissProgress()
                    toast(it.msg!!)
                }
                is Async.Success -> {
                    LogUtils.f("在线预支付结果查询 成功了:")
                    val orderPayBean = it.data
                    var continuePoll = false
                    var payFailed = true
                    var errorMsg: String? = null
                    var payResult: OrderPayBean.DataBean? = null
                    if (orderPayBean != null) {
                        LogUtils.f("status=" + orderPayBean.status + "    code：" + orderPayBean.code + "    message：" + orderPayBean.msg)
                        // Status 1 means success, 2 means still pending, and anything else is a
                        // failure carrying the server message.
                        when (orderPayBean.status) {
                            1 -> {//支付成功
                                payResult = orderPayBean.data
                                payFailed = false
                            }
                            2 -> {//不确定
                                continuePoll = true
                            }
                            else -> {//支付失败
                                errorMsg = orderPayBean.msg
                            }
                        }
                    } else {
                        LogUtils.f("data = null")
                    }
                    if (continuePoll) {//继续轮询
                        LogUtils.f("查询在线预支付结果 outTradeNo=" + outTradeNo)
                        // A pending result queries again right away, so polling continues until a
                        // non-pending status or an error arrives.
                        orderPayViewModel.value.queryBarcodePay(outTradeNo, false)
                    } else {
                        LoadingUtil.dismissProgress()
                        if (payFailed) {
                            toast(errorMsg ?: "查询支付结果失败")
                        } else {
                            //成功支付结果
                            paySuccess(payResult, outTradeNo)
                        }
                    }
                }
                else -> {}
            }
        }
        /**
         * 消费结果
         */
        orderPayViewModel.value.consumeResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {

                }
                is Async.Error -> {
                    LogUtils.f("支付 失败了:" + it.msg)
                    if (it.code == 9911) {
                        showCouponInvalid(it.msg)
                    } else
                        toast(it.msg!!)
                }
                is Async.Success -> {//支付结果
                    LogUtils.f("支付 成功了:" + it.data)
                    // The consume reply goes to paySuccess together with the trade number of any
                    // online part.
                    paySuccess(it.data, outTradeNo)
                }
                else -> {}
            }
        }

        orderPayViewModel.value.errorMsgLiveData.observe(this) {
            toast(it)
        }

        // A single verified coupon is routed by couponType. A reply with a prepareID means several
        // coupons can be written off, and the user picks how many first.
        orderPayViewModel.value.groupPurchaseLiveData.observe(this) { item ->
            if (item.prepareID.isNullOrEmpty()) {
                when (item.couponType) {
                    1 -> {
                        // Type 1 without a combo id needs goods to bind to; with a combo id it is
                        // matched to a combo already in the order.
                        if (item.goodsComboID.isNullOrEmpty()) {
                            getGroupCouponBindGoods(true, true, mutableListOf(item))
                        } else {
                            addGroupPurchaseCombo(mutableListOf(item))
                        }

                    }
                    // Type 2 is a voucher that counts against the whole order.
                    2 -> {
                        voucherList.add(item)
                        updateTotalData(true)
                        updateGroupPurchase()
                    }
                    else -> {
                    }
                }
            } else {
                GroupMultiCouponDialog(this, item.maxCouponCount) { count ->
                    orderPayViewModel.value.writeOffMultiCoupon(item.prepareID!!, count)
                }.show()
            }
        }

        // Multi write-off results follow the same routing through onVoucherListChanged.
        orderPayViewModel.value.groupPurchaseMultiLiveData.observe(this) {
            onVoucherListChanged(it)
        }

        orderPayViewModel.value.bindCouponLiveData.observe(this) {
            onGroupCouponBindResult(it)
        }

        orderPayViewModel.value.getBindGoodsLiveData.observe(this) {
            onBindGoodsStateChanged(it)
        }

    }

    /**
     * Routes a batch of verified coupons; the whole batch follows the first item's couponType.
     */
    private fun onVoucherListChanged(list: List<GroupPurchaseModel>) {
        if (list.isEmpty()) return
        val item = list[0];
        when (item.couponType) {
            1 -> {
                if (item.goodsComboID.isNullOrEmpty()) {
                    getGroupCouponBindGoods(showProgress = true, showDialog = true, list)
                } else {
                    addGroupPurchaseCombo(list)
                }
            }

            2 -> {
                voucherList.addAll(list)
                updateTotalData(isSetActivity = true)
                updateGroupPurchase()
            }
        }
    }

    /**接收绑定的结果*/
    private fun onGroupCouponBindResult(result: GroupCouponBindResult) {
        // Applies a bind or unbind reply. Binding sets each goods item's coupon. Unbinding clears
        // a goods coupon for type 1 or drops the voucher for type 2, and totals are recalculated
        // afterwards.
        result.bindModelPair.forEach {
            if (result.isBind) {
                it.first?.groupPurchaseModel = it.second
            } else {
                when (it.second.couponType) {
                    1 -> it.first?.groupPurchaseModel = null
                    2 -> voucherList.remove(it.second)
                }
            }
        }

        updateTotalData(isSetActivity = false)
        updateGroupPurchase()
    }

    /**获取可绑定菜品的状态改变了*/
    private fun onBindGoodsStateChanged(it: Async<Pair<List<GroupPurchaseModel>, List<GoodInfoCatering>>>) {
        // On success the dialog gets the bindable goods and the pending coupons; errors show the
        // message.
        when (it) {
            is Async.Loading -> {
            }
            is Async.Success -> {
                showBindGoodsDialog(it.data.second, it.data.first)
            }
            is Async.Error -> {
                toast(it.msg!!)
            }
            is Async.Empty -> {
            }
        }
    }


    /**添加团购 - 团购券（套餐）
     *
     * @param groupModelList - 指定的套餐券，未匹配到套餐菜品的会留在列表中并提示加购
     * */
    internal fun addGroupPurchaseCombo(groupModelList: List<GroupPurchaseModel>) {
        // Matches each combo coupon to a combo in GoodsList. Matched coupons are removed from the
        // input list, which must therefore really be a MutableList; coupons left over lead to a
        // prompt to add the combo.
        if (groupModelList.isEmpty()) return

        /**待绑定的数据*/
        val needBindList = ArrayList<Pair<GoodInfoSelected, GroupPurchaseModel>>()
        groupModelList.forEach {
            // No match, including a null or empty GoodsList, leaves the coupon in the input list.
            val goodInfoSelected = it.findCombo(GoodsList)//集合为空的时候，可能会是null咯
            if (goodInfoSelected != null) {
                goodInfoSelected.groupPurchaseModel = it
                comboGroupCouponList.add(it)
                // For ConsumeType 100 the match is also queued for server binding.
                if (ConsumeType == 100) {//需要绑定到订单上的
                    needBindList.add(Pair(goodInfoSelected, it))
                }
            }
        }
        (groupModelList as MutableList<GroupPurchaseModel>).removeAll(comboGroupCouponList)

        if (needBindList.isNotEmpty()) {
            // The local binding is undone for server-bound orders. The goods get their coupon back
            // when onGroupCouponBindResult applies the reply.
            needBindList.forEach {
                it.first.groupPurchaseModel = null
            }

            orderPayViewModel.value.bindCouponToOrder(OrderID, needBindList, bind = true)
            // Tells the table order detail screen to refresh after the server binding request.
            FlowBus.with<Boolean>("eventbus_refresh_table_order_detail").post(lifecycleScope, true)//通知订单详情页面刷新
        }

        // Without a server order the local binding stands, and totals are recalculated now.
        if (ConsumeType != 100) {
            updateTotalData(isSetActivity = false)
            updateGroupPurchase()
        }

        // What remains in the list are coupons with no matching combo in the order.
        if (groupModelList.isNotEmpty()) {
            CommonConformDialog.Builder(this).setTitle("提示").setMessage("该套餐未下单，是否自动加购并下单？").setShowCancel(false)
                .setConformListener(PayActivityGroupPurchaseComboCallback(groupModelList, this)).build()
                .show()
        }

    }

    /**团购券失效的提示*/
    private fun showCouponInvalid(msg: String?) {
        // The confirm handler PayActivityCouponInvalidCallback receives the server message.
        CommonConformDialog.Builder(this).setTitle("提示").setMessage("团购优惠券已经失效，请重新支付").setConformText("确定")
            .setShowCancel(false).setConformListener(PayActivityCouponInvalidCallback(msg, this)).build().show()
    }


    /**显示团购券绑定菜品的弹框
     *
     * @param groupPurchaseModel 需要绑定的团购券数据
     * @param goodsList 可绑定的菜品
     * */
    private fun showBindGoodsDialog(goodsList: List<GoodInfoCatering>, groupPurchaseModel: List<GroupPurchaseModel>) {
        // With nothing to bind, no dialog is shown.
        if (groupPurchaseModel.isEmpty()) return
        val dialog = CouponBindGoodsDialog(this, goodsList, groupPurchaseModel, MemberInfo)
        // The confirmed choice is handled by PayActivityBindGoodsCallback.
        dialog.setOnConformListener(PayActivityBindGoodsCallback(groupPurchaseModel, this))
        dialog.show()
    }

    /**绑定的时候，先获取可以绑定到的菜品
     * @param showDialog 是否显示获取到绑定菜品后的弹框
     * @param groupPurchaseModel 待绑定的model列表 - group
     * */
    private fun getGroupCouponBindGoods(showProgress: Boolean, showDialog: Boolean, groupPurchaseModel: List<GroupPurchaseModel>?) {
        // Reuses the view model's cached bindable goods when present. Otherwise it fetches them,
        // and the dialog opens from getBindGoodsLiveData.
        if (groupPurchaseModel != null && groupPurchaseModel.isEmpty()) return
        val bindGoodsList = orderPayViewModel.value.bindGoodsList
        if (bindGoodsList.isNullOrEmpty()) {
            orderPayViewModel.value.getGroupCouponBindGoods(showProgress, groupPurchaseModel!!)
        } else {
            if (showDialog) {
                showBindGoodsDialog(bindGoodsList, groupPurchaseModel!!)//弹框
            }
        }
    }

    /**
     * Fills the activity row. A manual discount takes the row over entirely; otherwise the row
     * shows the selected activities, or an invitation to pick one when none is selected.
     */
    private fun updateActivityInfo() {
        if (manualSingleDiscount != null && manualSingleDiscount!!.isManualDiscount == 1) {
            activityItem.expandActivity.visibility = View.GONE
            activityItem.tvItemInfo.text =
                "手动整单优惠（" + ParseUtils.numberFormat(manualSingleDiscount!!.discountRatio * 100, 1) + "%）"
            activityItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(manualSingleDiscount!!.discountAmount, true)
            activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))
            // Only staff with the manual discount permission for the ConsumeType can delete the
            // manual discount.
            val permission: Boolean = if (ConsumeType == 100) {
                AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.manualdiscount")
            } else {
                AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.manualdiscount")
            }
            if (permission) {
                activityItem.ivDelete.visibility = View.VISIBLE
            } else {

                activityItem.ivDelete.visibility = View.INVISIBLE
            }
            activityItem.ivMore.visibility = View.GONE
            activityItem.tvItemAmount.isEnabled = false
        } else {
            val data = activityViewModel.value.activitiesLiveData.value
            // Example: three activities, two usable and one selected, show "可参加2项，生效1项" along with
            // the selected activity's reduction.
            val selectCount = data?.count { it.isSelect } ?: 0
            if (data != null && selectCount > 0) {
                activityItem.expandActivity.visibility = View.VISIBLE
                //优惠活动对应商品显示
                var actName = ""
                var reduceAmount = 0.0
                var selAct = 0
                var WillJoin = 0
                var isFirst = true
//                用于展开区显示
                for (bean in data) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        actName += ","
                    }
                    actName += bean.actName
                    if (bean.isSelect) {
                        reduceAmount += bean.realReduceAmount
                    }
                    if (bean.isCanUse) {
                        WillJoin++
                    }
                    if (bean.isSelect) {
                        selAct++
                    }
                }

                activityItem.tvItemInfo.text = "可参加" + WillJoin + "项，" + "生效" + selAct + "项"
                activityItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(reduceAmount, true)
                activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))
                activityItem.ivDelete.visibility = View.VISIBLE
                activityItem.ivMore.visibility = View.GONE
                activityItem.tvItemAmount.isEnabled = false
                activityItem.activityContainer.removeAllViews()
                // Only the first selected activity gets the modify button, which opens the same
                // dialog as the row.
                data.filter { it.isSelect }.forEachIndexed { index, activityBean ->
                    val itemView = LayoutActivityItemBinding.inflate(
                        layoutInflater,
                        binding.clOrderfree.activityContainer,
                        false
                    )
                    itemView.activityName.text = activityBean.actName
                    itemView.activityAmount.text = "-￥" + activityBean.realReduceAmount
                    if (index == 0) {
                        itemView.activityModify.visibility = View.VISIBLE
                        itemView.activityModify.setOnClickListener { showModifyActivityDialog() }
                    } else {
                        itemView.activityModify.visibility = View.INVISIBLE
                    }

                    activityItem.activityContainer.addView(itemView.root)
                }
            } else {
                //优惠活动没有选择时的展示
                activityItem.expandActivity.visibility = View.GONE
                activityItem.tvItemInfo.text = ""
                activityItem.tvItemAmount.text = "请选择优惠活动"
                activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_00c08c))
                activityItem.ivDelete.visibility = View.INVISIBLE
                activityItem.ivMore.visibility = View.VISIBLE
                activityItem.tvItemAmount.isEnabled = true
            }

        }
    }

    /**
     * Shows the member discount as the gap between the gross total and the total before
     * activities. For example, 200.00 gross and 150.00 after 20.00 of activities give 200 − (150 +
     * 20) = 30.00.
     */
    private fun updateDiscount() {
        if (useDiscount == 1) {
            discountItem.tvItemInfo.text = MemberInfo?.levelName ?: "会员等级"
            val discountMoney = TotalMoney - (originalDiscountMoney + ActivityAmount)
            discountItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(discountMoney, true)
            discountItem.tvItemAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FF4D48
                )
            )
            discountItem.ivDelete.visibility = View.VISIBLE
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
            discountItem.ivDelete.visibility = View.INVISIBLE
            discountItem.tvItemAmount.isEnabled = true
        }
    }

    /***
     * 清空已选优惠券及商品上的券金额
     */
    private fun resetCoupon(updateText: Boolean) {
        // Clears the order coupon amount, the selection and each goods item's coupon amount;
        // updateText also resets the row text.
        couponAmount = 0.0
        selectedCouponList?.run {
            clear()
            selectedCouponList = null
        }
        GoodsList?.forEach {
            it.couponAmount = 0.0
        }
        if (updateText) {
            updateCouponInfo(null)
        }
    }

    /**
     * Updates the coupon row only. The amount shown is couponAmount as already set, so callers
     * must set it first.
     */
    private fun updateCouponInfo(couponList: List<ConsumeCouponBean>?) {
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

    /**
     * Totals the platform coupons for the row, valuing goods-bound coupons at their goods'
     * discountPrice and vouchers at couponPrice, and writes these values into couponRealAmount.
     */
    fun updateGroupPurchase() {
        var goodsCouponTotal = 0.0
        var voucherCouponTotal = 0.0
        val couponList = ArrayList<GroupPurchaseModel>()
        GoodsList?.forEach {
            if (it.groupPurchaseModel != null) {
                it.groupPurchaseModel?.run {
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
        // Vouchers cannot exceed the discounted total. 100.00 of vouchers on an 80.00 total counts
        // as 80.00, and adding 30.00 of goods-bound coupons shows 110.0.
        val realCoupon = voucherCouponTotal.coerceAtMost(TotalDiscountMoney)
        val couponTotal =
            DoubleCalculator.addition(goodsCouponTotal, realCoupon)
        if (couponList.size > 0) {
            groupPurchaseItem.root.visibility = View.VISIBLE
            groupPurchaseItem.tvItemAmount.text = "¥$couponTotal"
        } else {
            groupPurchaseItem.root.visibility = View.GONE
        }
        // The listener is replaced on each call, so the coupon screen gets the list built now. Its
        // result returns with request code 1003.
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
        // Maps an operation id to its row: 1 whole-order discount, 2 erase, 3 free order, 4
        // remark, 5 staff, 6 points. Any other id changes nothing.
        val operateView = when (tag) {
            1 -> orderSingleItem.root
            2 -> orderZeroItem.root
            3 -> binding.clOrderfree.root
            4 -> orderRemarkItem.root
            5 -> {
                val view = orderStaffItem.root
                // The staff button shows the staff count while selected, and 0 otherwise.
                operateAdapter.setStaffCount(if (isSelect && StaffList != null) StaffList!!.size else 0)
                view
            }
            6 -> {
                pointItem.root
            }
            else -> null
        }
        operateView?.run {
            if (tag == 6) {
                if (isSelect) {
                    // The point text is filled from pointPayInfo; unselecting drops the offset
                    // data.
                    if(pointPayInfo != null){
                        pointItem.tvItemInfo.text = "使用" + CommonUtils.deletePoopZero("" + pointPayInfo!!.payAmount) + "积分"
                        pointItem.tvItemAmount.text =
                            "-¥" + CommonUtils.deletePoopZero("" + pointPayInfo!!.change)
                    }
                } else {
                    pointPayInfo = null
                }
            }
            // Selecting a row that is already visible stops here, leaving the button state and
            // layout unchanged.
            if (isSelect && this.visibility == View.VISIBLE) return
            for (operate in operateList) {
                if (operate.operateID == tag) {
                    operate.isSelected = isSelect
                    binding.rvOrderoperate.adapter?.notifyDataSetChanged()
                    break
                }
            }
            // A free order swaps the discount and payment area for the free row and tells the
            // adapter, then returns before the common row handling.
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
            // Only the remark and staff rows affect the other-info block below.
            if (tag != 4 &&
                tag != 5
            ) {
                return
            }
            // The block shows when either row is visible. The line on the staff row shows only
            // when the remark row is visible as well.
            var shouldVisible = false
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

    /**
     * Recomputes the whole-order discount from originalDiscountMoney and singleRatio, then
     * recomputes the amount owed with coupons cleared.
     */
    private fun totalAmountChanged() {
        // Example: a base of 90.00 at ratio 0.85 gives 90 × 0.15 = 13.50.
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
        // TotalDiscountMoney becomes originalDiscountMoney − singleAmount, rounded half up to two
        // decimals.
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
     * Goods-bound platform coupons are left out of the discount base, and the result never goes
     * below zero: 50.00 − 60.00 gives 0.00.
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
     * Returns two sums: index 0 is the goods-bound coupon total from goods discountPrice, and
     * index 1 is the voucher total from couponPrice.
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
     * Recomputes the amount owed from TotalDiscountMoney by taking away coupons, points, platform
     * coupons and erasing, in that order, and then resets the payment types.
     */
    private fun payAmountChanged(isCouponChanged: Boolean, resetCoupon: Boolean) {
        if (resetCoupon) resetCoupon(true)
        needPayAmount = CommonUtils.doubleMinus(
            TotalDiscountMoney,
            couponAmount, 2
        )
        // Points worth more than what remains are removed through the point row's delete action,
        // which recalculates by calling this method again; this call then stops.
        if (pointPayInfo != null) {
            if (needPayAmount < pointPayInfo!!.change) {
                processOrderItemAction(pointItem.ivDelete)
                return
            } else {
                needPayAmount -= pointPayInfo!!.change
            }
        }
        // Example: 100.00 − 10.00 coupon − 5.00 points − 20.00 goods coupons − 70.00 vouchers =
        // −5.00, which the floor below turns into 0.00.
        val groupPurchaseAmount = getGroupPurchaseAmount()
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[0], 2)
        needPayAmount = CommonUtils.doubleMinus(needPayAmount, groupPurchaseAmount[1], 2)
        needPayAmount = max(0.0, needPayAmount)

        // Erasing runs on the floored amount. 65.80 with unit 2 leaves 65.00 and records 0.80 as
        // erased.
        if (zeroState) {
            val zeroResult = getZeroResult(
                true, needPayAmount,
                if (orderZeroItem.root.visibility == View.VISIBLE) orderZeroItem.tvItemInfo else null
            )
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
        // When the precision rule from sysArguments gives a smaller value, the difference is added
        // to zeroAmount while needPayAmount keeps its value.
        val remainingDiff = CommonUtils.doubleMinus(needPayAmount, preciseAmount, 2)
        if (remainingDiff > 0.0) {
            zeroAmount += remainingDiff
        }
        binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needPayAmount, true)
        // Any change to the amount owed drops the chosen payment types, so their amounts never
        // refer to an old total.
        resetSelectedPayType()
    }

    /**
     * Unselects every payment type, clears the combined rows and the credit customer, and then
     * recomputes the amount owed with no payment type applied.
     */
    private fun resetSelectedPayType() {
        for (type in paytypeSelectedList) {
            type.change = 0.0
            type.payAmount = 0.0
            type.isSelected = false
        }
        paytypeSelectedList.clear()
        binding.llSelectedpaytype.removeAllViews()
        paytypeValueList.clear()
        // With the lists empty, this only sets needPayAmount to the discounted total less coupons,
        // points, erasing and platform coupons.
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

    /**
     * Reprices each goods item, applying the member only while the member discount is on, and then
     * recalculates the totals.
     */
    private fun reCalcProductPrice() {
        GoodsList?.let {
            var groupIndex = 0
            var goodsCount = it.size
            while (groupIndex < goodsCount) {
                val selectedGood = it[groupIndex]
                if (selectedGood.goodsData != null) {
                    // Goods with goodsType 4 are dropped. The index stays put, so the item that
                    // moves into that slot is not skipped.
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

    /**
     * resetOrderData undoes every discount by clicking each row's delete icon and then reprices.
     * Without reCalcPrice, only the totals are recalculated.
     */
    private fun reCalcOrderAmount(resetOrderData: Boolean, reCalcPrice: Boolean) {
        if (reCalcPrice) {
            if (resetOrderData) {
                // A manual discount survives the reset; other activities are cleared.
                if (manualSingleDiscount?.isManualDiscount != 1) {
                    activityItem.ivDelete.performClick()
                }
                // This click sets useDiscount to 0 and reprices on its own. useDiscount is set
                // back to 1 below, so the final repricing uses the member again.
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
        // The free-order flag is cleared after the rows were reset.
        isOrderFree = 0
        if (reCalcPrice) payAmountChanged(false, true)
        if (MemberInfo != null) {
            updateDiscount()
            discountItem.root.visibility = View.VISIBLE
        } else {
            discountItem.root.visibility = View.GONE
        }
    }

    /**
     * Truncates toward zero by zeroUnit and writes the unit's label into textView. 23.47 becomes
     * 23.4 with unit 1, 23.0 with unit 2 and 20.0 with unit 3, and stays 23.47 for any other unit.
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
                    // 23.47 × 10 = 234.7, truncated to 234, divided by 10 gives 23.4.
                    consumeResult = (consumeResult * 10).toLong() / 10.0
                    "抹分"
                }

                2 -> {
                    consumeResult = consumeResult.toLong().toDouble()
                    "抹角"
                }

                3 -> {
                    // 23.47 / 10 = 2.347, truncated to 2, times 10 gives 20.0.
                    consumeResult = (consumeResult / 10).toLong() * 10.0
                    "抹元"
                }

                else -> ""
            }.let {
                textView?.text = it
            }
        }
        return consumeResult
    }

    /**
     * Rebuilds all totals from GoodsList, the member and the activities, then hands off to
     * totalAmountChanged so that every later amount follows.
     */
    internal fun updateTotalData(isSetActivity: Boolean) {
        var activitySinglePromotionAmount = 0.0
        var activityMinusAmount = 0.0
        TotalMoney = 0.0
        TotalDiscountMoney = 0.0
        getConsumePoint = 0.0
        ActivityAmount = 0.0
        GiveMoney = 0.0
        GivePoint = 0.0
        var totalCount = 0.0
        var hasWeight = false
        var showTotalCount = 0.0
        // An empty or null goods list leaves every total at zero.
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
                        // The fields written in this callback are read right after
                        // calcProductTotalPrice returns.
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
        // The activity model must receive the new consume amount before it calculates, and the
        // activity amount is read only afterwards.
        getActivityViewModel().updateConsumeAmount(TotalDiscountMoney)
        getActivityViewModel().startCalculateActivity()
        ActivityAmount = getActivityViewModel().getActivityAmount()
        // With a manual discount, single-item promotions and member gifts are skipped.
        if (manualSingleDiscount?.isManualDiscount != 1) {
            activitySinglePromotionAmount = CalcProductPrice.calcActivity7(GoodsList)
            getActivityViewModel().getMemberActivity()?.run {
                GiveMoney = this.giveMoney
                GivePoint = this.givePoint
            }
        }
        // Re-posting the same list makes the activity row refresh through its observer.
        getActivityViewModel().activitiesLiveData.postValue(getActivityViewModel().activitiesLiveData.value)
        getConsumePoint += GivePoint
        TotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalMoney))
        TotalDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        getConsumePoint = CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))
        GiveMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(GiveMoney))
        // The single-item promotion is counted as part of ActivityAmount and taken off the
        // discounted total.
        ActivityAmount += activitySinglePromotionAmount
        activityMinusAmount = ActivityAmount
        TotalDiscountMoney = CommonUtils.doubleMinus(
            TotalDiscountMoney,
            activityMinusAmount
        )
        // originalDiscountMoney keeps this value as the base for the whole-order discount.
        originalDiscountMoney = TotalDiscountMoney
        binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(TotalMoney, true)
        TotalDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        needPayAmount = TotalDiscountMoney
        binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needPayAmount, true)
        totalAmountChanged()
    }

    /**
     * The password is stored before the check, so the success observer can pay with it.
     */
    private fun verifyPassword(password: String) {
        memPassword = password
        orderPayViewModel.value.checkMemberPwd(MemberInfo!!.memID, password)
    }

    /**
     * Checks that the selected payment can cover the amount owed, asks for the member password
     * when required, and then pays. A free order skips all checks.
     */
    private fun doPay(passWord: String?) {

        //0元下单
        if (isOrderFree == 1) {
            submitToServer()
        } else {
            // The amount owed in cents, so float noise below half a cent does not block payment.
            val creditAmount = Math.round(100 * needPayAmount)
            // Combined payment needs exactly zero left: a positive remainder means underpaid and a
            // negative one means overpaid.
            if (binding.btnUnionpay.isSelected) {
                if (creditAmount > 0) {
                    toast(this, "待收款金额大于0，无法支付")
                    return
                }
                if (creditAmount < 0) {
                    toast(this, "支付的总金额大于折后金额，无法支付")
                    return
                }
            } else {
                run {
                    // Single mode needs a payment type unless nothing is owed.
                    if (paymentInfo == null && creditAmount > 0) {
                        toast(this, "请选择支付方式")
                        return
                    } else {
                        when (paymentInfo?.code) {
                            "002" -> {  //会员余额不足
                                // The amount owed, in cents, must not exceed what
                                // getMemberUseMoney of the PayActivity in the cateringmobile
                                // package returns for the member; the toast calls this the member
                                // balance.
                                if (creditAmount > Math.round(100 * com.lanrobex.cateringmobile.business.pay.ui.PayActivity.getMemberUseMoney(
                                        MemberInfo,
                                        0.0
                                    ))
                                ) {
                                    toast(this, "待收款金额大于会员余额，无法支付")
                                    return
                                }

                            }
                            //挂账
                            "012" -> {
                                // Without a customer, the picker opens and payment stops. The user
                                // pays again after choosing.
                                if (creditData == null) {
                                    ARouter.getInstance().build("/pay/selectcredit")
                                        .navigation(this@PayActivity)
                                    return
                                } else {
                                    if (creditAmount > Math.round(100 * creditData!!.SurplusQuota)) {
                                        toast(this, "待收款金额大于挂账人剩余可挂账金额，无法支付")
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //会员
            if (isNeedPassword) {
                if (passWord.isNullOrEmpty()) {
                    // A member payment is either the single type "002" or any "002" among the
                    // combined types. A visible point row also triggers the password prompt.
                    val isMemberPay = paymentInfo?.let {
                        it.code == "002"
                    } ?: paytypeSelectedList.any { bean ->
                        bean.code == "002"
                    }

                    if (isMemberPay || pointItem.root.isVisible) {
                        if (passWord.isNullOrEmpty()) {
                            dialog = PasswordDialog(this).apply {
                                setHintText("请输入会员密码")
                                setOnConformListener {
                                    verifyPassword(it)
                                }
                                show()
                            }
                            return
                        } else {
                            verifyPassword(passWord)
                        }
                    }
                }
            }
            // Reached with a password when the check succeeded, or without one when none is
            // needed.
            payNow(passWord)
        }

    }

    /**
     * Works out how much goes through barcode scan. Any positive amount opens the scanner first;
     * otherwise the order is submitted directly.
     */
    private fun payNow(passWord: String?) {
        onlinePayAmount = 0.0

        if (paymentInfo == null) {
            // In combined mode, the first "005" type sets the online amount.
            for (payInfo in paytypeSelectedList) {
                when (payInfo.code) {
                    "005" -> { //线上支付
                        onlinePayAmount = payInfo.payAmount
                        break
                    }
                }
            }
        } else {
            if (paymentInfo!!.code == "005") {
                onlinePayAmount = needPayAmount
            }
            // In single mode the payment type takes the whole amount owed, which getCommitData
            // then reports.
            paymentInfo!!.payAmount = needPayAmount
        }

        if (Math.round(100 * onlinePayAmount) > 0) {
            ARouter.getInstance().build("/table/scan")
                .withString("headTitle", "扫码支付")
                .navigation(this@PayActivity, 1001)
        } else {
            submitToServer()
        }

    }

    /**
     * 直接网络提交订单
     */
    private fun submitToServer() {
        // Builds the final order with the drawer flag set and the current erase amount.
        val commitData =
            getCommitData(memPassword, outTradeNo, null, paymentInfo, zeroAmount, true)
        val json = if (commitData != null) {
            // The password is removed for logging and then restored, so the request still carries
            // it.
            commitData.setMemberPwd(null)
            val text = CommonUtils.getGsonUtil().toJson(
                commitData
            )
            commitData.setMemberPwd(memPassword)
            text
        } else ""
        LogUtils.f("  ConsumeType:$ConsumeType")
        LogUtils.f("SUBMIT_TO_SERVER_PARAMS:$json")
        // With no order bean, nothing is sent.
        commitData?.let { orderPayViewModel.value.doConsume(ConsumeType, it) }
    }

    /**
     * After a successful payment, prints tickets, clears the temporary cart data, notifies
     * listeners and closes the screen.
     */
    private fun paySuccess(printBean: OrderPayBean.DataBean?, tradeNo: String?) {
        LogUtils.d("  消费成功了 ")
        LogUtils.f(" 显示一下  $tradeNo")
        printBean?.let {
            // The checkout ticket is printed only when newPrintTicket is true.
            if (newPrintTicket) {
                GeneralPrint.getmInstance().checkoutPintTicket(it.orderID)
            }
            // A restaurant order id triggers the kitchen ticket and marks it as printed.
            if (!it.restaurantOrderId.isNullOrEmpty()) {
                //消费成功后打印厨单
                GeneralPrint.getmInstance().backKitchenPrintTicket(it.restaurantOrderId, false)
                //设置已打印
                GeneralPrint.getmInstance().markPrint("", it.orderID, it.restaurantOrderId)
            }
        }

        toast(this, "支付成功")

        //清除数据临时保存
        if (TextUtils.isEmpty(RoomID)) {
            // Cashier orders clear the cashier keys; table orders clear the key for their room.
            KVStore.put("cashier.product.selected.temp", "")
            KVStore.put("cashier.member.selected.temp", "")
        } else {
            KVStore.put("RoomGoodTemp_" + RoomID, "")
        }
        // Announces "pay_success" before finishing.
        FlowBus.with<String?>("pay_success").post(lifecycleScope, null)
        finish()
    }

    /**
     * 获取输入框数据
     */
    private fun getEditTextAmount(editText: EditText?): Double {
        // Reads a field's amount, ignoring a leading ¥. "¥12.5" gives 12.5, while empty or
        // unparsable text gives 0.0.
        editText?.run {
            var str = text.toString()
            if (str.indexOf("¥") == 0) {
                str = str.substring(1)
            }
            try {
                return str.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0.0
    }

    /**
     * 支付方式支付的输入框操作
     * @return 该支付方式抵扣的金额（扣除找零）
     */
    private fun processPayType(
        currentPayValue: EditText?,
        textViewActDate: TextView?,
        paytypeBean: PaymentConfigBean?,
        needOtherPayAmount: Double,
        inputPayAmount: EditText?
    ): Double {
        // Applies one payment type's rules to a proposed amount, writes the result back into its
        // field and bean, and returns what the type actually covers.
        var needOtherPayAmount = needOtherPayAmount
        // A negative proposal counts as zero.
        if (needOtherPayAmount < 0) needOtherPayAmount = 0.0
        val code = paytypeBean?.code
        // A type without a code is not processed, and the amount comes back unchanged.
        return if (!TextUtils.isEmpty(code)) {
            //输入金额不可能大于需要金额
            if (inputPayAmount != null) {
                var currentAmount = getEditTextAmount(inputPayAmount)
                if (currentAmount > needOtherPayAmount) currentAmount = needOtherPayAmount
                needOtherPayAmount = currentAmount
            }
            val change: Double
            when (code) {
                "001" -> {     //现金找零
                    // Cash uses the change the caller stored on the bean and shows it next to the
                    // field.
                    change = paytypeBean!!.change
                    textViewActDate?.text = "找零¥" + CommonUtils.showDouble(change, true)
                }
                "002" -> {     //会员
                    // Member balance is capped at the available balance.
                    val memberUseMoney = getMemberUseMoney(MemberInfo, 0.0)
                    if (needOtherPayAmount > memberUseMoney) needOtherPayAmount = memberUseMoney
                    change = 0.0
                }
                "003" -> change = 0.0
                "012" -> {     //挂账，未选择挂账人时金额为0
                    // Credit is capped at the customer's quota.
                    if (creditData != null) {
                        if (needOtherPayAmount > creditData!!.SurplusQuota) {
                            needOtherPayAmount = creditData!!.SurplusQuota
                        }
                    } else {
                        needOtherPayAmount = 0.0
                    }
                    change = 0.0
                }
                else -> change = 0.0
            }
            val defaultAmountStr: String = String.format(Locale.US, "%.2f", needOtherPayAmount)
            currentPayValue?.setText(CommonUtils.deletePoopZero(defaultAmountStr))
            currentPayValue?.setSelection(currentPayValue.length())

            val inputAmount = defaultAmountStr.toDouble()
            paytypeBean?.payAmount = inputAmount
            // Cash returns the amount minus change, so 50.00 entered with 20.00 change covers
            // 30.00. The result is never below zero.
            val i = inputAmount - change
            if (i < 0) 0.0 else i
        } else {
            needOtherPayAmount
        }
    }

    /**
     * 支付方式输入框的值变化回调
     * @param inputPayAmount 当前编辑的输入框
     */
    private fun payTypeValueChanged(changeType: Int, inputPayAmount: EditText?) {
        // Recomputes the amount owed after a combined amount changes, giving each selected type at
        // most what is left.
        val change = pointPayInfo?.change ?: 0.0
        val arrays = getGroupPurchaseAmount()
        val sumPoint = DoubleCalculator.addition(arrays[0], arrays[1])
        // The starting amount is the discounted total less coupons, points, erasing and platform
        // coupons, rounded half up.
        var needOtherPayAmount = CommonUtils.doubleHalfUp(
            (TotalDiscountMoney - couponAmount
                    - change - zeroAmount - sumPoint), 2
        )

         var useWaIdx = -1   //当前编辑的输入框
         var cashIdx = -1     //现金
         var paytypeBean: PaymentConfigBean? = null
         var cashPayValueItem: LayoutPaytypeValueitemBinding? = null
        if (paytypeSelectedList.size > 0) {
            // First pass: every type except cash and the edited field, in list order, each capped
            // at what remains.
            paytypeValueList.forEachIndexed { index, layoutPaytypeValueitemBinding ->
                val paytypeConfigBean = paytypeSelectedList[index]
                val currentPayValue = paytypeValueList[index].etItemValue
                val textViewActDate = paytypeValueList[index].tvItemInfo
                val code = paytypeConfigBean.code
                // The last cash row found is handled at the end, so it absorbs what remains and
                // gives change.
                if ("001" == code) {
                    cashPayValueItem = paytypeValueList[index]
                    cashIdx = index
                    paytypeBean = paytypeConfigBean
                } else if (inputPayAmount == currentPayValue) {
                    //当前编辑的输入框稍后处理
                    useWaIdx = index
                } else {
                    //处理其他支付方式金额
                    val inputPayValue = getEditTextAmount(currentPayValue)
                    inputPayValue.let {
                        val waitPayAmount = if (it > needOtherPayAmount) needOtherPayAmount else it
                        needOtherPayAmount -= processPayType(
                            currentPayValue, textViewActDate, paytypeConfigBean, waitPayAmount, null
                        )
                    }
                }
            }

            //再处理当前编辑的输入框
            if (useWaIdx != -1) {
                // The edited field is handled after the others, so it gets trimmed rather than
                // them.
                val weChatValueView = paytypeValueList[useWaIdx].etItemValue
                val wechatInfoView = paytypeValueList[useWaIdx].tvItemInfo
                val weChatPaytype = paytypeSelectedList[useWaIdx]
                val weChatPayValue = getEditTextAmount(weChatValueView)
                val weChatWaitPayValue =
                    if (weChatPayValue > needOtherPayAmount) needOtherPayAmount else weChatPayValue
                needOtherPayAmount -= processPayType(
                    weChatValueView, wechatInfoView, weChatPaytype, weChatWaitPayValue, null
                )
            }


            //判断是否找零
            if (cashIdx != -1) {
                //处理现金,现金输入框
                val payValueView = cashPayValueItem!!.etItemValue
                val cashInfoView = cashPayValueItem!!.tvItemInfo
                val cashAmount = getEditTextAmount(payValueView)
                // Cash above what remains becomes change: with 20.00 left, 50.00 entered gives
                // 30.00 change.
                if (cashAmount > needOtherPayAmount) {
                    //要找零,(现金>微信、支付包、挂账、会员余额)
                    paytypeBean!!.change =
                        DoubleCalculator.subtract(cashAmount, needOtherPayAmount)
                } else {
                    paytypeBean!!.change = 0.0
                }
                // Overall example: 100.00 owed, a card row at 60.00, the edited row at 50.00
                // trimmed to 40.00, and 20.00 cash give 20.00 change and 0.00 left.
                needOtherPayAmount -= processPayType(
                    payValueView, cashInfoView, paytypeBean, cashAmount, null
                )
            }
        }
        //需要支付的金额不可小于0
        if (needOtherPayAmount < 0) needOtherPayAmount = 0.0
        // Whatever remains becomes needPayAmount and the amount shown.
        needPayAmount = needOtherPayAmount
        binding.tvPayamount.text = "¥" + CommonUtils.showDouble(needOtherPayAmount, true)
    }


    /**
     * Appends one payment entry to paymentslist when the type covers a positive amount in cents,
     * and reports whether it added one.
     */
    private fun setCommitPaytype(
        payMethod: PaymentConfigBean?,
        paymentslist: MutableList<PaymentsBean>?,
        tradeNo: String?,
        thirdpartyPayType: String?
    ): Boolean {
        if (payMethod != null && paymentslist != null) {
            var payContent: String? = tradeNo
            var commitPayamount = payMethod.payAmount
            when (payMethod.code) {
                "001" -> {
                    // Cash is reported net of change, with the change as its content.
                    commitPayamount = commitPayamount - payMethod.change
                    payContent = "${payMethod.change}"
                }
                "005", "010", "020", "021" -> {
                    // Scan-type codes carry the trade number as content, or "" when there is none.
                    if (payContent == null) {
                        payContent = ""
                    }
                }
                else -> payContent = ""
            }
            if (Math.round(100 * commitPayamount) > 0) {
                val addpayment = PaymentsBean()
                // "005" is reported under thirdpartyPayType when one is given.
                if (payMethod.code == "005") {
                    if (thirdpartyPayType != null && thirdpartyPayType.isNotEmpty()) {
                        addpayment.paymentCode = (thirdpartyPayType)
                    } else {
                        addpayment.paymentCode = ("005")
                    }
                } else {
                    addpayment.paymentCode = (payMethod.code)
                }
                // The amount goes through showDouble and is parsed back to a Double.
                addpayment.payAmount = (java.lang.Double.valueOf(CommonUtils.showDouble(commitPayamount, true)))
                addpayment.payContent = (payContent)
                paymentslist.add(addpayment)
                return true
            }
        }
        return false
    }

    /**
     * Builds the consume order from the current fields without changing them; printing, coupon
     * selection, pre-pay and submit all call it. It returns null for ConsumeType 3.
     */
    private fun getCommitData(
        password: String?,
        tradeNo: String?,
        thirdpartyPayType: String?,
        paymentConfigBean: PaymentConfigBean?,
        zeroAmount: Double,
        openDrawer: Boolean
    ): ConsumeOrderBean? {
        var activityAmount = 0.0
        var singleAmount = 0.0
        var ratio = 1.0
        var couponAmount = 0.0
        var pointAmount = 0.0
        var commitZeroAmount = zeroAmount
        // By default the receipt is the discounted total less erasing.
        var receiptAmount = TotalDiscountMoney - zeroAmount
        var ManualDiscountModel: ManualDiscountModel? = null
        if (isOrderFree == 1) {
            // A free order reports everything as discount. The single amount is the discounted
            // total before activities, and the receipt is 0.
            singleAmount = originalDiscountMoney + ActivityAmount
            ratio = 0.0
            couponAmount = 0.0
            pointAmount = 0.0
            commitZeroAmount = 0.0
            receiptAmount = 0.0
        } else {
            if (manualSingleDiscount != null) {
                // With a manual discount, the receipt adds ActivityAmount back and no activity
                // amount is reported; the manual model is attached instead.
                if (manualSingleDiscount!!.isManualDiscount == 1) {
                    singleAmount = this.singleAmount
                    ratio = singleRatio
                    couponAmount = this.couponAmount
                    pointAmount = getConsumePoint
                    receiptAmount = TotalDiscountMoney + ActivityAmount - zeroAmount
                    ManualDiscountModel = manualSingleDiscount
                } else {
                    singleAmount = this.singleAmount
                    ratio = singleRatio
                    couponAmount = this.couponAmount
                    pointAmount = getConsumePoint
                    activityAmount = ActivityAmount
                }
            } else {
                singleAmount = this.singleAmount
                ratio = singleRatio
                couponAmount = this.couponAmount
                pointAmount = getConsumePoint
                activityAmount = ActivityAmount
            }
        }
        // The total discount combines the activity amount, the whole-order discount and erasing
        // through BusinessUtils.
        val discountamount = BusinessUtils.getTotalDiscount(activityAmount, singleAmount, commitZeroAmount)
        var getopenidStr: String? = null
        if (this.MemberInfo != null) {
            getopenidStr = this.MemberInfo!!.memID
        }
        val groupPurchaseAmountArr = getGroupPurchaseAmount()
        val paymentAmount_noGroup = CommonUtils.doubleMinus(receiptAmount, groupPurchaseAmountArr[0], 2)
        // Vouchers cannot exceed the receipt left after goods coupons. An 80.00 receipt less 30.00
        // gives a 50.00 cap, so 70.00 of vouchers counts as 50.00.
        val groupPurchase_voucherAmount = groupPurchaseAmountArr[1].coerceAtMost(paymentAmount_noGroup)
        var consumeOrderBean: ConsumeOrderBean? = null
        // ConsumeType 3 gets no order bean, so the steps below change nothing for it.
        if (ConsumeType != 3) {
            consumeOrderBean = BusinessUtils.getConsumeOrderData(
                ConsumeType,
                true,
                null,
                22,
                null,
                0,
                RoomID,
                OrderID,
                PeopleCount,
                billCode,
                null,
                getopenidStr,
                OrderRemark,
                TotalMoney,
                receiptAmount,
                discountamount,
                pointAmount,
                activityAmount,
                singleAmount,
                ratio,
                commitZeroAmount,
                couponAmount,
                HandCode,
                groupPurchaseAmountArr[0],
                groupPurchase_voucherAmount,
                isOrderFree == 1,
                orderFreeRemark
            )

            //挂账单
            if (creditData != null && consumeOrderBean != null && consumeOrderBean.getOrder() != null) {
                // A chosen credit customer is written onto the order.
                consumeOrderBean.getOrder().onAccountID = (creditData!!.id)
            }
        }

        var activitiesList: MutableList<ActivityBean>? = null
        // Activities are listed only without a manual discount and only for a paid order; actType
        // 7 entries are left out.
        if (ManualDiscountModel == null) {
            val list = getActivityViewModel().activitiesLiveData.value
            if (isOrderFree == 0 && list != null && list.isNotEmpty()) {
                activitiesList = ArrayList()
                val activities = ArrayList<ConsumeOrderBean.ActivitiesBean>()
                for (activityBean in list) {
                    if (activityBean.actType == 7) continue
                    if (activityBean.isSelect) {
                        activitiesList.add(activityBean)
                        val activitiesBean = ConsumeOrderBean.ActivitiesBean()
                        activitiesBean.actId = (activityBean.id)
                        activitiesBean.actName = (activityBean.actName)
                        activitiesBean.activityAmount = (activityBean.realReduceAmount)
                        activities.add(activitiesBean)
                    }
                }
                consumeOrderBean?.activities = (activities)
            }
        }

        var isOderOpenAward = 0
        // Goods details and the manual discount flags are added only for ConsumeType 2 and 100.
        if (ConsumeType == 2 || ConsumeType == 100) {
            consumeOrderBean?.details = (BusinessUtils.getConsumeGoodsDetails(
                GoodsList, receiptAmount, discountamount,
                groupPurchase_voucherAmount, isOrderFree, activitiesList, ManualDiscountModel
            ))
            isOderOpenAward = 1
        }

        if (isOderOpenAward != 0) {
            if (ManualDiscountModel != null && ManualDiscountModel.isManualDiscount == 1) {
                consumeOrderBean?.order?.isManualDiscount = (1)
                consumeOrderBean?.order?.manualSingleAmountRatio = ManualDiscountModel.discountRatio
                consumeOrderBean?.order?.manualSingleAmount = ManualDiscountModel.discountAmount
            }
        }

        // Payments are listed only for a paid order: each combined type, or else the single type.
        if (isOrderFree == 0) {
            val size = paytypeSelectedList.size
            var canSubmit = false
            val list = ArrayList<PaymentsBean>()
            if (size > 0) {
                for (item in paytypeSelectedList) {
                    val result = setCommitPaytype(item, list, tradeNo, thirdpartyPayType)
                    if (result) canSubmit = true
                }
            } else {
                if (paymentConfigBean != null) {
                    canSubmit = setCommitPaytype(paymentConfigBean, list, tradeNo, thirdpartyPayType)
                }
            }
            val pointPayInfo = pointPayInfo
            if (pointPayInfo != null) {
                // Points count only when they cover more than a rounding speck. They are sent as
                // "003", with the number of points used as content.
                if (pointPayInfo.change > 0.00001) {
                    val paymentsBean = PaymentsBean()
                    paymentsBean.paymentCode = ("003")
                    paymentsBean.payAmount = (pointPayInfo.change)
                    paymentsBean.payContent = ("" + pointPayInfo.payAmount)
                    list.add(paymentsBean)
                    canSubmit = true
                }
            }
            // Payments are attached only if at least one entry was added.
            if (canSubmit) {
                consumeOrderBean?.let {
                    it.payments = (list)
                }
            }
        }
        StaffList?.let { list ->
            consumeOrderBean?.let {
                it.staffs = (list)
            }
        }
        // Every voucher's log id is sent with the order.
        if (voucherList.isNotEmpty()) {
            val list = ArrayList<String>()
            val iterator = voucherList.iterator()
            while (iterator.hasNext()) {
                val coupon = iterator.next()
                list.add(coupon.tgCouponLogID!!)
            }
            consumeOrderBean?.tgCouponLogIDArr = (list)
        }
        //选中的优惠劵上传
        if (isOrderFree == 0 && selectedCouponList != null && selectedCouponList!!.size > 0) {
            val list = ArrayList<ConsumeOrderBean.ConponsBean>();
            for (cupon in selectedCouponList!!) {
                val conponsBean = ConsumeOrderBean.ConponsBean();
                conponsBean.conponSendId = cupon.id;
                conponsBean.conponCode = cupon.conponCode;
                conponsBean.couponAmount = cupon.couponAmount;
                list.add(conponsBean);
            }
            consumeOrderBean?.conpons = list;
        }
        // The password travels inside the bean; submitToServer hides it only from the log.
        consumeOrderBean?.setMemberPwd(password)
        consumeOrderBean?.setAPIVersionNumber("100")
        return consumeOrderBean
    }

}
