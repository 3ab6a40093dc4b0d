/*
 * Backs the member management screens: each public method builds a string parameter map, sends it
 * through ManageVipApi via HttpClient, and reports the outcome by posting to a private
 * MutableLiveData that is exposed as read-only LiveData. The member list is paged. refreshVipList
 * resets the shared page counter to 1 and replaces the list. loadMoreVipList advances that counter
 * and appends rows only when a Success list is already posted. Mobile numbers in list results are
 * masked before posting. The detail, delete, lock, card-number and password calls each post to
 * their own LiveData and share no state with the list.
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
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.model.VipListResult
import com.lanrobex.cateringmobile.business.catering.model.VipSumData
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.commonui.adapter.LoadMoreBean

class VipInfoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each public property reads its lazy backing field when the ViewModel is constructed, so
     * every lazy delegate is created up front. The list state moves through the Async values
     * Loading, Empty, Success and Error.
     */
    private val _vipListLiveData: MutableLiveData<Async<List<VipInfo>>> by lazy { MutableLiveData<Async<List<VipInfo>>>() }
    val vipListLiveData: LiveData<Async<List<VipInfo>>> = _vipListLiveData

    /**
     * Posted only from a refresh whose response carries sumData; loading more never updates it.
     */
    private val _vipSumResultLiveData: MutableLiveData<VipSumData> by lazy { MutableLiveData<VipSumData>() }
    val vipSumResultLiveData: LiveData<VipSumData> = _vipSumResultLiveData

    /**
     * 1-based page number shared by refresh and load-more. Refresh resets it to 1, and load-more
     * increments it before requesting and steps it back on failure.
     */
    private var memPageIndex = 1

    /**
     * Paging footer state: refresh posts FINISH or NO_MORE, while load-more posts LOADING first
     * and then NO_MORE, FINISH or LOADED_ERROR.
     */
    private val _loadMoreStateLiveData: MutableLiveData<LoadMoreBean.LoadingMoreState> by lazy { MutableLiveData<LoadMoreBean.LoadingMoreState>() }
    val loadingMoreState: LiveData<LoadMoreBean.LoadingMoreState> = _loadMoreStateLiveData

    private val _vipDetailLiveData: MutableLiveData<Async<VipInfo>> by lazy { MutableLiveData<Async<VipInfo>>() }
    val vipDetailLiveData: LiveData<Async<VipInfo>> = _vipDetailLiveData

    /**
     * Delete, lock, card-number and password results are plain strings: the server message on
     * failure and a fixed text on success, so observers cannot tell the outcome from the type
     * alone.
     */
    private val _deleteResultLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val deleteResultLiveData: LiveData<String> = _deleteResultLiveData

    private val _lockResultLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val lockResultLiveData: LiveData<String> = _lockResultLiveData

    private val _modifyCardNoResultLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val modifyCardNoResultLiveData: LiveData<String> = _modifyCardNoResultLiveData

    private val _modifyPwdResultLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val modifyPwdResultLiveData: LiveData<String> = _modifyPwdResultLiveData


    /** 刷新会员列表 */
    fun refreshVipList(keyWord: String? = null) {
        // Captured before Loading is posted, because once that post lands the LiveData no longer
        // holds the list that was on screen, and the failure path needs it.
        val shownData = _vipListLiveData.value
        _vipListLiveData.postValue(Async.Loading)
        memPageIndex = 1
        val map = LinkedHashMap<String, String>()
        map["Page"] = memPageIndex.toString()
        // Page size is fixed at 20 here and in loadMoreVipList, and the paging check below
        // compares against the same 20. A null keyword is sent as an empty search key.
        map["Rows"] = "20"
        map["SearchKey"] = keyWord ?: ""
        HttpClient.getInstance().create(ManageVipApi::class.java).getManageVipList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<VipListResult, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    // The value shown before Loading is re-posted only when it is a Success; any
                    // other state is replaced with the error.
                    val oldData = shownData
                    if (oldData is Async.Success) {
                        _vipListLiveData.postValue(oldData)
                    } else {
                        _vipListLiveData.postValue(Async.Error(statusCode, message))
                    }

                    // The footer is set to FINISH even when the list itself shows an error.
                    _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                }

                override fun businessSuccess(data: BaseResponseBean<VipListResult, String, String>) {
                    // A null list and an empty list both count as Empty. `or` evaluates both
                    // sides, but each side uses safe calls, so neither throws when data is null.
                    if ((data.data?.list == null) or (data.data?.list?.isEmpty() == true)) {
                        _vipListLiveData.postValue(Async.Empty)
                    } else {
                        data.data?.list?.apply {
                            this.forEach {
                                val mobile = it.mobile
                                // Only 11-character numbers are masked, keeping the first 3 and
                                // last 4 characters, so 12345678901 becomes 123****8901. Null
                                // values and other lengths pass through unchanged. The VipInfo
                                // objects are modified directly.
                                if (mobile != null && mobile.length == 11) {
                                    val start = mobile.substring(0, 3)
                                    val end = mobile.substring(7, 11)

                                    it.mobile = "$start****$end"
                                }
                            }
                        }
                        // The else branch runs only when the list is non-null and non-empty, which
                        // is what the !! relies on.
                        _vipListLiveData.postValue(Async.Success(data.data?.list!!))
                    }
                    //更新会员统计
                    data.data?.sumData?.apply { _vipSumResultLiveData.postValue(this) }
                    //处理加载更多
                    if ((data.data?.total ?: 0) > 20) {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    }
                }
            })
    }

    /** 加载更多 */
    fun loadMoreVipList(keyWord: String? = null) {
        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.LOADING)
        // Incremented before the request so the page sent is the next one; for example, after a
        // refresh the first load-more asks for page 2.
        memPageIndex++
        val map = LinkedHashMap<String, String>()
        map["Page"] = memPageIndex.toString()
        map["Rows"] = "20"
        map["SearchKey"] = keyWord ?: ""
        HttpClient.getInstance().create(ManageVipApi::class.java).getManageVipList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<VipListResult, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.LOADED_ERROR)
                    // Undoing the increment makes a retry request the same page again: page 2
                    // fails, the counter returns to 1, and the next call asks for 2 once more.
                    memPageIndex--
                }

                override fun businessSuccess(data: BaseResponseBean<VipListResult, String, String>) {
                    val tempList = data.data?.list
                    // Reads the current value at response time rather than a snapshot. New rows
                    // are appended only when that value is a Success; otherwise it is re-posted as
                    // is.
                    val oldData = _vipListLiveData.value
                    if (oldData is Async.Success) {
                        // The list already shown is cast and extended directly, so the new Success
                        // wraps the same list object with the extra rows at its end.
                        val temp = oldData.data as MutableList<VipInfo>
                        if ((tempList == null) or (tempList?.isEmpty() == true)) {
                            _vipListLiveData.postValue(oldData)
                        } else {
                            tempList?.apply {
                                this.forEach {
                                    val mobile = it.mobile
                                    if (mobile != null && mobile.length == 11) {
                                        val start = mobile.substring(0, 3)
                                        val end = mobile.substring(7, 11)

                                        it.mobile = "$start****$end"
                                    }
                                }
                            }
                            temp.addAll(tempList!!)
                            _vipListLiveData.postValue(Async.Success(temp))
                        }
                    } else {
                        _vipListLiveData.postValue(oldData)
                    }

                    // Unlike refresh, load-more decides NO_MORE from an empty or missing page
                    // rather than from total. A short final page therefore still posts FINISH, and
                    // one more request is needed to reach NO_MORE.
                    if ((tempList == null) or (tempList?.isEmpty() == true)) {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.NO_MORE)
                    } else {
                        _loadMoreStateLiveData.postValue(LoadMoreBean.LoadingMoreState.FINISH)
                    }
                }
            })
    }

    /** 获取会员详情 */
    fun getDetail(memId: String) {
        // Loading is posted before the request so observers see progress; a later Error, Success
        // or Empty replaces it.
        _vipDetailLiveData.postValue(Async.Loading)
        val map = LinkedHashMap<String, String>()
        map["MemID"] = memId
        HttpClient.getInstance().create(ManageVipApi::class.java).getManageVipDetail(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<VipInfo, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    _vipDetailLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<VipInfo, String, String>) {
                    // A successful response with no data body is reported as Empty instead of
                    // Success.
                    data.data?.let { _vipDetailLiveData.postValue(Async.Success(it)) } ?: _vipDetailLiveData.postValue(
                        Async.Empty)
                }
            })
    }

    /** 删除会员 */
    fun deleteVip(memId: String) {
        val map = LinkedHashMap<String, String>()
        // The member id is sent under the key Id here and in the lock, card-number and password
        // calls, but under MemID for the detail request.
        map["Id"] = memId
        HttpClient.getInstance().create(ManageVipApi::class.java).deleteVip(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _deleteResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _deleteResultLiveData.postValue("删除成功")
                }
            })
    }

    /** 锁定或解锁会员 */
    fun lockVip(memId: String, state: Int) {
        val map = LinkedHashMap<String, String>()
        map["Id"] = memId
        // State is sent as its decimal string; this method passes it through without checking its
        // value.
        map["State"] = state.toString()
        HttpClient.getInstance().create(ManageVipApi::class.java).lockVip(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _lockResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _lockResultLiveData.postValue("操作成功")
                }
            })
    }

    /** 修改会员卡号 */
    fun modifyCardNo(memId: String, cardNo: String) {
        val map = LinkedHashMap<String, String>()
        map["Id"] = memId
        map["NewCard"] = cardNo
        HttpClient.getInstance().create(ManageVipApi::class.java).modifyCardNo(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _modifyCardNoResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _modifyCardNoResultLiveData.postValue("操作成功")
                }
            })
    }

    /** 修改密码 */
    fun modifyPwd(memId: String, oldPwd: String, newPwd: String, check: Boolean) {
        val map = LinkedHashMap<String, String>()
        map["Id"] = memId
        map["OldPwd"] = oldPwd
        map["NewPwd"] = newPwd
        // The check flag is sent as 1 for true and 0 for false, and the old and new passwords go
        // into the map as given.
        map["Check"] = if (check) "1" else "0"
        HttpClient.getInstance().create(ManageVipApi::class.java).modifyPwd(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _modifyPwdResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _modifyPwdResultLiveData.postValue("修改成功")
                }
            })
    }

}
