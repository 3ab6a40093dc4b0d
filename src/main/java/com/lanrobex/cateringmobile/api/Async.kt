package com.lanrobex.cateringmobile.api

/**
 * 异步数据封装类
 */
sealed class Async<out T> {

    /**
     * 获取数据中
     */
    object Loading : Async<Nothing>()

    /**
     * 获取到数据，但是为空
     */
    object Empty : Async<Nothing>()

    /**
     * 获取数据成功
     */
    data class Success<out T>(val data: T, val extData: Any? = null) : Async<T>()

    /**
     * 获取数据失败
     */
    data class Error(val code: Int, val msg: String?, val extData: Any? = null) : Async<Nothing>()
}
