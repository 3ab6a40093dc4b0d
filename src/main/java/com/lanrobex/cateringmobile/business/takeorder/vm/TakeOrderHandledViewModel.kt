/*
 * Pages through handled orders 10 rows at a time. A refresh goes back to page 1, replaces the list
 * and publishes the total count. Load-more asks for the next page and appends it to the current
 * list, reporting its progress through loadMoreStateLiveData. pageIndex and requestGeneration are
 * shared by both paths. The generation check stops a load-more response that arrives after a
 * refresh from appending an outdated page.
 */
package com.lanrobex.cateringmobile.business.takeorder.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderPageWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi
import com.lanrobex.commonui.LoadMoreStatus
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

class TakeOrderHandledViewModel(application: Application) : AndroidViewModel(application) {
    val orderResultLiveData: MutableLiveData<Async<List<SelfServiceOrder>>> by lazy {
        MutableLiveData<Async<List<SelfServiceOrder>>>()
    }

    val handledCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val loadMoreStateLiveData: MutableLiveData<LoadMoreStatus> by lazy {
        MutableLiveData<LoadMoreStatus>()
    }


    private var pageIndex = 1

    /**
     * Bumped on every refresh so that a load-more started before it can tell its page is stale.
     */
    private var requestGeneration = 0

    fun refreshOrdersWithLoading() {
        orderResultLiveData.postValue(Async.Loading)
        refreshOrders()
    }

    fun refreshOrders() {
        val params = mutableMapOf<String, String>()
        // The page is reset and the generation bumped before the request goes out. Any load-more
        // still running is then already outdated when its response comes back.
        pageIndex = 1
        requestGeneration++
        params["Rows"] = "10"
        params["Page"] = pageIndex.toString()
        val api = HttpClient.getInstance().create<TakeOrderApi>(TakeOrderApi::class.java)
        api.getHandledOrderList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<SelfServiceOrderPageWrapper, String, String>>() {
                override fun businessSuccess(wrapper: BaseResponseBean<SelfServiceOrderPageWrapper, String, String>) {
                    val result = wrapper.data
                    // Null data gives Empty with a count of 0. Non-null data with an empty
                    // orderList is still posted as Success.
                    if (result == null) {
                        orderResultLiveData.postValue(Async.Empty)
                        handledCountLiveData.postValue(0)
                    } else {
                        orderResultLiveData.postValue(Async.Success(result.orderList))
                        handledCountLiveData.postValue(result.total)
                    }
                }

                // A failed refresh also resets the count to 0.
                override fun businessFail(code: Int, msg: String) {
                    orderResultLiveData.postValue(Async.Error(code, msg))
                    handledCountLiveData.postValue(0)
                }

            })
    }


    fun loadMoreOrders() {
        // pageIndex is advanced before the request is sent. For example, after a refresh at page
        // 1, the first load-more asks for page 2; if it fails, the index goes back to 1, so a
        // retry asks for page 2 again.
        pageIndex++
        val generation = requestGeneration
        loadMoreStateLiveData.postValue(LoadMoreStatus.LOADING)
        val params = mutableMapOf<String, String>()
        params["Rows"] = "10"
        params["Page"] = pageIndex.toString()
        val api = HttpClient.getInstance().create<TakeOrderApi>(TakeOrderApi::class.java)
        api.getHandledOrderList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<SelfServiceOrderPageWrapper, String, String>>() {
                override fun businessSuccess(wrapper: BaseResponseBean<SelfServiceOrderPageWrapper, String, String>) {
                    // A refresh happened while this page was loading, so the page is dropped.
                    // FINISH is posted only to end the loading state. pageIndex was already reset
                    // to 1 by that refresh.
                    if (generation != requestGeneration) {
                        loadMoreStateLiveData.postValue(LoadMoreStatus.FINISH)
                        return
                    }
                    val result = wrapper.data
                    // Null data or an empty page means NO_MORE. pageIndex stays advanced in that
                    // case.
                    if (result == null) {
                        loadMoreStateLiveData.postValue(LoadMoreStatus.NO_MORE)
                    } else {
                        val dataList = result.orderList
                        if (dataList.isNullOrEmpty()) {
                            loadMoreStateLiveData.postValue(LoadMoreStatus.NO_MORE)
                        } else {
                            loadMoreStateLiveData.postValue(LoadMoreStatus.FINISH)
                            // The page is appended in place to the list held in the current
                            // Success state. If no list is loaded yet, a new one is started.
                            val oldValue = orderResultLiveData.value
                            val oldData = if (oldValue is Async.Success) {
                                oldValue.data as MutableList<SelfServiceOrder>
                            } else {
                                ArrayList<SelfServiceOrder>()
                            }
                            oldData.addAll(dataList)
                            orderResultLiveData.postValue(Async.Success(oldData))
                        }
                    }
                }

                override fun businessFail(code: Int, msg: String) {
                    loadMoreStateLiveData.postValue(LoadMoreStatus.LOAD_ERROR)
                    // The rollback applies only within the same generation. After a refresh,
                    // pageIndex is already 1, and decrementing it would give 0.
                    if (generation == requestGeneration) {
                        pageIndex--
                    }
                }

            })
    }
}
