package com.lanrobex.cateringmobile.api

//服务器返回的结果
class HttpResult<T>(
    val status: Int,
    val code: String,
    val msg: String,
    val data: T
)
