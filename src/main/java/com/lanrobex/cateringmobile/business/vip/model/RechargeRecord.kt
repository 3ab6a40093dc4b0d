package com.lanrobex.cateringmobile.business.vip.model

/**
 * base1 to base5 are forwarded to BaseRecord, not kept here. Mobile is the only var and can be
 * reassigned after construction.
 */
open class RechargeRecord(
    base1: String? = null,
    base2: String? = null,
    base3: String? = null,
    base4: String? = null,
    base5: String? = null,
    val CreateTime :Long  = 0,
    val Id :String? = null,
    val RealMoney : Double = 0.0,
    val TotalMoney : Double = 0.0,
    val GiveMoney : Double = 0.0,
    val OrderType :Int = 0,
    val AccountType : Int = 0,
    var Mobile : String? = null,
    val Avatar : String? = null,
    val PayContent : String? = null
) : BaseRecord(base1, base2, base3, base4, base5)
