/*
 * Request body serialized by Gson under the SerializedName keys; with no arguments it carries
 * PrinterSource 2, TicketType 0 and MergeSameDish 0.
 */
package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

data class TakeOutParam(
    @SerializedName("StallsConfigID") val stallsConfigID: String? = null,
    //暂时固定业务中心类型 为2
    @SerializedName("PrinterSource") val printerSource: Int = 2,
    @SerializedName("TicketType") val ticketType: Int = 0, //单据类型，0结算单，1等菜单
    @SerializedName("OrderID") val orderID: String? = null,
    @SerializedName("MergeSameDish") val mergeSameDish: Int = 0,
)
