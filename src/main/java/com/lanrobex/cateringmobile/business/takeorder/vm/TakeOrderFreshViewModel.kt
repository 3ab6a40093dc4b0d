/*
 * Holds the list of fresh self-service orders and keeps a repeating tick running while that list
 * has entries. A full refresh from the server replaces the list, and single orders can also be
 * added or removed in place. Each refresh also recomputes systemTimeOffset from the server's time.
 * A non-empty result or a new order starts the tick. An empty result, a failure, or clearing the
 * ViewModel stops it.
 */
package com.lanrobex.cateringmobile.business.takeorder.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.util.TimeUtil
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

const val UPDATE_UI = 100
const val DELAY = 60000L
class TakeOrderFreshViewModel(application: Application) : AndroidViewModel(application) {
    val orderResultLiveData: MutableLiveData<Async<List<SelfServiceOrder>>> by lazy {
        MutableLiveData<Async<List<SelfServiceOrder>>>()
    }

    private var tickHandler: TickHandler? = null

    var systemTimeOffset = 0L

    fun refreshOrderWithLoading() {
        orderResultLiveData.postValue(Async.Loading)
        refreshOrder()
    }

    fun refreshOrder() {
        val params = mutableMapOf<String, String>()
        val api = HttpClient.getInstance().create<TakeOrderApi>(TakeOrderApi::class.java)
        api.getFreshOrderList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<SelfServiceOrderWrapper, String, String>>() {
                override fun businessSuccess(wrapper: BaseResponseBean<SelfServiceOrderWrapper, String, String>) {
                    val result = wrapper.data
                    // The server time arrives as a yyyyMMddHHmmss string. The offset is local
                    // minus server: if the device reads 12:00:05 and the server 12:00:00, the
                    // offset is 5000 ms.
                    val serverTime = TimeUtil.parseTime(result?.serverTime, "yyyyMMddHHmmss")
                    systemTimeOffset = System.currentTimeMillis() - serverTime
                    val data = result?.orderList
                    // A null list and an empty list are both treated as Empty, and both stop the
                    // tick.
                    if (data?.isNotEmpty() == true) {
                        orderResultLiveData.postValue(Async.Success(data))
                        startTimeTick()
                    } else {
                        orderResultLiveData.postValue(Async.Empty)
                        stopTimeTick()
                    }
                }

                override fun businessFail(code: Int, msg: String) {
                    orderResultLiveData.postValue(Async.Error(code, msg))
                    stopTimeTick()
                }

            })
    }

    /**
     * If the current state is Success, the new order goes in at index 0 of the current list, which
     * is changed in place. Otherwise a new list is started. The newest order therefore comes
     * first. LiveData.value only shows posts already delivered to the main thread.
     */
    fun onNewOrderAdd(order: SelfServiceOrder) {
        val oldValue = orderResultLiveData.value
        val oldData = if (oldValue is Async.Success) {
            oldValue.data as MutableList<SelfServiceOrder>
        } else {
            ArrayList<SelfServiceOrder>()
        }
        oldData.add(0, order)
        orderResultLiveData.postValue(Async.Success(oldData))
        startTimeTick()
    }

    /**
     * Does nothing unless the list is loaded. Only the first order whose orderId matches is
     * removed. An unknown id leaves the list as it is but still re-posts it. Removing the last
     * order switches the state to Empty.
     */
    fun onOrderHandled(handledId: String) {
        val oldValue = orderResultLiveData.value
        if(oldValue !is Async.Success){
            return
        }
        val oldData = oldValue.data as MutableList<SelfServiceOrder>
        val taeget = oldData.firstOrNull {
            TextUtils.equals(handledId, it.orderId)
        }
        if(taeget != null) {
            oldData.remove(taeget)
        }
        if(oldData.isEmpty()){
            orderResultLiveData.postValue(Async.Empty)
        } else {
            orderResultLiveData.postValue(Async.Success(oldData))
        }
    }

    /**
     * The handler is created once and then reused. Clearing its pending messages before sending
     * UPDATE_UI means repeated calls never stack up several ticks.
     */
    fun startTimeTick() {
        if (tickHandler == null) {
            tickHandler = TickHandler(this)
        }
        stopTimeTick()
        tickHandler?.sendEmptyMessage(UPDATE_UI)
    }

    fun stopTimeTick() {
        tickHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Removes any pending tick messages so none is handled after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimeTick()
    }

}
