package com.lanrobex.cateringmobile.business.vip.model

/**
 * Every field defaults to null, so the no-argument instance is all null.
 */
data class RefererInfo(
    val Id :String? = null,
    val CardID :String? = null,
    val CardName :String? = null
)
