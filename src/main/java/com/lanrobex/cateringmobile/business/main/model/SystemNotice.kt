/*
 * Holds one notice from getSystemNotice, decoded by Gson. The @SerializedName keys must match the
 * payload, and every field is nullable, so a missing key stays null.
 */
package com.lanrobex.cateringmobile.business.main.model

import com.google.gson.annotations.SerializedName

data class SystemNotice(
    @SerializedName("NoticeId")
    val noticeId: String? = null,
    @SerializedName("MentionStrategy")
    val mentionStrategy: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Desc")
    val desc: String? = null,
    @SerializedName("BtnList")
    val btnList: List<NoticeBtn>? = null
)
