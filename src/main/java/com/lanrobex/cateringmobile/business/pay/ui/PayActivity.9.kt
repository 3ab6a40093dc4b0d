package com.lanrobex.cateringmobile.business.pay.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.util.findComboList
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CouponBindGoodsDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GroupMultiCouponDialog
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {
    /**
     * Lazy, so the provider is built only on first use, once the activity exists.
     */
    private val orderPayViewModel: Lazy<OrderPayViewModel> = lazy {
        ViewModelProvider(this)[OrderPayViewModel::class.java]
    }

    var OrderID: String? = null
    var MemberInfo: MemberInfo? = null
    var GoodsList: ArrayList<GoodInfoSelected>? = null
    lateinit var ActivityList: ArrayList<ActivityBean>
    var manualSingleDiscount: ManualDiscountModel? = null
    //点餐方式
    var ConsumeType: Int = -1

    var orderDetailInfo: TableOrderDetail? = null

    //整单团购券
    private val voucherList: ArrayList<GroupPurchaseModel> = arrayListOf()

    private val comboGroupCouponList: ArrayList<GroupPurchaseModel> = arrayListOf()

    private fun addGroupPurchaseCombo(groupModelList: List<GroupPurchaseModel>) {
        if (groupModelList.isEmpty()) {
            return
        }
        val groupCouponBindModelPair = arrayListOf<Pair<GoodInfoSelected, GroupPurchaseModel>>()
        var couponNum = 0
        for (groupModel in groupModelList) {
            //查询团购券对应的套餐
            val groupGoodSelected = groupModel.findComboList(GoodsList)
            if (groupGoodSelected.isNullOrEmpty()) {
                continue
            }
            //存在直接将优惠券绑定
            val selectedSingle = groupGoodSelected[0]
            // A line with count 1 takes the coupon directly. A larger count is split so that
            // exactly one unit carries the coupon.
            if (selectedSingle.count == 1) {
                selectedSingle.groupPurchaseModel = groupModel
                comboGroupCouponList.add(groupModel)
                // Only consume type 100 sends the binding to the server; other types keep the
                // coupon on the local line.
                if (ConsumeType == 100) {
                    groupCouponBindModelPair.add(selectedSingle to groupModel)
                }
            } else if (selectedSingle.count > 1) {
                //套餐数量大于1，将选中套餐数量 -1后,拆分出1份
                selectedSingle.count -= 1
                //重新计算单只商品的价格
                CalcProductPrice.calcProductPrice(
                    productInfoSelected = selectedSingle,
                    mMemberInfo = MemberInfo,
                    mActivityInfoList = ActivityList,
                    manualDiscountModel = manualSingleDiscount,
                    getCalcWeighableGoodsMode()
                )
                // The copy is taken after the original was repriced, so its fields start from the
                // reduced line before count is forced to 1 and recalculated.
                val groupGoodsSelectedCopy = selectedSingle.copy()
                groupGoodsSelectedCopy.count = 1
                // 再次重新计算拆分商品价格
                CalcProductPrice.calcProductPrice(
                    productInfoSelected = groupGoodsSelectedCopy,
                    mMemberInfo = MemberInfo,
                    mActivityInfoList = ActivityList,
                    manualDiscountModel = manualSingleDiscount,
                    getCalcWeighableGoodsMode()
                )
                GoodsList?.add(groupGoodsSelectedCopy)
                groupGoodsSelectedCopy.groupPurchaseModel = groupModel
                comboGroupCouponList.add(groupModel)
                if (ConsumeType == 100) {
                    groupCouponBindModelPair.add(groupGoodsSelectedCopy to groupModel)
                }
                // Once any line has been split this stays 2 for the whole call; otherwise it is 0.
                // Either way it is passed to bindCouponToOrder.
                couponNum = 2
            }
        }
        (groupModelList as MutableList<GroupPurchaseModel>).removeAll(comboGroupCouponList)
        if (groupCouponBindModelPair.isNotEmpty()) {
            //清除商品上的团购券
            groupCouponBindModelPair.forEach {
                // The local link is cleared before the request. On a bind result the success
                // listener sets groupPurchaseModel again from the pair.
                it.first.groupPurchaseModel = null
            }
            //加购套餐类商品和绑定团购券
            orderPayViewModel.value.bindCouponToOrder(
                this,
                OrderID,
                bindType = 1,
                groupCouponBindModelPair,
                couponNum
            )
            //未下单时刷新桌台订单详情
            if (orderDetailInfo == null) {
                FlowBus.with<Boolean>("eventbus_refresh_table_order_detail")
                    .post(lifecycleScope, true)
            }
        }
        //刷新金额信息，更新优惠信息
        if (orderDetailInfo == null && ConsumeType != 100) {
            updateTotalData(false)
            updateGroupPurchase()
        }
        if (groupModelList.isNotEmpty()) {
            //存在未能加购的套餐
            CommonConformDialog.Builder(this)
                .setTitle("提示")
                .setMessage("该套餐未下单，是否自动加购并下单？")
                .setShowCancel(false)
                .setConformListener {
                    // Retries with the same, already trimmed list, so only coupons that still had
                    // no combo are looked up again.
                    addGroupPurchaseCombo(groupModelList)
                }
                .build().show()
        }
    }

    //团购券失效提示弹窗
    private fun showCouponInvalid(msg: String?) {
        CommonConformDialog.Builder(this)
            .setTitle("提示")
            .setMessage("团购优惠券已经失效，请重新支付")
            .setConformText("确定")
            .setShowCancel(false)
            .setConformListener {
                // With an existing order, the whole order is reloaded instead of patching coupons
                // locally.
                if (orderDetailInfo != null) {
                    //已点订单模式下，重新更新下单信息
                    getChangeOrderInfoViewModel().findTableOrderData(
                        orderDetailInfo!!.orderID,
                        true
                    )
                } else {
                    //解除商品团购券关联，更新团购券数据
                    val invalidCoupon = msg?.split(",")
                    // msg is split on commas into coupon log IDs. A null msg removes nothing, but
                    // totals are still recalculated.
                    invalidCoupon?.forEach { invalidCouponId ->
                        for (index in voucherList.size - 1 downTo 0) {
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

    private fun initListener() {
        orderPayViewModel.value.apply {
            //使用团购券
            setGroupPurchaseAllListener = {
                if (!it.prepareID.isNullOrEmpty()) {
                    //多张券，选择使用数量
                    GroupMultiCouponDialog(
                        this@PayActivity,
                        it.maxCouponCount,
                        couponCountListener(this@PayActivity, it)
                    ).show()
                    // A coupon with a prepareID first asks how many coupons to use, so type
                    // handling is skipped here.
                    return@setGroupPurchaseAllListener
                }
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
                            orderPayViewModel.value.bindCouponToOrder(
                                this@PayActivity,
                                OrderID,
                                1,
                                arrayListOf(GoodInfoSelected() to it),
                                0
                            )
                        } else {
                            // Before an order exists, whole-order coupons live only in voucherList
                            // and are applied through the total recalculation.
                            voucherList.add(it)
                            updateTotalData(true)
                            updateGroupPurchase()
                        }
                    }
                }
            }
            //获取团购券数据
            getGroupCouponBindGoodsListener = { list ->
                if (!list.isNullOrEmpty()) {
                    // Only the first coupon's type and combo ID decide how the whole list is
                    // handled.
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
                                    // Whole-order coupons are tied to no item, so each is paired
                                    // with an empty GoodInfoSelected.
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
            getGroupCouponBindGoodsListSuccessListener = {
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
                    updateTotalData(false)
                    updateGroupPurchase()
                }
            }
            //团购券可关联的商品列表请求结果
            groupCouponBindGoodsStateListener = { async ->
                when (async) {
                    is Async.Error -> {
                        toast(async.msg!!)
                    }

                    is Async.Success -> {
                        // In the result pair, second holds the goods and first holds the coupons.
                        showBindGoodsDialog(async.data.second, async.data.first)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun showBindGoodsDialog(
        goodsList: List<GoodInfoCatering>,
        groupPurchaseModel: List<GroupPurchaseModel>
    ) {
        // The dialog needs at least one coupon to bind; an empty list shows nothing.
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
        couponBindGoodsDialog.setOnConformListener { bindGoodsList ->
            if (bindGoodsList.isEmpty()) {
                // Confirming with no goods selected sends no bind request.
                return@setOnConformListener
            }
            //团购券绑定商品
            orderPayViewModel.value.bindCouponToOrder(
                this@PayActivity,
                OrderID,
                1,
                bindGoodsList,
                0
            )
        }
        couponBindGoodsDialog.show()
    }

    //获取团购券可以关联的商品列表
    private fun getGroupCouponBindGoods(
        showProgress: Boolean,
        showDialog: Boolean,
        groupPurchaseModel: List<GroupPurchaseModel>?
    ) {
        // A null list passes this check; only an empty, non-null list returns early.
        if(groupPurchaseModel != null && groupPurchaseModel.isEmpty()) {
            //无团购券信息
            return
        }
        // The cached goods list is reused when present, and the server is asked only when it is
        // null or empty. With showDialog false and a cache present, nothing happens.
        val bindGoodsList = orderPayViewModel.value.bindGoodsList
        if (bindGoodsList.isNullOrEmpty()) {
            orderPayViewModel.value.getGroupCouponBindGoods(showProgress, groupPurchaseModel!!)
        } else if (showDialog) {
            showBindGoodsDialog(bindGoodsList,groupPurchaseModel!!)
        }
    }
}
