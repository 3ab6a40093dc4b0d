package com.lanrobex.cateringmobile.business.pay.ui

import android.text.TextUtils
import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.pay.adapter.OrderOperateAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private lateinit var couponItem: LayoutOrderinfoItemBinding
    var ConsumeType: Int = -1
    private var pointCashPrecent: Double = 0.0
    private var zeroUnit = 0
    private var isNeedPassword = false
    var StaffList: ArrayList<TranseServiceStaff>? = null
    var OrderRemark: String? = null
    var MemberInfo: MemberInfo? = null
    private lateinit var operateAdapter: OrderOperateAdapter


    /**
     * Rebuilds the payment types, the operation buttons and the coupon row from scratch, so it
     * must run again whenever MemberInfo, ConsumeType, OrderRemark or StaffList changes.
     */
    private fun memberInfoChanged() {
        paytypeList.clear()
        var isAllowModifyOrderTotal = true
        val loginBeanResponse = AccountManager.accountLiveData.value
        val sysArguments = loginBeanResponse?.sysArguments
        // Reset here because the end of this method narrows the flag by the member's password.
        // Without the reset, a previous member's result would carry over.
        isNeedPassword = false
        var hasPoint = false
        if (sysArguments != null) {
            val isEnableSecurityPwd = sysArguments.isEnableSecurityPwd
            isNeedPassword = isEnableSecurityPwd == 1
            pointCashPrecent = sysArguments.pointOffsetCashPercent
            zeroUnit = sysArguments.zeroErasingUnit
            isAllowModifyOrderTotal = sysArguments.isAllowModifyOrderTotal == 1
            val paymentConfigList = sysArguments.paymentConfig
            // Several scan codes collapse into one "扫码" entry with code "005". It is added at the
            // position of the first scan code met, and only once.
            var hasAddScan = false
            if (paymentConfigList != null) {
                for (paymentConfigBean in paymentConfigList) {
                    val code = paymentConfigBean.code
                    var add = false
                    when (code) {
                        // 扫码类支付合并为一个"扫码"入口
                        "005", "010", "020", "200" -> {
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
                            // Code "003" never becomes a payment type. It only enables the "积分抵现"
                            // button for a member when ConsumeType is not 3.
                            if (MemberInfo != null && ConsumeType != 3) {
                                hasPoint = true
                            }
                        }

                        "002" -> add = MemberInfo != null && ConsumeType != 3
                        "021" -> add = false
                        "012" -> {
                            // On-account payment needs the backend permission and is hidden when
                            // ConsumeType is 3.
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
        // The adapter may not be attached yet, so the refresh is skipped then.
        binding.rvPaytype.adapter?.notifyDataSetChanged()

        //初始化操作按钮
        val showDiscount: Boolean
        var hasPermission = false
        var showErase = false
        val showCoupon: Boolean
        // ConsumeType 3 hides whole-order discount, free charge and coupons, and also drops member
        // balance and point payment above.
        if (ConsumeType == 3) {
            showDiscount = false
            showCoupon = false
        } else {
            showDiscount = true
            if (MemberInfo != null) {
                showCoupon = true
            } else {
                // This is a substring test on the module JSON. A coupon for a non-member shows
                // only if the module key appears in it.
                showCoupon = AccountManager.accountLiveData.value?.softModuleJson
                    ?.contains("marketing.center.conpon.anoanymous") == true
            }
        }
        operateList.clear()

        // This stays true when sysArguments is missing, so the permission checks alone then
        // decide.
        if (isAllowModifyOrderTotal) {
            when (ConsumeType) {
                // ConsumeType 100 checks the room permission keys. Every other type, including 3,
                // checks the ordinary keys.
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
        // Marks the button as selected when a remark already exists.
        if (!TextUtils.isEmpty(OrderRemark)) {
            item.selected = true
        }
        operateList.add(item)

        val item2 = OrderOperateAdapter.OrderOperateData()
        item2.operateID = 5
        item2.operateName = "服务员工"
        item2.operateResourceID = R.drawable.icon_order_staff
        // Marks the button as selected when at least one staff member is assigned.
        if (StaffList?.size ?: 0 > 0) {
            item2.selected = true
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
            if (operateList.size > 6) 9 else 6
        else 3
        // The buttons are padded with operateID 0 entries. For example, 5 buttons become 6 and 7
        // become 9. With more than 9 buttons, nothing is added.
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
        // A password is required only if the system enables it and the member has one set. With no
        // member, it is never required.
        if (isNeedPassword) {
            isNeedPassword = MemberInfo?.isExistPwd == 1
        }
    }

    private val operateList = ArrayList<OrderOperateAdapter.OrderOperateData>()
    private val paytypeList = ArrayList<PaymentConfigBean>()


}
