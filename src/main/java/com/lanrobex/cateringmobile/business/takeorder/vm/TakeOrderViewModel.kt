/*
 * Sends accept and refuse requests for a restaurant order through TakeOrderApi, showing a loading
 * indicator when each request is subscribed and hiding it when the request ends. Each outcome
 * reaches the UI as a string on the matching LiveData: a success constant, or the server's message
 * on failure. Both successful requests also post "Success" on the "take_order_refresh" FlowBus
 * channel. An accepted order then triggers ticket printing, and VersionStrategy.goOldVersion picks
 * between several legacy print calls and one printTicket call.
 */
package com.lanrobex.cateringmobile.business.takeorder.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.FlowBus
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.business.takeorder.model.AcceptOrderResultBean
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import kotlinx.coroutines.launch

class TakeOrderViewModel(application: Application) : AndroidViewModel(application) {

    val freshCountLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    val handledCountLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    val acceptOrderResultLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val refuseOrderResultLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    fun takeOrder(restaurantOrderID: String) {
        val reqBodyMap: MutableMap<String, String> = mutableMapOf()
        reqBodyMap["RestaurantOrderID"] = restaurantOrderID
        // PrintSetType is "1" only when the saved back-kitchen ticket setting has type "1"; any
        // other type, including null, sends "0".
        reqBodyMap["PrintSetType"] = if (TextUtils.equals(
                PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen().type,
                "1"
            )
        ) "1" else "0"

        // doFinally runs on success, on error and on disposal, so the loading indicator is always
        // dismissed once it has been shown.
        HttpClient.getInstance()
            .create(TakeOrderApi::class.java)
            .acceptOrder(reqBodyMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<AcceptOrderResultBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<AcceptOrderResultBean, String, String>) {
                    // postValue can be called from any thread; observers learn of success only by
                    // comparing the value with ACCEPT_SUCCESS_MSG.
                    acceptOrderResultLiveData.postValue(ACCEPT_SUCCESS_MSG)
                    // Listeners on take_order_refresh are told to reload; the post is launched in
                    // viewModelScope, so it is tied to this view model's lifetime.
                    viewModelScope.launch { FlowBus.with<String>("take_order_refresh").post("Success") }

                    // When the response has no data, success is still reported but nothing is
                    // printed.
                    data.data?.let {
                        // The legacy path always prints the kitchen ticket, even with a null order
                        // id, and then chooses more tickets by consumeResult.
                        if (VersionStrategy.goOldVersion) {
                            // 后厨打印
                            GeneralPrint.getmInstance()
                                .backKitchenPrintTicket(it.consumeResult?.restaurantOrderId, true)
                            if (it.consumeResult == null) {
                                // No order details, so only the kitchen ticket above is printed.
                            } else if (it.consumeResult.orderType == 22) {
                                // Order type 22 gets a mark print followed by a checkout ticket;
                                // every other type gets a guest ticket.
                                GeneralPrint.getmInstance().markPrint(
                                    "",
                                    it.consumeResult.orderID,
                                    it.consumeResult.restaurantOrderId
                                )
                                GeneralPrint.getmInstance()
                                    .checkoutPintTicket(it.consumeResult.orderID)
                            } else
                                GeneralPrint.getmInstance().guestPintTicket(
                                    it.consumeResult.orderID,
                                    0,
                                    null,
                                    it.consumeResult.restaurantOrderId
                                )
                        } else {
                            // The single call covers every case; with no consumeResult, the order
                            // type falls back to 22 and the order ids are passed as null.
                            GeneralPrint.getmInstance()
                                .printTicket(
                                    2,
                                    it.consumeResult?.orderType ?: 22,
                                    1,
                                    0,
                                    it.consumeResult?.orderID,
                                    null,
                                    it.consumeResult?.restaurantOrderId,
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

                override fun businessFail(statusCode: Int, message: String) {
                    // The server message is posted unchanged, so the same LiveData carries both
                    // success and failure text.
                    acceptOrderResultLiveData.postValue(message)
                }
            })
    }

    fun refuseOrder(restaurantOrderID: String, paymentCode: String? = null) {
        val reqBodyMap: MutableMap<String, String> = mutableMapOf()
        reqBodyMap["RestaurantOrderID"] = restaurantOrderID
        // PaymentCode is sent only when it is non-null and non-empty, so both null and "" leave
        // the key out.
        if (!paymentCode.isNullOrEmpty()) {
            reqBodyMap["PaymentCode"] = paymentCode
        }

        HttpClient.getInstance()
            .create(TakeOrderApi::class.java)
            .refuseOrder(reqBodyMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    refuseOrderResultLiveData.postValue(REFUSE_SUCCESS_MSG)
                    viewModelScope.launch { FlowBus.with<String>("take_order_refresh").post("Success") }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // The constant is parsed on every failure. A status code of 300907 for order
                    // "A1" posts "300907A1", so observers can match the prefix and read the order
                    // id.
                    if (statusCode == REFUSE_FAIL_CASH_MSG.toInt()) {
                        refuseOrderResultLiveData.postValue(REFUSE_FAIL_CASH_MSG + restaurantOrderID)
                    } else
                        refuseOrderResultLiveData.postValue(message)
                }
            })
    }

    companion object {
        const val ACCEPT_SUCCESS_MSG = "接单成功"
        const val REFUSE_SUCCESS_MSG = "拒单成功"

        const val REFUSE_FAIL_CASH_MSG = "300907"
    }
}
