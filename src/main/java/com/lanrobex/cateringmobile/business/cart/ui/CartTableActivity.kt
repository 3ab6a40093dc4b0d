/*
 * Turns a table's cart into an order, optionally continuing to payment. Either order button first
 * asks orderViewModel to check the must-order rules. A passing or user-confirmed check then calls
 * generateOrder; success clears the room's temporary cart in KVStore and either finishes or
 * fetches the table order. The fetched order is flattened into selected goods and sent, with
 * totals, member info, activities and staff, through ARouter to the pay screen. Cart and totals
 * come from the inherited viewModel and activityViewModel, while orderViewModel only runs the
 * order requests.
 */
package com.lanrobex.cateringmobile.business.cart.ui

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.vm.OrderViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils

/**
 * 	功能：桌台购物车
 */
class CartTableActivity : CartBaseActivity() {

	/**
	 * Activity-scoped, so its LiveData results below survive configuration changes together with
	 * this screen.
	 */
	private val orderViewModel by viewModels<OrderViewModel>()

	override fun createCartListFragment(): CartListFragment = CartListTableFragment()

	override fun createMultiMenus(): ArrayList<Int> {
		// Only holders of the give-goods permission get the extra menu entry 7.
		return if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.givegoods"))
			arrayListOf(1, 3, 5, 6, 7)
		else arrayListOf(1, 3, 5, 6)
	}

	override fun initView() {
		super.initView()

		initBar(R.color.white)

		binding.tableOperationContainer.visibility = View.VISIBLE
		binding.generateOrder.setOnClickListener {
			// Ignores repeat taps on the same view within 500 ms, so one order is not submitted
			// twice.
			if (CommonUtils.isFasterClick(it.id, 500L)) return@setOnClickListener
			// Plain order: withPay is false and no last-added goods are passed, so success ends on
			// the toast-and-finish branch.
			orderViewModel.checkMustGoodOrder(viewModel.roomBean?.orderID, (viewModel.totalDataLiveData.value?.discountPrice
				?: 0.0), viewModel.cartListLiveData.value, false, 1, null)
		}
		binding.orderAndPay.setOnClickListener {
			if (CommonUtils.isFasterClick(it.id, 500L)) return@setOnClickListener
			// Order-and-pay differs only in withPay true, mode 3 and lastAddedGoods, so success
			// takes the payment branch.
			orderViewModel.checkMustGoodOrder(viewModel.roomBean?.orderID, (viewModel.totalDataLiveData.value?.discountPrice
				?: 0.0), viewModel.cartListLiveData.value, true, 3, viewModel.lastAddedGoods)
		}

		//监听等叫
		FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_wait_calling").register(this) {
			// Registration is tied to this activity, so batch wait-call events arriving while it
			// is alive go to the cart view model.
			viewModel.waitCallMulti(it)
		}

		//下单校验结果
		orderViewModel.checkMustResult.observe(this) {
			if (it is Async.Error) {
				toast(it.msg!!)
			} else if (it is Async.Success) {
				// Status 1 means the rules pass and the order goes straight out. Otherwise the
				// dialog shows msg and data, and confirming still places the same order. withPay
				// is carried through from the check.
				if (it.data.status == 1) {
					orderViewModel.generateOrder(viewModel.roomBean?.orderID, viewModel.totalDataLiveData.value?.totalPrice ?: 0.0, viewModel.totalDataLiveData.value?.discountPrice
						?: 0.0, viewModel.totalDataLiveData.value?.billNote, viewModel.cartListLiveData.value, it.data.withPay)
				} else { //重新下单

					CommonConformDialog.Builder(this).setTitle("不符合开台必点规则").setMessage("${it.data.msg} \n ${it.data.data}").setConformListener { btn ->
						if (CommonUtils.isFasterClick(btn.id, 500L)) return@setConformListener
						orderViewModel.generateOrder(viewModel.roomBean?.orderID, viewModel.totalDataLiveData.value?.totalPrice ?: 0.0, viewModel.totalDataLiveData.value?.discountPrice
							?: 0.0, viewModel.totalDataLiveData.value?.billNote, viewModel.cartListLiveData.value, it.data.withPay)
					}.build().show()
				}
			}
		}

