package com.lanrobex.cateringmobile.business.login.api

import com.google.gson.annotations.SerializedName

/**
 * 行业数据
 */
data class IndustryBean(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("VersionName")
    val versionName: String
)
