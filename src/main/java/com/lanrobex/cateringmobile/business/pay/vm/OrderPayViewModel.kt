/*
 * Sends the payment and group-coupon requests of the ordering screens and reports each outcome
 * through LiveData fields that the UI observes. Each method builds its parameters and creates an
 * OrderPayApi call from HttpClient. It runs the call through NetworkScheduler, usually with a
 * loading overlay shown on subscribe and dismissed in doFinally, then turns the callback into a
 * LiveData post. Inside businessSuccess, a status of 1 counts as success and any other status
 * becomes an Async.Error. Some LiveData fields are shared by several methods, so an observer can't
 * tell which call produced a value. Failed barcode-pay, consume and place-order calls are reported
 * through uploadLog, which sends the request, and the response where one exists, to a log endpoint
 * without waiting for the result.
 */
package com.lanrobex.cateringmobile.business.pay.vm

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.business.pay.model.BindCouponReq
import com.lanrobex.cateringmobile.business.pay.model.CalculateCouponData
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.pay.model.GoodCouponPair
import com.lanrobex.cateringmobile.business.pay.model.GroupCouponBindResult
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.UploadLogBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Every result is delivered with postValue, so the callbacks can run on any scheduler thread.
 * Observers receive the value on the main thread, and if several posts happen before delivery,
 * only the last one is seen.
 */
class OrderPayViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 订单支付校验
     */
    val orderPayCheckResultLiveData by lazy {
        // Filled only by checkMemberPwd. Unlike most fields here, its Success holds the whole
        // response bean rather than just its data.
        MutableLiveData<Async<Any>>()
    }

    /**
     * 扫码枪扫描自带支付
     */
    val onlinePrePayResultLiveData by lazy {
        // Fed by onlineBarcodePrePay, and by consumePlaceOrder when the order carries an auth
        // code. Only onlineBarcodePrePay posts Async.Loading to it first.
        MutableLiveData<Async<Any>>()
    }

    /**
     * 扫码查询订单支付结果
     */
    val onlineQueryResultLiveData by lazy {
        // Written only by queryBarcodePay. Its Success carries the response's data payload.
        MutableLiveData<Async<OrderPayBean>>()
    }

    /**
     * 消费支付结果
     */
    val consumeResultLiveData by lazy {
        // Shared by doConsume, consumeCheckout and the non-prepay branch of consumePlaceOrder.
        // Only consumeCheckout attaches a dialog to its results, so observers must also handle
        // results that carry none.
        MutableLiveData<Async<OrderPayBean.DataBean>>()
    }

    /**
     * Typed as Any because calcCouponAmount posts a CalcCouponBean and
     * ordinaryCalculateCouponAmount posts a List of CalculateCouponData. The observer has to check
     * which one arrived.
     */
    val calcCouponResultLiveData by lazy {
        MutableLiveData<Async<Any>>()
    }

    /**
     * Set by verifyGroupCoupon with the raw model, not wrapped in Async. Failures go to
     * errorMsgLiveData instead.
     */
    val groupPurchaseLiveData by lazy { MutableLiveData<GroupPurchaseModel>() }

    /**
     * Set by writeOffMultiCoupon. The list is posted as received, including null.
     */
    val groupPurchaseMultiLiveData by lazy {
        MutableLiveData<List<GroupPurchaseModel>>()
    }

    /**
     * Common failure channel for verifyGroupCoupon, writeOffMultiCoupon and bindCouponToOrder. It
     * carries only the message text.
     */
    val errorMsgLiveData by lazy { MutableLiveData<String>() }

    /**
     * Set by bindCouponToOrder when the server call succeeds.
     */
    val bindCouponLiveData by lazy { MutableLiveData<GroupCouponBindResult>() }


    /**
     * 验证会员支付密码
     */
    fun checkMemberPwd(memID: String?, password: String?) {
        // Null arguments are left out of the map rather than sent as empty values.
        val params = mutableMapOf<String, String>()
        memID?.let { params["MemId"] = it }
        password?.let { params["MemberPwd"] = it }

        // The overlay appears when the request is subscribed. doFinally removes it on success, on
        // failure or on disposal.
        HttpClient.instance.create(OrderPayApi::class.java).checkMemberPwd(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // Non-1 statuses still arrive through businessSuccess, so both this branch and
                    // businessFail must post an Error.
                    if (data.status == 1) {
                        orderPayCheckResultLiveData.postValue(Async.Success(data))
                    } else {
                        // The response code is text. It is parsed to Int, and a null code becomes
                        // 0.
                        orderPayCheckResultLiveData.postValue(Async.Error(data.code?.toInt()?:0, data.msg))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    orderPayCheckResultLiveData.postValue(Async.Error(statusCode, message))
                }

            })
    }

    /**
     * 扫码枪指定各种支付方式的扫描自带支付
     */
    fun onlineBarcodePrePay(payMoney: Double, authNo: String?, memID: String?, orderData: String?, orderType: Int, interfaceVersion: Int) {
        // Only non-null optional values are added to the map. OrderType and InterfaceVersion are
        // always sent.
        val params = mutableMapOf<String, String>()
        // A tiny amount is added before rounding to two decimals, so values whose binary form sits
        // just below a half cent still round up. For example, 2.675 is held as about 2.67499999;
        // with the nudge it becomes about 2.67501 and formats as "2.68".
        val decimalMoney = String.format("%.2f", payMoney + 0.00001)
        params["PayMoney"] = decimalMoney
        authNo?.let {
            params["AuthNo"] = it
        }
        memID?.let {
            params["MemID"] = it
        }
        orderData?.let {
            params["Data"] = it
        }
        // The integer arguments travel as decimal strings because the map holds only String
        // values.
        params["OrderType"] = "$orderType"
        params["InterfaceVersion"] = "$interfaceVersion"

        // This method shows no loading overlay. It posts Async.Loading first, and the observer
        // drives any progress UI from that.
        onlinePrePayResultLiveData.postValue(Async.Loading)
        // The callback captures params, so the failure log can include the exact request that was
        // sent.
        val callBack = object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
            override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                if (data.status == 1) {
                    onlinePrePayResultLiveData.postValue(Async.Success(data.data!!))
                } else {
                    // The error is posted before logging, so the UI is told first. The try block
                    // keeps any exception from JSON serialisation or the log upload inside this
                    // callback, where it is printed and dropped.
                    onlinePrePayResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                    try {
                        val bean = UploadLogBean()
                        bean.url = "https://api.catering.example/api/GeneralInterface/OnlinePrePayByBarcodePay"
                        bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        bean.resBody = CommonUtils.getGsonUtil().toJson(data)
                        bean.errCode = data.code?.toInt() ?: 0
                        bean.msg = data.msg
                        uploadLog(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A transport or framework failure has no response bean, so resBody stays unset and
            // the log holds only the request, code and message.
            override fun businessFail(statusCode: Int, message: String) {
                onlinePrePayResultLiveData.postValue(Async.Error(statusCode, message))
                try {
                    val bean = UploadLogBean()
                    bean.url = "https://api.catering.example/api/GeneralInterface/OnlinePrePayByBarcodePay"
                    bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                    bean.errCode = statusCode
                    bean.msg = message
                    uploadLog(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        // The request starts on subscribe. Results reach the LiveData only through the callback
        // defined above.
        HttpClient.instance.create(OrderPayApi::class.java).onlineBarcodePrePay(params)
            .compose(NetworkScheduler.compose())
            .subscribe(callBack)
    }

    /**
     * 扫码枪扫描自带支付 查询订单
     */
    fun queryBarcodePay(outTradeNo: String?, isShowProgress: Boolean) {
        val params = mutableMapOf<String, String>()
        // Without an OutTradeNo, the query is sent with an empty map.
        outTradeNo?.let { params["OutTradeNo"] = it }

        // isShowProgress lets callers run this query without the loading overlay. The same flag
        // guards both showing and dismissing it, so the two always pair up.
        HttpClient.instance.create(OrderPayApi::class.java).queryBarcodePay(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { if(isShowProgress) LoadingUtil.showLoading(); }
            .doFinally { if(isShowProgress) LoadingUtil.dismissProgress(); }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<OrderPayBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<OrderPayBean, String, String>) {
                    if (data.status == 1) {
                        onlineQueryResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                            // This uses the same error-and-log pattern as the prepay call, but
                            // logs against the query endpoint.
                            onlineQueryResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        try {
                            val bean = UploadLogBean()
                            bean.url = "https://api.catering.example/api/GeneralInterface/QueryPayByBarcodePay"
                            bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                            bean.resBody = CommonUtils.getGsonUtil().toJson(data)
                            bean.errCode = data.code?.toInt() ?: 0
                            bean.msg = data.msg
                            uploadLog(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // This failure log has no response body, only the request, status code and
                    // message.
                    onlineQueryResultLiveData.postValue(Async.Error(statusCode, message))
                    try {
                        val bean = UploadLogBean()
                        bean.url = "https://api.catering.example/api/GeneralInterface/QueryPayByBarcodePay"
                        bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        bean.errCode = statusCode
                        bean.msg = message
                        uploadLog(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Cache written by getGroupCouponBindGoods on every businessSuccess, whatever the status and
     * even when no LiveData is posted. It stays null until that call returns, or when the response
     * had no data.
     */
    var bindGoodsList: List<GoodInfoCatering>? = null

    val getBindGoodsLiveData by lazy {
        // Pairs the coupon models given to getGroupCouponBindGoods with the goods list returned by
        // the server.
        MutableLiveData<Async<Pair<List<GroupPurchaseModel>,List<GoodInfoCatering>>>>()
    }

    /**
     * type 100点菜消费 1 快捷消费 2零售消费
     */
    fun doConsume(type: Int, params: ConsumeOrderBean) {
        // type picks the endpoint: 100 restaurant ordering, 1 quick consume, 2 goods consume. Any
        // other value yields null, so the safe-call chain below sends nothing, shows no overlay
        // and posts nothing to consumeResultLiveData.
        val observable: Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>? = when (type) {
            100 -> {
                HttpClient.instance.create(OrderPayApi::class.java).restaurantConsume(params)
            }
            1 -> {
                HttpClient.instance.create(OrderPayApi::class.java).quickConsume(params)
            }
            2 -> {
                HttpClient.instance.create(OrderPayApi::class.java).goodsConsume(params)
            }
            else -> {
                null
            }
        }
        observable?.compose(NetworkScheduler.compose())
            ?.doOnSubscribe { LoadingUtil.showLoading() }
            ?.doFinally { LoadingUtil.dismissProgress() }
            ?.subscribe(object : HttpResponseCallback<BaseResponseBean<OrderPayBean.DataBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<OrderPayBean.DataBean, String, String>) {
                    if (data.status == 1) {
                        // Null data is replaced with an empty DataBean, so a successful status
                        // always gives observers a non-null payload.
                        consumeResultLiveData.postValue(Async.Success(data.data ?: OrderPayBean.DataBean()))
                    } else {
                        consumeResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        try {
                            // This mapping repeats the type switch above. Adding a consume type
                            // means updating both places, or the log URL will end with an empty
                            // interface name.
                            var interfaceName = ""
                            when (type) {
                                100 -> {
                                    interfaceName = "RestaurantCy/RestaurantCyConsumeBillV2"
                                }
                                1 -> {
                                    interfaceName = "GeneralInterface/QuickConsume"
                                }
                                2 -> {
                                    interfaceName = "RestaurantCy/RestaurantCyOrdinaryConsumeBill"
                                }
                            }
                            val bean = UploadLogBean()
                            bean.url = "https://api.catering.example/api/$interfaceName"
                            bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                            bean.resBody = CommonUtils.getGsonUtil().toJson(data)
                            bean.errCode = data.code?.toInt() ?: 0
                            bean.msg = data.msg
                            uploadLog(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    consumeResultLiveData.postValue(Async.Error(statusCode, message))
                    try {
                        // This is the same type-to-interface mapping as in businessSuccess. It
                        // must stay in step with it and with the endpoint switch.
                        var interfaceName = ""
                        when (type) {
                            100 -> {
                                interfaceName = "RestaurantCy/RestaurantCyConsumeBillV2"
                            }
                            1 -> {
                                interfaceName = "GeneralInterface/QuickConsume"
                            }
                            2 -> {
                                interfaceName = "RestaurantCy/RestaurantCyOrdinaryConsumeBill"
                            }
                        }
                        val bean = UploadLogBean()
                        bean.url = "https://api.catering.example/api/$interfaceName"
                        bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        bean.errCode = statusCode
                        bean.msg = message
                        uploadLog(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 读取团购券码详情 核销团购券
     * @param orderId 订单ID，不为空时随请求传递
     * @param authPlatform 授权方式
     * @param couponCode 团购券码
     */
    fun verifyGroupCoupon(orderId: String?, authPlatform: Int, couponCode: String) {
        val map = mutableMapOf<String, String>()
        // TextUtils.isEmpty treats null as empty, so the forced unwrap only runs on a non-empty
        // id. A blank orderId is simply left out.
        if (!TextUtils.isEmpty(orderId)) {
            map["OrderId"] = orderId!!
        }
        // SearchInterface is always "1". The platform value is sent as its integer text.
        map["SearchInterface"] = "1"
        map["Authplat"] = authPlatform.toString()
        map["CouponCode"] = couponCode
        HttpClient.instance.create(OrderPayApi::class.java).writeOffGroupCoupon(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<GroupPurchaseModel, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<GroupPurchaseModel, String, String>) {
                    // The model is posted directly. This callback makes no status check.
                    groupPurchaseLiveData.postValue(data.data!!)
                }

                override fun businessFail(statusCode: Int, message: String) {
                    errorMsgLiveData.postValue(message)
                }

            })
    }

    /**
     * Sends the prepared write-off id and the count as strings. The result list goes to
     * groupPurchaseMultiLiveData, and failures go to errorMsgLiveData.
     */
    fun writeOffMultiCoupon(prepareId: String, writeOffCount: Int) {
        val map = mutableMapOf<String, String>()
        map["PrepareID"] = prepareId
        map["WriteOffCount"] = writeOffCount.toString()
        HttpClient.instance.create(OrderPayApi::class.java).writeOffMultiGroupCoupon(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<GroupPurchaseModel>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<GroupPurchaseModel>, String, String>) {
                    groupPurchaseMultiLiveData.postValue(data.data)
                }

                override fun businessFail(statusCode: Int, message: String) {
                    errorMsgLiveData.postValue(message)
                }

            })
    }

    /**
     * 团购券绑定到订单
     */
    fun bindCouponToOrder(context: Context, orderId: String?, isReturnDetails: Int,  pair: List<Pair<GoodInfoSelected?,GroupPurchaseModel>>, bind: Int) {
        // Each selected good and coupon pair becomes a GoodCouponPair. The detail id is null when
        // the good is null, and the coupon's tgCouponLogID must be present.
        val ls = arrayListOf<GoodCouponPair>()
        pair.forEach {
            ls.add(GoodCouponPair(it.first?.restaurantDetailID,it.second.tgCouponLogID!!))
        }
        // Unlike the map-based calls, the request body here is a BindCouponReq object holding the
        // order id, the details flag, the bind value and the pairs.
        val req = BindCouponReq(orderId, isReturnDetails, bind, ls)
        HttpClient.instance.create(OrderPayApi::class.java).bindCouponToOrder(req)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading(context) }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
                override fun businessSuccess(result: BaseResponseBean<TableOrderDetail, String, String>) {
                    // The original pairs are returned with the server's order detail. The flag is
                    // bind != 1, so bind 1 gives false and any other value, such as 0, gives true.
                    bindCouponLiveData.postValue(GroupCouponBindResult(pair,bind != 1,result.data))
                }

                override fun businessFail(statusCode: Int, message: String) {
                    errorMsgLiveData.postValue(message)
                }

            })
    }

    /**
     * 计算消费时优惠券消耗金额
     */
    fun calcCouponAmount(params: ConsumeOrderBean.CalcCouponBean, isShowProgress: Boolean) {
        // Both outcomes go to calcCouponResultLiveData. The same isShowProgress flag guards the
        // overlay at both ends.
        HttpClient.instance.create(OrderPayApi::class.java).calculateConponAmount(params).compose(NetworkScheduler.compose())
            .doOnSubscribe { if(isShowProgress) LoadingUtil.showLoading() }
            .doFinally { if(isShowProgress) LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>) {
                    if (data.status == 1) {
                        calcCouponResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        calcCouponResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    calcCouponResultLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }


    /**
     * 获取团购券绑定的商品信息
     */
    fun getGroupCouponBindGoods(isShowProgress: Boolean, groupPurchaseModel: List<GroupPurchaseModel>) {
        val map: MutableMap<String, String> = mutableMapOf()
        // Only SearchType "2" is sent. The groupPurchaseModel list is not part of the request and
        // is only echoed back in the result Pair.
        map["SearchType"] = "2"
        HttpClient.instance.create(OrderPayApi::class.java).getGroupCouponBindGoods(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { if(isShowProgress) LoadingUtil.showLoading() }
            .doFinally { if(isShowProgress) LoadingUtil.dismissProgress(); }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<GoodInfoCatering>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<GoodInfoCatering>, String, String>) {
                    // The cache is overwritten before the status is checked, so a non-1 response
                    // also replaces it, with whatever data it carried.
                    bindGoodsList = data.data
                    // When isShowProgress is false, the call only refreshes bindGoodsList. No
                    // success, empty or error value is posted.
                    if(isShowProgress){
                        if (data.status == 1) {
                            if (data.data != null) {
                                getBindGoodsLiveData.postValue(Async.Success(Pair(groupPurchaseModel,data.data!!)))
                            } else {
                                // A success status with null data is reported as Async.Empty
                                // rather than an empty list.
                                getBindGoodsLiveData.postValue(Async.Empty)
                            }
                        } else {
                            getBindGoodsLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        }
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    if(isShowProgress){
                        getBindGoodsLiveData.postValue(Async.Error(statusCode, message))
                    }
                }
            })
    }

    /**
     * 消费结账
     */
    fun consumeCheckout(orderID: String?, dialog: Any?) {
        val params = mutableMapOf<String, String>()
        // A null orderID becomes the text "null" through toString, so the OrderID key is always
        // present.
        params["OrderID"] = orderID.toString()
        HttpClient.instance.create(OrderPayApi::class.java).consumeCheckout(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<OrderPayBean.DataBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<OrderPayBean.DataBean, String, String>) {
                    if (data.status == 1) {
                        // The dialog is carried through the Async result so the observer can act
                        // on the dialog that started the checkout. On a non-1 status an error
                        // carrying the dialog is posted.
                        consumeResultLiveData.postValue(Async.Success(data.data!!,dialog))
                    } else {
                        // On a non-1 status, the Error also carries the dialog. The observer
                        // receives it on both paths.
                        consumeResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg, dialog))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // The transport failure path carries the dialog too, just as the status error
                    // does.
                    consumeResultLiveData.postValue(Async.Error(statusCode, message,dialog))
                }

            })
    }

    /**
     *  零售下单支付V2
     *  @param consumeType 消费类型，仅2（零售消费）会下单
     */
    fun consumePlaceOrder(consumeType: Int, params: ConsumePlaceOrder) {
        // Only consumeType 2 creates a request. Any other value leaves the chain null, so nothing
        // is sent and nothing is posted.
        val observable: Observable<BaseResponseBean<Any, String, String>>? = when (consumeType) {
            2 -> {
                HttpClient.instance.create(OrderPayApi::class.java).consumePlaceOrder(params)
            }
            else -> {
                null
            }
        }
        // 带付款码时按扫码支付处理
        val isPrePay = !params.authNo.isNullOrEmpty()
        observable?.compose(NetworkScheduler.compose())
            ?.doOnSubscribe { LoadingUtil.showLoading() }
            ?.doFinally { LoadingUtil.dismissProgress() }
            ?.subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // Both stored selections are cleared to empty text on every business response,
                    // before the status is checked. A businessFail leaves them untouched.
                    KVStore.put("cashier.product.selected.temp","")
                    KVStore.put("cashier.member.selected.temp","")
                    if (data.status == 1) {
                        val resultData = data.data
                        if(isPrePay){
                            // In prepay mode, the untyped data is posted as is, for the same
                            // observer that onlineBarcodePrePay uses.
                            onlinePrePayResultLiveData.postValue(Async.Success(resultData!!))
                        }else{
                            // The data is typed as Any, so it is serialised back to JSON and
                            // parsed as DataBean. A conversion error is printed and gives null,
                            // and that falls back to an empty DataBean just like a null payload.
                            val bean = if (resultData != null) {
                                try {
                                    val gson = GsonStore.get().default
                                    gson.fromJson(gson.toJson(resultData), OrderPayBean.DataBean::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            } else {
                                null
                            }
                            consumeResultLiveData.postValue(Async.Success(bean ?: OrderPayBean.DataBean()))
                        }
                    } else {
                        // Errors follow the same routing as success: prepay orders report to the
                        // prepay channel, and others to the consume channel.
                        if(isPrePay){
                            onlinePrePayResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        }else{
                            consumeResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                        }
                        try {
                            // Only consume type 2 can reach here, because other types never send a
                            // request. The mapping matches the endpoint switch at the top.
                            var interfaceName = ""
                            when (consumeType) {
                                2 -> {
                                    interfaceName = "RestaurantCy/RestaurantCyPayPlaceOrderV2"
                                }
                            }
                            val bean = UploadLogBean()
                            bean.url = "https://api.catering.example/api/$interfaceName"
                            bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                            bean.resBody = CommonUtils.getGsonUtil().toJson(data)
                            bean.errCode = data.code?.toInt() ?: 0
                            bean.msg = data.msg
                            uploadLog(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // Transport failures follow the same isPrePay routing before the failure is
                    // logged.
                    if(isPrePay){
                        onlinePrePayResultLiveData.postValue(Async.Error(statusCode, message))
                    }else{
                        consumeResultLiveData.postValue(Async.Error(statusCode, message))
                    }
                    try {
                        var interfaceName = ""
                        when (consumeType) {
                            2 -> {
                                interfaceName = "RestaurantCy/RestaurantCyPayPlaceOrderV2"
                            }
                        }
                        val bean = UploadLogBean()
                        // Only the request is logged here; businessFail has no response body.
                        bean.url = "https://api.catering.example/api/$interfaceName"
                        bean.reqBody = CommonUtils.getGsonUtil().toJson(params)
                        bean.errCode = statusCode
                        bean.msg = message
                        uploadLog(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 零售消费计算可用优惠券金额
     */
    fun ordinaryCalculateCouponAmount(params: ConsumePlaceOrder, isShowProgress: Boolean){
        HttpClient.instance.create(OrderPayApi::class.java).ordinaryCalculateCouponAmount(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { if(isShowProgress) LoadingUtil.showLoading() }
            .doFinally { if(isShowProgress) LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<CalculateCouponData>, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<List<CalculateCouponData>, String, String>) {
                    if (data.status == 1) {
                        calcCouponResultLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        calcCouponResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    calcCouponResultLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * Fills the log bean with the current account's company code, or null when no account is
     * logged in. It also adds fixed app name, version and package values and the device model,
     * then posts it as JSON. Both callbacks are empty and no overlay is shown, so the outcome is
     * never reported. Every failure branch above calls this.
     */
    fun uploadLog(params: UploadLogBean) {
        val loginBean: LoginBeanResponse? = AccountManager.accountLiveData.value
        params.comCode = loginBean?.compCode
        params.appName = "示例点单应用"
        params.verCode = "2.3.6"
        params.packageName = "com.lanrobex.cateringmobile"
        params.model = Build.MODEL
        val json = CommonUtils.getGsonUtil().toJson(params)
        LogUtils.d("uploadLog data----$json")
        // This uses OkHttp's create(MediaType, String) form. The JSON text is encoded in the UTF-8
        // charset named in the media type.
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
        val request = HttpClient.instance.create(OrderPayApi::class.java)
        request.uploadLog(requestBody)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<Any>() {
                override fun businessSuccess(data: Any) {}
                override fun businessFail(statusCode: Int, message: String) {}
            })
    }
}
