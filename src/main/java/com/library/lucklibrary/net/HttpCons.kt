/*
 * Fixed status codes and user-facing messages used by HttpCallback, plus exceptionToMsg for
 * turning an exception straight into text.
 */
package com.library.lucklibrary.net

import com.google.gson.JsonParseException
import java.net.ConnectException

object HttpCons {

    /**
     * Codes 9002 to 9013 and 9123 are local failure codes set by HttpCallback.onError, each paired
     * with the message of the same number.
     */
    const val code9002: Int = 9002
    const val code9003: Int = 9003
    const val code9004: Int = 9004

    const val code9007: Int = 9007
    const val code9008: Int = 9008
    const val code9009: Int = 9009
    const val code9123: Int = 9123;

    const val code9010: Int = 9010
    const val code9011: Int = 9011
    const val code9012: Int = 9012
    const val code9013: Int = 9013

    const val messageSuccess: String = "Success"

    const val message01: String = "数据格式错误"


    /**
     * These two codes are strings, unlike the Int codes around them.
     */
    const val code000000: String = "000000"
    const val code100027: String = "100027"
    const val code100008: Int = 100008
    const val code100009: Int = 100009
    const val code100015: Int = 100015
    const val code100016: Int = 100016
    const val code100017: Int = 100017
    /**
     * Holds the value 4; HttpCallback treats it as one of the codes that require a new login.
     */
    const val code94: Int = 4

    const val code0: Int = 0
    const val message0: String = "未知错误"

    const val message9008: String = "Json解析的错误"
    const val message9002: String = "连接超时,请检查网络设置后再试"
    const val message9003: String = "网络连接异常,请检查网络设置后再试"
    const val message9004: String = "连接异常断开,请检查网络设置后再试"
    const val message9007: String = "未知错误"
    const val message9123: String = "解析异常"

    const val message9009: String = "当前网络异常,请稍后再试"
    const val message9010: String = "证书Subject DN错误"
    const val message9011: String = "网络被重置"
    const val message9012: String = "网络连接已断开"
    const val message9013: String = "当前网络异常,请稍后再试"



    /**
     * Gives a ConnectException the timeout wording of message9002 and a JsonParseException the
     * text of message9008. Any other exception returns its own message, or 未知错误 when the message
     * is null.
     */
    fun exceptionToMsg(e: Throwable): String {
        return when (e) {
            is ConnectException -> {
                "连接超时,请检查网络设置后再试"
            }
            is JsonParseException -> {
                "Json解析的错误"
            }
            else -> {
                e.message ?: "未知错误"
            }
        }
    }


}
