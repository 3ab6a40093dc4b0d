/*
 * Searches members by a text string and changes a member's points, reporting each outcome through
 * its own LiveData. getMemberList posts an error, empty or success state for the search.
 * adjustMemberPoint posts an AdjustPointResult on both success and failure, carrying the request's
 * index and point with either the server message or a fixed success text. currentMemberInfo is
 * held for callers and is not read by these methods.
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
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.common.bean.MemberInfo

/**
 * 会员积分
 */
class MemberPointViewModel(application: Application) : AndroidViewModel(application) {

    var currentMemberInfo: MemberInfo? = null

    private val _memberListLiveData by lazy { MutableLiveData<Async<List<MemberInfo>>>() }
    val memberListLiveData: LiveData<Async<List<MemberInfo>>>
        get() = _memberListLiveData
    private val _adjustResultLiveData by lazy { MutableLiveData<AdjustPointResult>() }
    val adjustResultLiveData: LiveData<AdjustPointResult>
        get() = _adjustResultLiveData

    fun getMemberList(searchStr: String) {
        val params = mutableMapOf<String, String>().apply {
            put("SearchStr", searchStr)
        }
        HttpClient.getInstance()
            .create(ManageVipApi::class.java).getMemInfoList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<MemberInfo>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _memberListLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<List<MemberInfo>, String, String>) {
                    // A null list and an empty list both post Empty, so Success always carries at
                    // least one member, which makes the later non-null assertion hold.
                    if (data.data.isNullOrEmpty()) {
                        _memberListLiveData.postValue(Async.Empty)
                    } else {
                        _memberListLiveData.postValue(Async.Success(data.data!!))
                    }
                }

            })
    }

    /**
     * 调整积分
     */
    fun adjustMemberPoint(
        memId: String,
        index: Int = 0,
        point: Double,
        remark: String? = null
    ) {
        val params = mutableMapOf<String, String>().apply {
            put("Id", memId)
            // Index defaults to 0 and is sent as text; Point is the Double's string form, so 10 is
            // sent as "10.0".
            put("Index", "$index")
            put("Point", "$point")
            // Remark is left out of the request when null.
            remark?.let { put("Remark", it) }
        }
        HttpClient.getInstance()
            .create(ManageVipApi::class.java).adjustMemberPoint(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                // Failure and success both build an AdjustPointResult from the same index and
                // point and differ only in the message passed, so observers tell the outcomes
                // apart by that text.
                override fun businessFail(statusCode: Int, message: String) {
                    _adjustResultLiveData.postValue(
                        AdjustPointResult(
                            index,
                            point,
                            message
                        )
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    _adjustResultLiveData.postValue(
                        AdjustPointResult(
                            index,
                            point,
                            "操作成功"
                        )
                    )
                }
            })
    }

}
