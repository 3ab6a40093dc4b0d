/*
 * Turns any Throwable, including null, into a message and a numeric code for error results; a
 * BusinessException supplies its own values, and JSON syntax errors get a fixed pair.
 */
@file:JvmName("ServiceResultKt")

package com.lanrobex.cateringmobile.business.web

import com.google.gson.JsonSyntaxException

fun Throwable?.getMsg(): String? {
    if (this is BusinessException) {
        return errMsg
    }
    if (this is JsonSyntaxException) {
        return "数据格式错误"
    }
    if (this != null) {
        return message
    }
    return "未知错误"
}

fun Throwable?.getErrorCode(): Int {
    if (this is BusinessException) {
        return code
    }
    if (this is JsonSyntaxException) {
        return 1003
    }
    return 1000
}
