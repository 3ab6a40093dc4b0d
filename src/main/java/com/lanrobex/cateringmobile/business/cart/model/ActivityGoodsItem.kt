/*
 * Gson model that pairs an order detail ID with a quantity, under the server's field names.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.google.gson.annotations.SerializedName

class ActivityGoodsItem {
    @SerializedName("OrderDetailID")
    var orderDetailID: String? = null

    @SerializedName("Qty")
    var qty: Int = 0
}
