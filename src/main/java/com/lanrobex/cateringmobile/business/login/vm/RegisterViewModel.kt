/*
 * Runs the registration screen's server calls: it loads the industry list, sends an SMS
 * verification code and submits the registration. Each call builds a string parameter map, runs
 * through NetworkScheduler.compose() and an HttpResponseCallback, and posts Async.Success or
 * Async.Error to a LiveData that the UI observes. getIndustry caches the fetched beans,
 * onSelectIndustry picks one of them by position, and register reads that pick. Calls should
 * therefore go in the order getIndustry, onSelectIndustry, register.
 */
package com.lanrobex.cateringmobile.business.login.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.IndustryBean
import com.lanrobex.cateringmobile.business.login.api.LoginApi
import com.lanrobex.cateringmobile.business.login.api.RegisterResponse
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

import io.reactivex.rxjava3.core.Observable

class RegisterViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds only the versionName of each industry, in the same order as industries, so a list
     * position in the UI maps back to the matching bean.
     */
    val industryResult: MutableLiveData<Async<List<String>>> by lazy {
        MutableLiveData()
    }

    val sendSmsCodeResult: MutableLiveData<Async<String>> by lazy {
        MutableLiveData()
    }

    val registerResult: MutableLiveData<Async<RegisterResponse>> by lazy {
        MutableLiveData()
    }

    /**
     * Beans from the last successful fetch; null before any fetch or after a response whose data
     * was null.
     */
    private var industries: List<IndustryBean>? = null

    /**
     * Set only by onSelectIndustry and read by register.
     */
    private var selectIndustry: IndustryBean? = null

    fun getIndustry() {
        // Re-post the cached result when industries were already loaded
        when {
            // A new request is made when no result has been posted yet, when there is no cached
            // list, or when the list is empty.
            industryResult.value == null -> {
            }
            industries == null -> {
            }
            industries.isNullOrEmpty() -> {
            }
            else -> {
                // Posting the same Async again makes observers fire without a network call.
                industryResult.postValue(industryResult.value)
                return
            }
        }
        val param = mutableMapOf<String, String>()
        HttpClient.getInstance()
            .create(LoginApi::class.java)
            .getIndustry(param)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<IndustryBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    industryResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<List<IndustryBean>, String, String>) {
                    // The list is stored before the null check, so a null payload also clears an
                    // earlier cache and the next getIndustry call fetches again.
                    industries = data.data
                    val tempData = industries
                    if (tempData == null) {
                        // The error is built from the status and msg fields of the response body.
                        industryResult.postValue(Async.Error(data.status, data.msg))
                        return
                    }
                    // Each bean maps to its versionName in order, and toList emits once. One
                    // Success is posted, and it holds an empty list when the server sends no
                    // entries.
                    Observable.fromIterable(tempData)
                        .map {
                            it.versionName
                        }
                        .toList()
                        .subscribe { it ->
                            industryResult.postValue(Async.Success(it))
                        }
                }
            })
    }

    fun onSelectIndustry(position: Int) {
        // position indexes industries directly, so it must come from the names list. With no list
        // loaded the selection becomes null, and a position outside the list throws
        // IndexOutOfBoundsException.
        selectIndustry = industries?.get(position)
    }


    fun sendSmsCode(compName: String, mobile: String) {
        // The "test" company skips sending a real verification code
        if (TextUtils.equals(compName, "test")) {
            // Posts an empty-string Success at once, with no request and no loading indicator.
            sendSmsCodeResult.postValue(Async.Success(""))
            return
        }
        val param = mutableMapOf<String, String>()
        param["CompName"] = compName
        param["Mobile"] = mobile
        param["AgentTag"] = "nake"
        HttpClient.getInstance().create(LoginApi::class.java)
            .sendRegisterVerifyCode(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                // The loading overlay appears when the request is subscribed to. doFinally hides
                // it after success, error or disposal.
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    sendSmsCodeResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // Success carries the msg text of the response, not its data field.
                    sendSmsCodeResult.postValue(Async.Success(data.msg!!))
                }
            })
    }

    fun register(compName: String, mobile: String, code: String) {
        val param = mutableMapOf<String, String>()
        param["CompName"] = compName
        param["Mobile"] = mobile
        // The value comes from the bean chosen in onSelectIndustry. When none is chosen, Kotlin's
        // nullable toString sends the literal text "null".
        param["VersionType"] = selectIndustry?.id.toString()
        param["Code"] = code
        param["RegSource"] = "3"
        param["AgentTag"] = "nake"
        HttpClient.getInstance().create(LoginApi::class.java)
            .register(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<RegisterResponse, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    registerResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RegisterResponse, String, String>) {
                    // Success carries the data payload as a RegisterResponse.
                    registerResult.postValue(Async.Success(data.data!!))
                }
            })
    }

}
