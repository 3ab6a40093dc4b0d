/*
 * Drives a password-recovery flow: it requests an SMS code, checks the code the user entered, and
 * runs a countdown before another code can be requested. Each network call first posts
 * Async.Loading to its own LiveData, and its HttpResponseCallback then posts Async.Error or
 * Async.Success, so an observing screen sees a loading state before the outcome. postValue allows
 * these results to be published from whichever thread runs the callback. The countdown LiveData
 * receives the whole seconds remaining, then -1 when the timer finishes, and onCleared cancels the
 * timer.
 */
package com.lanrobex.cateringmobile.business.login.vm

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.LoginApi

class FindPwdViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first access; on success it carries the server's msg text.
     */
    val getVerifyCodeResult: MutableLiveData<Async<String>> by lazy {
        MutableLiveData<Async<String>>()
    }

    val verifySmsCodeResult: MutableLiveData<Async<String>> by lazy {
        MutableLiveData<Async<String>>()
    }

    val countDownResult: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Builds the request body as a string map that adds fixed SendCodeType and AgentTag values to
     * the company code and mobile number.
     */
    fun getVerifyCode(compCode: String, mobile: String) {
        getVerifyCodeResult.postValue(Async.Loading)
        val map = mutableMapOf<String, String>()
        map["CompCode"] = compCode
        map["Mobile"] = mobile
        map["SendCodeType"] = "0"
        map["AgentTag"] = "nake"

        HttpClient.getInstance().create(LoginApi::class.java)
            .sendPasswordVerifyCode(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    getVerifyCodeResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // A null msg becomes an empty string, so Success here always holds a non-null
                    // string.
                    val msg = data.msg ?: ""
                    getVerifyCodeResult.postValue(Async.Success(msg))
                }

            })
    }

    /**
     * The compName argument is sent under the CompCode key.
     */
    fun verifySmsCode(compName: String, mobile: String, code: String) {
        verifySmsCodeResult.postValue(Async.Loading)
        val map = mutableMapOf<String, String>()
        map["Code"] = code
        map["Mobile"] = mobile
        map["CompCode"] = compName

        HttpClient.getInstance().create(LoginApi::class.java)
            .verifySmsCode(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    verifySmsCodeResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    verifySmsCodeResult.postValue(Async.Success(data.msg!!))
                }

            })
    }

    /**
     * Kept in a field so a restart or onCleared can cancel the countdown that is running.
     */
    private var countDownTimer: CountDownTimer? = null
    fun startCountDown() {
        // Any earlier timer is cancelled first, so two countdowns never post interleaved values.
        countDownTimer?.cancel()
        // Runs for 120 × 1000 = 120000 ms with a tick every 1000 ms, which is a two-minute
        // countdown.
        countDownTimer = object : CountDownTimer(1000.toLong() * 120, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 119600 ms remaining posts 119.
                countDownResult.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // -1 marks the end and cannot be confused with a tick value, because every tick
                // value is at least 0.
                countDownResult.postValue(-1)
            }

        }
        countDownTimer?.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so that it does not keep posting values after the ViewModel is cleared.
        countDownTimer?.cancel()
    }
}
