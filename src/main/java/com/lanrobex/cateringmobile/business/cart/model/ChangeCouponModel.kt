/*
 * Gson body of OrderID and CouponSendIds keys; here the ID list defaults to null.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.google.gson.annotations.SerializedName

class ChangeCouponModel {
    @SerializedName("OrderID")
    var orderID: String? = null
    @SerializedName("CouponSendIds")
    var couponIDs: List<String>? = null
}
