/*
 * Each public method sends one order request through HttpClient, applies
 * NetworkScheduler.compose() and reports the outcome by posting to one of the three LiveData
 * fields, so callers observe those fields instead of getting return values. Order edits, the
 * manual discount and refunds post to changeOrderDataResultLiveData. Reloading or repricing an
 * order posts to getOrderDataResultLiveData, together with the goods flattened by
 * getOrderDetailGoodsList. The usable activities go to activitiesLiveData. Results carry 1 or 0 as
 * their first value, taken from a resetPayType flag, except the manual discount and refunds, which
 * always carry 1. Requests are never chained, so a caller that wants fresh order data after an
 * edit must start findTableOrderData or reMatchOrderData itself.
 */
package com.lanrobex.cateringmobile.business.pay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityModel
import com.lanrobex.cateringmobile.business.cart.model.ChangeCouponModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class ChangeOrderInfoViewModel : ViewModel() {

    /**
     * Receives Loading, Error or Success from changeTableOrderData, and Error or Success from
     * setManualDiscount and revokePayInfo. Because postValue delivers only the latest value when
     * several are posted before the main thread runs, an observer may miss an intermediate
     * Loading.
     */
    val changeOrderDataResultLiveData : MutableLiveData<Async<ChangeOrderInfoResult>> by lazy {
        MutableLiveData()
    }

    /**
     * Filled by findTableOrderData and reMatchOrderData; a success holds the TableOrderDetail and
     * its flattened goods list.
     */
    val getOrderDataResultLiveData : MutableLiveData<Async<ChangeOrderInfoResult>> by lazy {
        MutableLiveData()
    }

    /**
     * Holds the raw list from getUsableActivityList, which may be null when the response carries
     * no data.
     */
    val activitiesLiveData : MutableLiveData<List<ActivityBean>> by lazy {
        MutableLiveData()
    }

    /**
     * 修改桌台点单信息
     * @param operateType Int 操作类型 1:修改消费账户 2:修改免单信息 其他:按 itemType 修改优惠或订单信息
     * @param itemType Int 修改项类型
     * @param params OrderID
     */
    fun changeTableOrderData(operateType :Int, itemType : Int, params : String, dataBean : Any?){
        // 修改订单信息时不重置支付方式列表
        var resetPayType = true
        // operateType 1 and 2 choose the request from params alone and ignore itemType and
        // dataBean; any other operateType selects by itemType. The callback below reads
        // resetPayType when the response arrives, so it must be settled here, before subscribing.
        val observable : Observable<BaseResponseBean<Any, String, String>>? = when(operateType){
            // 修改消费账户
            1 -> {
                HttpClient.getInstance().create(TableApi::class.java)
                    .changeTableOrderMember(params)
            }

            // 修改免单信息
            2 -> {
                HttpClient.getInstance().create(OrderPayApi::class.java)
                    .cashierFreeCharge(params)
            }

            // 按 itemType 修改优惠或订单信息
            else -> {
                when(itemType){
                    //1 : 活动优惠
                    1->{
                        // dataBean must be a ChangeActivityModel here; a null or a different type
                        // makes the cast throw before any request is made or Loading is posted.
                        HttpClient.getInstance().create(TableApi::class.java)
                            .changeActivity(dataBean as ChangeActivityModel)
                    }

                    //2 : 会员优惠
                    2->{
                        HttpClient.getInstance().create(OrderPayApi::class.java)
                            .operateMemDiscounts(params)
                    }

                    //3 : 手动整单优惠
                    3 -> {
                        HttpClient.getInstance().create(OrderPayApi::class.java)
                            .cashierManualDiscount(params)
                    }

                    //4 : 第三方优惠券
                    4 -> {
                        // Same rule as itemType 1, but dataBean must be a ChangeCouponModel.
                        HttpClient.getInstance().create(OrderPayApi::class.java)
                            .changeCoupon(dataBean as ChangeCouponModel)
                    }

                    //5 : 积分
                    5 -> {
                        HttpClient.getInstance().create(OrderPayApi::class.java)
                            .cashierPoint(params)
                    }

                    //6 : 抹零
                    6 -> {
                        HttpClient.getInstance().create(OrderPayApi::class.java)
                            .cashierZero(params)
                    }

                    //7 : 修改订单信息
                    7 -> {
                        // A null dataBean yields no request, so nothing is posted and resetPayType
                        // stays true.
                        if (null != dataBean) {
                            resetPayType = false
                            // dataBean must be a ModifyTableDataBean, otherwise the cast throws.
                            HttpClient.getInstance().create(TableApi::class.java)
                                .restaurantCyUpdateOrderInfo(dataBean as ModifyTableDataBean)
                        }else null
                    }

                    //8 : 订单信息
                    8 -> {
                        // Handled exactly like itemType 7, with the same request and the same flag
                        // change.
                        if (null != dataBean) {
                            resetPayType = false
                            HttpClient.getInstance().create(TableApi::class.java)
                                .restaurantCyUpdateOrderInfo(dataBean as ModifyTableDataBean)
                        }else null
                    }

                    else ->{
                        // An unknown itemType also yields no request.
                        null
                    }
                }

            }
        }

        // With no request the method returns silently: no Loading and no Error, so observers see
        // no change.
        observable?.let {
            // This path signals progress only through Async.Loading and never calls LoadingUtil,
            // so any spinner depends on the observer.
            changeOrderDataResultLiveData.postValue(Async.Loading)
            it.compose(NetworkScheduler.compose())
                .subscribe(object :HttpResponseCallback<BaseResponseBean<Any, String, String>>(){
                    override fun businessFail(statusCode: Int, message: String) {
                        changeOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                    }

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        // Inside businessSuccess only status 1 counts as success; any other status
                        // is turned into an error.
                        if (data.status == 1){
                            // The message passed on is the response data when present, otherwise
                            // msg. For example, null data and msg "ok" give "ok".
                            val desc = data.data ?: data.msg
                            // The first value is 1 when resetPayType is still true and 0
                            // otherwise; for example, itemType 7 with a bean gives 0.
                            changeOrderDataResultLiveData.postValue(Async.Success(ChangeOrderInfoResult(if (resetPayType) 1 else 0,desc, null)))
                        }else{
                            // code is parsed with toInt, so a non-numeric code throws
                            // NumberFormatException. A null code makes let return null, which
                            // posts null instead of an Async value.
                            changeOrderDataResultLiveData.postValue(data.code?.toInt()?.let { Async.Error(code = it, msg = data.errmsg) })
                        }
                    }

                })
        }


    }

    /**
     * 获取订单详情中的菜品列表
     * @param orderDetailInfo TableOrderDetail
     * @return List<GoodInfoSelected>
     */
    fun getOrderDetailGoodsList(orderDetailInfo: TableOrderDetail): List<GoodInfoSelected>{
        // Walks restaurantOrderList, then each order's detail list in order, converting every
        // detail with the order's memberInfo and calcWeighableGoodsMode. For example, two orders
        // with 2 and 3 details give up to 5 items in that order. A null or empty
        // restaurantOrderList returns an empty list.
        val orderDetailGoodsList = ArrayList<GoodInfoSelected>()
        orderDetailInfo.restaurantOrderList?.let{
            if (it.isNotEmpty()){
                for (i in it.indices) {
                    val restaurantOrderDetailList = it[i].getRestaurantOrderDetailList()

                    if (restaurantOrderDetailList.isNotEmpty()){
                        for (j in restaurantOrderDetailList.indices) {
                            val tableDetailGoods = restaurantOrderDetailList[j]

                            val goodsInfoSelected = TableOrderDetail.TableDetailGoodsToSelectGoods(null,tableDetailGoods, orderDetailInfo.memberInfo, null, orderDetailInfo.calcWeighableGoodsMode)
                            // Details that the conversion turns into null are dropped, so the
                            // result can be shorter than the number of details.
                            if (goodsInfoSelected != null) {
                                orderDetailGoodsList.add(goodsInfoSelected)
                            }
                        }
                    }
                }
            }
        }
        return orderDetailGoodsList
    }

    /**
     * 获取桌台点单或外卖信息
     * @param orderID String
     * @param resetPayType Boolean 是否重置支付方式、会员积分信息
     * @param showLoading Boolean 是否显示Loading
     */
    fun findTableOrderData(orderID :String, resetPayType : Boolean, showLoading : Boolean = true){
        val params = LinkedHashMap<String, String>()
        params["OrderID"] = orderID
        // The loading indicator is shown on subscribe and dismissed in doFinally, both only when
        // showLoading is true.
        HttpClient.getInstance().create(TableApi::class.java)
            .findTableOrderData(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { if (showLoading) LoadingUtil.showLoading() }
            .doFinally{ if (showLoading) LoadingUtil.dismissProgress() }
            .subscribe(object :HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>(){
                override fun businessFail(statusCode: Int, message: String) {
                    // With showLoading false, errors are swallowed and only successes are posted,
                    // which makes this a silent refresh.
                    if (showLoading){
                        getOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                    }
                }

                override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {
                    // A response without data is treated as a failure even though it arrived in
                    // businessSuccess.
                    if (null != data.data){
                        val orderDetailGoodsList = getOrderDetailGoodsList(data.data!!)
                        // The first value reflects resetPayType as 1 or 0, the second is the whole
                        // TableOrderDetail and the third is the flattened goods list.
                        getOrderDataResultLiveData.postValue(Async.Success(ChangeOrderInfoResult(if (resetPayType) 1 else 0,data.data, orderDetailGoodsList)))
                    }else{
                        if (showLoading){
                            // Uses the same code parsing as changeTableOrderData: a null code
                            // posts null and a non-numeric code throws.
                            getOrderDataResultLiveData.postValue(data.code?.toInt()?.let { Async.Error(code = it, msg = data.errmsg) })
                        }
                    }
                }

            })
    }

    /**
     * 获取可用的活动列表
     * @param orderID String
     */
    fun getUsableActivityList(orderID :String){
        val params = LinkedHashMap<String, String>()
        params["OrderID"] = orderID
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .getUsableActivityList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ActivityBean>, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<List<ActivityBean>, String, String>) {
                    activitiesLiveData.postValue(data.data)
                }

                // Failures leave activitiesLiveData unchanged, so observers keep the previous
                // list.
                override fun businessFail(statusCode: Int, message: String) {

                }

            })
    }

    /**
     * 设置手动整单优惠
     * @param orderID String?
     * @param isManualDiscount Int 0 取消手动整单优惠  1 添加手动整单优惠
     * @param singleDiscountAmount Double  手动整单优惠的优惠金额
     * @param singleDiscountRatio Double  手动整单优惠的优惠比率
     */
    fun setManualDiscount(orderID :String?, isManualDiscount: Int, singleDiscountAmount: Double, singleDiscountRatio: Double){
        val params = LinkedHashMap<String, String>()
        // A null orderID is interpolated as the text "null".
        params["OrderID"] = "$orderID"
        params["IsManualDiscount"] = "$isManualDiscount"
        // Amounts are sent with two decimals, e.g. 3.456 becomes "3.46". String.format uses
        // Locale.US, so the decimal separator is always a dot.
        params["ManualSingleAmount"] = String.format(Locale.US, "%.2f", singleDiscountAmount)
        // The ratio uses the same format; for example, 0.8 becomes "0.80".
        params["ManualSingleAmountRatio"] = String.format(Locale.US, "%.2f", singleDiscountRatio)

        // Posts no Async.Loading; LoadingUtil shows the indicator for the whole request instead.
        HttpClient.getInstance().create(TableApi::class.java)
            .setManualDiscount(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally{ LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>(){
                override fun businessFail(statusCode: Int, message: String) {
                    changeOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // Success is posted without checking status. The first value is always 1, and
                    // the message falls back to the fixed text when msg is null.
                    changeOrderDataResultLiveData.postValue(Async.Success(ChangeOrderInfoResult(1, data.msg ?: "手动整单优惠设置成功！", null)))
                }

            })
    }

    /**
     * 重新计算菜品明细价格及订单金额优惠
     * @param params String
     * @param resetPayType Boolean 是否重置支付方式
     */
    fun reMatchOrderData(params : String, resetPayType: Boolean){
        // params is sent as given, without building a map. Unlike findTableOrderData, errors are
        // always posted and the loading indicator is always shown.
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .rematchPricing(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally{ LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>(){
                override fun businessFail(statusCode: Int, message: String) {
                    getOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {
                    if (null != data.data){
                        val orderDetailGoodsList = getOrderDetailGoodsList(data.data!!)
                        // The first value is 1 or 0 from resetPayType, followed by the repriced
                        // order and its goods list.
                        getOrderDataResultLiveData.postValue(Async.Success(ChangeOrderInfoResult(if (resetPayType)  1 else 0,data.data, orderDetailGoodsList )))
                    }else{
                        // A null code posts null here too, and a non-numeric code throws.
                        getOrderDataResultLiveData.postValue(data.code?.toInt()?.let { Async.Error(code = it, msg = data.errmsg) })
                    }
                }

            })
    }

    /**
     * 退款
     * @param orderID String?
     * @param payLogID String?
     * @param paymentCode String?  请求退款时使用的支付方式的值
     * @param refundAmount Double  退款金额
     * @param dialog Any  随结果一并回传
     */
    fun revokePayInfo(orderID :String?, payLogID : String?, paymentCode :String?, refundAmount : Double, dialog: Any){
        val params = LinkedHashMap<String, String>()
        // Null IDs and a null paymentCode become the text "null".
        params["OrderID"] = "$orderID"
        params["PayLogID"] = "$payLogID"
        params["PaymentCode"] = "$paymentCode"
        // The amount is sent with two decimals; for example, 12.5 becomes "12.50".
        params["RefundAmount"] = String.format(Locale.US, "%.2f", refundAmount)

        HttpClient.getInstance().create(OrderPayApi::class.java)
            .revokePayInfo(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally{ LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>(){
                override fun businessFail(statusCode: Int, message: String) {
                    // dialog travels as the error's third argument here, and as the result's third
                    // value on success, so the observer gets back the same object it passed in
                    // either way.
                    changeOrderDataResultLiveData.postValue(Async.Error(statusCode, message, dialog))
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // The first value is always 1, and the message falls back to the fixed text
                    // when msg is null.
                    changeOrderDataResultLiveData.postValue(Async.Success(ChangeOrderInfoResult(1, data.msg ?: "退款成功！", dialog)))
                }

            })
    }
}
