/*
 * A gift goods line mapped from JSON by Gson, and Parcelable so it can travel in Intent extras.
 * Every field has a default, so an instance can be built with no arguments.
 */
package com.lanrobex.cateringmobile.common.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositInfo(
    /**
     * 商品编号
     */
    @SerializedName("GoodsID") val goodsID: String? = null,
    /**
     * 商品名称
     */
    @SerializedName("GoodsName") val goodsName: String? = null,
    /**
     * 赠送数量
     */
    @SerializedName("Qty") val qty: Double = 0.0,
    @SerializedName("Type") val type: Int = 0,
    /**
     * 商品单位
     */
    @SerializedName("Unit") val unit: String? = null
) : Parcelable
