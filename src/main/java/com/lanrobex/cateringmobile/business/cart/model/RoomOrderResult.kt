/*
 * Holds a room order's result as Gson reads it: each annotated property takes the capitalised JSON
 * key named in its annotation, while withPay has no annotation and keeps its own name.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so the class can be built with no arguments, and any key missing
 * from the JSON leaves null, zero or false.
 */
data class RoomOrderResult(
    @SerializedName("OrderID")
    var orderId: String? = null,

    @SerializedName("RestaurantOrderId")
    var restaurantOrderId: String? = null,

    @SerializedName("BillCode")
    var billCode: String? = null,

    @SerializedName("OrderType")
    var orderType: Int = 0,

    @SerializedName("APIVersionNumber")
    var APIVersionNumber: Int = 0,

    @SerializedName("CreateTime")
    var createTime: Long = 0L,

    @SerializedName("TotalMoney")
    var totalMoney: Double = 0.0,

    var withPay: Boolean = false,
)
