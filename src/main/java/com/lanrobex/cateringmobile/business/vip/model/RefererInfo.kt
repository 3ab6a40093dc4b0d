/*
 * Gson model for a referrer's Id, CardID and CardName. All fields are nullable, and equality
 * compares all three.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

data class RefererInfo(
    @SerializedName("Id") val id :String? = null,
    @SerializedName("CardID") val cardID :String? = null,
    @SerializedName("CardName") val cardName :String? = null
)
