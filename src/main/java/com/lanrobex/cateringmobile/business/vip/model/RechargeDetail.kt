package com.lanrobex.cateringmobile.business.vip.model

import com.lanrobex.cateringmobile.common.bean.PaymentsBean

/**
 * Only Remark through ActInfo are stored here; the other arguments are passed to RechargeRecord,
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
    val Remark : String? = null,
    val RevokeState : Int = 0,
    val RevokeTime : Long  = 0,
    val Payments : List<PaymentsBean>? = null,
    val ActInfo : MutableList<ActInfo>? = null,
) : RechargeRecord(base1, base2, base3, base4, base5, CreateTime, Id, RealMoney, TotalMoney, GiveMoney, OrderType, AccountType, Mobile, Avatar, PayContent)
