/*
 * Carries shared goods fields mapped from JSON keys; open class and properties let subclasses
 * extend or override them.
 */
package com.lanrobex.cateringmobile.business.catering.model

import com.google.gson.annotations.SerializedName

open class GoodInfoBase(
    @SerializedName("Id")
    open val id: String,
    @SerializedName("GoodsCode")
    open val goodsCode: String,
    @SerializedName("GoodsName")
    open val goodsName: String,
    @SerializedName("GoodsType")
    open val goodsType: Int = -1,
    @SerializedName("Images")
    open val image: String
)
