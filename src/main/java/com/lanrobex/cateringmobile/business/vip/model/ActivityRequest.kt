package com.lanrobex.cateringmobile.business.vip.model

/**
 * ActivityId may be null, and the default allows construction with no arguments.
 */
data class ActivityRequest(
    val ActivityId:String?=null
)
