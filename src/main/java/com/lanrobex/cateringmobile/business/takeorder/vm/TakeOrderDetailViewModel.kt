/*
 * Reads an order and a clock offset handed over in an Intent, and fetches one restaurant order's
 * full detail, publishing Empty, Loading, Success or Error through resultLiveData. Call
 * initIntentData before requestOrderDetail: the offset stamped onto the fetched detail is whatever
 * systemTimeOffset holds when the response arrives, and it stays 0 if no intent was read.
 */
package com.lanrobex.cateringmobile.business.takeorder.vm

import android.app.Application
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderDetail
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderDetailWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

class TakeOrderDetailViewModel(application: Application) : AndroidViewModel(application) {
    var systemTimeOffset = 0L
    var order: SelfServiceOrder? = null
    val resultLiveData: MutableLiveData<Async<SelfServiceOrderDetail>> by lazy { MutableLiveData<Async<SelfServiceOrderDetail>>() }

    fun initIntentData(intent: Intent?) {
        if (intent != null) {
            systemTimeOffset = intent.getLongExtra("systemTimeOffset", 0L)
            // From API 33 (TIRAMISU) on, the class-typed getParcelableExtra is used; older
            // releases use the untyped form. The keys "order" and "systemTimeOffset" must match
            // what the sender put in the Intent. A null intent leaves both fields unchanged.
            order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("order", SelfServiceOrder::class.java)
            } else {
                intent.getParcelableExtra<SelfServiceOrder>("order")
            }
        }
    }

    val orderFromIntent: SelfServiceOrder?
        get() = order

    fun requestOrderDetail(orderId: String?) {
        // A null or empty id posts Empty and makes no request, so the !! below never meets null.
        if (TextUtils.isEmpty(orderId)) {
            resultLiveData.postValue(Async.Empty)
            return
        }
        resultLiveData.postValue(Async.Loading)
        val params = mutableMapOf<String, String>()
        params["RestaurantOrderID"] = orderId!!
        val api = HttpClient.getInstance().create<TakeOrderApi>(TakeOrderApi::class.java)
        api.getOrderDetail(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<SelfServiceOrderDetailWrapper, String, String>>() {

                override fun businessSuccess(wrapper: BaseResponseBean<SelfServiceOrderDetailWrapper, String, String>) {
                    val result = wrapper.data
                    // A business success with no data is still reported as an Error, carrying the
                    // server's status and message.
                    if (result == null) {
                        resultLiveData.postValue(Async.Error(wrapper.status, wrapper.msg))
                    } else {
                        // The image domain and the clock offset are copied onto the detail object
                        // before it is posted. Observers then get one object that carries both.
                        result.orderDetail.imageDomin = result.imageDomain
                        result.orderDetail.systemTimeOffset = systemTimeOffset
                        resultLiveData.postValue(Async.Success(result.orderDetail))
                    }
                }

                override fun businessFail(code: Int, msg: String) {
                    resultLiveData.postValue(Async.Error(code, msg))
                }

            })
    }
}
