/*
 * Models one recharge entry for Gson by mapping capitalized JSON keys to amounts, type codes,
 * contact fields and creation time. The five base arguments are only forwarded to BaseRecord.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * Open so that RechargeDetail can extend it. mobile is the only var, so it alone can be reassigned
 * after construction.
 */
open class RechargeRecord(
    base1: String? = null,
    base2: String? = null,
    base3: String? = null,
    base4: String? = null,
    base5: String? = null,
    @SerializedName("CreateTime") val createTime :Long  = 0,
    @SerializedName("Id") val id :String? = null,
    @SerializedName("RealMoney") val realMoney : Double = 0.0,
    @SerializedName("TotalMoney") val totalMoney : Double = 0.0,
    @SerializedName("GiveMoney") val giveMoney : Double = 0.0,
    @SerializedName("OrderType") val orderType :Int = 0,
    @SerializedName("AccountType") val accountType : Int = 0,
    @SerializedName("Mobile") var mobile : String? = null,
    @SerializedName("Avatar") val avatar : String? = null,
    @SerializedName("PayContent") val payContent : String? = null
) : BaseRecord(base1, base2, base3, base4, base5)
