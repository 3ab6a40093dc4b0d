/*
 * Searches members by keyword on the server and publishes Loading, then Empty, Success or Error,
 * through searchResultLiveData. Before Success is posted, each 11-character mobile number is
 * masked in place.
 */
package com.lanrobex.cateringmobile.business.catering.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.CateringApi
import com.lanrobex.cateringmobile.business.catering.model.VipInfo

class SearchVipViewModel(application: Application) : AndroidViewModel(application) {
    val searchResultLiveData by lazy { MutableLiveData<Async<List<VipInfo>>>() }
    fun searchVip(key: String) {
        searchResultLiveData.postValue(Async.Loading)
        val map = mutableMapOf<String, String>()
        map["SearchStr"] = key
        HttpClient.getInstance().create(CateringApi::class.java)
            .searchVipList(map).compose(NetworkScheduler.compose<BaseResponseBean<List<VipInfo>, String, String>>())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<VipInfo>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<VipInfo>, String, String>) {
                    // A null list and an empty list both end as Empty.
                    data.data?.let { vips ->
                        if (vips.isEmpty()) {
                            searchResultLiveData.postValue(Async.Empty)
                        } else {
                            vips.forEach {
                                val mobile = it.mobile
                                // Only values of exactly 11 characters are masked. The first 3 and
                                // the last 4 characters stay and the middle 4 become asterisks, so
                                // 12345678901 becomes 123****8901. Null or other-length values
                                // pass unchanged.
                                if (mobile?.length == 11) {
                                    val prefix = mobile.substring(0, 3)
                                    val suffix = mobile.substring(7, 11)
                                    // The VipInfo objects are changed in place, so anything
                                    // holding them later sees only the masked number.
                                    it.mobile = "$prefix****$suffix"
                                }
                            }
                            searchResultLiveData.postValue(Async.Success(vips))
                        }
                    } ?: run {
                        searchResultLiveData.postValue(Async.Empty)
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    searchResultLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }
}
