/*
 * Wraps the cart and ordering server calls and publishes their results to observers through lazily
 * created LiveData. Each request method builds a string map or request body, sends it through
 * HttpClient with NetworkScheduler.compose(), and shows a loading indicator while the request is
 * active. Every request method except changeMemberInfo turns the response into Async.Success or
 * Async.Error, or null for the must-order list, and posts it with postValue. The
 * checkCateringMustGood flag links repeated calls to getRestaurantCyMustOrderList: once the server
 * reports no must-order goods, later calls send nothing. A successful generateOrder also sends two
 * print jobs for the new order.
 */
package com.lanrobex.cateringmobile.business.cart.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.CartApi
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.model.PlaceOrderModel
import com.lanrobex.cateringmobile.business.cart.model.PlaceOrderReq
import com.lanrobex.cateringmobile.business.cart.model.RoomOrderResult
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.GoodsRestaurantBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.BusinessUtils
import com.lanrobex.cateringmobile.common.util.CommonUtils

class OrderViewModel : ViewModel() {
    /**
     * Lazy holders are created on first access. postValue lets the HTTP callbacks publish from any
     * thread, but only the latest value is kept if several posts happen before the main thread
     * runs.
     */
    val getOrderDataResultLiveData by lazy {
        MutableLiveData<Async<TableOrderDetail>>()
    }
    /**
     * Observers must handle null, which is posted both on failure and when the server returns no
     * goods.
     */
    val getRestaurantCyMustOrderListResultLiveData by lazy {
        MutableLiveData<ArrayList<GoodsRestaurantBean>>()
    }
    val generateOrderResult by lazy {
        MutableLiveData<Async<RoomOrderResult>>()
    }
    val checkMustResult by lazy {
        MutableLiveData<Async<MustCheckResult>>()
    }
    /**
     * Public and mutable, and only ever cleared inside this class. Once it is false,
     * getRestaurantCyMustOrderList returns at once until some caller sets it back to true.
     */
    var checkCateringMustGood = true
    /**
     * Fire-and-forget: both subscribe lambdas are empty, so success and failure are ignored and no
     * LiveData is updated.
     */
    fun changeMemberInfo(orderId: String, memId: String?) {
        val params: MutableMap<String, String> = mutableMapOf()
        params.put("OrderID", orderId)
        // A null member id is sent as an empty string, not left out.
        params.put("MemID", memId ?: "")
        HttpClient.getInstance().create(CartApi::class.java)
            .changeTableOrderMember(params)
            .compose(NetworkScheduler.compose())
            .subscribe({ }, { })
    }

