/*
 * Sends the cart and order requests of the ordering screen to the server and hands each outcome to
 * the screen through LiveData. Each method builds a string map of form fields, calls CartApi or
 * TableApi through HttpClient, and shows the loading indicator while subscribed. Results are
 * posted with postValue, and success or failure is mostly wrapped in Async. The one piece of
 * shared state is checkCateringMustGood: once the must-goods list comes back empty,
 * getRestaurantCyMustOrderList sends no further requests for the life of this instance.
 */
package com.lanrobex.cateringmobileOld.business.cart.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SafeLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.model.RoomOrderResult
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.GoodsRestaurantBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.BusinessUtils
import com.lanrobex.cateringmobileOld.business.cart.model.CartApi
import com.lanrobex.cateringmobileOld.business.table.api.TableApi

class OrderViewModel : ViewModel() {

    /**
     * Filled by findTableOrderData with Success when the response carries data, otherwise with
     * Error holding the server's status and message.
     */
    val getOrderDataResultLiveData by lazy {
        MutableLiveData<Async<TableOrderDetail>>()
    }

    val getRestaurantCyMustOrderListResultLiveData by lazy {
        // Only non-empty lists are posted here; an empty response posts nothing and instead clears
        // checkCateringMustGood.
        MutableLiveData<ArrayList<GoodsRestaurantBean>>()
    }

    // 下单结果
    val generateOrderResult by lazy {
        // A Success value has withPay copied from the generateOrder argument, so the observer can
        // tell whether payment should follow.
        MutableLiveData<Async<RoomOrderResult>>()
    }

    val checkMustResult by lazy {
        // Posted by checkMustGoodOrder; a Success value has withPay set from that call's argument.
        SafeLiveData<Async<MustCheckResult>>()
    }

    /* 标记餐饮是否存在合法的必选优惠,不存在则不再查询请求 */
    var checkCateringMustGood: Boolean = true


    /**
     * Nothing is posted on success or on error, so the caller gets no feedback. A null memId is
     * sent as an empty MemID.
     */
    fun changeMemberInfo(orderId: String, memId: String?) {
        val map = mutableMapOf<String, String>()
        map["OrderID"] = orderId
        map["MemID"] = memId ?: ""
        HttpClient.getInstance().create(CartApi::class.java)
            .changeTableOrderMember(map)
            .compose(NetworkScheduler.compose())
            .subscribe({ }, { })
    }

