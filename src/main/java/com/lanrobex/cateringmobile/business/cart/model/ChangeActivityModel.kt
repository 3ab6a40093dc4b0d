/*
 * Gson serializes this as OrderID plus an ActIds list, which starts empty instead of null.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.google.gson.annotations.SerializedName

class ChangeActivityModel {
    @SerializedName("OrderID")
    var orderID: String? = null
    @SerializedName("ActIds")
    var activityIDs: MutableList<String> = ArrayList()
}
