package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 积分类型
 **/
data class PointType(
    @SerializedName("Value") val value: Int,
    @SerializedName(value = "DescKey")
    val desckey: String
)