    /**
     * 检查必买必选商品
     * @param orderId 点餐单号
     * @param discountPrice 账户折让
     * @param cartList 选中商品
     * @param withPay 是否买单
     * @param checkType 检查类型（为3时合并已下单商品一起检查）
     * @param orderCartList 已下单商品
     * @param mustMode 必选模式
     */
    fun checkMustGoodOrder(
        orderId: String?, discountPrice: Double, cartList: List<GoodInfoSelected>?,
        withPay: Boolean, checkType: Int, orderCartList: List<GoodInfoSelected>?,
        mustMode: Int = 0
    ) {
        // A null or empty cart posts Error(0) without any request, so the observer still receives
        // a reply.
        if (cartList.isNullOrEmpty()) {
            checkMustResult.postValue(Async.Error(0, "未知错误"))
            return
        }
        val map = mutableMapOf<String, String>()
        // A null orderId leaves the OrderID key out entirely rather than sending it empty.
        orderId?.let { map["OrderID"] = it }
        map["Source"] = "1"
        map["ConsumeFlag"] = checkType.toString()
        map["MustMode"] = mustMode.toString()
        // With checkType 3, 2 cart goods and 3 already-ordered goods are checked together as 5
        // details. Any other checkType, or an empty orderCartList, checks the cart alone.
        val fixedGoods = if (checkType == 3 && !orderCartList.isNullOrEmpty()) {
            val tempGoods = mutableListOf<GoodInfoSelected>()
            tempGoods.addAll(cartList)
            tempGoods.addAll(orderCartList)
            tempGoods
        } else {
            cartList
        }
        // Only the account discount is passed; the other numeric arguments are zero and the last
        // two are null.
        val fixedConsumeGoods = BusinessUtils.getConsumeGoodsDetails(
            fixedGoods,
            discountPrice, 0.0, 0.0, 0, null, null
        )
        // The details travel as one JSON string inside the form map under Details.
        val goodsList = GsonStore.get().default.toJson(fixedConsumeGoods)
        map["Details"] = goodsList
        HttpClient.getInstance()
            .create(CartApi::class.java)
            .checkMustOrder(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                // Shown on subscription; doFinally then dismisses it whether the request succeeds,
                // fails in business terms, or errors.
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<MustCheckResult, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<MustCheckResult, String, String>) {
                    // A business success with no data is still reported as Error(0), so observers
                    // never receive a null Success.
                    if (data.data == null) {
                        checkMustResult.postValue(Async.Error(0, "未知错误"))
                        return
                    }
                    // The result carries the caller's withPay flag forward to the observer.
                    data.data?.withPay = withPay
                    checkMustResult.postValue(Async.Success(data = data.data!!))
                }

                override fun businessFail(statusCode: Int, message: String) {
                    checkMustResult.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * 下单
     * @param orderId 点餐单号
     * @param totalPrice 餐饮金额
     * @param discountPrice 账户折让
     * @param remark 备注
     * @param cartList 商品
     * @param withPay 是否立即买单
     */
    fun generateOrder(
        orderId: String?, totalPrice: Double, discountPrice: Double, remark: String?,
        cartList: List<GoodInfoSelected>?, withPay: Boolean
    ) {
        // Unlike checkMustGoodOrder, a missing orderId also aborts, because OrderID is required
        // here.
        if (cartList.isNullOrEmpty() || orderId.isNullOrEmpty()) {
            generateOrderResult.postValue(Async.Error(0, "未知错误"))
            return
        }

        val map = mutableMapOf<String, String>()
        map["OrderID"] = orderId
        // TotalMoney is sent as the text returned by ParseUtils.numberFormat, with 2 as the
        // precision argument.
        map["TotalMoney"] = ParseUtils.numberFormat(totalPrice, 2)
        // A null or empty remark leaves the Remark key out.
        if (remark?.isNotEmpty() == true) {
            map["Remark"] = remark
        }
        // Only the cart goods are sent; already-ordered goods are never merged in here.
        val goodsList = BusinessUtils.getConsumeGoodsDetails(cartList, discountPrice, 0.0, 0.0, 0, null, null)
        val orderGoodsJson = GsonStore.get().default.toJson(goodsList)
        map["Details"] = orderGoodsJson
        HttpClient.getInstance()
            .create(CartApi::class.java)
            .generateOrder(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<RoomOrderResult, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<RoomOrderResult, String, String>) {
                    if (data.data == null) {
                        generateOrderResult.postValue(Async.Error(0, "未知错误"))
                        return
                    }
                    data.data?.withPay = withPay
                    // Success is posted first, and the print calls below then run in the same
                    // callback using the ids from the response.
                    generateOrderResult.postValue(Async.Success(data = data.data!!))

                    /* 立即打印后厨点餐单 */
                    GeneralPrint.getmInstance().backKitchenPrintTicket(data.data!!.restaurantOrderId, false)
                    // The guest ticket and the mark print are keyed by both orderId and
                    // restaurantOrderId from the same result.
                    GeneralPrint.getmInstance().markPrint("", data.data!!.orderId, data.data!!.restaurantOrderId)
                    GeneralPrint.getmInstance().guestPintTicket(data.data!!.orderId, 0, null, data.data!!.restaurantOrderId)
                }

                override fun businessFail(statusCode: Int, message: String) {
                    generateOrderResult.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * 获取点餐详单数据
     */
    fun findTableOrderData(orderID: String) {
        // The given orderID is sent as is, with no check for an empty value.
        val map = mutableMapOf<String, String>()
        map["OrderID"] = orderID
        HttpClient.getInstance().create(TableApi::class.java)
            .findRestaurantCyOrderData(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    getOrderDataResultLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {
                    // A response without data becomes an Error that carries the server's own
                    // status and msg.
                    if (data.data != null) {
                        getOrderDataResultLiveData.postValue(Async.Success(data = data.data!!))
                        return
                    }
                    getOrderDataResultLiveData.postValue(Async.Error(data.status, data.msg))
                }
            })
    }

    /**
     * 餐饮必选赠送商品
     */
    fun getRestaurantCyMustOrderList(orderID: String?, mustMode: Int = 0) {
        // Once a previous call has found no must goods, this returns at once, with no request, no
        // loading and no post.
        if (!checkCateringMustGood) {
            return
        }
        val map = mutableMapOf<String, String>()
        // A null orderID is sent as an empty OrderID.
        map["OrderID"] = orderID ?: ""
        map["MustMode"] = mustMode.toString()
        HttpClient.getInstance().create(TableApi::class.java)
            .getRestaurantCyMustOrderList(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ArrayList<GoodsRestaurantBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<ArrayList<GoodsRestaurantBean>, String, String>) {
                    // A non-empty list is posted and the flag is left true, so later calls keep
                    // querying.
                    if (!data.data.isNullOrEmpty()) {
                        getRestaurantCyMustOrderListResultLiveData.postValue(data.data!!)
                        return
                    }
                    // An empty or null list permanently stops further queries from this ViewModel.
                    checkCateringMustGood = false
                }

                // Failures post nothing and leave the flag unchanged, so a later call will query
                // again.
                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }
}
