/*
 * Backs the table order detail screen: it fetches an order with TableApi, flattens its batches of
 * dishes into dataList rows, mirrors those rows into selectedGoodsList and recomputes totals that
 * reach the screen through LiveData. After each fetch, calculateActivityAndSyncToServer may send
 * an activity split to the server and, on success, fetch again, so one load can run the fetch path
 * twice. Table and dish operations do one of three things: post an event for the screen, open a
 * route through ARouter, or call an endpoint and post its message. The money fields are reset by
 * updateTotalData and completed by afterCalculateActivity, and printticket reads them afterwards.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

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
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.model.SeparateDetail
import com.lanrobex.cateringmobile.business.cart.model.SeparateResult
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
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
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.BusinessUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobileOld.business.cart.model.CartApi
import com.lanrobex.cateringmobileOld.business.table.api.TableApi
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

class TableOrderDetailViewModel : ViewModel() {

    /**
     * Carries the outcome of findTableOrderData. A null value is posted when a response has
     * neither data nor a code.
     */
    val getOrderDataResultLiveData: MutableLiveData<Async<TableOrderDetail>> by lazy { MutableLiveData() }
    /**
     * Message channel for the per-dish and whole-order discount endpoints. On success each of them
     * posts the server msg or a fixed success text, and on failure the failure message.
     */
    val operationLiveData by lazy { MutableLiveData<String>() }
    /**
     * Posted true by popOperation for code 15 and carries no data. What it opens is up to the
     * observer.
     */
    val operationPoolingLivedata by lazy { MutableLiveData<Boolean>() }

    /**
     * Posted true by popOperation for codes 16 and 17. Code 18 posts operationRemovedRoomLivedata
     * in the same way.
     */
    val operationSwitchRoomLivedata by lazy { MutableLiveData<Boolean>() }
    val operationMergeRoomLivedata by lazy { MutableLiveData<Boolean>() }
    /**
     * Receives the results of switchCyRoom, mergeCyRoom and removedCyRoom alike, so its observer
     * sees all three outcomes as plain messages, failures included.
     */
    val operationSwitchRoomResultLivedata by lazy { MutableLiveData<String>() }
    val operationMergeRoomResultLivedata by lazy { MutableLiveData<String>() }
    val operationRemovedRoomLivedata by lazy { MutableLiveData<Boolean>() }

    /**
     * Carry the dish chosen in the single-dish popOperation for codes 9 and 14, so the screen can
     * open its discount or price editor for that dish.
     */
    val operationDishesPopDiscountLivedata by lazy { MutableLiveData<GoodInfoSelected>() }
    val operationDishesPopModifyPricelLivedata by lazy { MutableLiveData<GoodInfoSelected>() }

    /**
     * Shared by changeTableOrderData and restaurantCyUpdateOrderDetailStaffs. It receives Loading
     * first, then either Success with the response data or msg, or Error.
     */
    val changeOrderDataResultLiveData: MutableLiveData<Async<Any>> by lazy { MutableLiveData() }

    /**
     * Result of checkMustGoodOrder. An empty cart or order id is reported here as an Error with
     * code 0, and no request is made.
     */
    val checkMustGoodsResultLiveData: MutableLiveData<Async<MustCheckResult>> by lazy { MutableLiveData() }
    /**
     * The last order returned by findTableOrderData. Its roomID, coupon lists and
     * calcWeighableGoodsMode feed the totals, the activity split and printing.
     */
    var tableOrderDetail: TableOrderDetail? = null
    /**
     * Member used by the row conversion and every price calculation here, and its memID goes into
     * the pre-print ticket. It is assigned from outside this class.
     */
    var memberInfo: MemberInfo? = null
    /**
     * Receives the item count from afterCalculateActivity, as a Double.
     */
    val updateTotalDataLiveData by lazy { MutableLiveData<Double>() }
    val adapterLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Header totals built by updateTotalData on each recalculation.
     */
    val totalDataLiveData by lazy { MutableLiveData<CartHeaderBean>() }
    /**
     * Posted true for code 33 and false for code 34 by the first popOperation.
     */
    val operationDishesPopSingleDiscountLivedata by lazy { MutableLiveData<Boolean>() }
    /**
     * Whole-order manual discount state. When it is non-null and isManualDiscount is 1, the
     * activity split is skipped, activity 7 pricing is zeroed and printing sends the manual
     * amounts. Nothing here creates it; findTableOrderData only refreshes an existing one.
     */
    var singleDiscountModel: ManualDiscountModel? = null
    /**
     * Cleared by onPause while isPayShow is true, and set again by onResume.
     */
    var processEvent = true
    var isPayShow = false
    var setSaffItemIndex = -1
    /**
     * Guest count and remark, copied from the fetched order and sent with the pre-print ticket.
     */
    var peopleCount = 0
    var orderRemark: String? = null
    /**
     * Totals for the current order. updateTotalData resets six of these and fills the three
     * consume values. afterCalculateActivity fills the rest, rounds them and derives payMoney, the
     * seventh.
     */
    var getConsumePoint: Double = 0.0
    var getMoney: Double = 0.0
    var activityAmount: Double = 0.0
    var getPoint: Double = 0.0
    var consumeTotalMoney: Double = 0.0
    var consumeDiscountMoney: Double = 0.0
    var payMoney: Double = 0.0

    /**
     * Operation codes offered for the table, in insertion order, rebuilt by initData. Each code
     * matches a branch of the first popOperation.
     */
    val operateList = ArrayList<Int>()
    /**
     * One row per dish across all order batches, rebuilt on each fetch. reCalcProductPrice may
     * remove rows from it.
     */
    val dataList = ArrayList<OrderDetailBean>()
    /**
     * Last response of the activity split request, or null after that request fails.
     */
    var separateResult: SeparateResult? = null
    /**
     * Activities used by the split calculator in calculateActivityAndSyncToServer and by the
     * per-row pricing in reCalcProductPrice.
     */
    var activityList: List<ActivityBean> = arrayListOf()
    /**
     * Within this class it is only touched by reCalcProductPrice, which clears it and sets it to
     * null when isClearActivity is true.
     */
    var selectedActivityList: ArrayList<ActivityBean>? = null
    /**
     * Staff parsed from the fetched order's restaurantStaff, or null when the order has none.
     */
    var selectedStaffList: ArrayList<TranseServiceStaff>? = null
    /**
     * Used to fetch again after a successful activity split, and for printing. findTableOrderData
     * does not set it, so that second fetch only happens once this field has been assigned.
     */
    var orderID: String? = null
    /**
     * Holds the same GoodInfoSelected objects as the dataList rows, refilled by
     * updateSelectedData. Totals, activity 7 pricing and printing are all computed from this list.
     */
    val selectedGoodsList = ArrayList<GoodInfoSelected>()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Rebuilds operateList from the room status and the account's permissions. Status 2 gives only
     * 15, plus 16, 17 and 18 where permitted. Any other status, including a null roomBean, gives
     * this order: 19; 20 and 23 if permitted; 21; 7 if permitted; 15; 16 to 18 if permitted; 24;
     * 25. Codes 33 or 34 are appended last in both cases. Example: status 1 with only the
     * switchroom permission yields 19, 21, 15, 16, 24, 25.
     */
    fun initData(roomBean: RoomBean?) {
        operateList.clear()
        if (roomBean?.roomStatus == 2) {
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
            operateList.add(19)

            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.turngoods")) {
                operateList.add(20)
            }
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.refundgoods")) {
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

        // Adds the discount toggle only when a discount model exists and the manualdiscount
        // permission is held. It adds 34 while the manual discount is on and 33 otherwise,
        // matching the false and true that popOperation posts for them.
        if (singleDiscountModel != null) {
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.manualdiscount")) {
                if (singleDiscountModel?.isManualDiscount == 1) {
                    operateList.add(34)
                } else {
                    operateList.add(33)
                }
            }
        }

    }

    //查询桌单
    fun findTableOrderData(orderID: String) {
        // Loads one order and rebuilds every derived state from it. The loading dialog opens on
        // subscribe and closes in doFinally, which RxJava runs on completion, error or disposal.
        // When data arrives, the steps run in this order: rebuild the rows, carry discount counts
        // over from the previous rows, run the activity split, refresh the adapter, mirror the
        // rows and recompute totals. Success is posted only after all of that.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderID

        HttpClient.getInstance().create(TableApi::class.java).findTableOrderData(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {
                        if (data.data != null) {
                            // A copy of the previous rows is needed because dataList is cleared
                            // next, and syncOldDataToNew reads the old discount counts from this
                            // copy.
                            val oldList = ArrayList<OrderDetailBean>()
                            oldList.addAll(dataList)
                            dataList.clear()
                            tableOrderDetail = data.data
                            tableOrderDetail?.let {
                                peopleCount = it.restaurantPeopleNum
                                orderRemark = it.remark
                                // 员工
                                selectedStaffList = null
                                // selectedStaffList was reset to null just above, so an order
                                // without staff clears the previous selection. The staff JSON is
                                // parsed with Gson, and each entry is marked selected, with
                                // staffId copied into both id and staffID.
                                val restaurantStaff = it.restaurantStaff
                                if (!restaurantStaff.isNullOrEmpty()) {
                                    val list: List<TranseServiceStaff> = GsonStore.get().default.fromJson(restaurantStaff, object : TypeToken<List<TranseServiceStaff>>() {}.type)
                                    if (list.isNotEmpty()) {
                                        for (staffItem in list) {
                                            staffItem.isSelected = true
                                            staffItem.id = staffItem.staffId
                                            staffItem.staffID = staffItem.staffId
                                        }
                                        selectedStaffList = list as ArrayList<TranseServiceStaff>
                                    }
                                }
                                // 单菜折扣
                                if (singleDiscountModel != null) {
                                    // Only an existing model is refreshed: the flag and the ratio
                                    // come from the order, and discountAmount is reset to 0.0.
                                    singleDiscountModel?.apply {
                                        isManualDiscount = it.isManualDiscount
                                        discountAmount = 0.0
                                        discountRatio = it.manualSingleAmountRatio
                                    }
                                }
                                // 菜品
                                val list = it.restaurantOrderList
                                // Each order batch becomes a section. The first row of a batch has
                                // dataType 1 and carries the batch time and creator; the other
                                // rows have dataType 0. Example: batches of 3 and 2 dishes give
                                // five rows, with sections 0,0,0,1,1 and dataType 1,0,0,1,0. An
                                // empty batch adds no row.
                                if (!list.isNullOrEmpty()) {
                                    val size = list.size
                                    for (i in 0 until size) {
                                        val item = list[i]
                                        val tableDetailList: List<TableOrderDetail.RestaurantOrderListBean.RestaurantOrderDetailListBean> = item.restaurantOrderDetailList
                                        if (tableDetailList.isNotEmpty()) {
                                            var isFirst = true
                                            val cc = tableDetailList.size
                                            for (j in 0 until cc) {
                                                val tableDetailBean = OrderDetailBean()
                                                tableDetailBean.section = i
                                                tableDetailBean.dataType = if (isFirst) 1 else 0
                                                // Each row's dataInfo is built with the memberInfo
                                                // and singleDiscountModel held at this moment.
                                                tableDetailBean.dataInfo = TableOrderDetail.TableDetailGoodsToSelectGoods(null, tableDetailList[j], memberInfo, singleDiscountModel, 1)
                                                if (isFirst) {
                                                    tableDetailBean.orderTime = CommonUtils.getShowTime(item.createTime, 0)
                                                    tableDetailBean.operator = item.createUserName
                                                }
                                                dataList.add(tableDetailBean)
                                                isFirst = false
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs after all rows are built, so every new row can be matched
                            // against the whole old list.
                            syncOldDataToNew(oldList, dataList)

                            // This may send a split request and, on success, call
                            // findTableOrderData again with the orderID property. When the manual
                            // discount is on, or there is nothing to split, it mirrors the rows
                            // and recomputes totals right away.
                            calculateActivityAndSyncToServer()

                            // postValue hands values to the main thread. A second post before
                            // delivery replaces the first, so several refresh posts in one pass
                            // can reach the observer only once.
                            adapterLiveData.postValue(true)

                            updateSelectedData(false)

                            getOrderDataResultLiveData.postValue(Async.Success(data.data!!))
                        } else {
                            // Without a code no Error is built, so null is posted and observers
                            // must accept a null value.
                            var async: Async.Error? = null
                            data.code?.let {
                                async = Async.Error(it.toInt(), data.errmsg)
                            }
                            getOrderDataResultLiveData.postValue(async)
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        getOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                    }
                })
    }

    // 同一商品且数量未变时，沿用旧数据的折扣数量
    private fun syncOldDataToNew(oldList: MutableList<OrderDetailBean>, newList: List<OrderDetailBean>) {
        // Scans the old rows from the end and takes the first one with the same goods id and
        // count. It copies that row's discountCount and removes the row, so one old row cannot
        // serve two new ones. Example: old rows [A×2 with 1, B×1] and new rows [A×2, A×3]. The
        // first A gets 1 and uses up the old A; the second A finds no match and keeps its own
        // value. Both rows need non-null goodsData.
        var i: Int
        for (newItem in newList) {
            i = oldList.size - 1
            while (i >= 0) {
                // i is decremented while the row is read, so the matched row sits at i + 1 when it
                // is removed.
                val oldItem = oldList[i--]
                if (newItem.dataInfo.goodsData!!.id?.equals(oldItem.dataInfo.goodsData!!.id) == true &&
                        newItem.dataInfo.count == oldItem.dataInfo.count) {

                    newItem.dataInfo.discountCount = oldItem.dataInfo.discountCount
                    oldList.removeAt(i + 1)
                    break
                }
            }
        }
    }

    //修改桌单
    fun changeTableOrderData(changeType: Int, params: String, dataBean: ModifyTableDataBean?) {
        // Chooses the request by changeType. With 1, params goes to the member change endpoint.
        // With any other value, dataBean goes to the order info update, and nothing happens when
        // dataBean is null. Loading is posted only when a request is actually made.
        var observable: Observable<BaseResponseBean<Any, String, String>>? = null
        if (changeType == 1) {
            observable = HttpClient.getInstance().create(TableApi::class.java).changeTableOrderMember(params)
        } else {
            if (dataBean != null) {
                observable = HttpClient.getInstance().create(TableApi::class.java).restaurantCyUpdateOrderInfo(dataBean)
            }
        }

        if (observable != null) {
            changeOrderDataResultLiveData.postValue(Async.Loading)
            observable.compose(NetworkScheduler.compose())
                    .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                        override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                            // Status 1 means success. The payload is data when present and msg
                            // otherwise, and the !! needs one of the two to be non-null.
                            if (data.status == 1) {
                                val obj = if (data.data != null) {
                                    data.data
                                } else {
                                    data.msg
                                }
                                changeOrderDataResultLiveData.postValue(Async.Success(obj!!))
                            } else {
                                // As in findTableOrderData, a missing code leaves async null, and
                                // null is posted.
                                var async: Async.Error? = null
                                data.code?.let {
                                    async = Async.Error(it.toInt(), data.errmsg)
                                }
                                changeOrderDataResultLiveData.postValue(async)
                            }
                        }

                        override fun businessFail(statusCode: Int, message: String) {
                            changeOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                        }
                    })
        }

    }


    /**
     * Handles an operation code from operateList. Codes 15 to 18, 33 and 34 only post an event and
     * return. The dish codes collect candidate dishes with isSelect false, so the user picks them
     * on the /table/dishesOperation page, which opens with the code and the list. Any code not
     * listed here opens that page with an empty list.
     */
    fun popOperation(type: Int, context: Context) {
        val goodsInfos = ArrayList<DishesOperationUiBean>()
        when (type) {
            15 -> {
                operationPoolingLivedata.postValue(true)
                return
            }
            16 -> {//转台
                operationSwitchRoomLivedata.postValue(true)
                return
            }
            17 -> {//并台
                operationMergeRoomLivedata.postValue(true)
                return
            }
            18 -> {//撤台
                operationRemovedRoomLivedata.postValue(true)
                return
            }
            // These codes offer every row that has goods data. restaurantDetailID and goodsName
            // must be non-null, or the !! throws.
            19, 20, 23, 24, 25 -> {
                for (item in dataList) {
                    if (item.dataInfo != null) {
                        val dataInfo = item.dataInfo as GoodInfoSelected
                        val goodsData = dataInfo.goodsData
                        if (goodsData != null) {
                            val bean = DishesOperationUiBean(
                                    dataInfo.restaurantDetailID!!,
                                    dataInfo.countOrWeight,
                                    goodsData.goodsName!!,
                                    false,
                                    goodsData.isWeightable,
                                    dataInfo.isMustGoods, 0, dataInfo.isSetDiscount, dataInfo.couponAmount)
                            goodsInfos.add(bean)
                        }

                    }
                }
            }
            21 -> {//划菜

                for (item in dataList) {
                    if (item.dataInfo != null) {
                        val dataInfo = item.dataInfo as GoodInfoSelected
                        val goodsData = dataInfo.goodsData
                        if (goodsData != null) {
                            // 跳过状态为2、3、4的菜品
                            if (dataInfo.state != 2 && dataInfo.state != 3 && dataInfo.state != 4) {
                                val bean = DishesOperationUiBean(
                                        dataInfo.restaurantDetailID!!,
                                        dataInfo.countOrWeight,
                                        goodsData.goodsName!!,
                                        false,
                                        goodsData.isWeightable,
                                        dataInfo.isMustGoods, 0, dataInfo.isSetDiscount, dataInfo.couponAmount)
                                goodsInfos.add(bean)
                            }
                        }

                    }
                }
            }
            7 -> {//赠菜
                for (item in dataList) {
                    if (item.dataInfo != null) {
                        val dataInfo = item.dataInfo as GoodInfoSelected
                        val goodsData = dataInfo.goodsData
                        if (goodsData != null) {
                            // Rows with isModify 2 are left out as well, so only rows that pass
                            // both checks are offered.
                            if (dataInfo.isModify != 2) {
                                //团购商品不参与赠菜
                                val groupPurchaseModel = item.dataInfo!!.groupPurchaseModel
                                if (groupPurchaseModel == null) {
                                    val bean = DishesOperationUiBean(
                                            dataInfo.restaurantDetailID!!,
                                            dataInfo.countOrWeight,
                                            goodsData.goodsName!!,
                                            false,
                                            goodsData.isWeightable,
                                            dataInfo.isMustGoods, 0, dataInfo.isSetDiscount, dataInfo.couponAmount)
                                    goodsInfos.add(bean)
                                }
                            }
                        }
                    }
                }
            }
            33 -> {//整单优惠
                operationDishesPopSingleDiscountLivedata.postValue(true)
                return
            }
            34 -> {//取消整单优惠
                operationDishesPopSingleDiscountLivedata.postValue(false)
                return
            }
        }

        // Reached by all the dish codes and by any code not matched above; an unmatched code opens
        // the page with an empty list.
        ARouter.getInstance().build("/table/dishesOperation")
                .withInt("type", type)
                .withParcelableArrayList("dishesOperationBeans", goodsInfos)
                .navigation(context)

    }

    //单菜操作
    fun popOperation(type: Int, context: Context, orderID: String, roomID: String, roomName: String, goodsInfo: GoodInfoSelected, presendRemark: String? = null) {
        // Acts on one dish from its row. The codes that build a list wrap the dish with isSelect
        // true, so the endpoints that join ids include it. Codes 9 and 14 post the dish for an
        // editor. Codes 28, 8 and 2 call their endpoint with the detail id. Codes 24 and 25 print
        // directly, and 20, 23 and 26 open a route. Any other code does nothing.
        val goodsInfos = ArrayList<DishesOperationUiBean>()
        when (type) {
            28 -> {//取消改价
                restaurantCyCancelChangePrice(orderID, goodsInfo.restaurantDetailID)
            }
            14 -> {//改价
                operationDishesPopModifyPricelLivedata.postValue(goodsInfo)
            }
            9 -> {//单菜优惠
                operationDishesPopDiscountLivedata.postValue(goodsInfo)
            }
            8 -> {//取消赠菜
                restaurantCyCancelGiveGoods(orderID, goodsInfo.restaurantDetailID)
            }
            7 -> {//赠菜
                // presentNote is set even when the isModify check below stops the give request.
                goodsInfo.presentNote = presendRemark
                goodsInfo.goodsData?.let {
                    // A dish with isModify 2, or one without goods data, is not sent at all, and
                    // no message is posted.
                    if (goodsInfo.isModify != 2) {
                        val bean = DishesOperationUiBean(
                                goodsInfo.restaurantDetailID!!,
                                goodsInfo.countOrWeight,
                                it.goodsName!!,
                                true,
                                it.isWeightable,
                                goodsInfo.isMustGoods, 0, goodsInfo.isSetDiscount, goodsInfo.couponAmount)
                        goodsInfos.add(bean)
                        restaurantCyGiveGoods(orderID, goodsInfos, presendRemark)
                    }
                }
            }
            29 -> {//起菜
                addDefDishesOperationUiBean(goodsInfos, goodsInfo)
                restaurantCyDoGoods(orderID, goodsInfos)
            }
            2 -> {//取消打包
                restaurantCyCancelPack(orderID, goodsInfo.restaurantDetailID)
            }
            19 -> {//催菜
                addDefDishesOperationUiBean(goodsInfos, goodsInfo)
                restaurantCyUrgeGoods(orderID, goodsInfos)

            }
            20 -> {//转菜
                addDefDishesOperationUiBean(goodsInfos, goodsInfo)
                // Passes orderID, the room id and room name, plus the single selected dish.
                // Navigation runs without the caller's context.
                ARouter.getInstance().build("/table/tableCuisineTransferOld")
                        .withString("orderID", orderID)
                        .withString("roomId", roomID)
                        .withString("roomName", roomName)
                        .withParcelableArrayList("dishesOperationBeans", goodsInfos)
                        .navigation()
            }
            21 -> {//划菜
                addDefDishesOperationUiBean(goodsInfos, goodsInfo)
                restaurantCyServedGoods(orderID, goodsInfos)
            }
            24 -> {//客户单据

                // Prints straight away, for this order and detail id only, without any request of
                // its own.
                GeneralPrint.getmInstance()
                        .guestPintTicket(orderID, goodsInfo.restaurantDetailID, 0, null)
            }
            25 -> {//厨房单据
                GeneralPrint.getmInstance().backKitchenPrintTicket(1, orderID, goodsInfo.restaurantDetailID, 0, null)
            }
            26 -> {//员工服务
                // Passes the dish's current staff as the preselection. When selectedStaff is null,
                // the bundle goes out empty.
                val bundle = Bundle()
                goodsInfo.selectedStaff?.let {
                    bundle.putParcelableArrayList("defSelectBeanList", it as ArrayList<TranseServiceStaff?>)
                }
                ARouter.getInstance().build("/table/staff").withBundle("b", bundle).navigation(context)
            }
            23 -> {//退菜
                addDefDishesOperationUiBean(goodsInfos, goodsInfo)
                ARouter.getInstance().build("/table/tableWithdrawDishesOld")
                        .withString("orderID", orderID)
                        .withString("roomId", roomID)
                        .withParcelableArrayList("dishesOperationBeans", goodsInfos)
                        .navigation()
            }
        }
    }

    /**
     * Appends one bean for the dish with isSelect true. Nothing is added when goodsData is null,
     * and the endpoints then send an empty id string.
     */
    private fun addDefDishesOperationUiBean(dishesOperationBeans: ArrayList<DishesOperationUiBean>, goodsInfo: GoodInfoSelected) {
        goodsInfo.goodsData?.let {
            val bean = DishesOperationUiBean(
                    goodsInfo.restaurantDetailID!!,
                    goodsInfo.countOrWeight,
                    it.goodsName!!,
                    true,
                    it.isWeightable,
                    goodsInfo.isMustGoods, 0, goodsInfo.isSetDiscount, goodsInfo.couponAmount)
            dishesOperationBeans.add(bean)
        }

    }

    // 常菜催菜
    fun restaurantCyUrgeGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>) {

        // Joins the ids of the selected beans with commas and drops the trailing comma. Example:
        // beans a (selected), b (not) and c (selected) give "a,c". If none is selected, an empty
        // string is still sent. A null orderID becomes the text "null" through toString().
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderID.toString()

        val stringBuffer = StringBuffer()
        for (info in dishesOperationBeans) {
            if (info.isSelect)
                stringBuffer.append(info.restaurantOrderDetailID + ",")
        }

        if (stringBuffer.isNotEmpty()) {
            // deleteCharAt changes the buffer itself. The toString result on this line is not
            // kept; the joined text is read on the next line.
            stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
        }
        val RestaurantOrderDetailID = stringBuffer.toString()
        map["RestaurantOrderDetailID"] = RestaurantOrderDetailID
        HttpClient.getInstance().create(TableApi::class.java).restaurantCyUrgeGoods(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
                        // The kitchen ticket is printed only when the server returns both a msg
                        // and data. With no msg, only the fixed text is posted and nothing is
                        // printed.
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                            data.data?.let {
                                GeneralPrint.getmInstance()
                                        .backKitchenPrintTicket(3, orderID, it.restaurantOrderDetailID, 0, null)
                            }
                        } else {
                            operationLiveData.postValue("催菜成功")
                        }

                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }
                })
    }

    //常菜起菜
    fun restaurantCyDoGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>) {

        // Joins the selected ids the same way as restaurantCyUrgeGoods.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderID.toString()

        val stringBuffer = StringBuffer()
        for (info in dishesOperationBeans) {
            if (info.isSelect)
                stringBuffer.append(info.restaurantOrderDetailID + ",")
        }

        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
        }
        val RestaurantOrderDetailID = stringBuffer.toString()
        map["RestaurantOrderDetailID"] = RestaurantOrderDetailID
        HttpClient.getInstance().create(TableApi::class.java).restaurantCyDoGoods(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("起菜成功")
                        }
                        // Unlike urging, printing the kitchen ticket here depends only on data
                        // being present, whatever msg holds.
                        data.data?.let {
                            GeneralPrint.getmInstance()
                                    .backKitchenPrintTicket(5, orderID, it.restaurantOrderDetailID, 0, null)
                        }

                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }
                })
    }

    //常菜改价
    fun restaurantCyChangePrice(orderID: String?, restaurantOrderDetailID: String?, changePrice: Double) {

        // Sends the new price formatted to two decimals. Unlike setManualDiscount, no Locale is
        // passed, so the decimal separator follows the device's default locale. A null id is
        // written as the text "null" by the string template.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = "$orderID"

        map["ChangePrice"] = String.format("%.2f", changePrice)

        map["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

        HttpClient.getInstance().create(TableApi::class.java).restaurantCyChangePrice(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("菜品改价成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }
                })
    }

    //常菜取消改价
    fun restaurantCyCancelChangePrice(orderID: String?, restaurantOrderDetailID: String?) {

        // Triggered by code 28 of the single-dish popOperation. The result message goes to
        // operationLiveData.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = "$orderID"

        map["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

        HttpClient.getInstance().create(TableApi::class.java).restaurantCyCancelChangePrice(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("菜品取消改价成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }
                })
    }

    //常菜取消打包
    fun restaurantCyCancelPack(orderID: String?, restaurantOrderDetailID: String?) {

        // Triggered by code 2 of the single-dish popOperation.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = "$orderID"

        map["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

        HttpClient.getInstance().create(TableApi::class.java).restaurantCyCancelPack(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("菜品取消打包成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }

                })
    }

    //常菜划菜
    fun restaurantCyServedGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>) {

        // Triggered by code 21. It joins the selected ids the same way as restaurantCyUrgeGoods,
        // and no ticket is printed.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderID.toString()

        val stringBuffer = StringBuffer()
        for (info in dishesOperationBeans) {
            if (info.isSelect)
                stringBuffer.append(info.restaurantOrderDetailID + ",")
        }

        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
        }
        val RestaurantOrderDetailID = stringBuffer.toString()
        map["RestaurantOrderDetailID"] = RestaurantOrderDetailID
        HttpClient.getInstance().create(TableApi::class.java).restaurantCyServedGoods(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("菜品划菜成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }

                })
    }

    //常菜赠菜
    fun restaurantCyGiveGoods(orderID: String?, dishesOperationBeans: ArrayList<DishesOperationUiBean>, presentRemark: String? = null) {

        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderID.toString()
        // Remark is added only when presentRemark is non-null. An empty string is still sent,
        // while null leaves the key out.
        presentRemark?.let { map["Remark"] = it }

        val stringBuffer = StringBuffer()
        for (info in dishesOperationBeans) {
            if (info.isSelect)
                stringBuffer.append(info.restaurantOrderDetailID + ",")
        }

        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
        }
        val RestaurantOrderDetailID = stringBuffer.toString()
        map["RestaurantOrderDetailID"] = RestaurantOrderDetailID
        HttpClient.getInstance().create(TableApi::class.java).restaurantCyGiveGoods(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("菜品赠菜成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }

                })
    }

    //常菜取消赠菜
    fun restaurantCyCancelGiveGoods(orderID: String?, restaurantOrderDetailID: String?) {

        // Triggered by code 8 of the single-dish popOperation.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = "$orderID"

        map["RestaurantOrderDetailID"] = "$restaurantOrderDetailID"

        HttpClient.getInstance().create(TableApi::class.java).restaurantCyCancelGiveGoods(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("菜品取消赠菜成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }

                })
    }

    //换台
    fun switchCyRoom(roomID: String, orderID: String) {

        // Sends RoomID with the order id. When the server returns a msg with data, a kitchen
        // ticket is printed for the new order id with the old room name. All results, failures
        // included, go to operationSwitchRoomResultLivedata.
        val map = LinkedHashMap<String, String>()
        map["RoomID"] = roomID

        map["OrderID"] = orderID

        HttpClient.getInstance().create(TableApi::class.java).switchCyRoom(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<TableCuisineTransferBean, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<TableCuisineTransferBean, String, String>) {
                        if (data.msg != null) {
                            operationSwitchRoomResultLivedata.postValue(data.msg!!)
                            data.data?.let {
                                GeneralPrint.getmInstance()
                                        .backKitchenPrintTicket(8, it.newOrderID, it.restaurantOrderDetailID, 0, it.oldRoomName)
                            }
                        } else {
                            operationSwitchRoomResultLivedata.postValue("转台成功")
                        }

                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationSwitchRoomResultLivedata.postValue(message)
                    }
                })
    }

    //并台 oldOrderID 旧订单 newOrderID 新订单
    fun mergeCyRoom(oldOrderID: String, newOrderID: String) {

        // Sends both order ids. The outcome is posted to operationSwitchRoomResultLivedata, the
        // same channel used by switching and removal, and a kitchen ticket is printed only when
        // the server returns a msg with data.
        val map = LinkedHashMap<String, String>()
        map["OldOrderID"] = oldOrderID

        map["NewOrderID"] = newOrderID

        HttpClient.getInstance().create(TableApi::class.java).mergeCyRoom(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<TableCuisineTransferBean, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<TableCuisineTransferBean, String, String>) {
                        if (data.msg != null) {
                            operationSwitchRoomResultLivedata.postValue(data.msg!!)
                            data.data?.let {
                                GeneralPrint.getmInstance()
                                        .backKitchenPrintTicket(7, it.newOrderID, it.restaurantOrderDetailID, 0, it.oldRoomName)
                            }
                        } else {
                            operationSwitchRoomResultLivedata.postValue("并台成功")
                        }

                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationSwitchRoomResultLivedata.postValue(message)
                    }
                })
    }

    //撤台
    fun removedCyRoom(orderID: String, reason: String, printBill: Boolean, roomId: String?) {

        // Sends the order id, with reason as Remark. On success, whatever the msg, it clears a
        // cached dish selection in KVStore and may print.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderID

        map["Remark"] = reason

        HttpClient.getInstance().create(TableApi::class.java).removedCyRoom(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationSwitchRoomResultLivedata.postValue(data.msg!!)
                        } else {
                            operationSwitchRoomResultLivedata.postValue("撤台成功")
                        }

                        // The cache key depends on roomId. With a null or empty room id the
                        // general temp key is blanked; otherwise the per-room key, RoomGoodTemp_
                        // plus the id, is blanked. Example: roomId 12 blanks RoomGoodTemp_12.
                        if (TextUtils.isEmpty(roomId)) {
                            // 清空点菜缓存
                            KVStore.put("cashier.product.selected.temp", "")
                        } else {
                            KVStore.put("RoomGoodTemp_" + roomId, "")
                        }

                        // printBill controls only the out-of-desk ticket, which is printed after
                        // the cache is cleared.
                        if (printBill) {
                            GeneralPrint.getmInstance().backOutDeskPrintTicket(orderID)
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationSwitchRoomResultLivedata.postValue(message)
                    }
                })
    }

    //菜品服务员
    fun restaurantCyUpdateOrderDetailStaffs(params: ModifyTableGoodsDataBean) {
        // Uses the same Loading, Success and Error sequence as changeTableOrderData, and shows no
        // loading dialog.
        changeOrderDataResultLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(TableApi::class.java).restaurantCyUpdateOrderDetailStaffs(params)
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {


                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.status == 1) {
                            val obj = if (data.data != null) {
                                data.data
                            } else {
                                data.msg
                            }
                            changeOrderDataResultLiveData.postValue(Async.Success(obj!!))
                        } else {
                            var async: Async.Error? = null
                            data.code?.let {
                                async = Async.Error(it.toInt(), data.errmsg)
                            }
                            changeOrderDataResultLiveData.postValue(async)
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        changeOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                    }
                })
    }

    //校验必点商品
    fun checkMustGoodOrder(orderId: String?, discountPrice: Double, cartList: List<GoodInfoSelected>?) {
        // An empty cart or order id is reported at once as Error code 0, with no request.
        // Otherwise the cart is converted to consume details with the given discount price and
        // serialized to JSON as Details. That JSON is sent together with the fixed Source and
        // ConsumeFlag values.
        if (cartList.isNullOrEmpty() || orderId.isNullOrEmpty()) {
            checkMustGoodsResultLiveData.postValue(Async.Error(0, "未知错误"))
            return
        }

        val map = LinkedHashMap<String, String>()
        map["OrderID"] = orderId
        map["Source"] = "1"
        map["ConsumeFlag"] = "2"
        val list = BusinessUtils.getConsumeGoodsDetails(cartList, discountPrice, 0.0, 0.0, 0, null, null)
        val consumeDetail = GsonStore.get().default.toJson(list)
        map["Details"] = consumeDetail

        HttpClient.getInstance().create(CartApi::class.java).checkMustOrder(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<MustCheckResult, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        checkMustGoodsResultLiveData.postValue(Async.Error(statusCode, message))
                    }

                    override fun businessSuccess(data: BaseResponseBean<MustCheckResult, String, String>) {
                        // The !! requires the server to return data on success.
                        checkMustGoodsResultLiveData.postValue(Async.Success(data.data!!))
                    }
                })

    }

    //整单优惠
    fun setManualDiscount(orderID: String?, isManualDiscount: Int, singleDiscountAmount: Double, singleDiscountRatio: Double) {

        // Both amounts are formatted with Locale.US to two decimals, so 12.5 becomes 12.50 on any
        // device. The result is only reported through operationLiveData; singleDiscountModel is
        // not changed here.
        val map = LinkedHashMap<String, String>()
        map["OrderID"] = "$orderID"

        map["IsManualDiscount"] = "$isManualDiscount"

        map["ManualSingleAmount"] = String.format(Locale.US, "%.2f", singleDiscountAmount)

        map["ManualSingleAmountRatio"] = String.format(Locale.US, "%.2f", singleDiscountRatio)

        HttpClient.getInstance().create(TableApi::class.java).setManualDiscount(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        if (data.msg != null) {
                            operationLiveData.postValue(data.msg!!)
                        } else {
                            operationLiveData.postValue("整单优惠设置成功！")
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        operationLiveData.postValue(message)
                    }

                })
    }

    /**
     * Builds the pre-print ticket from state filled in earlier. payMoney and activityAmount come
     * from afterCalculateActivity, the consume totals from updateTotalData, and selectedGoodsList
     * from updateSelectedData, so this should run after a recalculation. Two coupon sums are
     * rounded half-up to two decimals before they are used.
     */
    fun printticket() {
        val memId = memberInfo?.memID
        val roomId = tableOrderDetail?.roomID
        // Order-level coupons are the sum of couponPrice over tgCouponList, or 0.0 when the list
        // is absent. Example: coupons of 10.0 and 5.5 give 15.5.
        var couponAmount = 0.0
        tableOrderDetail?.tgCouponList?.let { list ->
            for (item in list) {
                couponAmount += item.couponPrice
            }
        }
        var goodsCouponAmount = 0.0
        // Dish-level coupons: each detail row in any batch that has tgCouponInfo adds its
        // couponPrice. Rows without coupon info add nothing.
        tableOrderDetail?.restaurantOrderList?.apply {

            val detailList = ArrayList<TableOrderDetail.RestaurantOrderListBean.RestaurantOrderDetailListBean>()
            for (orderListItem in this) {
                detailList.addAll(orderListItem.restaurantOrderDetailList)
            }

            val tgCouponList = ArrayList<TableOrderDetail.RestaurantOrderListBean.RestaurantOrderDetailListBean>()

            for (detailItem in detailList) {
                if (detailItem.tgCouponInfo == null) {
                    continue
                }
                tgCouponList.add(detailItem)
            }

            for (orderDetailItem in tgCouponList) {
                val couponInfo = orderDetailItem.tgCouponInfo ?: continue
                goodsCouponAmount += couponInfo.couponPrice
            }
        }
        // The arguments are positional. consumeTotalMoney, payMoney, activityAmount and
        // getConsumePoint come from the last totals calculation, and the two rounded coupon sums
        // follow near the end.
        val consumeOrderBean = BusinessUtils.getConsumeOrderData(
                 100,
                 true,
                null,
                                 22,
                null,
                                 0,
                 roomId,
                                 orderID, peopleCount, null,
                 null, memId, orderRemark, consumeTotalMoney,
                                 payMoney,
                                 activityAmount,
                                 getConsumePoint,
                                 activityAmount,
                                 0.0,
                                 0.0,
                                 0.0,
                                 0.0
                , null, CommonUtils.doubleHalfUp(goodsCouponAmount, 2)
                , CommonUtils.doubleHalfUp(couponAmount, 2), false, null)

        var paramsConsumeOrder = ""
        consumeOrderBean?.apply {
            // With the manual discount on, the order object carries the manual ratio and amount,
            // and its activityAmount is forced to 0.0 before serialization.
            if (order != null) {
                singleDiscountModel?.apply {
                    if (order != null && isManualDiscount == 1) {
                        order!!.isManualDiscount = 1
                        order!!.manualSingleAmountRatio = discountRatio
                        order!!.manualSingleAmount = discountAmount
                        order!!.activityAmount = 0.0
                    }
                }
                paramsConsumeOrder = CommonUtils.getGsonUtil().toJson(order)
            }
        }

        var paramsConsumeGoods = ""
        // The manual model is passed to the goods details only while the discount is on; otherwise
        // null is passed.
        val manualModel = if (singleDiscountModel != null && singleDiscountModel?.isManualDiscount == 1) {
            singleDiscountModel
        } else {
            null
        }

        val goodsBean = BusinessUtils.getConsumeGoodsDetails(selectedGoodsList,
                payMoney,
                activityAmount,
                0.0,
                 0, null, manualModel)

        goodsBean?.apply {
            paramsConsumeGoods = CommonUtils.getGsonUtil().toJson(this)
        }

        GeneralPrint.getmInstance().prePrintTicket(orderID, paramsConsumeOrder, paramsConsumeGoods)
    }

    //更新总计
    fun updateTotalData(isSetActivity: Boolean) {
        // Recomputes the header totals from selectedGoodsList. Six money and point fields are
        // reset first, so an empty list yields a bean of zeros. The values used afterwards are
        // whatever the callback has written by the time calcProductTotalPrice returns.
        consumeTotalMoney = 0.0
        consumeDiscountMoney = 0.0
        getConsumePoint = 0.0
        activityAmount = 0.0
        getMoney = 0.0
        getPoint = 0.0
        var resultTotalCount = 0.0
        var resultCount = 0.0
        var isBooleanHasWeight = false

        if (selectedGoodsList.size > 0) {
            CalcProductPrice.calcProductTotalPrice(selectedGoodsList, memberInfo, singleDiscountModel, tableOrderDetail?.calcWeighableGoodsMode
                     ?: 0, object : CalcProductPrice.OnCalcTotalCallBack {
                override fun setCalcedTotalPrice(calcedTotalCount: Double, calcedTotalPrice: Double, calcedDiscountPrice: Double, calcedTotalPoint: Double, calcedHasWeightGood: Boolean, calcedShowTotalCount: Double) {
                    consumeTotalMoney = calcedTotalPrice
                    consumeDiscountMoney = calcedDiscountPrice
                    getConsumePoint = calcedTotalPoint
                    resultTotalCount = calcedTotalCount
                    isBooleanHasWeight = calcedHasWeightGood
                    resultCount = calcedShowTotalCount
                }

            })

        }

        val bean = CartHeaderBean(true)
        // The shown count is truncated to Int, so 2.5 becomes 2.
        bean.totalCount = resultCount.toInt()
        bean.totalPrice = consumeTotalMoney
        bean.discountPrice = consumeDiscountMoney
        bean.totalPoint = getConsumePoint

        // Activity 7 pricing is 0.0 while the manual discount is on. Otherwise it is computed from
        // selectedGoodsList.
        if (singleDiscountModel != null) {
            if (singleDiscountModel?.isManualDiscount == 1) {
                bean.activity7Price = 0.0
            } else {
                bean.activity7Price = CalcProductPrice.calcActivity7(selectedGoodsList)
            }
        } else {
            bean.activity7Price = CalcProductPrice.calcActivity7(selectedGoodsList)
        }
        totalDataLiveData.postValue(bean)
    }

    /**
     * Completes the totals from a header bean after activities are applied. It adds getPoint to
     * getConsumePoint, which only updateTotalData resets, so it must follow a fresh
     * updateTotalData or the points are counted twice. activityAmount becomes activity1Price plus
     * activity7Price, and payMoney is consumeDiscountMoney minus activityAmount. Example: 100.0
     * with 10.0 and 5.5 gives activityAmount 15.5 and payMoney 84.5. A null bean sets the values
     * read from it to 0.0.
     */
    fun afterCalculateActivity(totalData: CartHeaderBean?) {
        getPoint = totalData?.getPoint ?: 0.0
        getMoney = totalData?.getMoney ?: 0.0
        activityAmount = totalData?.activity1Price ?: 0.0
        // 合计积分
        getConsumePoint += getPoint
        consumeTotalMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(consumeTotalMoney))
        consumeDiscountMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(consumeDiscountMoney))
        // Points go through a different formatter from the money values.
        getConsumePoint = CommonUtils.getDoubleValue(CommonUtils.formatFloatThreeNumber(getConsumePoint))
        getMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(getMoney))
        activityAmount += (totalData?.activity7Price ?: 0.0)
        activityAmount = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(activityAmount))
        payMoney = CommonUtils.doubleMinus(consumeDiscountMoney, activityAmount)
        payMoney = CommonUtils.getDoubleValue(CommonUtils.formatFloatNumber(payMoney))

        // Posts the bean's totalCount, or 0.0 when the bean or its count is null.
        updateTotalDataLiveData.postValue(totalData?.totalCount?.toDouble() ?: 0.0)
    }


    // 计算活动拆分并同步到服务端，整单优惠时直接刷新选中数据
    fun calculateActivityAndSyncToServer() {
        // The manual-discount check runs first, so no split is requested while that discount is
        // on.
        if (singleDiscountModel != null && singleDiscountModel?.isManualDiscount != null
                && singleDiscountModel?.isManualDiscount == 1) {
            updateSelectedData(true)
            return
        }

        // The calculator returns pairs, and each pair becomes a SeparateDetail. An empty result
        // means there is nothing to split, and the rows are mirrored directly.
        val calculateGoodDetail = Activity7Calculator.calculateGoodDetail(dataList, activityList, memberInfo, tableOrderDetail?.calcWeighableGoodsMode
                ?: 0)
        if (calculateGoodDetail.isNotEmpty()) {
            val separateResult = SeparateResult(tableOrderDetail?.orderID)
            val detailList = ArrayList<SeparateDetail>()
            for (item in calculateGoodDetail) {
                detailList.add(SeparateDetail(item.first, item.second))
            }
            separateResult.SeparateGoodsDetail = detailList
            // Shows no loading dialog. On success the result is kept and the order is fetched
            // again through the orderID property, which runs this method again on the fresh rows.
            // On failure separateResult is cleared and nothing is fetched.
            HttpClient.getInstance().create(TableApi::class.java).separateGood(separateResult)
                    .compose(NetworkScheduler.compose())
                    .subscribe(object : HttpResponseCallback<BaseResponseBean<SeparateResult, String, String>>() {
                        override fun businessFail(statusCode: Int, message: String) {
                            this@TableOrderDetailViewModel.separateResult = null
                        }

                        override fun businessSuccess(data: BaseResponseBean<SeparateResult, String, String>) {
                            this@TableOrderDetailViewModel.separateResult = data.data
                            orderID?.apply {
                                findTableOrderData(this)
                            }
                        }
                    })
        } else {
            updateSelectedData(true)
        }
    }

    /**
     * Refills selectedGoodsList with the dataInfo objects of dataList, in order. These are the
     * same instances, so later edits to a row show in both lists. resetSelected only adds an
     * adapter refresh; totals are recomputed either way.
     */
    private fun updateSelectedData(resetSelected: Boolean) {
        selectedGoodsList.clear()
        for (item in dataList) {
            selectedGoodsList.add(item.dataInfo as GoodInfoSelected)
        }

        if (resetSelected) {
            adapterLiveData.postValue(true)
        }
        updateTotalData(false)
    }

    //重新计算菜品价格，isClearActivity为true时清空已选活动
    fun reCalcProductPrice(isClearActivity: Boolean, isChangeMember: Boolean) {
        // Recomputes each row's price from memberInfo, activityList and singleDiscountModel, then
        // recomputes totals. selectedGoodsList is not refilled here, so it keeps the objects from
        // the last updateSelectedData.
        if (isClearActivity) {
            if (selectedActivityList != null) {
                selectedActivityList?.clear()
                selectedActivityList = null
            }
        }

        var needCalcPrice: Boolean
        var size = dataList.size
        if (size > 0) {
            var i = 0
            while (i < size) {
                val dataInfo = dataList[i].dataInfo as GoodInfoSelected
                if (!isChangeMember) {
                    CalcProductPrice.calcProductPrice(dataInfo, memberInfo, activityList, singleDiscountModel, 1)
                    needCalcPrice = true
                } else {
                    if (dataInfo.goodsData != null) {
                        // On a member change, rows of goodsType 4 are dropped. The index steps
                        // back so the next row is not skipped. Example: rows x, y and z, with y of
                        // type 4: y is removed at i 1, i becomes 0 and then 1, which now points to
                        // z.
                        if (dataInfo.goodsData!!.goodsType == 4) {
                            dataList.removeAt(i)
                            size = dataList.size
                            --i
                            needCalcPrice = false
                        } else {
                            CalcProductPrice.calcProductPrice(dataInfo, memberInfo, activityList, singleDiscountModel, 1)
                            needCalcPrice = true
                        }
                    } else {
                        CalcProductPrice.calcProductPrice(dataInfo, memberInfo, activityList, singleDiscountModel, 1)
                        needCalcPrice = true
                    }
                }

                if (needCalcPrice) {
                    // Only rows with isModify 0 get a new total: discountPrice times
                    // countOrWeight, rounded through a two-decimal Locale.US string. Example: 12.5
                    // × 3 gives "37.50", stored as 37.5.
                    if (dataInfo.isModify == 0) {
                        val calcTotalPrice = dataInfo.discountPrice * dataInfo.countOrWeight
                        val stringPrice = String.format(Locale.US, "%.2f", calcTotalPrice)
                        dataInfo.totalPrice = stringPrice.toDouble()
                    }
                }
                ++i

            }
            // The adapter refresh is posted only when dataList was not empty at the start.
            adapterLiveData.postValue(true)
        }
        updateTotalData(false)
    }

    // 回到此页面的时候进行初始化
    fun onResume() {
        // Clears isPayShow and turns processEvent back on, undoing what onPause may have done.
        isPayShow = false
        processEvent = true
    }

    /**
     * processEvent is turned off only when the pause happens while isPayShow is true. Other pauses
     * leave it unchanged.
     */
    fun onPause() {
        if (isPayShow) {
            processEvent = false
        }
    }

}
