package com.lanrobex.cateringmobileOld.business.pay.ui

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobileOld.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobileOld.business.pay.vm.OrderPayViewModel

class PayActivity : BaseActivity<ActivityPayBinding>() {
    @JvmField
    var ConsumeType = -1

    //    ====前置页面传过来的数据=======
    @JvmField
    var TotalMoney = 0.0 //原价总金额

    @JvmField
    var TotalDiscountMoney = 0.0 //折后总金额（本类, 使用后， 值修改为：“应付金额”）

    private var getConsumePoint = 0.0 //当前订单赠送点数

    @JvmField
    var GiveMoney = 0.0
    @JvmField
    var ActivityAmount = 0.0 //已应用活动金额

    @JvmField
    var OrderID: String? = null

    @JvmField
    var GoodsList: ArrayList<GoodInfoSelected>? = null

    @JvmField
    var MemberInfo: MemberInfo? = null

    @JvmField
    var RoomID: String? = null
    @JvmField
    var RoomName: String? = null
    @JvmField
    var PeopleCount = 0
    @JvmField
    var OrderTime: Long = 0

    //    =================
    private var needPayAmount = 0.0
    private var useDiscount = 1//结账使用会员折扣，默认使用

    private var memPassword: String? = null //会员支付使用 密码

    private var originalDiscountMoney = 0.0 //使用过 是否使用折扣 变更后，恢复原来的数据。

    private var paymentInfo: PaymentConfigBean? = null
    private var outTradeNo: String? = null
    private var zeroAmount = 0.0
    private var onlinePayAmount: Double = 0.0 //在线支付需要支付的金额

    private val orderPayViewModel: OrderPayViewModel by viewModels()


    internal val voucherList: ArrayList<GroupPurchaseModel> = ArrayList<GroupPurchaseModel>()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is dropped here, so none of the request codes below runs
        // without RESULT_OK.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
//            团购券核销
            103 -> {
                val manuallyVerify = data?.getBooleanExtra("manuallyVerify", false)
                val code = data?.getStringExtra("table_scan_result")
                val platform = data?.getIntExtra("platform", 0) ?: 0
                // A missing "platform" extra reads as 0, so it is handled like a manual entry and
                // reopens the input screen under request code 103; its result comes back to this
                // same branch.
                if (manuallyVerify == true || platform == 0) {
                    val intent = Intent(this, InputGroupCouponActivity::class.java)
                    intent.putExtra("table_scan_result", code)
                    startActivityForResult(intent, 103)
                } else //扫码核销
                    if (!TextUtils.isEmpty(code)) {
                        conformVerifyCoupon(platform, code!!)
                    }
            }

