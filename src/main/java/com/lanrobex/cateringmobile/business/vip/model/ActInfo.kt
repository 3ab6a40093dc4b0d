package com.lanrobex.cateringmobile.business.vip.model

/**
 * Every field defaults to null, so the class also has a no-argument constructor.
 */
data class ActInfo(
    val ActTypeName: String? = null,
    val ActMsg: String? = null
)