    /**
     * 检查必点商品
     * @param orderId 订单id 普通下单时不传 加菜时验证
     * @param cartList 用户选择的商品列表
     * @param withPay 是否是点餐时验证，写入结果中
     * @param checkType 验证类型 7:开台时 1:点餐时
     * @param orderCartList 订单中的商品列表
     */
    fun checkMustGoodOrder(
        orderId: String?,
        discountPrice: Double,
        cartList: List<GoodInfoSelected>?,
        withPay: Boolean,
        checkType: Int,
        orderCartList: List<GoodInfoSelected>?,
        mustMode: Int = 0,
    ) {
        // A missing or empty cart posts an error with status 0 and sends no request, so no loading
        // indicator appears.
        if (cartList.isNullOrEmpty()) {
            checkMustResult.postValue(Async.Error(0, "未知错误"))
            return
        }
        val param = mutableMapOf<String, String>()
        // OrderID is added only when given. A normal first order has no id, so the key is absent.
        orderId?.let {
            param.put("OrderID", it)
        }
        param.put("Source", "1")//Source，0：未知 1：pos点餐(扫码点餐 开台点餐 加位点餐) 2 自助点餐
        param.put("ConsumeFlag", "$checkType")//ConsumeFlag：设置方式 7： 开台 1：点餐 2：加位 6：加菜 4：改菜
        param.put("MustMode","$mustMode")//MustMode:0 最低消费 1 必点菜
        // Only when checkType is 3 and the order already holds goods are the two lists joined,
        // cart first. For example, 2 cart items and 3 order items send 5 details. Any other
        // checkType sends the cart alone.
        val details = if (checkType == 3 && orderCartList?.isNotEmpty() == true) {
            val selectGoods = arrayListOf<GoodInfoSelected>()
            selectGoods.addAll(cartList)
            selectGoods.addAll(orderCartList)
            selectGoods
        } else {
            cartList
        }
        // Only the goods list and discountPrice vary here. The remaining arguments are fixed at
        // zero or null for every check.
        val checkSelectGoods = BusinessUtils.getConsumeGoodsDetails(
            details,
            discountPrice,
            0.0,
            0.0,
            0,
            null,
            null
        )
        // Details is sent as a Gson JSON string inside the form map, not as a nested object.
        param.put("Details", GsonStore.get().default.toJson(checkSelectGoods))
        HttpClient.getInstance().create(CartApi::class.java)
            .checkMustOrder(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<MustCheckResult, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    checkMustResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<MustCheckResult, String, String>) {
                    // A success response with no body is reported like a local failure, with
                    // status 0.
                    if (data.data == null) {
                        checkMustResult.postValue(Async.Error(0, "未知错误"))
                        return
                    }
                    // withPay is stored on the result so the observer can tell which flow asked
                    // for the check.
                    data.data?.withPay = withPay
                    checkMustResult.postValue(Async.Success(data.data!!))
                }
            })
    }

    /**
     * 普通下单
     */
    fun generateOrder(
        orderId: String?,
        totalPrice: Double,
        discountPrice: Double,
        remark: String?,
        cartList: List<GoodInfoSelected>?,
        withPay: Boolean
    ) {
        // The order id must be non-empty, unlike in checkMustGoodOrder. The isNullOrEmpty check
        // also lets orderId be passed as non-null below.
        if (cartList.isNullOrEmpty() || orderId.isNullOrEmpty()) {
            generateOrderResult.postValue(Async.Error(0, "未知错误"))
            return
        }
        val details = PlaceOrderModel.getGoodsDetails(
            cartList
        )
        // The back-kitchen printer setting is read from local storage on every order. It only
        // decides the flag passed to PlaceOrderReq.
        val backKitchen= PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen()
        val body = PlaceOrderReq(
            orderId,
            remark,
            CommonUtils.doubleHalfUp(totalPrice, 2),
            if(TextUtils.equals(backKitchen.type,"1")) 1 else 0,//点餐时是否传厨打 0-传（点餐需要传）1-不传,
            details,
        )
        HttpClient.getInstance().create(CartApi::class.java)
            .generateOrder(body)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<RoomOrderResult, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    generateOrderResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RoomOrderResult, String, String>) {
                    if (data.data == null)
                        generateOrderResult.postValue(Async.Error(0, "未知错误"))
                    else {
                        // The result is posted before printing starts, so observers are notified
                        // regardless of what the print calls do.
                        data.data?.apply {
                            this.withPay = withPay
                            generateOrderResult.postValue(Async.Success(this))
                            // The first job uses this order's own orderType. Both jobs pass
                            // orderId and restaurantOrderId from the server result.
                            GeneralPrint.getmInstance().printTicket(
                                2,
                                this.orderType,
                                1,
                                0,
                                this.orderId,
                                null,
                                this.restaurantOrderId,
                                null,
                                null,
                                null,
                                null,
                                false,
                                3
                            )
                            // The second job uses only fixed leading arguments and does not depend
                            // on orderType.
                            GeneralPrint.getmInstance().printTicket(
                                1,
                                916,
                                0,
                                0,
                                this.orderId,
                                null,
                                this.restaurantOrderId,
                                null,
                                null,
                                null,
                                null,
                                false,
                                3
                            )
                        }
                    }
                }
            })
    }

    /***
     * 查询某个餐饮订单
     */
    fun findTableOrderData(orderID: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params.put("OrderID", orderID)
        HttpClient.getInstance().create(TableApi::class.java)
            .findRestaurantCyOrderData(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    getOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                }

                // Unlike the other methods, a null body is reported with the server's own status
                // and msg, not with status 0.
                override fun businessSuccess(bean: BaseResponseBean<TableOrderDetail, String, String>) {
                    if (bean.data != null) {
                        getOrderDataResultLiveData.postValue(Async.Success(bean.data!!))
                    } else {
                        getOrderDataResultLiveData.postValue(Async.Error(bean.status,bean.msg))
                    }
                }
            })
    }

    /***
     * 查询必点商品列表
     */
    fun getRestaurantCyMustOrderList(orderID: String?, mustMode: Int = 0) {
        // Skips the request entirely after an earlier empty result, so no loading indicator and no
        // LiveData update happen.
        if (!checkCateringMustGood) {
            return
        }
        val params: MutableMap<String, String> = mutableMapOf()
        // A null order id is sent as an empty string.
        params.put("OrderID", orderID ?: "")
        params.put("MustMode", "$mustMode")
        HttpClient.getInstance().create(TableApi::class.java)
            .getRestaurantCyMustOrderList(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<GoodsRestaurantBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    // A failure posts null but leaves the flag set, so the next call will query
                    // again.
                    getRestaurantCyMustOrderListResultLiveData.postValue(null)
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<GoodsRestaurantBean>, String, String>) {
                    // A null or empty list turns off further queries for the life of this
                    // ViewModel, unless a caller resets the flag.
                    if (data.data == null || data.data!!.isEmpty()) {
                        checkCateringMustGood = false
                        getRestaurantCyMustOrderListResultLiveData.postValue(null)
                    } else
                        getRestaurantCyMustOrderListResultLiveData.postValue(data.data!!)
                }
            })
    }


}
