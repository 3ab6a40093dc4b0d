package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * The Order of a top-up request (TopUpRequestParams): who is topped up and by how much. realMoney is
 * what the account is credited (totalMoney plus giveMoney); isModify is 1 when the bonus differs
 * from the chosen activity's.
 */
data class RechargeOrderBean(
    @SerializedName("MemID") var memID: String? = null,
    @SerializedName("TotalMoney") var totalMoney: Double = 0.0,
    @SerializedName("GiveMoney") var giveMoney: Double = 0.0,
    @SerializedName("RealMoney") var realMoney: Double = 0.0,
    @SerializedName("AccountType") var accountType: String? = null,
    @SerializedName("IsModify") var isModify: Int = 0,
    @SerializedName("Source") var source: Int = 0,
    @SerializedName("Remark") var remark: String? = null
)
