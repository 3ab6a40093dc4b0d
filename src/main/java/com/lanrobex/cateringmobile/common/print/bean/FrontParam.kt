package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

/**
 * 结算单小票打印类
 */
data class FrontParam(
    @SerializedName("IsRest")
    val isRest: Int = 0,//结算类型 默认0
    @SerializedName("OrderType")
    val orderType: String?,//订单类型 外卖单设为2 只有线上有用
    @SerializedName("OrderID")
    val orderID: String?,//餐饮订单Id 必传
    @SerializedName("MergeSameDish")
    val mergeSameDish: Int = 2,//是否合并相同菜品，合并传1
    @SerializedName("RestaurantOrderDetailID")//设置了这个字段，只打印这个ID菜品的结算单，不设置这个字段，打印补偿单
    val restaurantOrderDetailID: String? = null,
    @SerializedName("RestaurantOrderID")
    val restaurantOrderID:String? = null,
    @SerializedName("PreSettlementParam")
    val preSettlementParam: PreSettlementParam? = null//直接打印PreSettlementParam里面的参数在小票上，如非必要，尽量不使用
)
