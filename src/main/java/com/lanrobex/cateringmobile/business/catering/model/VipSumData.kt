package com.lanrobex.cateringmobile.business.catering.model

import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName values are the payload keys; changing one changes what is read.
 */
data class VipSumData(
    @SerializedName("TotalNum") val totalNum: Int,
    @SerializedName("TotalMoney") val totalMoney: Double,
    @SerializedName("TotalPoint") val totalPoint: Double
)
