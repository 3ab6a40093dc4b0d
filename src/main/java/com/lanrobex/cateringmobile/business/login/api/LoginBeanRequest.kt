package com.lanrobex.cateringmobile.business.login.api

import com.google.gson.annotations.SerializedName

/**
 * 登录请求: the company (code or name), the account and password, the app version and the device
 * serial.
 */
data class LoginBeanRequest(
    @SerializedName("VersionName")
    val versionName: String?,

    @SerializedName("SN")
    val sn: String?,

    @SerializedName("CompCode")
    val shopName: String,

    @SerializedName("Account")
    val userName: String,

    @SerializedName("Password")
    val password: String
)
