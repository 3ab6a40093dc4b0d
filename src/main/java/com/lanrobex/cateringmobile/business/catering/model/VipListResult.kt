/*
 * Wraps a member list with its total and summary figures.
 */
package com.lanrobex.cateringmobile.business.catering.model

import com.google.gson.annotations.SerializedName

data class VipListResult(
    val total: Int = 0,
    val list: List<VipInfo>,
    @SerializedName("SumData") val sumData: VipSumData
)
