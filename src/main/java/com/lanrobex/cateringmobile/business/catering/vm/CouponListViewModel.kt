/*
 * Loads coupons into resultLiveData as Async states and tracks paging in loadingMoreState.
 * getCouponList fetches one unpaged list by member id. refreshCouponListForMember restarts at page
 * 1 with 20 rows. loadMoreCouponListForMember requests the next page and appends it to the list
 * already shown, so a refresh that ends in Success must come first. Every update goes through
 * postValue.
 */
package com.lanrobex.cateringmobile.business.catering.vm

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
import com.lanrobex.cateringmobile.business.catering.model.CateringApi
import com.lanrobex.cateringmobile.business.catering.model.CouponInfo
import com.lanrobex.commonui.adapter.LoadMoreBean

class CouponListViewModel(application: Application) : AndroidViewModel(application) {
    val resultLiveData: MutableLiveData<Async<List<CouponInfo>>> by lazy {
        MutableLiveData()
    }

    /**
     * Page number of the last member-coupon request. A refresh sets it to 1, a load-more adds one
     * before sending, and a failed load-more takes it back.
     */
    private var pageIndex = 1
    private val loadMoreStateLiveData: MutableLiveData<LoadMoreBean.LoadingMoreState> by lazy {
        MutableLiveData()
    }
    /**
     * Read-only view of the paging state for the list footer.
     */
    val loadingMoreState: LiveData<LoadMoreBean.LoadingMoreState> = loadMoreStateLiveData

    /**
     * Sends the id as MemID with no paging. Success posts Empty or Success and sets the footer to
     * NONE. Failure posts Error and leaves the footer state as it was.
     */
    fun getCouponList(id: String) {
        resultLiveData.postValue(Async.Loading)
        val option: MutableMap<String, String> = LinkedHashMap()
        option["MemID"] = id
        HttpClient.getInstance().create(CateringApi::class.java).getCouponList(option)
            .compose(NetworkScheduler.compose()).subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<CouponInfo>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<CouponInfo>, String, String>) {
                    if (data.data.isNullOrEmpty()) {
                        resultLiveData.postValue(Async.Empty)
                    } else {
                        resultLiveData.postValue(Async.Success(data.data!!))
                    }
                    loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NONE)
                }

                override fun businessFail(statusCode: Int, message: String) {
                    resultLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    fun refreshCouponListForMember(id: String) {
        resultLiveData.postValue(Async.Loading)
        pageIndex = 1
        val map = mutableMapOf<String, String>()
        map["MemberId"] = id
        map["Page"] = pageIndex.toString()
        map["Rows"] = "20"
        HttpClient.getInstance().create(CateringApi::class.java)
            .getCouponListForMember(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<PagedResult<CouponInfo>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<PagedResult<CouponInfo>, String, String>) {
                    //当前页数据如果为空，就表示无内容，不然就是加载更多
                    if (data.data?.list.isNullOrEmpty()) {
                        resultLiveData.postValue(Async.Empty)
                    } else {
                        // The isNullOrEmpty check above ensures that both data and list are
                        // non-null here.
                        resultLiveData.postValue(Async.Success(data.data!!.list!!))
                    }
                    //总数量如果没有大于20个，就表示已经没有更多了数据了，不然还是Finish状态等待加载更多
                    if ((data.data?.total ?: 0) > 20) {
                        loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    } else {
                        loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // Leaves a list that is already shown in place. Any other state becomes Error.
                    // The footer returns to FINISH in both cases.
                    val value = resultLiveData.value
                    if (value is Async.Success) {
                        //成功状态下失败时重新postValue原值，不对现有数据做任何操作
                        resultLiveData.postValue(value)
                    } else {
                        resultLiveData.postValue(Async.Error(statusCode, message))
                    }
                    loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                }
            })
    }

    /**
     * After a refresh, successive calls ask for pages 2, 3 and so on, each holding up to 20 rows.
     */
    fun loadMoreCouponListForMember(id: String) {
        loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.LOADING)
        pageIndex += 1
        val map = mutableMapOf<String, String>()
        map["MemberId"] = id
        map["Page"] = pageIndex.toString()
        map["Rows"] = "20"
        HttpClient.getInstance().create(CateringApi::class.java)
            .getCouponListForMember(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<PagedResult<CouponInfo>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<PagedResult<CouponInfo>, String, String>) {
                    val couponInfo = data.data?.list
                    val originValue = resultLiveData.value
                    if (originValue is Async.Success) {
                        // The new rows are added into the list object held by the current Success,
                        // which is then wrapped in a new Success so observers are notified.
                        val oldCollection = originValue.data as MutableList<CouponInfo>
                        if (couponInfo.isNullOrEmpty()) {
                            //没有更多数据时返回原数据
                            resultLiveData.postValue(originValue)
                        } else {
                            //有更多数据时追加到原列表
                            oldCollection.addAll(couponInfo)
                            resultLiveData.postValue(Async.Success(oldCollection))
                        }
                    } else {
                        // If no list is shown, for example after Empty or Error, the fetched page
                        // is dropped and the current value is posted again.
                        resultLiveData.postValue(originValue)
                    }
                    // An empty page ends paging with NO_MORE. Any rows keep the footer at FINISH
                    // so another load-more can be requested.
                    if (couponInfo.isNullOrEmpty()) {
                        loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    } else {
                        loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // Unlike a failed refresh, this replaces even a shown list with Error. The
                    // page counter is decremented so that the next load-more asks for the same
                    // page again.
                    resultLiveData.postValue(Async.Error(statusCode, message))
                    pageIndex--
                    loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                }
            })
    }
}
