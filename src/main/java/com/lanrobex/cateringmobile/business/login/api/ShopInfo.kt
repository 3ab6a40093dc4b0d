package com.lanrobex.cateringmobile.business.login.api

import com.google.gson.annotations.SerializedName

/**
 * One shop of the company (GetShopList): its id and name. A data class, so a shop list's indexOf
 * finds an equal copy of the selected shop.
 */
data class ShopInfo(
    @SerializedName("ShopID") val shopId: String? = null,
    @SerializedName("ShopName") val shopName: String = ""
)
