package com.lanrobex.cateringmobile.business.main.model

/**
 * Property names mirror the notice payload keys, so renaming them changes what is read.
 */
data class NoticeBtn(
    val Text: String? = null,
    val DismissDialog: Int? = null,
    val Action: String? = null,
    val Style: String? = null
)
