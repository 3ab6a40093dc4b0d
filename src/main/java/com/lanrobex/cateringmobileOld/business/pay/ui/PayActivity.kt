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

class PayActivity : BaseActivity<ActivityPayBinding>(ActivityPayBinding::inflate) {

    companion object {
        /**
         * Adds the member balance to givenAccountMaxAmount to 2 decimal places, e.g. 100.50 +
         * 20.25 = 120.75.
         */
        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            return CommonUtils.doubleSum(
                memberInfo.money,
                givenAccountMaxAmount,
                2
            )
        }

        /**
         * Yields 0.0 when there is no member.
         */
        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double): Double =
            memberInfo?.run { getMemberMoney(this, givenAccountMaxAmount) } ?: 0.0

    }

    @JvmField
    var TotalMoney = 0.0//总金额
    @JvmField
    var PeopleCount = 0//可输入人数

    @JvmField
    var ConsumeType = -1 //消费类型

    @JvmField
    var MemberInfo: MemberInfo? = null//会员信息

    @JvmField
    var HandCode: String? = null

    @JvmField
    var RoomID: String? = null//房间ID
    @JvmField
    var RoomName: String? = null//房间名称

    @JvmField
    var OrderID: String? = null//单据ID
    @JvmField
    var OrderRemark: String? = null//单据备注
    @JvmField
    var OrderTime: Long = 0L
    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null//商品列表
    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null//小二列表
    @JvmField
    var ActivityList: ArrayList<ActivityBean>? = null

    //单全折扣相关
    @JvmField
    var manualSingleDiscount: ManualDiscountModel? = null

    //用于记录原始的折扣后的总金额
    @JvmField
    var TotalDiscountMoney = 0.0
    private var originalDiscountMoney: Double = 0.0

    //记录活动优惠额、单品折扣额与优惠券额
    @JvmField
    var ActivityAmount: Double = 0.0
    private var singleAmount: Double = 0.0
    private var couponAmount: Double = 0.0

    //活动是否由用户修改
    @JvmField
    var ifActivityModified = false

    //是否为免费单
    private var isOrderFree: Int = 0
    var orderFreeRemark: String? = null //0的价格理由

    private var zeroAmount: Double = 0.0
    private var zeroUnit: Int = 0
    private var zeroState: Boolean = false
    private var isNeedPassword: Boolean = false//是否需要输入密码
    private var memPassword: String? = null
    private var outTradeNo: String? = null

    private var needPayAmount: Double = 0.0
    private var onlinePayAmount: Double = 0.0

    //赠送金币与积分
    @JvmField
    var GiveMoney = 0.0
    @JvmField
    var GivePoint = 0.0
    private var getConsumePoint = 0.0

    private var isModifyGiveAmount: Int = 0

    private var pointCashPrecent: Float = 0f
    private var pointPayInfo: PaymentConfigBean? = null
    private var creditData: OnCreditUserBean? = null

    private lateinit var operateAdapter: OrderOperateAdapter
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null
    private val operateList: ArrayList<OrderOperateAdapter.OrderOperateData> = ArrayList()

    private val paytypeList: ArrayList<PaymentConfigBean> = ArrayList()
    private val paytypeSelectedList: ArrayList<PaymentConfigBean> = ArrayList()
    private var paytypeMaxHeight: Int = 0
    private var childView: View? = null
    private val paytypeValueList: ArrayList<LayoutPaytypeValueitemBinding> = ArrayList()

    private var discountItem: LayoutOrderinfoItemBinding? = null
    private var orderSingleItem: LayoutOrderinfoItemBinding? = null
    private var orderZeroItem: LayoutOrderinfoItemBinding? = null
    private var couponItem: LayoutOrderinfoItemBinding? = null
    private var activityItem: LayoutOrderinfoItemBinding? = null
    private var pointItem: LayoutOrderinfoItemBinding? = null
    private var groupPurchaseItem: LayoutOrderinfoItemBinding? = null

    lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding

    private var dialog: PasswordDialog? = null

    @JvmField
    var newPrintTicket = true

    //@代金券
    internal val voucherList: ArrayList<GroupPurchaseModel> = arrayListOf()

    private val comboGroupCouponList: ArrayList<GroupPurchaseModel> = arrayListOf()

    private var paymentInfo: PaymentConfigBean? = null

    //@用来判断是否使用折扣
    private var useDiscount: Int = 1

    private var billCode: String = ""// 账单号

    private val orderPayViewModel: OrderPayViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by viewModels()

    private var singleRatio = 1.0

    override fun initView() {

        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "结账"
        binding.clTitle.tvRight2.text = "　会员"
        binding.clTitle.tvRight2.visibility = View.VISIBLE
        // Sets the result before finishing; setting it after finish would be too late for the
        // caller to receive it.
        binding.clTitle.ivGoback.setOnClickListener {
            onCancelPay()
            finish()
        }
        binding.clTitle.tvRight2.setOnClickListener {
            ARouter.getInstance().build("/pay/selectmember").navigation(this)
        }
        getIntentParams()
        // The pre-bill print button is offered only for orders that have a room ID.
        if (!RoomID.isNullOrEmpty() && RoomID!!.isNotEmpty()) {
            binding.clTitle.tvRight.text = "打印预结单"
            binding.clTitle.tvRight.visibility = View.VISIBLE
            binding.clTitle.tvRight.setOnClickListener {
                // Clicks on the same view id within 1000 ms are ignored.
                if (CommonUtils.isFasterClick(it.id, 1000L)) {
                    return@setOnClickListener
                }
                // With no goods, nothing is printed. If the commit data or its parts are null,
                // empty JSON strings are sent to the printer instead.
                if (GoodsList?.isNotEmpty() == true) {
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
            // From API 33 the typed overload is used; older versions only have the untyped one.
            val parcelableValue: ArrayList<GroupPurchaseModel>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayListExtra(
                        "GroupPurchase",
                        GroupPurchaseModel::class.java
                    )
                } else {
                    getParcelableArrayListExtra("GroupPurchase")
                }
            // Appends to voucherList rather than replacing it. A missing extra leaves the list as
            // it was.
            parcelableValue?.run { voucherList.addAll(this) }
        }
        initMemberInfo()
        initOrderItem()
        val rootView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        initOperateItem(rootView)
        //设置单品打折
        operateAdapter.setManualSingleDiscountModel(manualSingleDiscount)
        initPaytype()

        // The user-modified flag and the single discount model are handed to the activity view
        // model along with the order totals, so it starts from the state passed in by the caller.
        activityViewModel.apply {
            setModifyByUser(ifActivityModified)
            initActivities(
                TotalDiscountMoney,
                ActivityList,
                MemberInfo,
                GoodsList
            )
            setSingleDiscountModel(manualSingleDiscount)
        }
        updateMemberInfo(MemberInfo, true)
        if (!OrderRemark.isNullOrEmpty()) {
            orderRemarkItem.tvItemValue.text = OrderRemark
            // Marks operate entry 4 as filled when a remark was passed in; entry 5 does the same
            // for staff below.
            updateOperateState(4, true)
        }
        if (StaffList?.isNotEmpty() == true) {
            orderStaffItem.tvItemValue.text = TableOrderDetailActivity.getShowStaffText(StaffList)
            updateOperateState(5, true)
        }
        //监听活动变化
        activityViewModel.getActivitiesLiveData().observe(this) {
            updateActivityInfo()
        }

        // A reset of the activities recalculates the totals.
        activityViewModel.getResetActivityLiveData().observe(this) {
            updateTotalData(false)
        }

        // 键盘收起时提交正在输入的支付金额，并限制支付方式区域的最大高度
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val displayMetrics = rootView.resources.displayMetrics
            // The keyboard counts as shown when the visible frame ends more than 100 dp above the
            // root's bottom. At density 3.0 that means a gap of over 300 px.
            val isShow = rootView.bottom - rect.bottom > 100 * displayMetrics.density
            // Runs only when the keyboard goes from shown to hidden. The focused pay amount is
            // then committed, and an empty field is written back as "0" first.
            if (!isShow && keyboardIsShow) {
                val editText = paytypeValueList.firstOrNull { it.etItemValue.hasFocus() }?.etItemValue
                if (editText != null) {
                    val text = editText.text.toString()
                    editText.setText(if (text.isEmpty()) "0" else text)
                    payTypeValueChanged(0, editText)
                }
            }
            keyboardIsShow = isShow
            // Computed once, at the first layout after the pay type area has a measured height.
            // The cap is half the visible frame height at that moment, e.g. a 1920 px tall frame
            // gives 960 px.
            if (paytypeMaxHeight <= 0 && binding.svPaytype.measuredHeight > 0) {
                paytypeMaxHeight = (rect.bottom - rect.top) / 2
                binding.svPaytype.setMaxHeightPix(paytypeMaxHeight)
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        initListener()
        binding.btnDopay.setOnClickListener {
            // Guards against a double submit of the same payment within 1000 ms.
            if (CommonUtils.isFasterClick(it.id, 1000L)) {
                return@setOnClickListener
            }
            doPay(memPassword)
        }
    }

    /**
     * Holds the keyboard state from the previous layout pass, so the commit above fires once per
     * hide and not on every layout.
     */
    private var keyboardIsShow = false
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Back first removes an overlay held in childView and consumes the key. While one is open,
     * onBackPressed is not reached and no result is set.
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
     * Returns RESULT_OK even on cancel, so the caller always gets the voucher and combo coupon
     * lists back.
     */
    private fun onCancelPay() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("voucherList", voucherList)
        intent.putParcelableArrayListExtra("comboGroupCouponList", comboGroupCouponList)
        setResult(RESULT_OK, intent)
    }

    override fun onBackPressed() {
        onCancelPay()
        super.onBackPressed()
    }

}
