/*
 * Gson-mapped pair of an activity type name and its message text.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

data class ActInfo(
    @SerializedName("ActTypeName") val actTypeName: String? = null,
    @SerializedName("ActMsg") val actMsg: String? = null
)