            1001 -> {
                if (null != data) {
                    val scanResult = data.getStringExtra("table_scan_result")
                    // A null scan result stops here with a toast, before any pre-pay request is
                    // built.
                    if (scanResult == null) {
                        toast(this, "扫码失败")
                        return
                    }
                    val memId = MemberInfo?.memID
                    // When getCommitData returns null, the order data sent is an empty string
                    // rather than null.
                    val orderData = getCommitData(
                        memPassword,
                        outTradeNo,
                        null,
                        paymentInfo,
                        zeroAmount,
                        false
                    )?.run { CommonUtils.getGsonUtil().toJson(this) } ?: ""

                    LogUtils.f("在线预支付 数据:支付金额：$onlinePayAmount    支付条码：$scanResult    orderData：$orderData")
                    orderPayViewModel.onlineBarcodePrePay(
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
                // API 33 added the typed overload; older versions can only use the deprecated
                // untyped call.
                val couponList = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getParcelableArrayListExtra("couponList", GroupPurchaseModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>("couponList")
                }
                val groupList = ArrayList<GroupPurchaseModel>()
                val goodsGroupList = ArrayList<GroupPurchaseModel>()


                // Only couponType 1 and 2 are kept; any other type is dropped from both lists.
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

                voucherList.forEach {
                    val findCoupon =
                        goodsGroupList.find { newCoupon -> it.tgCouponLogID == newCoupon.tgCouponLogID }
                    // Unbinding is only queued for ConsumeType 100; for other types voucherList is
                    // simply replaced further down.
                    if (findCoupon == null && this.ConsumeType == 100)
                        unBindOrderGroupList.add(Pair(null, it))
                }

                if (unBindOrderGroupList.isNotEmpty()) {
                    val orderId = OrderID
                    orderPayViewModel.bindCouponToOrder(
                        orderId,
                        unBindOrderGroupList,
                        false
                    )
                }
//                endregion

//                region 移除已解除绑定券（商品）
                //移除已解绑 商品 券
                val unBindGoodsGroupList =
                    ArrayList<Pair<GoodInfoSelected, GroupPurchaseModel?>>()
                GoodsList?.forEach { good ->
                    val findCoupon = good.groupPurchaseModel
                    if (findCoupon != null) {
                        val find =
                            groupList.find { newCoupon -> findCoupon.tgCouponLogID == newCoupon.tgCouponLogID }
                        if (find == null) {
                            // For ConsumeType 100 the good keeps its coupon and the unbind goes
                            // through the view model; otherwise the coupon is cleared locally.
                            if (this.ConsumeType == 100)
                                unBindGoodsGroupList.add(Pair(good, findCoupon))
                            else
                                good.groupPurchaseModel = null
                        }
                    }
                }

                if (unBindGoodsGroupList.isNotEmpty()) {
                    orderPayViewModel.bindCouponToOrder(
                        OrderID,
                        unBindGoodsGroupList,
                        false
                    )
                }
//                endregion

                if (this.ConsumeType != 100) {
                    // Totals are rebuilt here only when ConsumeType is not 100; for 100 the lists
                    // are left as they were.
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
     * Verification is only sent after the user confirms, because once verified the coupon can only
     * be revoked from the verification records.
     */
    private fun conformVerifyCoupon(platform: Int, scanResult: String) {
        CommonConformDialog.Builder(this)
            .setTitle("确认核销团购券？")
            .setMessage("核销成功后，若要撤销该券，需到核销记录中撤销")
            .setConformListener {
                orderPayViewModel.verifyGroupCoupon(OrderID, platform, scanResult)
            }
            .build()
            .show()
    }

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
            // Goods are recalculated with the chosen activities before the live data is replaced,
            // so observers and updateTotalData see prices that match the new list.
            Activity7Calculator.calculateDiscountGoods(
                GoodsList,
                it,
                MemberInfo,
                1
            )
            getActivityViewModel().setModifyByUser(true)
            getActivityViewModel().activitiesLiveData.value = it
            updateTotalData(true)
        }
        dialog.show()
    }

    /**
     * Goods without a goodsGID get a generated one, so every line has an id from here on.
     */
    private fun getIntentParams() {
        val goodList = GoodsList
        goodList?.forEach {
            if (TextUtils.isEmpty(it.goodsGID)) {
                it.goodsGID = CommonUtils.getGid()
            }
        }
        // Table details show only when RoomID is non-empty; in the other case only the time is
        // hidden, and name and count keep their layout visibility.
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
        // Captured before the second rounding, so it can be used to restore the amount after the
        // discount choice changes.
        originalDiscountMoney = TotalDiscountMoney
        TotalDiscountMoney =
            CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(TotalDiscountMoney))
        needPayAmount = TotalDiscountMoney
        binding.tvOrderamount.text =
            "¥" + CommonUtils.showDouble(TotalMoney, true)
        binding.tvPayamount.text =
            "¥" + CommonUtils.showDouble(needPayAmount, true)
    }

    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private fun initMemberInfo() {
        binding.clMemberinfo.root.visibility = View.GONE

        binding.clMemberinfo.ivDelete.setOnClickListener {
            updateMemberInfo(null)
        }

        binding.clMemberinfo.tvMemberMore.setOnClickListener {
            // Pivot at the centre so the 180° rotation flips the arrow in place.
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

        binding.clMemberinfo.tvMemberCouponcountTitle.setOnClickListener {
            // Without a member the coupon list is not opened.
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
     * discountItem is lateinit and must be set before this runs, or this throws
     * UninitializedPropertyAccessException.
     */
    private fun updateMemberInfo(setMemberInfo: MemberInfo?, isInit: Boolean = false) {
        MemberInfo = setMemberInfo

        //仅当前请求会话持久化
        memPassword = null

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

            // A member turns the member discount on; clearing the member turns it off (0) and
            // hides the discount row.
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


            // Collapsing through performClick also resets the arrow, the label and the background,
            // not just the visibility.
            if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                binding.clMemberinfo.tvMemberMore.performClick()
            }
        }
        // The order coupon is tied to the member, so it is always cleared on a switch.
        updateCouponInfo(null)//订单优惠券置空
        memberInfoChanged()

        //region
        if (isInit) {
            updateTotalData(true)
            updateGroupPurchase()
            updateDiscount()
        } else {
            //切换会员对原有活动 进行；刷洗价格
            getActivityViewModel().resetActivities(MemberInfo, GoodsList)
            reCalcOrderAmount(true, true)
        }
        //endregion

    }

}
