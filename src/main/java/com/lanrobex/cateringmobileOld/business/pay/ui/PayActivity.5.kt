package com.lanrobex.cateringmobileOld.business.pay.ui

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {
    @JvmField
    var OrderRemark: String? = null

    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var StaffList: ArrayList<TranseServiceStaff>? = null
    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    private lateinit var operateAdapter: OrderOperateAdapter

    //合计优惠金额
    @JvmField
    var TotalDiscountMoney: Double = 0.0

    private var outTradeNo: String? = null
    private var memPassword: String? = null
    private var paymentInfo: PaymentConfigBean? = null
    private var creditData: OnCreditUserBean? = null
    private var needPayAmount = 0.0
    private var pointCashPrecent = 0f
    private var zeroUnit = 0
    private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null

    private val paytypeList = ArrayList<PaymentConfigBean>()
    private val paytypeSelectedList = ArrayList<PaymentConfigBean>()
    private val paytypeValueList = ArrayList<LayoutPaytypeValueitemBinding>()
    private lateinit var couponItem: LayoutOrderinfoItemBinding

    // With btnUnionpay selected several payment types can be combined, otherwise only one is selected
    private fun onPaytypeClick(filters: Array<InputFilter>, view: View) {
        // The view tag holds the bean's index in paytypeList. Each value row added below is tagged
        // with the same index, so that index is how a row is found again on deselect.
        val index = view.tag as Int
        val bean = paytypeList[index]
        if (binding.btnUnionpay.isSelected) {
            var itemBinding: LayoutPaytypeValueitemBinding? = null
            if (bean.isSelected) {
                bean.isSelected = false
                // Stop at the first row with this index and remove it, and its binding, from both
                // lists. The break also ends the loop right after the view group has been changed.
                for (child in binding.llSelectedpaytype.children) {
                    if (child.tag as Int == index) {
                        binding.llSelectedpaytype.removeView(child)
                        paytypeValueList.firstOrNull { it.root == child }?.let { paytypeValueList.remove(it) }
                        break
                    }
                }
                paytypeSelectedList.remove(bean)
                // Called only after the bean has left paytypeSelectedList, so it sees the reduced
                // selection.
                payTypeValueChanged(-10, null)
                if (bean.code == "012") {
                    creditData = null
                }
            } else {
                // Amounts are reset on every new selection, so a type that is picked again starts
                // with nothing left from its last use.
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
                // The on-account type ("012") starts with no amount and does not reduce
                // needPayAmount. Every other type is filled with what is still unpaid.
                if (bean.code != "012") {
                    var payAmount = needPayAmount
                    if (bean.code == "002") {
                        // member balance can cover at most the remaining amount
                        payAmount = getMemberUseMoney(MemberInfo, 0.0)
                        // For example, with 50.00 unpaid and a member balance of 30.00, the row
                        // shows 30.00 and 20.00 is left to pay. With a balance of 80.00, it shows
                        // 50.00 and nothing is left. With no member, the balance is 0.0.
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
            // itemBinding is non-null only when this click selected the type. Selecting "012" asks
            // for a credit user through /pay/selectcredit, and deselecting it drops any chosen
            // user.
            if (bean.code == "012") {
                if (itemBinding != null) {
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
            paymentInfo?.isSelected = false
            paymentInfo = bean
            bean.isSelected = true
            binding.rvPaytype.adapter?.notifyDataSetChanged()
        }
    }

    private fun selectCoupon() {
        val task = ARouter.getInstance().build("/pay/selectcoupon")
        // orderData may be null. The coupon screen then gets no order or details, only the member,
        // the amount and the current selection.
        val orderData = getCommitData(memPassword, outTradeNo, null, paymentInfo, 0.0, false)
        if (orderData != null) {
            task.withParcelable("OrderData", orderData.order)
            task.withParcelableArrayList("OrderDetails", orderData.details as ArrayList<ConsumeOrderBean.DetailsBean>)
        }
        task.withParcelable("MemberInfo", MemberInfo)
        val money = getGroupPurchaseAmount()
        // The amount offered to coupons leaves out the first group-purchase figure. For example,
        // TotalDiscountMoney 100.00 with money[0] 20.00 gives 80.00.
        task.withDouble("ConsumeAmount", DoubleCalculator.subtract(TotalDiscountMoney, money[0]))
        task.withParcelableArrayList("SelectedCouponList", selectedCouponList)
        task.navigation(this)
    }

    @JvmField
    var ConsumeType = -1

    private var isNeedPassword = false
    private fun memberInfoChanged() {
        // The list of types is rebuilt from sysArguments on every member change, so the types
        // shown follow the current member and ConsumeType.
        paytypeList.clear()
        isNeedPassword = false
        var isAllowModifyOrderTotal = true
        var isShowPointCash = false
        var haveScan = false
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
                        // Whichever scan code comes first adds the single "005" entry, and the
                        // other scan codes are skipped.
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
                        // Balance and points payment need a member and are never offered when
                        // ConsumeType is 3. Points ("003") are offered as operate 6 instead of as
                        // a pay type.
                        if (MemberInfo == null || ConsumeType == 3) {
                            show = false
                        } else if (it.code == "003") {
                            isShowPointCash = true
                            show = false
                        }
                    }
                    "012" -> {
                        show = ConsumeType != 3
                        // Paying on account also needs the backend operator permission.
                        if (!AccountManager.hasBackendPermission("onaccount.manager.operator")) {
                            show = false
                        }
                    }
                    "021" -> {
                        // "021" is never listed as a pay type.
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

        val isAllowFree = ConsumeType != 3

        // Vouchers are never allowed when ConsumeType is 3. Without a member they are allowed only
        // if softModuleJson contains the anonymous coupon module.
        val isAllowVoucherUse = (if (ConsumeType == 3) false else true) &&
                (if (MemberInfo == null) run {
                    val softModuleJson = AccountManager.getAccountLiveData().value?.softModuleJson
                    //无会员允许抵用券需要软件模块有可使用
                    return@run if (null != softModuleJson) softModuleJson.contains("marketing.center.conpon.anoanymous") else false
                } else true)

        operateList.clear()
        if (isAllowModifyOrderTotal) {
            var isHavePermissionDiscount: Boolean
            var isHavePermissionErase: Boolean
            // ConsumeType 100 is checked against the restaurantroom permissions, and every other
            // type against restaurantordinary.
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

        // Operations are laid out in rows of three, so the list is padded to 3, 6 or 9. For
        // example, 4 operations get 2 blank entries to make 6. With more than 9, the range below
        // is empty and nothing is added.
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
        // Blank padding entries have operateID 0.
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
        // A password is required only when the system setting is on and the member has one set.
        // With no member it is never required.
        isNeedPassword = if (isNeedPassword) MemberInfo?.isExistPwd == 1 else false
    }

    companion object {
        fun getMemberMoney(memberInfo: MemberInfo, givenAccountMaxAmount: Double): Double {
            return CommonUtils.doubleSum(memberInfo.money, givenAccountMaxAmount, 2)
        }

        /**
         * Returns 0.0 when there is no member, so balance payment then fills nothing.
         */
        fun getMemberUseMoney(memberInfo: MemberInfo?, givenAccountMaxAmount: Double) =
            if (memberInfo != null) getMemberMoney(memberInfo, givenAccountMaxAmount) else 0.0
    }

}
