/*
 * Loads a dining table's order from the server, turns its sub-orders into flat display rows, keeps
 * the order totals, and sends per-dish and whole-table operations, reporting each outcome through
 * LiveData. Data flows from findTableOrderData into dataList, then through updateSelectedData into
 * selectedGoodsList and updateTotalData, which posts a CartHeaderBean on totalDataLiveData. The UI
 * later passes a computed header to afterCalculateActivity, which works out payMoney from the
 * amounts updateTotalData left in the fields. initData builds the list of operation codes, and
 * popOperation dispatches a chosen code to a LiveData event, a navigation or a request.
 */
package com.lanrobex.cateringmobile.business.table.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.CartApi
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.model.SeparateResult
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableGoodsDataBean
import com.lanrobex.cateringmobile.business.table.bean.OrderDetailBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TableCuisineTransferBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.bean.UrgeGoodsBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.BusinessUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Holds the order, its display rows and the money fields as shared mutable state, so a second
 * findTableOrderData rebuilds dataList in place rather than making a new list.
 */
class TableOrderDetailViewModel : ViewModel() {

	/**
	 * Order used by printticket; the request methods take their order id as an argument instead of
	 * reading this field.
	 */
	var orderID: String? = null
	/**
	 * Set only by a successful findTableOrderData; while it is null, updateTotalData posts zero
	 * amounts and afterCalculateActivity takes the activity amount from the header it is given.
	 */
	var tableOrderDetail: TableOrderDetail? = null
	/**
	 * Taken from the order's restaurantPeopleNum each time the order loads.
	 */
	var peopleCount: Int = 0
	/**
	 * Set from outside; when present, findTableOrderData overwrites its flag and ratio from the
	 * order and resets its amount to 0, each row conversion receives it, and initData adds a
	 * toggle code only when it is non-null.
	 */
	var singleDiscountModel: ManualDiscountModel? = null

	/**
	 * Passed into every row conversion in findTableOrderData, so it should be set before the order
	 * loads for member prices to apply.
	 */
	var memberInfo: MemberInfo? = null
	/**
	 * The money and point fields from here to getMoney are zeroed by updateTotalData and finished
	 * by afterCalculateActivity, so both must run in that order before they are read.
	 */
	var consumeTotalMoney = 0.00
	var consumeDiscountMoney = 0.00
	var getPoint = 0.00
	var getConsumePoint = 0.00
	var activityAmount: Double = 0.00
	/**
	 * Amount after discounts and activities, rounded to two decimals by afterCalculateActivity.
	 */
	var payMoney: Double = 0.00
	var getMoney: Double = 0.00

	/**
	 * Receives Success with the order after the rows and totals are rebuilt, or Error with the
	 * server code and message.
	 */
	val getOrderDataResultLiveData: MutableLiveData<Async<TableOrderDetail>> by lazy { MutableLiveData<Async<TableOrderDetail>>() }

	/**
	 * Shared result channel for the per-dish requests: it carries the server's msg when present,
	 * otherwise a fixed success text, and on failure the failure message.
	 */
	val operationLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

	/**
	 * Event flags for codes 15 to 18 posted by the first popOperation; the UI shows the matching
	 * dialog instead of navigating.
	 */
	val operationPoolingLivedata: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

	val operationSwitchRoomLivedata: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

	val operationMergeRoomLivedata: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

	val operationSwitchRoomResultLivedata: MutableLiveData<String> by lazy { MutableLiveData<String>() }

	val operationMergeRoomResultLivedata: MutableLiveData<String> by lazy { MutableLiveData<String>() }

	val operationRemovedRoomLivedata: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

	/**
	 * Carry the chosen dish for the discount (code 9) and price-change (code 14) dialogs raised by
	 * the second popOperation.
	 */
	val operationDishesPopDiscountLivedata: MutableLiveData<GoodInfoSelected> by lazy { MutableLiveData<GoodInfoSelected>() }

	val operationDishesPopModifyPricelLivedata: MutableLiveData<GoodInfoSelected> by lazy { MutableLiveData<GoodInfoSelected>() }

	/**
	 * true for code 33 and false for code 34, as posted by the first popOperation.
	 */
	val operationDishesPopSingleDiscountLivedata: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

	/**
	 * Fed by both changeTableOrderData and restaurantCyUpdateOrderDetailStaffs, so an observer
	 * cannot tell which of the two produced a result.
	 */
	val changeOrderDataResultLiveData: MutableLiveData<Async<Any>> by lazy { MutableLiveData<Async<Any>>() }

	/**
	 * Result of checkMustGoodOrder, including the local Error(0, ...) posted when the order id or
	 * cart is empty.
	 */
	val checkMustGoodsResultLiveData: MutableLiveData<Async<MustCheckResult>> by lazy { MutableLiveData<Async<MustCheckResult>>() }

	/**
	 * Carries the header's totalCount as a Double once afterCalculateActivity has finished, or 0.0
	 * when no header was passed.
	 */
	val updateTotalDataLiveData: MutableLiveData<Double> by lazy { MutableLiveData<Double>() }

	/**
	 * Posted with true whenever dataList has been rebuilt, to tell the list adapter to refresh.
	 */
	val adapterLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

	/**
	 * Header built by updateTotalData; the UI is expected to run its activity calculation on it
	 * and hand the result to afterCalculateActivity.
	 */
	val totalDataLiveData: MutableLiveData<CartHeaderBean> by lazy { MutableLiveData<CartHeaderBean>() }