		//下单结果
		orderViewModel.generateOrderResult.observe(this) {
			if (it is Async.Error) {
				// Code 9911 means group-purchase coupons failed, and msg carries their
				// comma-separated log ids.
				if (it.code == 9911) {
					showCouponInvalid(it.msg)
				} else toast(it.msg!!)
			} else if (it is Async.Success) {
				//清除临时购物车数据
				KVStore.removeKey("RoomGoodTemp_${viewModel.roomBean?.roomID}")
				KVStore.put("RoomGoodTemp_${viewModel.roomBean?.roomID}", "")

				if (it.data.withPay) {
					orderViewModel.findTableOrderData(it.data.orderId!!)
				} else {
					toast("下单成功")
					setResult(Activity.RESULT_OK)
					finish()
				}
			}
		}

		//查询桌台订单结果
		orderViewModel.getOrderDataResultLiveData.observe(this) {
			if (it is Async.Error) {
				toast(it.msg!!)
			} else if (it is Async.Success) {
				val totalData = activityViewModel.totalDataLiveData.value
				val vipInfo = viewModel.vipInfoLiveData.value
				val roomBean = viewModel.roomBean
				val list = ArrayList<GoodInfoSelected>()
				// Every detail line of every sub-order becomes one GoodInfoSelected, priced with
				// the current member info and the order's weighable-goods mode.
				it.data.restaurantOrderList?.forEach { parent ->
					parent.restaurantOrderDetailList.forEach { child ->
						val result = TableOrderDetail.TableDetailGoodsToSelectGoods(null, child, vipInfo?.toMemberInfo(), null, it.data.calcWeighableGoodsMode)
						list.add(result)
					}
				}

				val postcard = ARouter.getInstance().build("/pay/pay")
				postcard.withInt("ConsumeType", 100)
				postcard.withDouble("TotalMoney", totalData?.totalPrice ?: 0.0)
				postcard.withBoolean("ifActivityModified", activityViewModel.modifyByUser)
				postcard.withDouble("TotalDiscountMoney", totalData?.discountPrice ?: 0.0)
				activityViewModel.activitiesLiveData.value?.let { list -> postcard.withParcelableArrayList("ActivityList", list as ArrayList<ActivityBean>) }
				postcard.withParcelableArrayList("GoodsList", list)
				vipInfo?.let { info -> postcard.withParcelable("MemberInfo", info.toMemberInfo()) }
				postcard.withString("RoomID", roomBean?.roomID)
				postcard.withString("RoomName", roomBean?.roomName)
				postcard.withString("OrderID", it.data.orderID)
				postcard.withInt("PeopleCount", roomBean?.restaurantPeopleNum ?: 0)
				postcard.withString("OrderRemark", totalData?.billNote)
				postcard.withLong("OrderTime", it.data.createTime)
				(roomBean?.serviceStaffs ?: null)?.let { postcard.withParcelableArrayList("StaffList", roomBean?.serviceStaffs as ArrayList<TranseServiceStaff>) }
				(it.data)?.let {
					postcard.withInt("fromType", 1)
					postcard.withParcelable("orderDetailInfo", it)
				}
				postcard.navigation(this)

				// The cart closes as soon as the pay screen is launched and reports RESULT_OK to
				// its caller.
				setResult(Activity.RESULT_OK)
				finish()
			}
		}
	}

	/**
	 * Distinct scope name for the table cart's shared view model.
	 */
	override val cartVMScope: String
		get() = "tableCartScope"

	private fun showCouponInvalid(orderIds: String?) {
		CommonConformDialog.Builder(this)
			.setTitle("提示")
			.setMessage("团购优惠券已经失效，请重新下单")
			.setConformText("确定")
			.setShowCancel(false)
			.setConformListener {
				// For example, msg "a,b" strips groupPurchaseModel from every cart item whose
				// tgCouponLogID is "a" or "b". The list is changed in place, so assigning it back
				// to the LiveData is what notifies observers.
				val split = orderIds?.split(",")
				val list = viewModel.cartListLiveData.value
				split?.forEach { spl ->
					list?.forEach { cart ->
						if (cart.groupPurchaseModel?.tgCouponLogID == spl) {
							cart.groupPurchaseModel = null
						}
					}
				}
				viewModel.cartListLiveData.value = list
			}.build().show()
	}
}
