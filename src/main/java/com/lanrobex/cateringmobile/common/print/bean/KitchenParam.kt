package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

/**
 * 后厨小票打印参数类
 *
 * @property orderID String? 订单Id
 * @property oldParam String?    上一次的订单Id
 * @property orderDetailID String?
 * @property printerSource Int  必传，买单为1，点单为2
 * @property restaurantOrderID String?
 * @property ticketType Int 小票类型: 1:档口订单小票(默认)|2:退菜小票|7:催菜小票
 *
 */
data class KitchenParam(
    @SerializedName("OrderID")
    val orderID: String?,
    @SerializedName("OldParam")
    val oldParam: String? = null,
    @SerializedName("OrderDetailID")
    val orderDetailID: String? = null,
    @SerializedName("RestaurantOrderDetailID")
    val restaurantOrderDetailID: String? = null,
    @SerializedName("PrinterSource")
    val printerSource: Int = 2,
    @SerializedName("RestaurantOrderID")
    val restaurantOrderID: String? = null,
    @SerializedName("TicketType")
    val ticketType: Int = 1,
    @SerializedName("StallsConfigID")
    val stallsConfigID: String? = null
)
