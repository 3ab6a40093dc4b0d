/*
 * Loads kitchen stall records from SettingApi in pages of 20 and exposes them as an Async list
 * plus a load-more state for a paging list. refreshLevelList restarts at page 1 and replaces the
 * list, while loadMoreLevelList asks for the next page and appends it to the current Success list.
 * Both share pageIndex and the private MutableLiveData holders and publish through postValue, so
 * results can arrive from any thread. Appending happens only onto a Success value, so load-more is
 * meaningful after a refresh has produced data.
 */
package com.lanrobex.cateringmobile.business.setting.vm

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
import com.lanrobex.cateringmobile.business.setting.api.SettingApi
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.commonui.adapter.LoadMoreBean.LoadingMoreState

class StallsSelectViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * One-based page number sent as "Page"; load-more increments it before the request and rolls
     * it back on failure, so a retry asks for the same page.
     */
    private var pageIndex = 1




    /**
     * Holds the whole accumulated list; both callbacks read its current value back to keep or
     * extend an existing Success.
     */
    private val levelListLiveData: MutableLiveData<Async<List<KitchenStallBean>>> by lazy {
        MutableLiveData()
    }

    /**
     * stall list
     */
    val stallListLiveData: LiveData<Async<List<KitchenStallBean>>> = levelListLiveData

    private val loadMoreStateLiveData by lazy { MutableLiveData<LoadingMoreState>() }
    val loadingMoreState: LiveData<LoadingMoreState> = loadMoreStateLiveData

    /**
     * Replaces any loaded data with page 1 and recomputes whether further pages exist.
     */
    fun refreshLevelList() {
        pageIndex = 1
        levelListLiveData.postValue(Async.Loading)
        LinkedHashMap<String, String>().apply {
            put("Page", "${pageIndex}")
            put("Rows", "20")
            HttpClient.getInstance().create(SettingApi::class.java).getKitchenStallPage(this)
                .compose(NetworkScheduler.compose())
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<PagedResult<KitchenStallBean>, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<PagedResult<KitchenStallBean>, String, String>) {
                        val pageList = data.data?.list
                        if (pageList.isNullOrEmpty()) {
                            levelListLiveData.postValue(Async.Empty)
                        } else {
                            levelListLiveData.postValue(Async.Success(pageList))
                        }

                        //判断是否是最后一页
                        if ((data.data?.total ?: 0) > 20) {
                            // Total above one page of 20 enables loading more, e.g. total 35 gives
                            // FINISH; total 20, or a missing total read as 0, gives NO_MORE.
                            loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                        } else {
                            loadMoreStateLiveData.postValue(LoadingMoreState.NO_MORE)
                        }
                    }

                    // A list already held as Success is re-posted rather than replaced by an
                    // error; otherwise Error carries the status code and message.
                    override fun businessFail(statusCode: Int, message: String) {
                        val value = levelListLiveData.value
                        if (value is Async.Success) {
                            levelListLiveData.postValue(value)
                        } else {
                            levelListLiveData.postValue(Async.Error(statusCode, message))
                        }
                        loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                    }
                })
        }

    }

    /**
     * Requests the next page without touching the existing list until the response arrives.
     */
    fun loadMoreLevelList() {
        pageIndex++
        LinkedHashMap<String, String>().apply {
            put("Page", "${pageIndex}")
            put("Rows", "20")
            HttpClient.getInstance().create(SettingApi::class.java).getKitchenStallPage(this)
                .compose(NetworkScheduler.compose())
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<PagedResult<KitchenStallBean>, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<PagedResult<KitchenStallBean>, String, String>) {
                        val pageList = data.data?.list
                        val value = levelListLiveData.value
                        if (value is Async.Success) {
                            // Appends the new page in place to the list inside the current
                            // Success, then posts a new Success wrapping it so observers receive a
                            // fresh value.
                            val modifyList = value.data as MutableList
                            if (pageList.isNullOrEmpty()) {
                                levelListLiveData.postValue(value)
                            } else {
                                modifyList.addAll(pageList)
                                levelListLiveData.postValue(Async.Success(modifyList))
                            }
                        } else {
                            // When the current value is not Success, the fetched page is dropped
                            // and the existing state is posted again.
                            levelListLiveData.postValue(value)
                        }

                        //判断是否是最后一页
                        if (pageList.isNullOrEmpty()) {
                            // Only an empty page stops paging; a non-empty page, even one shorter
                            // than 20, posts FINISH so another load can run.
                            loadMoreStateLiveData.postValue(LoadingMoreState.NO_MORE)
                        } else {
                            loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        loadMoreStateLiveData.postValue(LoadingMoreState.LOADED_ERROR)
                        // Undoes the earlier increment so pageIndex again points at the last page
                        // loaded.
                        pageIndex--
                    }
                })
        }

    }




}
