package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 积分类型
 **/
data class PointType(
    val Value: Int,
    @SerializedName(value = "DescKey")
    val Desckey: String
)
