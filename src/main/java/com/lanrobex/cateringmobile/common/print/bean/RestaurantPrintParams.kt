package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

/**
 * 打印所需要的参数
 */
data class RestaurantPrintParams(
    @SerializedName("IsPushCashier")
    val isPushCashier: Int = 1,
    @SerializedName("CashierManageID")
    val cashierManageID: String? = null,
    @SerializedName("OperatorUserID")
    val operatorUserID: String? = null,
    @SerializedName("TicketFlag")
    val ticketFlag: Int,
    @SerializedName("PublicParam")
    val publicParam: PublicParam? = null,
    @SerializedName("FrontParam")
    val frontParam: FrontParam? = null,
    @SerializedName("KitchenParam")
    val kitchenParam: KitchenParam? = null,
    @SerializedName("TakeoutParam")
    val takeOutParam: TakeOutParam? = null
)
