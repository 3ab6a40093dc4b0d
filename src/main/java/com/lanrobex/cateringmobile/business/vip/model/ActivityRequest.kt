/*
 * Gson body that carries one activity id under the JSON key ActivityId.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

data class ActivityRequest(
    @SerializedName("ActivityId") val activityId:String?=null
)
