/*
 * Immutable entry for one member operation: numeric id, label and drawable resource.
 */
package com.lanrobex.cateringmobile.business.vip.ui.adapter

data class VipOperator(
    val id: Int,
    val name: String,
    val icon: Int
)
