package com.lanrobex.cateringmobile.business.catering.model

/**
 * Property casing is kept as written; renaming a property changes its key.
 */
data class VipSumData(
    val TotalNum: Int,
    val TotalMoney: Double,
    val TotalPoint: Double
)
