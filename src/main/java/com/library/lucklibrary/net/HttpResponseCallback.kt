/*
 * Turns the RxJava events of a network call into two outcomes for subclasses: businessSuccess for
 * accepted bodies, and businessFail with a numeric code and message for everything else. onNext
 * reads the status and code of a BaseResponseBean and either passes the body on or forwards the
 * server's code and message. onError maps the exception type, and then its message, onto fixed
 * codes from 9002 to 9013. Both failure paths go through callFail, which also sends the user to
 * login for a set of session codes. onSubscribe and onComplete do nothing.
 */
package com.library.lucklibrary.net

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.util.LogUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

abstract class HttpResponseCallback<T> : Observer<T & Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(baseResponseBean: T & Any) {
        if (baseResponseBean == null) {
            callFail(9007, "未知错误")
        } else {
            // Every emitted value must be a BaseResponseBean; any other type throws
            // ClassCastException here.
            val response = baseResponseBean as BaseResponseBean<*, *, *>
            //status = 1 且 code = "000000" 或  code = "100027" 则为请求成功
            if (response.status == 1 && response.code != null && response.code!!.equals("000000")) {
                businessSuccess(baseResponseBean)
            } else if (response.code != null && (response.code!!.equals("100027"))) {
                businessSuccess(baseResponseBean)
            } else {
                try {
                    val msg: String
                    if (!TextUtils.isEmpty(response.msg)) {
                        // The string code becomes the Int code, and a null code becomes 0; for
                        // example, code "100015" reaches callFail(100015, msg) and triggers the
                        // login jump.
                        callFail(response.code?.toInt() ?: 0, response.msg!!)
                    } else {
                        msg = response.msg ?: "未知错误"
                        callFail(response.code?.toInt() ?: 0, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    callFail(0, "数据格式错误")
                }

            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.e("  onFailure erorr  ")
        // The order matters: ConnectException is a SocketException, and all three socket types are
        // IOExceptions, so each needs its own branch before the general IOException one.
        // JsonSyntaxException is a JsonParseException, so it is tested before that type.
        if (e is SocketTimeoutException) {
            callFail(9002, "连接超时,请检查网络设置后再试")
        } else if (e is ConnectException) {
            callFail(9003, "网络连接异常,请检查网络设置后再试")
        } else if (e is SocketException) {
            callFail(9004, "连接异常断开,请检查网络设置后再试")
        } else if (e is JsonSyntaxException) {
            LogUtils.f("json", e.message)
            callFail(9123, "解析异常")
        } else if (e is IOException && !isSpecificNetworkMessage(e.message)) {
            LogUtils.f("json", e.message)
            callFail(9009, "当前网络异常,请稍后再试")
        } else if (e is JsonParseException) {
            LogUtils.f("json", e.message)
            callFail(9008, "Json解析的错误")
        } else {
            val result = e.message
            LogUtils.e("  onFailure   $result")
            LogUtils.f("[$result]")
            // A null or empty message gives 9007, with that message appended.
            if (!TextUtils.isEmpty(result)) {
                if (result != null && result.endsWith("server's subject is not equals to client's subject")) {
                    callFail(9010, "证书Subject DN错误")
                } else if (result != null && result.contains("stream was reset")) {
                    callFail(9011, "网络被重置")
                } else if (result != null && result.startsWith("Unable to resolve host")) {
                    callFail(9012, "网络连接已断开")
                } else {
                    callFail(9013, "当前网络异常,请稍后再试")
                }
            } else {
                callFail(9007, "未知错误," + e.message)
            }
        }
    }

    override fun onComplete() {

    }

    abstract fun businessSuccess(obj: T & Any)

    abstract fun businessFail(code: Int, msg: String)

    private fun callFail(code: Int, msg: String) {
        // The subclass sees the failure before any login jump happens.
        businessFail(code, msg)
        // These codes mean the login session is no longer valid
        when (code) {
            4, 100008, 100009, 100015, 100016, 100017 -> {
                LogUtils.e(" 需要重新登录  ")
                LanroBexLibrary.config.jumpLoginActivity()
                LogUtils.e(" rec msg :16908299")
            }
            else -> {
                LogUtils.e(" error : $code")
            }
        }
    }

}

/**
 * True for the IOException messages that onError reports with their own codes (9010, 9011, 9012)
 * instead of the general 9009; HttpCallback asks the same.
 */
internal fun isSpecificNetworkMessage(message: String?): Boolean {
    return message != null && (message.endsWith("server's subject is not equals to client's subject")
            || message.contains("stream was reset")
            || message.startsWith("Unable to resolve host"))
}
