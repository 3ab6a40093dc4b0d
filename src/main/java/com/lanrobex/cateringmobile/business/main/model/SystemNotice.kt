package com.lanrobex.cateringmobile.business.main.model

/**
 * Every field is nullable, so a notice may come without buttons.
 */
data class SystemNotice(
    val NoticeId: String? = null,
    val MentionStrategy: String? = null,
    val Title: String? = null,
    val Desc: String? = null,
    val BtnList: List<NoticeBtn>? = null
)
