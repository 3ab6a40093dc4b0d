/*
 * Maps any throwable to the single MSG_UNKNOWN text.
 */
package com.lanrobex.cateringmobile.api

/**
 * 错误信息封装类
 */
object ErrorCode {

    /**
     * 其它未知错误
     */
    const val MSG_UNKNOWN = "未知错误"


    fun exceptionToMsg(e: Throwable): String {
        return MSG_UNKNOWN
    }
}
