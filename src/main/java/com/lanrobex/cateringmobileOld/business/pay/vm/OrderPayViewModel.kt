/*
 * Sends the payment screen's network requests and publishes their outcomes through LiveData fields
 * that the screen observes. These cover the member password check, barcode pre-pay and the
 * follow-up pay-result query, consumption submit, group-purchase coupon verify, write-off and
 * bind, coupon discount calculation and loading the goods a coupon can bind to. Each method builds
 * a parameter map or request bean, creates OrderPayApi from the shared HttpClient, applies
 * NetworkScheduler.compose() and turns the callback's failure or success hook into a posted value.
 * Failed pre-pay, query and consume calls also pass an UploadLogBean to uploadLog, which stamps
 * account and device fields before posting it. The only state kept between calls is bindGoodsList.
 */
package com.lanrobex.cateringmobileOld.business.pay.vm

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.UploadLogBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobileOld.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobileOld.business.pay.model.BindCouponReq
import com.lanrobex.cateringmobileOld.business.pay.model.GoodCouponPair
import com.lanrobex.cateringmobileOld.business.pay.model.GroupCouponBindResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Every LiveData below is created lazily on first access and is written only with postValue, so
 * results can be posted from any thread. Observers on the main thread may see only the latest of
 * several rapid posts.
 */
class OrderPayViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Fed only by checkMemberPwd. On success it carries the whole response bean rather than its
     * data field.
     */
    val orderPayCheckResultLiveData by lazy { MutableLiveData<Async<Any>>() }

    /**
     * Receives Loading before the pre-pay request is sent, then Success with the response payload,
     * or Error.
     */
    val onlinePrePayResultLiveData by lazy { MutableLiveData<Async<Any>>() }

    /**
     * Result channel for queryBarcodePay. A Success here also means the temp cart and member
     * entries were just cleared.
     */
    val onlineQueryResultLiveData by lazy { MutableLiveData<Async<OrderPayBean>>() }

    /**
     * Result channel for doConsume, whichever of the three endpoints was used.
     */
    val consumeResultLiveData by lazy { MutableLiveData<Async<OrderPayBean.DataBean>>() }

    /**
     * Result channel for calcCouponAmount. Success carries the server-filled CalcCouponBean.
     */
    val calcCouponResultLiveData by lazy { MutableLiveData<Async<ConsumeOrderBean.CalcCouponBean>>() }

    /**
     * Holds raw models with no Async wrapper. Failures of verifyGroupCoupon go to errorMsgLiveData
     * instead.
     */
    val groupPurchaseLiveData by lazy { MutableLiveData<GroupPurchaseModel>() }
    /**
     * Set by writeOffMultiCoupon. The posted list is not checked, so it may be null.
     */
    val groupPurchaseMultiLiveData by lazy { MutableLiveData<List<GroupPurchaseModel>>() }
    /**
     * Shared by verifyGroupCoupon, writeOffMultiCoupon and bindCouponToOrder, so an observer
     * cannot tell from the message which of them failed.
     */
    val errorMsgLiveData by lazy { MutableLiveData<String>() }
    /**
     * Posted only after a bind or unbind request succeeds.
     */
    val bindCouponLiveData by lazy { MutableLiveData<GroupCouponBindResult>() }

    /**
     * 会员信息校验
     */
    fun checkMemberPwd(memID: String?, password: String?) {
        // Only non-null arguments are put in the map, so a null member ID or password leaves its
        // key out of the request instead of sending an empty value.
        val params = mutableMapOf<String,String>()
        memID?.let { params["MemId"] = memID }
        password?.let { params["MemberPwd"] = password }
        // The loading dialog opens on subscribe and closes in doFinally, so it closes after both
        // success and failure.
        HttpClient.getInstance().create(OrderPayApi::class.java).checkMemberPwd(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    // Transport or callback-level failure keeps the status code and message that
                    // the callback supplies.
                    orderPayCheckResultLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // A status of 1 counts as success. Any other status becomes an Error whose
                    // code is the response code parsed to Int, or 0 when the code is null; for
                    // example, code "1002" gives Error(1002, msg).
                    if (data.status == 1) {
                        orderPayCheckResultLiveData.postValue(Async.Success(data))
                    } else {
                        orderPayCheckResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                    }
                }
            })
    }

    /**
     * 线上预下单API
     * @param payMoney 实付金额
     * @param authNo     付款码
     * @param memID   会员ID
     * @param orderData  商品列表
     * @param orderType  订单类型
     * */
    fun onlineBarcodePrePay(payMoney: Double, authNo: String?, memID: String?, orderData: String?,
                            orderType: Int) {
        // The amount is sent as Kotlin's Double text, so 12.5 becomes "12.5" and 10.0 becomes
        // "10.0".
        val params = mutableMapOf<String,String>("PayMoney" to "$payMoney")
        authNo?.let { params["AuthNo"] = it }
        memID?.let { params["MemID"] = it }
        orderData?.let { params["Data"] = it }
        params["OrderType"] = "$orderType"
        // No progress dialog is shown here. The observer learns about the pending request from
        // this Loading value and drives its own UI.
        onlinePrePayResultLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(OrderPayApi::class.java).onlineBarcodePrePay(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    // The Error is posted before logging, so a failure while building the log
                    // cannot hold back the screen's result.
                    onlinePrePayResultLiveData.postValue(Async.Error(statusCode,message))
                    // Only the request parameters are logged here, because this path has no
                    // response body. The try/catch keeps a serialization or upload-setup exception
                    // from escaping the callback.
                    try {
                        val uploadLogBean = UploadLogBean()
                        uploadLogBean.url = "https://pos-api.example/api/GeneralInterface/OnlinePrePayByBarcodePay"
                        uploadLogBean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        uploadLogBean.errCode = statusCode
                        uploadLogBean.msg = message
                        uploadLog(uploadLogBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // A business rejection is logged with both the request parameters and the
                    // serialized response, along with the same code fallback to 0.
                    if (data.status == 1) {
                        onlinePrePayResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        onlinePrePayResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                        try {
                            val uploadLogBean = UploadLogBean()
                            uploadLogBean.url = "https://pos-api.example/api/GeneralInterface/OnlinePrePayByBarcodePay"
                            uploadLogBean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                            uploadLogBean.resBody = CommonUtils.getGsonUtil().toJson(data)
                            uploadLogBean.errCode = data.code?.toInt() ?: 0
                            uploadLogBean.msg = data.msg
                            uploadLog(uploadLogBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }


    /**
     * 线上查询订单结果
     * @param outTradeNo 订单编号
     * @param isShowProgress 是否显示请求progress
     * */
    fun queryBarcodePay(outTradeNo: String?,isShowProgress: Boolean) {
        // A null order number sends an empty map.
        val params = mutableMapOf<String,String>()
        outTradeNo?.let { params["OutTradeNo"] = it }
        HttpClient.getInstance().create(OrderPayApi::class.java).queryBarcodePay(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                // With isShowProgress false the query runs with no dialog, which lets callers
                // repeat it in the background without the dialog flashing.
                if(isShowProgress){
                    LoadingUtil.showLoading()
                }
            }
            .doFinally {
                if(isShowProgress){
                    LoadingUtil.dismissProgress()
                }
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<OrderPayBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    onlineQueryResultLiveData.postValue(Async.Error(statusCode,message))
                    try {
                        val uploadLogBean = UploadLogBean()
                        uploadLogBean.url = "https://pos-api.example/api/GeneralInterface/QueryPayByBarcodePay"
                        uploadLogBean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        uploadLogBean.errCode = statusCode
                        uploadLogBean.msg = message
                        uploadLog(uploadLogBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun businessSuccess(data: BaseResponseBean<OrderPayBean, String, String>) {
                    if (data.status == 1) {
                        // The product and member temp selections are cleared by writing empty
                        // strings, and only when the query reports status 1. A query that fails or
                        // is still pending leaves them intact.
                        KVStore.put("cashier.product.selected.temp", "")
                        KVStore.put("cashier.member.selected.temp", "")
                        onlineQueryResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        // The non-1 status path posts the Error and then uploads a log with the
                        // request and response, like the pre-pay path.
                        onlineQueryResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        try {
                            val uploadLogBean = UploadLogBean()
                            uploadLogBean.url = "https://pos-api.example/api/GeneralInterface/QueryPayByBarcodePay"
                            uploadLogBean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                            uploadLogBean.resBody = CommonUtils.getGsonUtil().toJson(data)
                            uploadLogBean.errCode = data.code?.toInt() ?: 0
                            uploadLogBean.msg = data.msg
                            uploadLog(uploadLogBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            })
    }


    /**
     * 消费
     * @param params 消费参数
     * */
    fun doConsume(consumeType:Int, params: ConsumeOrderBean) {
        // The consume type selects the endpoint: 1 is quick consume, 2 is goods consume and 100 is
        // restaurant consume. Any other value yields null, and the ?. chain then skips the request
        // entirely, so no loading dialog is shown and nothing is posted to consumeResultLiveData.
        val call = when(consumeType){
            1 ->   HttpClient.getInstance().create(OrderPayApi::class.java).quickConsume(params)
            2 ->   HttpClient.getInstance().create(OrderPayApi::class.java).goodsConsume(params)
            100 -> HttpClient.getInstance().create(OrderPayApi::class.java).restaurantConsume(params)
            else -> {null}
        }
        call?.compose(NetworkScheduler.compose())
            ?.doOnSubscribe {
                LoadingUtil.showLoading()
            }
            ?.doFinally {
                LoadingUtil.dismissProgress()
            }
            ?.subscribe(object :
                HttpResponseCallback<BaseResponseBean<OrderPayBean.DataBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    consumeResultLiveData.postValue(Async.Error(statusCode,message))
                    try {
                        // This mapping repeats the endpoint choice above to build the log path.
                        // Both this one and the one in businessSuccess must be kept in step when a
                        // consume type is added; an unmatched type would log an empty path.
                        var apiUrl = when(consumeType){
                            1 ->   "GeneralInterface/QuickConsume"
                            2 ->   "RestaurantCy/RestaurantCyOrdinaryConsumeBill"
                            100 -> "RestaurantCy/RestaurantCyConsumeBillV2"
                            else -> {""}
                        }

                        val uploadLogBean = UploadLogBean()
                        uploadLogBean.url = "https://pos-api.example/api/$apiUrl"
                        uploadLogBean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        uploadLogBean.errCode = statusCode
                        uploadLogBean.msg = message
                        uploadLog(uploadLogBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun businessSuccess(data: BaseResponseBean<OrderPayBean.DataBean, String, String>) {
                    // Unlike queryBarcodePay, the temp selections are cleared before the status
                    // check, so they are emptied even when the server rejects the consumption with
                    // a status other than 1.
                    KVStore.put("cashier.product.selected.temp", "")
                    KVStore.put("cashier.member.selected.temp", "")
                    if (data.status == 1) {
                        consumeResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        consumeResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                        try {
                            var apiUrl = when(consumeType){
                                1 ->   "GeneralInterface/QuickConsume"
                                2 ->   "RestaurantCy/RestaurantCyOrdinaryConsumeBill"
                                100 -> "RestaurantCy/RestaurantCyConsumeBillV2"
                                else -> {""}
                            }

                            val uploadLogBean = UploadLogBean()
                            uploadLogBean.url = "https://pos-api.example/api/$apiUrl"
                            uploadLogBean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                            uploadLogBean.resBody = CommonUtils.getGsonUtil().toJson(data)
                            uploadLogBean.errCode = data.code?.toInt() ?: 0
                            uploadLogBean.msg = data.msg
                            uploadLog(uploadLogBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    fun verifyGroupCoupon(orderId: String?, authPlatform: Int, couponCode: String) {
        val data = mutableMapOf<String, String>()
        // OrderId is sent only when it is neither null nor empty, so the !! cannot be reached with
        // null.
        if (!TextUtils.isEmpty(orderId)) {
            data["OrderId"] = orderId!!
        }
        // SearchInterface is always "1". The platform number is sent as decimal text.
        data["SearchInterface"] = "1"
        data["Authplat"] = authPlatform.toString()
        data["CouponCode"] = couponCode
        HttpClient.getInstance().create(OrderPayApi::class.java).writeOffGroupCoupon(data)
            .compose(NetworkScheduler.compose())
            .subscribe(
                object :
                    HttpResponseCallback<BaseResponseBean<GroupPurchaseModel, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        errorMsgLiveData.postValue(message)
                    }

                    override fun businessSuccess(data: BaseResponseBean<GroupPurchaseModel, String, String>) {
                        // There is no status check here: any response reaching businessSuccess is
                        // treated as a verified coupon, and its payload is asserted non-null.
                        groupPurchaseLiveData.postValue(data.data!!)
                    }
                })
    }

    fun writeOffMultiCoupon(prepareId: String,writeOffCount : Int) {
        val data = mutableMapOf<String, String>()
        data["PrepareID"] = prepareId
        // The count is sent as decimal text; for example, 3 becomes "3".
        data["WriteOffCount"] = writeOffCount.toString()
        HttpClient.getInstance().create(OrderPayApi::class.java).writeOffMultiGroupCoupon(data)
            .compose(NetworkScheduler.compose())
            .subscribe(
                object :
                    HttpResponseCallback<BaseResponseBean<List<GroupPurchaseModel>, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        errorMsgLiveData.postValue(message)
                    }

                    override fun businessSuccess(data:  BaseResponseBean<List<GroupPurchaseModel>, String, String>) {
                        // As in verifyGroupCoupon, no status check is done before posting.
                        groupPurchaseMultiLiveData.postValue(data.data)
                    }
                })
    }

    fun bindCouponToOrder(
        orderId: String?, pair: List<Pair<GoodInfoSelected?, GroupPurchaseModel>>, bind: Boolean) {
        // Each pair becomes one GoodCouponPair. A null good sends a null restaurantDetailID, while
        // the coupon's tgCouponLogID is asserted non-null.
        val goodsCouponIds = ArrayList<GoodCouponPair>()
        pair.forEach {
            goodsCouponIds.add(GoodCouponPair(it.first?.restaurantDetailID, it.second.tgCouponLogID!!))
        }
        // The flag sent is the inverse of bind: bind=true sends 0 and bind=false sends 1.
        val bindCouponsParam = BindCouponReq(orderId, if (!bind) 1 else 0, goodsCouponIds)
        HttpClient.getInstance().create(OrderPayApi::class.java).bindCouponToCombo(bindCouponsParam)
            .compose(NetworkScheduler.compose())
            .subscribe(
                object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String){
                        errorMsgLiveData.postValue(message)
                    }
                    override fun businessSuccess(result: BaseResponseBean<Any, String, String>) {
                        // The success value echoes the caller's own pair list and bind flag rather
                        // than anything from the server, so the observer knows exactly which goods
                        // and coupons the request covered.
                        bindCouponLiveData.postValue(GroupCouponBindResult(pair, bind))
                    }

                })
    }

    /**
     * 根据优惠券编码计算优惠金额
     * @param isShowProgress 是否显示请求progress
     * */
    fun calcCouponAmount(params: ConsumeOrderBean.CalcCouponBean,isShowProgress: Boolean) {
        // The request bean is sent as given, and the progress dialog depends on isShowProgress as
        // in queryBarcodePay.
        HttpClient.getInstance().create(OrderPayApi::class.java).calculateConponAmount(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                if(isShowProgress){
                    LoadingUtil.showLoading()
                }
            }
            .doFinally {
                if(isShowProgress){
                    LoadingUtil.dismissProgress()
                }
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    calcCouponResultLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>) {
                    // Status 1 gives Success with the recalculated bean. Other statuses give an
                    // Error with the code fallback to 0.
                    if (data.status == 1) {
                        calcCouponResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        calcCouponResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                    }
                }
            })
    }

    /**
     * 团购券可以绑定的商品列表
     * */
    var bindGoodsList : List<GoodInfoCatering>?= null
    /**
     * Success pairs the caller's coupon list with the server's goods list, so the observer gets
     * both together.
     */
    val getBindGoodsLiveData by lazy {
        MutableLiveData<Async<Pair<List<GroupPurchaseModel>, List<GoodInfoCatering>>>>()
    }
    /**
     * Only SearchType "2" is sent. The coupon list is not sent to the server and is simply carried
     * into the success value.
     */
    fun getGroupCouponBindGoods(isShowProgress:Boolean,groupPurchaseModel: List<GroupPurchaseModel>) {
        val params = mutableMapOf<String, String>()
        params["SearchType"] = "2"
        HttpClient.getInstance().create(OrderPayApi::class.java).getGroupCouponBindGoods(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                if(isShowProgress){
                    LoadingUtil.showLoading()
                }
            }
            .doFinally {
                if(isShowProgress){
                    LoadingUtil.dismissProgress()
                }
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<GoodInfoCatering>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    // With isShowProgress false, both failures and results are kept off
                    // getBindGoodsLiveData, so the call works as a silent prefetch.
                    if(isShowProgress){
                        getBindGoodsLiveData.postValue(Async.Error(statusCode,message))
                    }
                }

                override fun businessSuccess(data: BaseResponseBean<List<GoodInfoCatering>, String, String>) {
                    // The cache is replaced on every businessSuccess, whatever the status or
                    // progress flag, so even a silent call updates what later readers of
                    // bindGoodsList see; a null payload clears it.
                    bindGoodsList = data.data
                    if(isShowProgress){
                        if (data.status == 1) {
                            // When isShowProgress is true, status 1 with a null list is reported
                            // as Empty instead of Success, and any other status is reported as
                            // Error.
                            if (data.data != null) {
                                getBindGoodsLiveData.postValue(Async.Success(Pair(groupPurchaseModel, data.data!!)))
                            } else {
                                getBindGoodsLiveData.postValue(Async.Empty)
                            }
                        } else {
                            getBindGoodsLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        }
                    }
                }
            })
    }

    fun uploadLog(params: UploadLogBean) {
        // The current account is read from AccountManager. When no login value is present, comCode
        // stays null and the log is still sent.
        val data = AccountManager.accountLiveData.value as LoginBeanResponse?
        params.comCode = data?.compCode
        params.appName = "示例收银餐饮版AndroidApp"
        params.verCode = "2.3.6"
        params.packageName = "com.lanrobex.cateringmobile"
        // The device model comes from the Android build properties and is added to every log
        // entry.
        params.model = Build.MODEL
        // Serialization happens after all the stamping above, so the stamped fields are included
        // in both the debug log line and the uploaded body.
        val jsonObj = CommonUtils.getGsonUtil().toJson(params)
        LogUtils.d("uploadLog data----$jsonObj")
        // The JSON text is wrapped as a UTF-8 application/json request body using the okhttp3
        // RequestBody.create(MediaType, String) overload.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObj
        )
        HttpClient.getInstance().create(OrderPayApi::class.java).uploadLog(requestBody)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<Any>() {
                override fun businessFail(statusCode: Int, message: String) {
                }

                override fun businessSuccess(data: Any) {
                }

            })
    }
}
