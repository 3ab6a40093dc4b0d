/*
 * Sends a password change for a company code to the server. Observers of updateResult get either
 * Async.Success holding the server's message text or Async.Error with the status code and message.
 * The call shows no loading indicator, unlike the requests in RegisterViewModel.
 */
package com.lanrobex.cateringmobile.business.login.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.LoginApi

class UpdatePwdViewModel(application: Application) : AndroidViewModel(application) {
    val updateResult: MutableLiveData<Async<String>> by lazy {
        MutableLiveData()
    }

    fun updatePassword(compCode: String, password: String) {
        val param = mutableMapOf<String, String>()
        param["CompCode"] = compCode
        param["Password"] = password
        param["AgentTag"] = "nake"
        // The parameter map holds the company code and the new password, plus the same AgentTag
        // value that the registration requests send.
        HttpClient.getInstance().create(LoginApi::class.java)
            .updatePassword(param)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    updateResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // Success carries the msg text of the response rather than a data payload.
                    updateResult.postValue(Async.Success(data.msg!!))
                }
            })
    }
}