	/**
	 * Set to false by onPause only while isPayShow is true, and set back to true by onResume.
	 */
	var processEvent = true
	var isPayShow = false
	var selectedActivityList : ArrayList<ActivityBean>? = null


	var setSaffItemIndex = -1

	/**
	 * Operation codes in display order, rebuilt from scratch on each initData call.
	 */
	val operateList = ArrayList<Int>()
	/**
	 * One row per dish line; section is the index of the sub-order and dataType 1 marks the first
	 * row of each sub-order.
	 */
	val dataList = ArrayList<OrderDetailBean>()
	/**
	 * Staff preselected for the order, taken from the order's staff list or parsed from its staff
	 * JSON.
	 */
	var selectedStaffList: ArrayList<TranseServiceStaff>? = null
	/**
	 * Copied from the order's remark each time the order loads.
	 */
	var orderRemark: String? = null

	var separateResult: SeparateResult? = null

	var activityList: List<ActivityBean> = ArrayList()

	override fun onCleared() {
		super.onCleared()
	}

	/**
	 * Clears operateList, then appends codes in a fixed order, adding each permission-guarded code
	 * only when AccountManager grants that permission string. A room with status 2 gets only 15
	 * plus the permitted 16 to 18.
	 */
	fun initData(currRoom: RoomBean?) {
		operateList.clear()
		if (currRoom != null && currRoom.roomStatus == 2) {
			operateList.add(15)

			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.switchroom")) {
				operateList.add(16)
			}
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.mergeroom")) {
				operateList.add(17)
			}
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.removedroom")) {
				operateList.add(18)
			}
		} else {
			// A room of any other status, or a null room, gets the full list: 19, permitted 20 and
			// 23, 21, permitted 7, 15, permitted 16 to 18, then 24 and 25.
			operateList.add(19)

			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.turngoods")) {
				// 转菜
				operateList.add(20)
			}
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.refundgoods")) {
				// 退菜
				operateList.add(23)
			}
			operateList.add(21)
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.givegoods")) {
				operateList.add(7)
			}

			operateList.add(15)
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.switchroom")) {
				operateList.add(16)
			}
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.mergeroom")) {
				operateList.add(17)
			}
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.removedroom")) {
				operateList.add(18)
			}
			operateList.add(24)
			operateList.add(25)
		}
		// The manual-discount toggle is added last and only when singleDiscountModel exists and
		// the permission is granted: 34 when the model reports it is on (isManualDiscount == 1),
		// otherwise 33.
		singleDiscountModel?.let {
			if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.manualdiscount")) {
				if (it.isManualDiscount == 1) {
					// 关闭
					operateList.add(34)
				} else {
					// 开启
					operateList.add(33)
				}
			}
		}
	}

	/**
	 * Fetches the order with a loading dialog shown for the whole request. On success with data it
	 * rebuilds dataList, carries discountCount over from the previous rows, refreshes the adapter
	 * and the totals, and only then posts Success, so observers see rows and totals that are
	 * already current.
	 */
	fun findTableOrderData(orderID: String) {

		val param = LinkedHashMap<String, String>()
		param["OrderID"] = orderID

		HttpClient.getInstance().create(TableApi::class.java)
			.findTableOrderData(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object : HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					getOrderDataResultLiveData.postValue(
						Async.Error(
							statusCode,
							message
						)
					)
				}

				// A response with null data is reported through the server's code and errmsg
				// rather than treated as success.
				override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {

					if (data.data != null)  {

						// The old rows are copied before dataList is cleared, because
						// syncOldDataToNew needs them to restore per-row discountCount.
						val tempList = ArrayList<OrderDetailBean>()
						tempList.addAll(dataList)

						dataList.clear()
						tableOrderDetail = data.data

						tableOrderDetail?.let { order ->
							peopleCount = order.restaurantPeopleNum
							orderRemark = order.remark

							// Reset first so an order with no staff does not keep staff from an
							// earlier load.
							selectedStaffList = null
							if (!order.staffs.isNullOrEmpty()) {
								@Suppress("UNCHECKED_CAST")
								selectedStaffList = order.staffs as ArrayList<TranseServiceStaff>
							} else {
								// When the staffs list is empty, the restaurantStaff JSON string
								// is parsed instead; each parsed entry is marked selected and its
								// id and staffID are both copied from staffId.
								val restaurantStaff = order.restaurantStaff
								if (restaurantStaff != null && restaurantStaff.isNotEmpty()) {
									val staffList = GsonStore.get().default
										.fromJson<List<TranseServiceStaff>>(
											restaurantStaff,
											object : TypeToken<List<TranseServiceStaff?>?>() {}.type
										)
									if (staffList.isNotEmpty()) {
										for (staff in staffList) {
											staff.isSelected = true
											staff.id = staff.staffId
											staff.staffID = staff.staffId
										}
										selectedStaffList = staffList as ArrayList<TranseServiceStaff>
									}
								}
							}

							// Keeps the single-item discount model in step with the server: the
							// on/off flag and ratio come from the order, and the amount is reset
							// to 0.
							singleDiscountModel?.let {
								it.isManualDiscount = order.isManualDiscount
								it.discountAmount = 0.0
								it.discountRatio = order.manualSingleAmountRatio
							}


							// 转换为菜品数据
							val restaurantOrderList = order.restaurantOrderList
							if (restaurantOrderList != null && restaurantOrderList.isNotEmpty()) {
								// Each sub-order becomes a section whose index is the outer loop
								// index; only its first detail row gets dataType 1 along with the
								// creation time and operator, and empty sub-orders add no rows.
								restaurantOrderList.forEachIndexed { index, cyOrderBean ->
									val detailList = cyOrderBean.restaurantOrderDetailList
									if (detailList.isNotEmpty()) {
										var isFirst = true
										for (i in detailList.indices) {
											val orderDetailBean = OrderDetailBean()
											orderDetailBean.section = index
											orderDetailBean.dataType = if (isFirst) 1 else 0
											orderDetailBean.dataInfo = TableOrderDetail.TableDetailGoodsToSelectGoods(null,
												detailList[i],
												memberInfo,
												singleDiscountModel,
												order.calcWeighableGoodsMode)

											// A detail line with an nth-item activity gets a tag
											// built from the activity rule, is marked
											// activityEnable, and gets a per-unit activity price.
											val activityBean = detailList[i].nthActivity
											if (orderDetailBean.dataInfo != null && activityBean != null) {
												val copies: Int = activityBean.nthActComputeCopies
												val rule: Int = activityBean.nthActRule
												val optimumAmount = activityBean.nthActComputeAmount
												when (rule) {
													// For rule 0 the amount is divided by 10 and rounded
													// half-up to two decimals, so copies 2 with amount
													// 85 gives "第2份8.5折"; rule 1 gives "第2份减" followed
													// by the amount, rule 2 "第2份" followed by the amount
													// and "元", and any other rule leaves the tag unset.
													0 -> orderDetailBean.dataInfo.activityTag = "第" + copies + "份" + BigDecimal.valueOf(
														optimumAmount / 10
													).setScale(2, RoundingMode.HALF_UP).toDouble() + "折"
													1 -> orderDetailBean.dataInfo.activityTag =
														"第" + copies + "份减" + optimumAmount
													2 -> orderDetailBean.dataInfo.activityTag =
														"第" + copies + "份" + optimumAmount + "元"
												}
												orderDetailBean.dataInfo.activityEnable = true
												orderDetailBean.dataInfo.activity7Id = activityBean.id
												// Per-unit activity price: nthActivityAmount 30 over
												// number 3 gives 10.
												orderDetailBean.dataInfo.activityPrice = DoubleCalculator.divide(detailList[i].nthActivityAmount,
													detailList[i].number)
											}
											if (isFirst) {
												orderDetailBean.orderTime = CommonUtils.getShowTime(cyOrderBean.createTime, 0)
												orderDetailBean.operator = cyOrderBean.createUserName
												isFirst = false
											}
											dataList.add(orderDetailBean)
										}
									}
								}
							}
						}

						// Must run after dataList is complete and before the totals, because the
						// totals read discountCount through selectedGoodsList.
						syncOldDataToNew(tempList, dataList)

						adapterLiveData.postValue(true)

						// Passing false skips a second adapter refresh, since one was posted on
						// the line above.
						updateSelectedData(false)

						getOrderDataResultLiveData.postValue(Async.Success(data.data!!))
					} else {
						getOrderDataResultLiveData.postValue(
							data.code?.let {
								Async.Error(
									it.toInt(),
									data.errmsg
								)
							}
						)
					}
				}
			})
	}

	/**
	 * Pairs each new row with an old row that has the same goods id and the same count, copies
	 * discountCount from the old row, and removes that old row so it can match only one new row.
	 * Every row is assumed to have non-null goodsData.
	 */
	private fun syncOldDataToNew(
		tempList: MutableList<OrderDetailBean>,
		dataList: List<OrderDetailBean>
	) {
		// 将原着数据不变的数量更新赋值给另一个数据
		for (newItem in dataList) {
			if (tempList.isNotEmpty()) {
				// Scans from the end so removeAt does not shift indexes that are still to be
				// visited. For example, with old rows A(2) and A(2) and new rows A(2) and A(2),
				// the first new row takes the second old row and the next new row takes the first.
				for (index in tempList.size -1 downTo 0) {
					val oldItem = tempList[index]
					val newId = newItem.dataInfo.goodsData!!.id
					// A row whose count changed, or whose goods id is null, keeps its own
					// discountCount.
					if ((newId != null && newId == oldItem.dataInfo.goodsData!!.id)
						&& newItem.dataInfo.count == oldItem.dataInfo.count) {
						newItem.dataInfo.discountCount = oldItem.dataInfo.discountCount
						tempList.removeAt(index)
						break
					}
				}
			}
		}
	}

	/**
	 * 餐饮接口
	 */
	fun changeTableOrderData(changeType: Int, params: String, dataBean: ModifyTableDataBean?) {
		// changeType 1 sends params to the member-change endpoint; any other type needs a non-null
		// dataBean, and without one nothing is sent and nothing is posted, not even Loading.
		val observable = if (changeType == 1) {
			HttpClient.getInstance().create(TableApi::class.java)
				.changeTableOrderMember(params)
		} else {
			if (dataBean != null) {
				HttpClient.getInstance().create(TableApi::class.java)
					.restaurantCyUpdateOrderInfo(dataBean)
			} else {
				null
			}
		}

		if (observable != null) {
			changeOrderDataResultLiveData.postValue(Async.Loading)
			observable.compose(NetworkScheduler.compose())
				.subscribe(object :
					HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
					override fun businessFail(statusCode: Int, message: String) {
						changeOrderDataResultLiveData.postValue(
							Async.Error(
								statusCode,
								message
							)
						)
					}

					override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
						if (data.status == 1) {
							// On status 1 the Success payload is the response data, or else msg,
							// or else an empty string.
							changeOrderDataResultLiveData.postValue(Async.Success(data.data?: data.msg ?: ""))
						} else {
							changeOrderDataResultLiveData.postValue(
								data.code?.let { Async.Error(it.toInt(), data.errmsg) }
							)
						}
					}
				})
		}
	}

	/**
	 * Handles operations on the whole order. Codes 15 to 18, 33 and 34 only post an event and
	 * return; every other code builds a row list from dataList with isSelect false, so the user
	 * picks rows on the dishesOperation screen, and navigates there with the code.
	 */
	fun popOperation(type: Int, context: Context){
		val dishesOperationBeans = ArrayList<DishesOperationUiBean>()
		when (type) {
			15 -> {
				operationPoolingLivedata.postValue(true)
				return
			}
			// Rows whose state is 2, 3 or 4 are left out of the list for this code.
			21 -> {
				// 划菜
				for (bean in dataList) {
					if (bean.dataInfo != null) {
						val goodInfo = bean.dataInfo as GoodInfoSelected
						if (goodInfo.goodsData != null
							&& goodInfo.state != 2
							&& goodInfo.state != 3
							&& goodInfo.state != 4
						) {
							dishesOperationBeans.add(
								DishesOperationUiBean(
									goodInfo.restaurantDetailID!!,
									goodInfo.countOrWeight,
									goodInfo.goodsData!!.goodsName!!,
									false,
									goodInfo.goodsData!!.isWeightable,
									goodInfo.isMustGoods,
									0,
									goodInfo.isSetDiscount,
									goodInfo.couponAmount
								)
							)
						}
					}
				}
			}
			// Codes 19 and 20 list every row that has goods data.
			19, 20 -> {
				for (bean in dataList) {
					if (bean.dataInfo != null) {
						val goodInfo = bean.dataInfo as GoodInfoSelected
						if (goodInfo.goodsData != null) {
							dishesOperationBeans.add(
								DishesOperationUiBean(
									goodInfo.restaurantDetailID!!,
									goodInfo.countOrWeight,
									goodInfo.goodsData!!.goodsName!!,
									false,
									goodInfo.goodsData!!.isWeightable,
									goodInfo.isMustGoods,
									0,
									goodInfo.isSetDiscount,
									goodInfo.couponAmount
								)
							)
						}
					}
				}
			}
			// Lines with isModify 2 and lines with a group purchase model are left out of the
			// giveaway list.
			7 -> {
				// 赠菜
				for (bean in dataList) {
					if (bean.dataInfo != null) {
						val goodInfo = bean.dataInfo as GoodInfoSelected
						if (goodInfo.goodsData != null) {
							if (goodInfo.isModify != 2 && bean.dataInfo.groupPurchaseModel == null) {
								dishesOperationBeans.add(
									DishesOperationUiBean(
										goodInfo.restaurantDetailID!!,
										goodInfo.countOrWeight,
										goodInfo.goodsData!!.goodsName!!,
										false,
										goodInfo.goodsData!!.isWeightable,
										goodInfo.isMustGoods,
										0,
										goodInfo.isSetDiscount,
										goodInfo.couponAmount
									)
								)
							}
						}
					}
				}
			}
			// Codes 23, 24 and 25 also list every row that has goods data.
			23, 24, 25 -> {
				for (bean in dataList) {
					if (bean.dataInfo != null) {
						val goodInfo = bean.dataInfo as GoodInfoSelected
						if (goodInfo.goodsData != null) {
							dishesOperationBeans.add(
								DishesOperationUiBean(
									goodInfo.restaurantDetailID!!,
									goodInfo.countOrWeight,
									goodInfo.goodsData!!.goodsName!!,
									false,
									goodInfo.goodsData!!.isWeightable,
									goodInfo.isMustGoods,
									0,
									goodInfo.isSetDiscount,
									goodInfo.couponAmount
								)
							)
						}
					}
				}
			}
			16 -> {
				operationSwitchRoomLivedata.postValue(true)
				return
			}
			17 -> {
				operationMergeRoomLivedata.postValue(true)
				return
			}
			18 -> {
				operationRemovedRoomLivedata.postValue(true)
				return
			}
			33, 34 -> {
				// 开启（33）或关闭（34）单品优惠
				operationDishesPopSingleDiscountLivedata.postValue(type == 33)
				return
			}
		}
		// Reached by every code that did not return above, including codes with no branch, which
		// navigate with an empty list.
		ARouter.getInstance().build("/table/dishesOperation")
			.withInt("type", type)
			.withParcelableArrayList("dishesOperationBeans", dishesOperationBeans)
			.navigation(context)
	}

	/**
	 * Handles an operation on one dish. Codes 7, 19, 21 and 29 build a single bean with isSelect
	 * true, because the request methods send only selected beans; codes 9 and 14 post an event for
	 * a dialog, codes 20 and 23 navigate, and codes 24 and 25 print at once.
	 */
	fun popOperation(type: Int, context: Context, orderID: String, roomID: String, roomName: String, goodsInfo: GoodInfoSelected, presendRemark : String? = null){
		val dishesOperationBeans = ArrayList<DishesOperationUiBean>()
		when (type) {
			2 -> {
				restaurantCyCancelPack(orderID, goodsInfo.restaurantDetailID)
			}
			14 -> {
				// 改价
				operationDishesPopModifyPricelLivedata.postValue(goodsInfo)
			}
			// The remark is stored on the dish even when the request below is skipped; nothing is
			// sent if goods data is missing or isModify is 2.
			7 -> {
				// 赠菜
				goodsInfo.presentNote = presendRemark
				if (goodsInfo.goodsData != null
					&& goodsInfo.isModify != 2
				) {
					dishesOperationBeans.add(
						DishesOperationUiBean(
							goodsInfo.restaurantDetailID!!,
							goodsInfo.countOrWeight,
							goodsInfo.goodsData!!.goodsName!!,
							true,
							goodsInfo.goodsData!!.isWeightable,
							goodsInfo.isMustGoods,
							0,
							goodsInfo.isSetDiscount,
							goodsInfo.couponAmount
						)
					)
					restaurantCyGiveGoods(orderID, dishesOperationBeans, presendRemark)
				}
			}
			8 -> {
				// 取消赠菜
				restaurantCyCancelGiveGoods(orderID, goodsInfo.restaurantDetailID)
			}
			9 -> {
				// 优惠
				operationDishesPopDiscountLivedata.postValue(goodsInfo)
			}
			28 -> {
				restaurantCyCancelChangePrice(orderID, goodsInfo.restaurantDetailID)
			}
			29 -> {
				// If goods data is missing the bean list stays empty, and the request then goes
				// out with an empty RestaurantOrderDetailID.
				addDefDishesOperationUiBean(dishesOperationBeans, goodsInfo)
				restaurantCyDoGoods(orderID, dishesOperationBeans)
			}
			19 -> {
				addDefDishesOperationUiBean(dishesOperationBeans, goodsInfo)
				restaurantCyUrgeGoods(orderID, dishesOperationBeans)
			}
			24 -> {
				// 打印
				GeneralPrint.getmInstance().printTicket(1, 916, 0, 1, orderID, null, null, goodsInfo.restaurantDetailID,
					null,null, null, true, 3)
			}
			21 -> {
				addDefDishesOperationUiBean(dishesOperationBeans, goodsInfo)
				restaurantCyServedGoods(orderID, dishesOperationBeans)
			}
			25 -> {
				// 打印
				GeneralPrint.getmInstance().printTicket(2, 0, 2, 1, orderID,
					null, null, goodsInfo.restaurantDetailID, null, null,
					null, true, 3)
			}
			// Opens the staff picker with the dish's current staff, when set, preselected in a
			// bundle under "b".
			26 -> {
				val bundle = Bundle()
				goodsInfo.selectedStaff?.let {
					bundle.putParcelableArrayList("defSelectBeanList", it as ArrayList<TranseServiceStaff>)
				}
				ARouter.getInstance().build("/table/staff").withBundle("b", bundle).navigation(context)
			}
			// Codes 20 and 23 navigate without a context, unlike code 26 and the first
			// popOperation.
			20 -> {
				addDefDishesOperationUiBean(dishesOperationBeans, goodsInfo)
				ARouter.getInstance().build("/table/tableCuisineTransfer")
					.withString("orderID", orderID)
					.withString("roomId", roomID)
					.withString("roomName", roomName)
					.withParcelableArrayList("dishesOperationBeans", dishesOperationBeans)
					.navigation()
			}
			23 -> {
				// 退菜
				addDefDishesOperationUiBean(dishesOperationBeans, goodsInfo)
				ARouter.getInstance().build("/table/tableWithdrawDishes")
					.withString("orderID", orderID)
					.withString("roomId", roomID)
					.withParcelableArrayList("dishesOperationBeans", dishesOperationBeans)
					.navigation()
			}
		}
	}

	/**
	 * Adds one bean for the dish with isSelect true, or nothing when goodsData is null; goodsName
	 * and restaurantDetailID must be non-null or the non-null assertions throw.
	 */
	private fun addDefDishesOperationUiBean(
		dishesOperationBeans: ArrayList<DishesOperationUiBean>,
		goodInfo: GoodInfoSelected
	) {
		if (goodInfo.goodsData != null) {
			dishesOperationBeans.add(
				DishesOperationUiBean(
					goodInfo.restaurantDetailID!!,
					goodInfo.countOrWeight,
					goodInfo.goodsData!!.goodsName!!,
					true,
					goodInfo.goodsData!!.isWeightable,
					goodInfo.isMustGoods,
					0,
					goodInfo.isSetDiscount,
					goodInfo.couponAmount
				)
			)
		}
	}

	/**
	 * Sends a request for the selected beans' detail ids joined by commas; selected ids "a" and
	 * "b" give "a,b", and no selected beans gives an empty string. A null orderID is sent as the
	 * text "null" by the string template.
	 */
	fun restaurantCyUrgeGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>){

		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"

		val stringBuffer = StringBuffer()
		for (bean: DishesOperationUiBean in dishesOperationBeans) {
			if (bean.isSelect) {
				stringBuffer.append("${bean.restaurantOrderDetailID},")
			}
		}
		// Drops the trailing comma in place; deleteCharAt changes the buffer itself, so the unused
		// toString result does not matter.
		if (stringBuffer.isNotEmpty()) {
			stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
		}

		param["RestaurantOrderDetailID"] = stringBuffer.toString()

		HttpClient.getInstance().create(TableApi::class.java)
			.restaurantCyUrgeGoods(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
					// The ticket prints only when the server sent both a msg and data; with no msg
					// the fixed text is shown and nothing prints.
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
						data.data?.let {
							GeneralPrint.getmInstance().printTicket(2, 0,
								4, 0, orderID, null, null,
								it.restaurantOrderDetailID, null, null,
								null, false, 3)
						}
					} else {
						operationLiveData.postValue("催菜成功")
					}
				}
			})
	}

	/**
	 * Sends the same comma-joined id list as restaurantCyUrgeGoods to a different endpoint.
	 */
	fun restaurantCyDoGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>){

		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"

		val stringBuffer = StringBuffer()
		for (bean: DishesOperationUiBean in dishesOperationBeans) {
			if (bean.isSelect) {
				stringBuffer.append("${bean.restaurantOrderDetailID},")
			}
		}
		if (stringBuffer.isNotEmpty()) {
			stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
		}

		param["RestaurantOrderDetailID"] = stringBuffer.toString()

		HttpClient.getInstance().create(TableApi::class.java)
			.restaurantCyDoGoods(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					} else {
						operationLiveData.postValue("起菜成功")
					}
					// Here the ticket prints whenever data is present, whatever the msg.
					data.data?.let {
						GeneralPrint.getmInstance().printTicket(2, 0,
							6, 0, orderID, null, null,
							it.restaurantOrderDetailID, null, null,
							null, false, 3)
					}
				}
			})
	}

	/**
	 * Changes one line's price, sending the price with two decimals, so 12.5 becomes "12.50"; the
	 * format uses the device's default locale.
	 */
	fun restaurantCyChangePrice(orderID: String?, restaurantOrderDetailID: String?, changePrice: Double){
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"
		param["ChangePrice"] = java.lang.String.format("%.2f", changePrice)
		param["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

		HttpClient.getInstance().create(TableApi::class.java)
			.restaurantCyChangePrice(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("菜品改价成功！")
					}
				}
			})
	}

	/**
	 * This and the following single-line requests put the ids straight into the string templates,
	 * so a null id is sent as the text "null".
	 */
	fun restaurantCyCancelChangePrice(orderID: String?, restaurantOrderDetailID: String?){
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"
		param["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

		HttpClient.getInstance().create(TableApi::class.java)
			.restaurantCyCancelChangePrice(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("菜品取消改价成功！")
					}
				}
			})
	}

	fun restaurantCyCancelPack(orderID: String?, restaurantOrderDetailID: String?){
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"
		param["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

		HttpClient.getInstance().create(TableApi::class.java)
			.restaurantCyCancelPack(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("菜品取消打包成功！")
					}
				}
			})
	}

	/**
	 * Marks the selected lines with the same comma-joined id list; the result goes to
	 * operationLiveData with its own fallback text.
	 */
	fun restaurantCyServedGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>){
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"

		val stringBuffer = StringBuffer()
		for (bean: DishesOperationUiBean in dishesOperationBeans) {
			if (bean.isSelect) {
				stringBuffer.append("${bean.restaurantOrderDetailID},")
			}
		}
		if (stringBuffer.isNotEmpty()) {
			stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
		}

		param["RestaurantOrderDetailID"] = stringBuffer.toString()
		HttpClient.getInstance().create(TableApi::class.java).restaurantCyServedGoods(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("菜品划菜成功！")
					}
				}
			})
	}

	/**
	 * Gives away the selected lines; Remark is added to the request only when a remark was passed.
	 */
	fun  restaurantCyGiveGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>, presentRemark : String? = null) {
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"
		presentRemark?.let{ it ->
			param["Remark"] = it
		}

		val stringBuffer = StringBuffer()
		for (bean: DishesOperationUiBean in dishesOperationBeans) {
			if (bean.isSelect) {
				stringBuffer.append("${bean.restaurantOrderDetailID},")
			}
		}
		if (stringBuffer.isNotEmpty()) {
			stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
		}

		param["RestaurantOrderDetailID"] = stringBuffer.toString()

		HttpClient.getInstance().create(TableApi::class.java).restaurantCyGiveGoods(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("菜品赠菜成功！")
					}
				}
			})
	}

	/**
	 * Sends a single detail id rather than a joined list.
	 */
	fun  restaurantCyCancelGiveGoods(orderID: String?, restaurantOrderDetailID: String?){
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"
		param["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

		HttpClient.getInstance().create(TableApi::class.java).restaurantCyCancelGiveGoods(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("菜品取消赠菜成功！")
					}
				}
			})
	}

	/**
	 * Moves the order to another room and reports on operationSwitchRoomResultLivedata. On success
	 * with a msg and data, it prints a ticket for the new order id with the detail ids and the old
	 * room name from the response.
	 */
	fun  switchCyRoom(roomID: String, orderID: String){
		val param = LinkedHashMap<String, String>()
		param["RoomID"] = roomID
		param["OrderID"] = orderID
		HttpClient.getInstance().create(TableApi::class.java).switchCyRoom(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<TableCuisineTransferBean, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationSwitchRoomResultLivedata.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<TableCuisineTransferBean, String, String>) {
					if (data.msg != null) {
						operationSwitchRoomResultLivedata.postValue(data.msg)
						data.data?.let {
							GeneralPrint.getmInstance().printTicket(
								2,
								0,
								8,
								0,
								it.newOrderID,
								null,
								null,
								it.restaurantOrderDetailID,
								it.oldRoomName,
								null,
								null,
								false,
								3
							)
						}
					} else {
						operationSwitchRoomResultLivedata.postValue("转台成功")
					}
				}
			})
	}

	/**
	 * Merges two orders; its results also go to operationSwitchRoomResultLivedata, and it prints
	 * like switchCyRoom but with a different ticket argument.
	 */
	fun mergeCyRoom(oldOrderID: String, newOrderID: String){
		val param = LinkedHashMap<String, String>()
		param["OldOrderID"] = oldOrderID
		param["NewOrderID"] = newOrderID

		HttpClient.getInstance().create(TableApi::class.java).mergeCyRoom(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<TableCuisineTransferBean, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationSwitchRoomResultLivedata.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<TableCuisineTransferBean, String, String>) {
					if (data.msg != null) {
						operationSwitchRoomResultLivedata.postValue(data.msg)
						data.data?.let {
							GeneralPrint.getmInstance().printTicket(
								2,
								0,
								7,
								0,
								it.newOrderID,
								null,
								null,
								it.restaurantOrderDetailID,
								it.oldRoomName,
								null,
								null,
								false,
								3
							)
						}
					} else {
						operationSwitchRoomResultLivedata.postValue("并台成功")
					}
				}
			})
	}

	/**
	 * Closes the order with a reason and reports on operationSwitchRoomResultLivedata. On success
	 * it also clears the cached goods for the room and prints a bill when printBill is true.
	 */
	fun removedCyRoom(orderID: String, reason: String, printBill: Boolean, roomID: String) {
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = orderID
		param["Remark"] = reason
		HttpClient.getInstance().create(TableApi::class.java).removedCyRoom(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object: HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					operationSwitchRoomResultLivedata.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationSwitchRoomResultLivedata.postValue(data.msg)
					} else {
						operationSwitchRoomResultLivedata.postValue("撤台成功")
					}
					// An empty roomID clears the shared cashier key; otherwise the key is built
					// from the room id, e.g. "RoomGoodTemp_12".
					if (TextUtils.isEmpty(roomID)) {
						KVStore.put(
							"cashier.product.selected.temp",
							""
						)
					} else {
						KVStore.put("RoomGoodTemp_$roomID", "")
					}
					if (printBill) {
						GeneralPrint.getmInstance().printTicket(
							2,
							0,
							12,
							0,
							orderID,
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
				}
			})
	}

	/**
	 * Posts Loading at once and shows no loading dialog, then reports through
	 * changeOrderDataResultLiveData with the same status rules as changeTableOrderData.
	 */
	fun restaurantCyUpdateOrderDetailStaffs(params: ModifyTableGoodsDataBean) {
		changeOrderDataResultLiveData.postValue(Async.Loading)
		HttpClient.getInstance().create(TableApi::class.java)
			.restaurantCyUpdateOrderDetailStaffs(params)
			.compose(NetworkScheduler.compose())
			.subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
				override fun businessFail(statusCode: Int, message: String) {
					changeOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.status == 1) {
						changeOrderDataResultLiveData.postValue(
							Async.Success(data.data ?: data.msg ?: "")
						)
					} else {
						changeOrderDataResultLiveData.postValue(
							data.code?.let { Async.Error(it.toInt(), data.errmsg) }
						)
					}
				}
			})
	}

	/**
	 * Checks the cart against the server's required goods for the order; an empty order id or an
	 * empty or null cart posts Error(0, ...) without a request.
	 */
	fun checkMustGoodOrder(orderId: String?, discountPrice: Double, cartList: List<GoodInfoSelected>?) {
		if (!cartList.isNullOrEmpty() && !orderId.isNullOrEmpty()) {
			val param = LinkedHashMap<String, String>()
			param["OrderID"] = orderId
			param["Source"] = "1"
			param["ConsumeFlag"] = "2"

			// The cart is turned into detail entries with the given discount and zero for the
			// other amounts, then sent as a JSON string in Details.
			val mustList = BusinessUtils.getConsumeGoodsDetails(cartList, discountPrice, 0.0, 0.0, 0, null, null)
			val paramString = GsonStore.get().default.toJson(mustList)
			param["Details"] = paramString

			HttpClient.getInstance().create(CartApi::class.java).checkMustOrder(param)
				.compose(NetworkScheduler.compose())
				.doOnSubscribe { LoadingUtil.showLoading() }
				.doFinally { LoadingUtil.dismissProgress() }
				.subscribe(object : HttpResponseCallback<BaseResponseBean<MustCheckResult, String, String>>() {
					override fun businessFail(statusCode: Int, message: String) {
						checkMustGoodsResultLiveData.postValue(Async.Error(statusCode, message))
					}

					override fun businessSuccess(data: BaseResponseBean<MustCheckResult, String, String>) {
						// Success assumes the response carries data; a null data throws here.
						checkMustGoodsResultLiveData.postValue(Async.Success(data.data!!))
					}
				})
		} else {
			checkMustGoodsResultLiveData.postValue(Async.Error(0, "未知错误"))
		}
	}

	/**
	 * Turns the single-item discount on or off for the whole order.
	 */
	fun setManualDiscount(orderID: String?, isManualDiscount: Int, singleDiscountAmount: Double, singleDiscountRatio: Double) {
		val param = LinkedHashMap<String, String>()
		param["OrderID"] = "$orderID"
		param["IsManualDiscount"] = "${isManualDiscount}"
		// Locale.US keeps a period as the decimal mark whatever the device language, so 0.85 is
		// sent as "0.85".
		param["ManualSingleAmount"] = java.lang.String.format(Locale.US, "%.2f", singleDiscountAmount)
		param["ManualSingleAmountRatio"] = java.lang.String.format(Locale.US, "%.2f", singleDiscountRatio)

		HttpClient.getInstance().create(TableApi::class.java)
			.setManualDiscount(param)
			.compose(NetworkScheduler.compose())
			.doOnSubscribe { LoadingUtil.showLoading() }
			.doFinally { LoadingUtil.dismissProgress() }
			.subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

				override fun businessFail(statusCode: Int, message: String) {
					operationLiveData.postValue(message)
				}

				override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
					if (data.msg != null) {
						operationLiveData.postValue(data.msg)
					}else {
						operationLiveData.postValue("整单优惠设置成功！")
					}
				}
			})
	}

	/**
	 * Prints a ticket for the stored orderID field.
	 */
	fun printticket() {
		// 打印
		GeneralPrint.getmInstance().printTicket(1, 920, 0, 0, orderID, null, null,
			null, null,null, null, true,3)
	}

	/**
	 * Resets the money and point fields, counts the items in selectedGoodsList, and posts a
	 * header. Without a loaded order the header carries zero amounts; with one, its totals come
	 * from the order.
	 */
	fun updateTotalData(isSetActivity: Boolean) {

		consumeTotalMoney = 0.00
		consumeDiscountMoney = 0.00
		getConsumePoint = 0.00
		activityAmount = 0.00
		getMoney = 0.00
		getPoint = 0.00

		// 销售数量
		var totalCount = 0.0
		// Each weighable line counts as 1 whatever its weight, so a 0.75 kg line plus a line of 3
		// gives 4.0, stored as 4.
		if (selectedGoodsList.size > 0) {
			for (item in selectedGoodsList) {
				totalCount += if (item.goodsData?.isWeightGood == true) {
					1.0
				} else {
					item.countOrWeight
				}
			}
		}


		val cartHeaderBean = CartHeaderBean(true)
		cartHeaderBean.totalCount = totalCount.toInt()
		cartHeaderBean.totalPrice = consumeTotalMoney
		cartHeaderBean.discountPrice = consumeDiscountMoney
		cartHeaderBean.totalPoint = getConsumePoint
		cartHeaderBean.activity1Price = 0.0
		cartHeaderBean.activity7Price = 0.0

		// With the manual discount on, the manual single amount is taken off the discounted money:
		// discountMoney 90 and manualSingleAmount 5 give 85.
		tableOrderDetail?.let {
			consumeTotalMoney = it.totalMoney
			// 减去手动单品成本折
			consumeDiscountMoney = if (it.isManualDiscount == 1) {
				it.discountMoney - it.manualSingleAmount
			} else {
				it.discountMoney
			}
			cartHeaderBean.totalPrice = consumeTotalMoney
			cartHeaderBean.discountPrice = consumeDiscountMoney
			cartHeaderBean.activity7Price = it.activityAmount
			cartHeaderBean.comboGroupTotalAmount = it.comboCouponAmount
		}

		// The header is posted while consumeTotalMoney and consumeDiscountMoney still hold the
		// values just set, which afterCalculateActivity then reads.
		totalDataLiveData.postValue(cartHeaderBean)
	}

	/**
	 * Finishes the totals from the header after the activity calculation. It rounds the money
	 * fields to two decimals and points to three, then sets payMoney to the discounted money minus
	 * the activity amount.
	 */
	fun afterCalculateActivity(totalData: CartHeaderBean?) {

		getPoint = totalData?.getPoint ?: 0.00
		getMoney = totalData?.getMoney ?: 0.00
		// Adds to the value left by updateTotalData, which zeroes it, so calling this twice
		// without updateTotalData in between counts the points twice.
		getConsumePoint += getPoint

		consumeTotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(consumeTotalMoney))
		consumeDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(consumeDiscountMoney))
		getConsumePoint = CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))
		getMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(getMoney))

		// With a loaded order the activity amount comes from the order, or is 0 when the manual
		// discount is on; without one it is the header's two activity prices added together and
		// rounded.
		tableOrderDetail?.let {
			activityAmount = if (it.isManualDiscount == 1) {
				0.0
			} else {
				it.activityAmount
			}
		} ?: run {
			activityAmount = totalData?.activity1Price ?: 0.0
			activityAmount += totalData?.activity7Price ?: 0.0
			activityAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(activityAmount))
		}

		// For example, 85 discounted money with 10 of activities gives a payMoney of 75.00.
		payMoney = CommonUtils.doubleMinus(consumeDiscountMoney, activityAmount)
		payMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(payMoney))

		updateTotalDataLiveData.postValue(totalData?.totalCount?.toDouble() ?: 0.0)
	}

	/**
	 * Snapshot of the rows' GoodInfoSelected objects, rebuilt by updateSelectedData;
	 * updateTotalData counts from it, so it must be rebuilt first.
	 */
	val selectedGoodsList = ArrayList<GoodInfoSelected>()

	/**
	 * Rebuilds the snapshot with an adapter refresh and recomputes the totals; no request is sent
	 * here.
	 */
	fun calculateActivityAndSyncToServer() {
		updateSelectedData(true)
	}

	/**
	 * Every row's dataInfo is cast to GoodInfoSelected, and the list is rebuilt before
	 * updateTotalData reads it.
	 */
	private fun updateSelectedData(isNeedPost: Boolean) {
		selectedGoodsList.clear()
		for (bean in dataList) {
			selectedGoodsList.add(bean.dataInfo as GoodInfoSelected)
		}
		if (isNeedPost) {
			adapterLiveData.postValue(true)
		}
		updateTotalData(false)
	}

	/**
	 * Recomputes and posts the totals through updateTotalData from the current snapshot.
	 */
	fun reCalcProductPrice(isClearActivity: Boolean, isChangeMember : Boolean) {
		updateTotalData(false)
	}

	/**
	 * Resets the pay-screen flag and turns event handling back on when the screen returns.
	 */
	fun onResume() {
		isPayShow = false
		processEvent = true
	}

	/**
	 * Turns event handling off only when leaving while the payment view is shown.
	 */
	fun onPause() {
		if (isPayShow) {
			processEvent = false
		}
	}

}
