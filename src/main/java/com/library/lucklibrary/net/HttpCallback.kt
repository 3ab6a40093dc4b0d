/*
 * Base RxJava observer for HTTP calls that sends each emitted value to businessSuccess and each
 * error to businessFail with a code and message from HttpCons. onError first tests exception
 * types, then falls back to matching the error text. Every failure goes through callFail, which
 * calls businessFail and, for a set of session codes, also sends the user to login through the
 * config.
 */
package com.library.lucklibrary.net

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.util.LogUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

abstract class HttpCallback<T> : Observer<T & Any> {
    override fun onSubscribe(d: Disposable) {

    }

    /**
     * The value is typed non-null; the null branch only guards against a null that arrives anyway,
     * reporting code 9007.
     */
    override fun onNext(t: T & Any) {
        if (t == null) {
            callFail(
                HttpCons.code9007, HttpCons.message9007
            )
        } else {
            businessSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        //统一处理错误信息
        LogUtils.e("  onFailure erorr  ")

        // Order matters: SocketTimeoutException and ConnectException are both IOExceptions, and
        // ConnectException is a SocketException, so the specific checks must come before the
        // SocketException and IOException checks.
        if (e is SocketTimeoutException) {
            //连接超时
            callFail(HttpCons.code9002, HttpCons.message9002)
            return
        }

        if (e is ConnectException) {
            //网络连接异常
            callFail(HttpCons.code9003, HttpCons.message9003)
            return
        }

        if (e is SocketException) {
            //连接异常断开
            callFail(HttpCons.code9004, HttpCons.message9004)
            return
        }

        if (e is JsonSyntaxException) {
            //Json异常
            LogUtils.f("json", e.message)
            callFail(HttpCons.code9123, HttpCons.message9123)
            return
        }

        // Other IOExceptions get 9009, except those whose message isSpecificNetworkMessage
        // accepts; those fall through to the text matching below.
        if (e is IOException && !isSpecificNetworkMessage(e.message)) {
            //IOException
            LogUtils.f("json", e.message)
            callFail(HttpCons.code9009, HttpCons.message9009)
            return
        }

        // JsonSyntaxException is a JsonParseException, so it was already caught above with 9123;
        // only other parse errors reach 9008.
        if (e is JsonParseException) {
            //Json异常
            LogUtils.f("json", e.message)
            callFail(HttpCons.code9008, HttpCons.message9008)
            return
        }


        val message = e.message
        LogUtils.e("  onFailure   $message")
        LogUtils.f("[$message]")
        // A null or empty message gives 9007.
        if (TextUtils.isEmpty(message)) {
            callFail(HttpCons.code9007, HttpCons.message9007 + "," + e.message)
            return
        }

        // Errors left over are classified by their text: the subject-mismatch suffix gives 9010,
        // "stream was reset" gives 9011, "Unable to resolve host" gives 9012, and anything else
        // gives 9013.
        if (message != null && message.endsWith("server's subject is not equals to client's subject")) {
            callFail(HttpCons.code9010, HttpCons.message9010)
        } else if (message?.contains("stream was reset") == true) {
            callFail(HttpCons.code9011, HttpCons.message9011)
        } else if (message != null && message.startsWith("Unable to resolve host")) {
            callFail(HttpCons.code9012, HttpCons.message9012)
        } else {
            callFail(HttpCons.code9013, HttpCons.message9013)
        }
    }


    override fun onComplete() {

    }

    abstract fun businessSuccess(data: T)

    /**
     * 业务异常回调
     *
     * @param statusCode 详见 [HttpCons]
     */
    abstract fun businessFail(statusCode: Int, message: String)

    /**
     * businessFail runs first for every code; for 100008, 100009, 100015, 100016, 100017 and
     * code94 (value 4) the config's jumpLoginActivity is then called.
     */
    private fun callFail(code: Int, msg: String) {
        businessFail(code, msg)
        when (code) {
            HttpCons.code100008, HttpCons.code100009, HttpCons.code100015, HttpCons.code100016, HttpCons.code100017, HttpCons.code94 -> {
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
