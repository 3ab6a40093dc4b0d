package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.common.bean.PaymentsBean

/**
 * Only remark through actInfo are stored here; the other arguments are passed to RechargeRecord,
 * which owns them as properties. Not a data class, so equality is by identity.
 */
class RechargeDetail(
    base1: String? = null,
    base2: String? = null,
    base3: String? = null,
    base4: String? = null,
    base5: String? = null,
    CreateTime :Long  = 0,
    Id :String? = null,
    RealMoney : Double = 0.0,
    TotalMoney : Double = 0.0,
    GiveMoney : Double = 0.0,
    OrderType :Int = 0,
    AccountType : Int = 0,
    Mobile : String? = null,
    Avatar : String? = null,
    PayContent : String? = null,
    @SerializedName("Remark") val remark : String? = null,
    @SerializedName("RevokeState") val revokeState : Int = 0,
    @SerializedName("RevokeTime") val revokeTime : Long  = 0,
    @SerializedName("Payments") val payments : List<PaymentsBean>? = null,
    @SerializedName("ActInfo") val actInfo : MutableList<ActInfo>? = null,
) : RechargeRecord(base1, base2, base3, base4, base5, CreateTime, Id, RealMoney, TotalMoney, GiveMoney, OrderType, AccountType, Mobile, Avatar, PayContent)
