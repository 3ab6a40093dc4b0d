/*
 * Cart screen for placing a table (room) order, built on CartBaseActivity's shared cart state in
 * viewModel and activityViewModel. Ordering runs as a chain of observed results on orderViewModel:
 * a button starts checkMustGoodOrder, a passing or user-confirmed check calls generateOrder, and a
 * successful generation either closes the screen or, when the result carries withPay, loads the
 * full order with findTableOrderData. That loaded order is then turned into extras for the payment
 * route. A coupon error during generation removes the invalid group-purchase coupons from the cart
 * so the user can order again.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobileOld.business.cart.vm.OrderViewModel

/**
 * Table variant of the cart screen: supplies its own menu ids, list fragment and view-model scope
 * name to the base class.
 */
class CartTableActivity : CartBaseActivity() {

    private val orderViewModel: OrderViewModel by viewModels()

    /**
     * Only the give-goods permission changes the menu: with it the list has five ids, without it
     * the same first four.
     */
    override fun createMultiMenus(): ArrayList<Int> {
        var list: ArrayList<Int>

        //是否有赠送权限
        val giveMenu = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.givegoods")

        if (giveMenu) {
            list = arrayListOf(
                0x001,
                0x003,
                0x005,
                0x006,
                0x007
            )
        } else {
            list = arrayListOf(
                0x001,
                0x003,
                0x005,
                0x006,
            )
        }
        return list
    }

    override fun createCartListFragment(): CartListFragment = CartListTableFragment()

    override fun getCartVMScope() = "tableCartScope"

    /**
     * Shows the table operation bar and subscribes to the three order results; each one fires the
     * next step.
     */
    override fun initView() {
        super.initView()
        initBar(R.color.white)

        binding.tableOperationContainer.visibility = View.VISIBLE
        binding.generateOrder.setOnClickListener {
            // A second tap on the same view within 500 ms is ignored, so one press cannot send two
            // checks and later two orders.
            if (CommonUtils.isFasterClick(it.id, 500L)) return@setOnClickListener
            // The two buttons differ only in the boolean (false here, true for order-and-pay), the
            // integer and whether viewModel.lastAddedGoods is sent; a discount not yet loaded is
            // sent as 0.0.
            orderViewModel.checkMustGoodOrder(
                viewModel.roomBean?.getOrderID(),
                (viewModel.totalDataLiveData.value?.discountPrice) ?: 0.0,
                viewModel.cartListLiveData.value,
                false,
                1,
                null
            )
        }

        binding.orderAndPay.setOnClickListener {
            if (CommonUtils.isFasterClick(it.id, 500L)) return@setOnClickListener
            orderViewModel.checkMustGoodOrder(
                viewModel.roomBean?.getOrderID(),
                (viewModel.totalDataLiveData.value?.discountPrice) ?: 0.0,
                viewModel.cartListLiveData.value,
                true,
                3,
                viewModel.lastAddedGoods
            )
        }

        //支持多单叫起
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_wait_calling").register(this) {
            // Batches of dishes posted on the bus go to waitCallMulti; registering with this ties
            // the subscription to the screen.
            viewModel.waitCallMulti(it)
        }

        // Status 1 orders at once; any other status shows the rule message, and confirming still
        // orders, so the rule only warns. Both paths pass the withPay value from the check result
        // on to generateOrder.
        orderViewModel.checkMustResult.observe(this) {
            when (it) {
                is Async.Error -> {
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    if (it.data.status == 1) {
                        orderViewModel.generateOrder(
                            viewModel.roomBean?.getOrderID(),
                            (viewModel.totalDataLiveData.value?.totalPrice)
                                ?: 0.0,
                            (viewModel.totalDataLiveData.value?.discountPrice)
                                ?: 0.0,
                            viewModel.totalDataLiveData.value?.billNote,
                            viewModel.cartListLiveData.value,
                            it.data.withPay
                        )
                    } else {
                        CommonConformDialog.Builder(this)
                            .setTitle("不符合开台必点规则")
                            .setMessage("${it.data.msg} \n ${it.data.data}")
                            .setConformListener { view ->
                                if (CommonUtils.isFasterClick(view.id, 500L)) {
                                    return@setConformListener
                                }
                                orderViewModel.generateOrder(
                                    viewModel.roomBean?.getOrderID(),
                                    (viewModel.totalDataLiveData.value?.totalPrice)
                                        ?: 0.0,
                                    viewModel.totalDataLiveData.value?.discountPrice
                                        ?: 0.0,
                                    viewModel.totalDataLiveData.value?.billNote,
                                    viewModel.cartListLiveData.value,
                                    it.data.withPay
                                )
                            }
                            .build()
                            .show()
                    }
                }
                else -> {}
            }
        }

