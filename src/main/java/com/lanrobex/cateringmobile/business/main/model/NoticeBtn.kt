package com.lanrobex.cateringmobile.business.main.model

import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName values mirror the notice payload keys, so changing them changes what is read.
 */
data class NoticeBtn(
    @SerializedName("Text")
    val text: String? = null,
    @SerializedName("DismissDialog")
    val dismissDialog: Int? = null,
    @SerializedName("Action")
    val action: String? = null,
    @SerializedName("Style")
    val style: String? = null
)
