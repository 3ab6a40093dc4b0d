/*
 * Runs a paged search of the image library by dish name and exposes the results through LiveData
 * as an Async list state, a load-more state and the server's total count. refreshLevelList starts
 * again from page 0 and replaces the list. loadMoreLevelList requests the next page and appends it
 * to the list already held in dataListLiveData, so it only adds rows after a refresh has produced
 * a Success. Both methods share pageIndex. All updates use postValue, so observers receive them
 * asynchronously.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.commonui.adapter.LoadMoreBean

class PicAtMatchViewModel : ViewModel() {

    private val _dataListLiveData: MutableLiveData<Async<List<PicAtMatchBean>>> by lazy { MutableLiveData() }
    val dataListLiveData: LiveData<Async<List<PicAtMatchBean>>> = _dataListLiveData

    private val _loadMoreLiveData: MutableLiveData<LoadMoreBean.LoadingMoreState> by lazy { MutableLiveData() }
    val loadingMoreState: LiveData<LoadMoreBean.LoadingMoreState> = _loadMoreLiveData

    private val _dataTotalSize: MutableLiveData<Int> by lazy { MutableLiveData() }
    val dataTotalSize:LiveData<Int> = _dataTotalSize

    /**
     * Zero-based number of the last requested page: refresh resets it and load-more advances it.
     */
    private var pageIndex: Int = 0

    fun refreshLevelList(dishName: String?) {
        pageIndex = 0
        // Captured before Loading is posted, so a failed refresh can put the previously shown list
        // back instead of showing an error.
        val shownData = _dataListLiveData.value
        // A null or empty name skips the request entirely: the list becomes Empty and load-more is
        // switched off.
        if (dishName.isNullOrEmpty()) {
            _dataListLiveData.postValue(Async.Empty)
            _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
            return
        } else _dataListLiveData.postValue(Async.Loading)

        val params = mutableMapOf<String, String>()
        params["pageNo"] = pageIndex.toString()
        // The page size is fixed at 20, and the load-more decision in businessSuccess compares the
        // total against this same number.
        params["pageSize"] = "20"
        params["dishName"] = dishName

        HttpClient.instance
            .create(ManageApi::class.java)
            .searchImageLibrary(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<PicAtMatchBean>, String, String>>() {
                override fun businessFail(errorCode: Int, msg: String) {
                    val data = shownData
                    // An earlier result stays visible on failure, and the error reaches observers
                    // only when nothing was shown; load-more goes to FINISH in both cases.
                    if (data is Async.Success) {
                        _dataListLiveData.postValue(data)
                    } else {
                        _dataListLiveData.postValue(Async.Error(errorCode, msg))
                    }
                    _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<PicAtMatchBean>, String, String>) {
                    val resultList = data.data?.list
                    if (resultList.isNullOrEmpty()) {
                        // The total is reported as 0 whenever the list is empty, even if the
                        // response carries a nonzero total.
                        _dataTotalSize.postValue(0)
                        _dataListLiveData.postValue(Async.Empty)
                    } else {
                        _dataListLiveData.postValue(Async.Success(resultList))
                        _dataTotalSize.postValue(data.data?.total ?: 0)
                    }
                    // More pages are offered only when the total exceeds one page: a total of 45
                    // gives FINISH, while a total of 20 or a missing total gives NO_MORE.
                    if ((data.data?.total ?: 0) > 20) _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    else _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                }
            })
    }

    fun loadMoreLevelList(dishName: String) {
        // Advanced before the request so the new number is sent; businessFail undoes it, so the
        // next attempt asks for the same page again.
        ++pageIndex
        val params = mutableMapOf<String, String>()
        params["pageNo"] = pageIndex.toString()
        params["pageSize"] = "20"
        params["dishName"] = dishName

        HttpClient.instance
            .create(ManageApi::class.java)
            .searchImageLibrary(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<PicAtMatchBean>, String, String>>() {
                override fun businessFail(errorCode: Int, msg: String) {
                    _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.LOADED_ERROR)
                    --pageIndex
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<PicAtMatchBean>, String, String>) {
                    val resultList = data.data?.list
                    // Appends to whatever list is shown when the response arrives, not the list
                    // shown when the request was made.
                    val listInPost = _dataListLiveData.value
                    if (listInPost is Async.Success ) {
                        // The shown list is cast and extended in place, then reposted as a new
                        // Success that wraps the same list object.
                        val oldList = listInPost.data as MutableList<PicAtMatchBean>
                        if (resultList.isNullOrEmpty()) {
                            _dataListLiveData.postValue(listInPost)
                        }else{
                            // For example, with 80 rows shown and 20 returned, oldList reaches 100
                            // and load-more switches to NO_MORE below.
                            oldList.addAll(resultList)
                            _dataListLiveData.postValue(Async.Success(oldList))
                        }
                        // stop offering more pages once 90 items are shown or a page comes back empty
                        if (resultList.isNullOrEmpty() || oldList.size >= 90) _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                        else _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }else{
                        // Without a shown Success, the new rows are not kept and the current state
                        // is reposted; load-more still reflects whether the page had rows.
                        _dataListLiveData.postValue(listInPost)
                        if(resultList.isNullOrEmpty()) _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                        else _loadMoreLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }
                }
            })
    }
}
