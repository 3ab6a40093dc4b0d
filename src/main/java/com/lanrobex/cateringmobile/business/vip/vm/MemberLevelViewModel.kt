/*
 * Loads a paged list of member levels and sends level-change and level-delete requests, publishing
 * each outcome through LiveData for the UI to observe. refreshLevelList resets paging to page 1
 * and replaces the list. loadMoreLevelList advances the page and appends to the list a refresh
 * left in Success, so a refresh has to come first for appends to show. Both list calls share
 * pageIndex and the list LiveData, and a separate load-more state tells the footer whether more
 * pages may exist. Modify and delete are independent and each reports a message string on either
 * outcome.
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
import com.lanrobex.cateringmobile.api.Async.Empty
import com.lanrobex.cateringmobile.api.Async.Error
import com.lanrobex.cateringmobile.api.Async.Loading
import com.lanrobex.cateringmobile.api.Async.Success
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.commonui.adapter.LoadMoreBean.LoadingMoreState

class MemberLevelViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One-based number of the last requested page. Load more increments it before sending and
     * decrements it on failure, so a retry asks for the same page again.
     */
    private var pageIndex = 1

    /**
     * Besides driving the screen, this value is the base that load more appends to. Appends happen
     * only while it holds Success.
     */
    private val _levelListLiveData by lazy { MutableLiveData<Async<List<MemberLevelBean>>>() }
    val levelListLiveData: LiveData<Async<List<MemberLevelBean>>> = _levelListLiveData

    private val _loadMoreStateLiveData by lazy { MutableLiveData<LoadingMoreState>() }
    val loadingMoreState: LiveData<LoadingMoreState> = _loadMoreStateLiveData

    private val _modifyLevelResultLiveData by lazy { MutableLiveData<String>() }
    val modifyLevelResultLiveData: LiveData<String> = _modifyLevelResultLiveData

    private val _deleteLevelResultLiveData by lazy { MutableLiveData<String>() }
    val deleteLevelResultLiveData: LiveData<String> = _deleteLevelResultLiveData

    fun refreshLevelList() {
        pageIndex = 1
        val shownData = _levelListLiveData.value
        _levelListLiveData.postValue(Loading)
        val params = mutableMapOf<String, String>()
        params["Page"] = pageIndex.toString()
        // The page size of 20 matches the threshold checked in businessSuccess below, where a
        // total above 20 means a second page exists.
        params["Rows"] = "20"
        HttpClient.getInstance()
            .create(ManageVipApi::class.java)
            .getMemberLevelList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<MemberLevelBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    // A failed refresh keeps the list already on screen and shows Error only when
                    // there is none. The shown value is read before Loading replaces it.
                    val oldData = shownData
                    if (oldData is Success) {
                        _levelListLiveData.postValue(oldData)
                    } else {
                        _levelListLiveData.postValue(Error(statusCode, message))
                    }
                    _loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<MemberLevelBean>, String, String>) {
                    val levelList = data.data?.list
                    // A null or empty list becomes Empty rather than a Success with no items.
                    if (levelList.isNullOrEmpty()) {
                        _levelListLiveData.postValue(Empty)
                    } else {
                        _levelListLiveData.postValue(Success(levelList))
                    }
                    // For example, a total of 35 gives FINISH so the footer can request page 2. A
                    // total of 20 or less, or missing data, gives NO_MORE.
                    if ((data.data?.total ?: 0) > 20) {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.NO_MORE)
                    }
                }
            })
    }

    /**
     * No Loading is posted to the list here; progress is shown only through the load-more state.
     */
    fun loadMoreLevelList() {
        pageIndex += 1
        val params = mutableMapOf<String, String>()
        params["Page"] = pageIndex.toString()
        params["Rows"] = "20"
        HttpClient.getInstance()
            .create(ManageVipApi::class.java)
            .getMemberLevelList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PagedResult<MemberLevelBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _loadMoreStateLiveData.postValue(LoadingMoreState.LOADED_ERROR)
                    // For example, if page 3 fails, pageIndex returns to 2 and the next call
                    // requests page 3 again. The list itself is left as it was.
                    pageIndex--
                }

                override fun businessSuccess(data: BaseResponseBean<PagedResult<MemberLevelBean>, String, String>) {
                    val levelList = data.data?.list
                    // The list is read when the response arrives, not when the request was sent.
                    val oldData = _levelListLiveData.value
                    if (oldData is Success) {
                        // The cast succeeds only if the stored list is a MutableList at runtime.
                        // New items are added to that same object, which is then wrapped in a new
                        // Success.
                        val tempData = oldData.data as MutableList<MemberLevelBean>
                        if (levelList.isNullOrEmpty()) {
                            _levelListLiveData.postValue(oldData)
                        } else {
                            tempData.addAll(levelList)
                            _levelListLiveData.postValue(Success(tempData))
                        }
                    } else {
                        // When the list is not Success (Empty, Error or Loading), the fetched page
                        // is dropped and the current value is posted again unchanged.
                        _levelListLiveData.postValue(oldData)
                    }
                    // Here an empty page ends paging, unlike refresh, which decides from total.
                    // For example, with 45 items, pages 1 to 3 give FINISH and page 4 returns
                    // nothing, which sets NO_MORE.
                    if (levelList.isNullOrEmpty()) {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.NO_MORE)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadingMoreState.FINISH)
                    }
                }
            })
    }

    /**
     * On failure the server's message is posted, and on success a fixed text is posted. Observers
     * get a string either way and must tell the outcomes apart by its content.
     */
    fun modifyMemberLevel(memId: String, newLevelId: String) {
        val params = mutableMapOf<String, String>()
        params["MemID"] = memId
        params["LevelID"] = newLevelId
        HttpClient.getInstance()
            .create(ManageVipApi::class.java)
            .modifyMemberLevel(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _modifyLevelResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _modifyLevelResultLiveData.postValue("修改成功")
                }
            })
    }

    /**
     * Follows the same reporting pattern as modifyMemberLevel, on its own LiveData. Nothing here
     * updates the level list, so a refresh is needed to show the removal.
     */
    fun deleteLevel(id: String){
        val params = mutableMapOf<String, String>()
        params["Id"] = id
        HttpClient.getInstance()
            .create(ManageVipApi::class.java)
            .deleteMemberLevel(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _deleteLevelResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _deleteLevelResultLiveData.postValue("删除成功")
                }
            })
    }


}
