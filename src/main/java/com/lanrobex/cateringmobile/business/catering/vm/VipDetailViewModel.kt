/*
 * Fetches one member's details over HTTP and publishes the outcome as an Async state through a
 * LiveData that the UI observes. getDetail first posts Loading and sends the id in a map under the
 * key "MemID". The callback then posts one of three states: Error on a business failure, Empty
 * when the response carries no data, or Success with the info after masking the mobile number.
 * postValue is used throughout, so the states can be delivered from a background thread.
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
import java.util.LinkedHashMap

/**
 * 会员信息
 */
class VipDetailViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Created on first access; observers and getDetail share this one instance, so every request's
     * states arrive on the same stream.
     */
    val resultLiveData by lazy { MutableLiveData<Async<VipInfo>>() }
    fun getDetail(id: String) {
        resultLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(CateringApi::class.java)
            .getVipDetail(LinkedHashMap<String, String>().also {
                it["MemID"] = id
            }).compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<VipInfo, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    resultLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<VipInfo, String, String>) {
                    val vipInfo = data.data
                    vipInfo?.let {
                        val phone = it.mobile

                        // Only numbers of exactly 11 characters are masked, keeping the first
                        // three and last four. For example, "12345678901" becomes "123****8901".
                        // Numbers of any other length pass through unchanged.
                        if (!phone.isNullOrEmpty() && phone.length == 11) {
                            val showPhone = buildString {
                                append(phone.substring(0, 3))
                                append("****")
                                append(phone.substring(7, 11))
                            }
                            // Overwrites the field on the received object, so observers only ever
                            // see the masked value.
                            it.mobile = showPhone
                        }

                        resultLiveData.postValue(Async.Success(it))
                    } ?: kotlin.run {
                        resultLiveData.postValue(Async.Empty)
                    }
                }
            })


    }
}
