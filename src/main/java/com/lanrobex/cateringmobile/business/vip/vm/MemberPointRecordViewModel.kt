/*
 * Loads a member's point records page by page, 20 rows per request, and exposes them with a
 * load-more state through LiveData. refreshRecord stores the filters it is given, resets to page 1
 * and replaces the list. loadMoreRecord reuses those stored filters, advances the page and appends
 * to the list already held. The getters and setters let a screen read or preset filters between
 * calls, but refreshRecord overwrites all four each time. refreshRecord must have produced a
 * successful list before loadMoreRecord can append anything.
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
import com.lanrobex.cateringmobile.business.vip.model.PointRecord
import com.lanrobex.commonui.adapter.LoadMoreBean.LoadingMoreState

/**
 * 积分明细
 */
class MemberPointRecordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Current page number: set to 1 by refresh, raised by load more, and lowered again when that
     * request fails.
     */
    private var pageIndex = 1
    private var startTime: String? = null
    private var endTime: String? = null
    private var shopId: String? = null
    /**
     * Point type filter, where 0 means no filter, so the PointType parameter is left out of the
     * request.
     */
    private var pointType = 0

    private val _loadMoreStateLiveData by lazy { MutableLiveData<LoadingMoreState>() }
    val loadingMoreState: LiveData<LoadingMoreState>
        get() = _loadMoreStateLiveData

    private val _recordListLiveData by lazy { MutableLiveData<Async<List<PointRecord>>>() }
    val recordListLiveData: LiveData<Async<List<PointRecord>>>
        get() = _recordListLiveData

    fun getStartTime() = startTime

    fun setStartTime(startTime: String?) {
        this.startTime = startTime
    }

    fun getEndTime() = endTime

    fun setEndTime(endTime: String?) {
        this.endTime = endTime
    }

    fun getShopId() = shopId

    fun setShopId(shopId: String?) {
        this.shopId = shopId
    }

    fun getPointType() = pointType

    fun setPointType(pointType: Int) {
        this.pointType = pointType
    }

    /**
     * The default arguments clear the filters, so calling with only memId drops any start time,
     * end time, shop or point type set earlier.
     */
    fun refreshRecord(
        memId: String,
        startTime: String? = null,
        endTime: String? = null,
        shopId: String? = null,
        pointType: Int = 0
    ) {
        pageIndex = 1
        this.startTime = startTime
        this.endTime = endTime
        this.shopId = shopId
        this.pointType = pointType
        val params = mutableMapOf<String, String>().apply {
            put("Page", "$pageIndex")
            put("Rows", "20")
            startTime?.let { put("STime", it) }
            endTime?.let { put("ETime", it) }
            shopId?.let { put("ShopID", it) }
            // A nonzero type such as 2 is sent as "2"; 0 is skipped.
            pointType.takeIf { it != 0 }?.let { put("PointType", "$it") }
            put("MemID", memId)
        }
        HttpClient.getInstance()
            .create(ManageVipApi::class.java).getMemberPointRecord(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<PointRecord>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    // On failure, a list that is already shown is posted again unchanged, so the
                    // screen keeps its data; only when there is none is an error posted.
                    _recordListLiveData.value.let {
                        if (it is Async.Success) {
                            _recordListLiveData.postValue(it)
                        } else {
                            _recordListLiveData.postValue(Async.Error(statusCode, message))
                        }
                    }
                    _loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<PointRecord>, String, String>) {
                    val pointList = data.data?.list
                    if (pointList.isNullOrEmpty()) {
                        _recordListLiveData.postValue(Async.Empty)
                    } else {
                        _recordListLiveData.postValue(Async.Success(pointList))
                    }
                    // The total, compared with the page size of 20, decides whether more pages
                    // exist: a total of 35 posts FINISH so loading more stays possible, while a
                    // total of 12 posts NO_MORE.
                    if ((data.data?.total ?: 0) > 20) {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.NO_MORE)
                    }
                }

            })
    }

    fun loadMoreRecord(memId: String) {
        // Raised before the request so the new page number goes into the params; the failure
        // callback undoes it.
        pageIndex++
        val params = mutableMapOf<String, String>().apply {
            put("Page", "$pageIndex")
            put("Rows", "20")
            put("MemID", memId)
            startTime?.let { put("STime", it) }
            endTime?.let { put("ETime", it) }
            shopId?.let { put("ShopID", it) }
            pointType.takeIf { it != 0 }?.let { put("PointType", "$it") }
        }
        HttpClient.getInstance()
            .create(ManageVipApi::class.java).getMemberPointRecord(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<PointRecord>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _loadMoreStateLiveData.postValue(LoadingMoreState.LOADED_ERROR)
                    // Rolling back makes a retry ask for the same page: if page 3 fails, pageIndex
                    // returns to 2 and the next call requests 3 again.
                    pageIndex -= 1
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<PointRecord>, String, String>) {
                    val pointList = data.data?.list
                    // value reads what is set now; posts from earlier callbacks that have not been
                    // applied yet are not seen here.
                    _recordListLiveData.value.let {
                        if (it is Async.Success) {
                            // Appends in place to the list held by the current Success, then wraps
                            // that same list in a new Success so observers get a fresh value; when
                            // the current value is not a Success it is reposted unchanged and the
                            // new page is dropped.
                            val recordList = it.data as MutableList<PointRecord>
                            if (pointList.isNullOrEmpty()) {
                                _recordListLiveData.postValue(it)
                            } else {
                                recordList.addAll(pointList)
                                _recordListLiveData.postValue(Async.Success(recordList))
                            }
                        } else {
                            _recordListLiveData.postValue(it)
                        }
                    }
                    // Here an empty page, not the total, ends paging.
                    if (pointList.isNullOrEmpty()) {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.NO_MORE)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                    }
                }
            })
    }

}
