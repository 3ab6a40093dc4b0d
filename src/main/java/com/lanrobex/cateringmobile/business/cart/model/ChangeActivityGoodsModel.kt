/*
 * Gson maps this request body to NthActGoodsItem, OrderID and ActId keys; the item list starts
 * empty, not null.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.google.gson.annotations.SerializedName

class ChangeActivityGoodsModel {
    @SerializedName("NthActGoodsItem")
    var activityGoodsItems: MutableList<ActivityGoodsItem> = ArrayList()
    @SerializedName("OrderID")
    var orderID: String? = null
    @SerializedName("ActId")
    var activityID: String? = null
}
