/*
 * Maps shared print settings to JSON keys through Gson, storing flags such as cut and isCloudPrint
 * as Int.
 */
package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit cut, which defaults to 1, and equipmentID, which defaults to null.
 */
data class PublicParam(
    @SerializedName("Cut")
    val cut: Int = 1,
    @SerializedName("EquipmentID")
    val equipmentID: String? = null,
    @SerializedName("IsCloudPrint")
    val isCloudPrint: Int,
    @SerializedName("LineNum")
    val lineNum: Int,
    @SerializedName("PrintNum")
    val printNum: Int,
    @SerializedName("TicketPageWidth")
    val ticketPageWidth: Int
)
