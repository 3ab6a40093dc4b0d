/*
 * Loads a member's recharge records page by page, plus the detail of one recharge, and hands them
 * to the UI as LiveData wrapped in Async states, with a separate load-more state for the list
 * footer. refreshRecord resets the page counter to 1 and caches the date and shop filters.
 * loadMoreRecord reuses that counter and those cached filters, so each next page uses the filters
 * of the latest refresh. Every request builds a parameter map, calls ManageVipApi through
 * NetworkScheduler, and publishes results with postValue from the callback. Detail results have an
 * 11-digit mobile number masked before they are posted.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.business.vip.model.RechargeDetail
import com.lanrobex.cateringmobile.business.vip.model.RechargeRecord
import com.lanrobex.commonui.adapter.LoadMoreBean

/**
 * 会员充值记录
 *
 **/
class MemberRechargeRecordViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Page number sent as "Page": it is reset to 1 on refresh and raised before each load-more
     * request, then lowered again if that request fails.
     */
    private var pageIndex = 1

    /**状态记录加载更多的状态*/
    private val _loadMoreStateLiveData: MutableLiveData<LoadMoreBean.LoadingMoreState> by lazy { MutableLiveData<LoadMoreBean.LoadingMoreState>() }
    /**
     * Read-only view of the footer state; only this class posts to it.
     */
    val loadingMoreState: LiveData<LoadMoreBean.LoadingMoreState> =
        _loadMoreStateLiveData

    /**
     * Holds the full list shown so far; load-more appends to the list inside its Success state.
     */
    private val _recordListLiveData: MutableLiveData<Async<List<RechargeRecord>>> by lazy { MutableLiveData<Async<List<RechargeRecord>>>() }
    val recordListLiveData: LiveData<Async<List<RechargeRecord>>> =
        _recordListLiveData

    /**
     * Detail of the single order last requested through getOrderDetail.
     */
    private val _rechargeDetailLiveData by lazy { MutableLiveData<Async<RechargeDetail>>() }
    val rechargeDetailLiveData: LiveData<Async<RechargeDetail>> =
        _rechargeDetailLiveData

    /**开始时间，刷新的时候缓存一下*/
    var startTime: String? = null

    /**结束时间*/
    var endTime: String? = null

    /**按门店查询*/
    var shopId: String? = null


    /**
     * 刷新获取数据
     * @param startTime 开始时间
     */
    fun refreshRecord(
        memId: String, startTime: String? = null, endTime: String? = null, shopId: String? = null
    ) {
        pageIndex = 1
        // Passing null here clears a filter cached by an earlier refresh, so later load-more
        // requests leave that filter out too.
        this.startTime = startTime
        this.endTime = endTime
        this.shopId = shopId
        val map = linkedMapOf<String, String>().apply {
            set("Page", pageIndex.toString())
            set("Rows", "20")
            set("MemID", memId)
            // Null filters are left out of the map rather than sent as empty values.
            startTime?.let { set("BTime", it) }
            endTime?.let { set("ETime", it) }
            shopId?.let { set("ShopID", it) }
        }
        HttpClient.getInstance().create(ManageVipApi::class.java).getMemberRechargeRecord(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<RechargeRecord>, String, String>>() {
                // If a list is already shown, it is posted again instead of an error, so a failed
                // refresh keeps the old records on screen. Async.Error appears only when no list
                // has loaded yet.
                override fun businessFail(statusCode: Int, message: String) {
                    val currentData = _recordListLiveData.value
                    if (currentData is Async.Success) {
                        _recordListLiveData.postValue(currentData)
                    } else {
                        _recordListLiveData.postValue(Async.Error(statusCode, message))
                    }

                    _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<RechargeRecord>, String, String>) {
                    val list = data.data?.list
                    if (list.isNullOrEmpty()) {
                        _recordListLiveData.postValue(Async.Empty)
                    } else {
                        _recordListLiveData.postValue(Async.Success(list))
                    }

                    // The page size is 20, so more pages exist only when total exceeds 20. For
                    // example, total 35 gives FINISH and total 20 gives NO_MORE. A null total
                    // counts as 0.
                    if (data.data?.total ?: 0 > 20) {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    }
                }
            })
    }

    /**
     * 加载更多数据
     */
    fun loadMoreRecord(memId: String) {
        // The page is raised before the request so the map below asks for the next page.
        pageIndex++
        val map = linkedMapOf<String, String>().apply {
            set("Page", pageIndex.toString())
            set("Rows", "20")
            set("MemID", memId)
            startTime?.let { set("BTime", it) }
            endTime?.let { set("ETime", it) }
            shopId?.let { set("ShopID", it) }
        }
        HttpClient.getInstance().create(ManageVipApi::class.java).getMemberRechargeRecord(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<RechargeRecord>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.LOADED_ERROR)
                    // Undoes the increment so the next load-more asks for the same failed page
                    // again.
                    pageIndex--
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<RechargeRecord>, String, String>) {
                    val list = data.data?.list
                    val currentData = _recordListLiveData.value
                    if (currentData is Async.Success) {
                        // Appends the new page to the list held in the current Success state and
                        // posts it again as Success.
                        val newData = currentData.data as MutableList
                        if (list.isNullOrEmpty()) {
                            _recordListLiveData.postValue(currentData)
                        } else {
                            newData.addAll(list)
                            _recordListLiveData.postValue(Async.Success(newData))
                        }
                    } else {
                        // When no list has loaded successfully, the fetched page is dropped and
                        // the current state is posted unchanged.
                        _recordListLiveData.postValue(currentData)
                    }

                    // Here the end is found by an empty page, not by total. With total 40, a third
                    // request must come back empty before NO_MORE is posted.
                    if (list.isNullOrEmpty()) {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }

                }
            })
    }


    /**
     * 获取充值信息详情
     */
    fun getOrderDetail(orderId: String) {
        // Posting Empty first clears the previous order's detail while the new one loads.
        _rechargeDetailLiveData.postValue(Async.Empty)
        val map = linkedMapOf<String, String>().apply {
            set("OrderID", orderId)
        }
        HttpClient.getInstance().create(ManageVipApi::class.java).getMemberRechargeDetail(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<RechargeDetail, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _rechargeDetailLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RechargeDetail, String, String>) {
                    // 11位手机号中间四位打码
                    if (data.data?.mobile != null && data.data?.mobile?.length == 11) {
                        // Keeps the first three and last four digits, for example 12345678901
                        // becomes 123****8901. Numbers of any other length pass through unmasked.
                        data.data!!.mobile =
                            data.data!!.mobile?.substring(0, 3) + "****" + data.data!!.mobile?.substring(
                                7,
                                11
                            )
                    }
                    val detail = data.data
                    // A successful response with no data is shown as Empty, not as an error.
                    if (detail == null) {
                        _rechargeDetailLiveData.postValue(Async.Empty)
                    } else {
                        _rechargeDetailLiveData.postValue(Async.Success(detail))
                    }
                }
            })
    }
}