        // Error code 9911 is handed to showCouponInvalid with its message; any other error is only
        // toasted.
        orderViewModel.generateOrderResult.observe(this) { ret ->
            when (ret) {
                is Async.Error -> {
                    if (ret.code == 9911) {
                        showCouponInvalid(ret.msg)
                    } else {
                        toast(this, ret.msg!!)
                    }
                }
                is Async.Success -> {
                    //清空该台位的暂存数据
                    KVStore.removeKey("RoomGoodTemp_${viewModel.roomBean?.roomID}")
                    // After a successful order, the room's stored cart entry is removed and then
                    // written again with an empty value, so the next visit does not restore these
                    // goods.
                    KVStore.put("RoomGoodTemp_${viewModel.roomBean?.roomID}", "")

                    // Order-and-pay has to fetch the created order by its id before the payment
                    // screen can be opened; plain ordering ends here with RESULT_OK.
                    if (ret.data.withPay) {
                        orderViewModel.findTableOrderData(ret.data.orderId!!)
                    } else {
                        toast(this, "下单成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                else -> {}
            }
        }

        orderViewModel.getOrderDataResultLiveData.observe(this) { result ->
            when (result) {
                is Async.Error -> {
                    toast(this, result.msg!!)
                }
                is Async.Success -> {
                    // Totals come from activityViewModel here, while the check and the generation
                    // above read viewModel.totalDataLiveData.
                    val totalDataHeader = activityViewModel.totalDataLiveData.value
                    val vipInfo = viewModel.vipInfoLiveData.value
                    val roomBean = viewModel.roomBean
                    val goods = ArrayList<GoodInfoSelected>()
                    // Flattens every detail line of every sub-order into one goods list,
                    // converting each with the member info when a VIP is set.
                    result.data.restaurantOrderList?.forEach { detail ->
                        detail.restaurantOrderDetailList.forEach { g ->
                            val e = TableOrderDetail.TableDetailGoodsToSelectGoods(
                                null,
                                g,
                                vipInfo?.toMemberInfo(),
                                null,
                                1
                            )
                            goods.add(e)
                        }
                    }

                    //转到结账
                    val postcard = ARouter.getInstance().build("/pay/payOld")
                    // Money, activities, goods, member, room, order id, people count, remark,
                    // creation time and staff travel to the payment route as extras; missing
                    // totals become 0.0 and a missing people count becomes 0.
                    postcard.withInt("ConsumeType", 100)
                    postcard.withDouble("TotalMoney", totalDataHeader?.totalPrice ?: 0.0)
                    postcard.withBoolean("ifActivityModified", activityViewModel.modifyByUser)
                    postcard.withDouble("TotalDiscountMoney", totalDataHeader?.discountPrice ?: 0.0)
                    val modifyActivities = activityViewModel.activitiesLiveData.value
                    // The activity list is attached only once activities have loaded, so the
                    // payment screen may receive no list at all.
                    if (modifyActivities != null) {
                        postcard.withParcelableArrayList("ActivityList", modifyActivities as ArrayList<ActivityBean>)
                    }
                    postcard.withParcelableArrayList("GoodsList", goods)
                    if (vipInfo != null) {
                        postcard.withParcelable("MemberInfo", vipInfo.toMemberInfo() as Parcelable)
                    }
                    postcard.withString("RoomID", roomBean?.roomID)
                    postcard.withString("RoomName", roomBean?.roomName)
                    postcard.withString("OrderID", result.data.orderID)
                    postcard.withInt("PeopleCount", roomBean?.restaurantPeopleNum ?: 0)
                    postcard.withString("OrderRemark", totalDataHeader?.billNote)
                    postcard.withLong("OrderTime", result.data.createTime)
                    //转递服务员
                    if (roomBean?.serviceStaffs != null) {
                        postcard.withParcelableArrayList(
                            "StaffList",
                            roomBean.serviceStaffs as ArrayList<TranseServiceStaff?>
                        )
                    }
                    // Finishes right after navigating, with RESULT_OK, so the caller learns the
                    // order was placed even though payment continues elsewhere.
                    postcard.navigation(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }


    /**
     * msg is read as comma-separated coupon log ids. With msg "a,b", every cart item whose
     * tgCouponLogID is a or b loses its groupPurchaseModel, and items without a coupon are left
     * alone. The dialog has no cancel button.
     */
    private fun showCouponInvalid(msg: String?) {
        CommonConformDialog.Builder(this)
            .setTitle("提示")
            .setMessage("团购优惠券已经失效，请重新下单")
            .setConformText("确定")
            .setShowCancel(false)
            .setConformListener {
                val couponIds = msg?.split(",")
                val cartList = viewModel.cartListLiveData.value

                couponIds?.forEach { couponId ->
                    cartList?.forEach {
                        if (it.groupPurchaseModel?.tgCouponLogID == couponId) {
                            it.groupPurchaseModel = null
                        }
                    }
                }
                // Writing the same list back re-emits it so observers redraw without the removed
                // coupons. A null msg removes nothing but still re-emits the list.
                viewModel.cartListLiveData.value = cartList
            }
            .build()
            .show()
    }
}
