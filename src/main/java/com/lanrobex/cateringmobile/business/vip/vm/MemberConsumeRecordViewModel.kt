/*
 * Loads a member's consumption records page by page, and the detail of one consumption, publishing
 * each result through LiveData with postValue. refreshRecord saves the query filters, resets to
 * page 1 and replaces the list. loadMoreRecord reuses those saved filters to fetch the next page
 * and appends it to the list already posted. So loadMoreRecord depends on a successful
 * refreshRecord having run first: it reads the stored filters and only appends when the current
 * list value is a Success. getOrderDetail is separate; it masks the order's mobile number before
 * posting the detail.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.annotation.SuppressLint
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
import com.lanrobex.cateringmobile.business.vip.model.ConsumptionDetail
import com.lanrobex.cateringmobile.business.vip.model.ConsumptionRecord
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.commonui.adapter.LoadMoreBean

class MemberConsumeRecordViewModel(application: Application) : AndroidViewModel(application) {

    // 查询条件
    var startTime: String? = null
    var endTime: String? = null
    var shopId: String? = null
    // 撤销状态
    var revokeState = 0

    /**
     * Next page number to request. refreshRecord resets it to 1, loadMoreRecord raises it before
     * sending, and a failed load-more lowers it again so the same page is retried.
     */
    private var pageIndex = 1

    private val _loadMoreStateLiveData by lazy {
        MutableLiveData<LoadMoreBean.LoadingMoreState>()
    }
    val loadingMoreState: LiveData<LoadMoreBean.LoadingMoreState> = _loadMoreStateLiveData


    private val _recordListLiveData by lazy {
        MutableLiveData<Async<List<ConsumptionRecord>>>()
    }
    val recordListLiveData: LiveData<Async<List<ConsumptionRecord>>> = _recordListLiveData


    private val _consumeDetailLiveData by lazy { MutableLiveData<Async<ConsumptionDetail>>() }
    val consumeDetailLiveData: LiveData<Async<ConsumptionDetail>> = _consumeDetailLiveData

    /**
     * 刷新消费记录(如果 有值传入 或 无值传入 则刷新查询参数)
     */
    @SuppressLint("CheckResult")
    fun refreshRecord(
        memId: String,
        startTime: String? = null,
        endTime: String? = null,
        shopId: String? = null,
        revokeState: Int = 0
    ) {
        // Every filter is overwritten, so omitting an argument clears an earlier filter rather
        // than keeping it; loadMoreRecord later sends these same stored values.
        pageIndex = 1
        this.startTime = startTime
        this.endTime = endTime
        this.shopId = shopId
        this.revokeState = revokeState

        // The page size of 20 is also the threshold checked against the total in businessSuccess
        // below, so the two must change together.
        val params = mutableMapOf("Page" to pageIndex.toString(), "Rows" to "20")
        this.startTime?.let { params["OptMinTime"] = it }
        this.endTime?.let { params["OptMaxTime"] = it }
        this.shopId?.let { params["ShopID"] = it }
        params["RevokeState"] = this.revokeState.toString()
        params["MemID"] = memId
        params["SelTimeType"] = "1"
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .getMemberConsumeRecord(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<ConsumptionRecord>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    val lastValue = _recordListLiveData.value
                    // A refresh failure keeps a list that is already shown by reposting it; an
                    // error is posted only when there is no successful list yet.
                    if (lastValue is Async.Success) {
                        // 发生错误后依然保持原有数据
                        _recordListLiveData.postValue(lastValue)
                    } else {
                        _recordListLiveData.postValue(Async.Error(statusCode, message))
                    }
                    _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<ConsumptionRecord>, String, String>) {
                    val recordList = data.data?.list
                    if (recordList.isNullOrEmpty()) {
                        _recordListLiveData.postValue(Async.Empty)
                    } else {
                        _recordListLiveData.postValue(Async.Success(recordList))
                    }

                    // A total of 20 or less fits in the first page. For example, a total of 15
                    // posts NO_MORE, while a total of 45 posts FINISH so more pages can load. A
                    // missing total counts as 0.
                    if ((data.data?.total ?: 0) <= 20) {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }
                }
            })
    }

    /**
     * 加载更多消费记录
     */
    @SuppressLint("CheckResult")
    fun loadMoreRecord(memId: String) {
        // The page is raised before the request: right after a refresh, this asks for page 2.
        pageIndex++
        val params = mutableMapOf("Page" to pageIndex.toString(), "Rows" to "20", "MemID" to memId)
        this.startTime?.let { params["OptMinTime"] = it }
        this.endTime?.let { params["OptMaxTime"] = it }
        this.shopId?.let { params["ShopID"] = it }
        params["RevokeState"] = this.revokeState.toString()
        params["SelTimeType"] = "1"
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .getMemberConsumeRecord(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<ConsumptionRecord>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.LOADED_ERROR)
                    // Undoes the increment, so the next load-more asks for the same page again.
                    pageIndex--
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<ConsumptionRecord>, String, String>) {
                    val recordList = data.data?.list
                    val lastValue = _recordListLiveData.value
                    if (lastValue is Async.Success) {
                        // Appends in place to the list object held by the current Success value,
                        // then posts it again wrapped in a new Success.
                        val recordListTemp = lastValue.data as MutableList
                        if (recordList.isNullOrEmpty()) {
                            _recordListLiveData.postValue(lastValue)
                        } else {
                            recordListTemp.addAll(recordList)
                            _recordListLiveData.postValue(Async.Success(recordListTemp))
                        }
                    } else {
                        // If the current value is Empty or Error, the fetched page is dropped and
                        // the old value is reposted unchanged.
                        _recordListLiveData.postValue(lastValue)
                    }

                    // Here the end is detected by an empty page, not by the total, so one extra
                    // request returning nothing is what switches the state to NO_MORE.
                    if (recordList.isNullOrEmpty()) {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }
                }
            })
    }

    /**
     * 获取消费详情
     */
    @SuppressLint("CheckResult")
    fun getOrderDetail(orderId: String) {
        // Posting Empty first clears any previous order's detail while the new request is in
        // flight.
        _consumeDetailLiveData.postValue(Async.Empty)
        val params = mutableMapOf("OrderID" to orderId)
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .getMemberConsumeDetail(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ConsumptionDetail, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _consumeDetailLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ConsumptionDetail, String, String>) {
                    // 11 位手机号中间四位打码
                    if (!data.data?.order?.mobile.isNullOrEmpty() && data.data?.order?.mobile?.length == 11) {
                        // Keeps the first three and last four characters: "13812345678" becomes
                        // "138****5678". Values of any other length are posted unmasked. The
                        // response object itself is modified before it is posted.
                        data.data?.order?.mobile =
                            "${data.data?.order?.mobile?.substring(0, 3)}****${
                                data.data?.order?.mobile
                                    ?.substring(7, 11)
                            }"
                    }
                    val detail = data.data
                    // A response without data posts Empty, the same state as the placeholder
                    // posted when the request started.
                    if (detail == null) {
                        _consumeDetailLiveData.postValue(Async.Empty)
                    } else {
                        _consumeDetailLiveData.postValue(Async.Success(detail))
                    }
                }
            })
    }

}
