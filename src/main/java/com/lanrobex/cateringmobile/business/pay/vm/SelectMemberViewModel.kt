/*
 * Looks up members matching a search string and publishes the outcome through a single LiveData of
 * Async states. searchMember posts Loading, sends the text as SearchStr to the member-list
 * endpoint and shows a loading indicator while the request runs. A status of 1 with a list posts
 * Success after masking phone numbers; any other status, or a failed request, posts Error.
 */
package com.lanrobex.cateringmobile.business.pay.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class SelectMemberViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created lazily on first access. postValue is used throughout, so it can be set from whatever
     * thread runs the request callbacks.
     */
    val selectMemberResultLiveData by lazy { MutableLiveData<Async<List<MemberInfo>>>() }

    fun searchMember(searchContent: String,searchType: Int,searchDaughterCard: Int) {
        val params = mutableMapOf<String, String>()
        params["SearchStr"] = searchContent
        selectMemberResultLiveData.postValue(Async.Loading)
        val service = HttpClient.getInstance().create(OrderPayApi::class.java)
        service.getMemInfoList(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<MemberInfo>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<MemberInfo>, String, String>) {
                    if (data.status == 1) {
                        // If the status is 1 but data is null, nothing more is posted, so
                        // observers keep seeing Loading.
                        data.data?.let {
                            // 手机号中间四位打码
                            it.forEach { member ->
                                val mobile = member.mobile
                                // Only 11-character numbers are masked, keeping characters 0–2 and
                                // 7–10: 12345678901 becomes 123****8901. Null values, or values of
                                // any other length, are passed through unchanged.
                                if (mobile != null && mobile.length == 11) {
                                    val beginStr = mobile.substring(0, 3)
                                    val endStr = mobile.substring(7, 11)
                                    member.mobile = "${beginStr}****${endStr}"
                                }
                            }
                            selectMemberResultLiveData.postValue(Async.Success(it))
                        }
                    } else {
                        // The code string is converted with toInt, and a null code falls back to
                        // 0.
                        selectMemberResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0, data.msg))
                    }
                }

                override fun businessFail(statusCode: Int, errMessage: String) {
                    selectMemberResultLiveData.postValue(Async.Error(statusCode, errMessage))
                }
            })

    }
}
