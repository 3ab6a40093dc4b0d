/*
 * Carries one point-adjustment outcome: an index, a point value and a message.
 */
package com.lanrobex.cateringmobile.business.vip.vm

data class AdjustPointResult(
    val index: Int = 0,
    val point: Double = 0.0,
    val message: String = ""
)
