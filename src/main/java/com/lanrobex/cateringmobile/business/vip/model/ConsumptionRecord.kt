package com.lanrobex.cateringmobile.business.vip.model

/**
 * 消费-消费记录bean类
 */
open class ConsumptionRecord(baseParam1: String? = null,
                             baseParam2: String? = null,
                             baseParam3: String? = null,
                             baseParam4: String? = null,
                             baseParam5: String? = null,
                             val CreateTime: Long = 0, val Id: String? = null,//单号
                             val IsResting: Int = 0, val RevokeState: Int = 0, val OrderType: Int = 0,
                             val OpenType: Int = 0, val CallNo: String? = null,
                             val MealPlacardName: String? = null,
                             val MealPlacardID: String? = null, val TypeName: String? = null,
                             val Mobile: String? = null,
                             val TotalMoney: Double = 0.0,
                             val DiscountMoney: Double = 0.0,
                             val PreferentialMoney: Double = 0.0,
                             val TotalPoint: Double = 0.0, val ActivityAmount: Double = 0.0,
                             val CouponAmount: Double = 0.0, val ComboCouponAmount: Double = 0.0,
                             val VoucherCouponAmount: Double = 0.0, val ZeroAmount: Double = 0.0,
                             val SingleAmount: Double = 0.0,
                             val ManualSingleAmount: Double = 0.0, val RebateMoney: Double = 0.0,
                             val PayContent: String? = null,
                             val PayTime: Long = 0L,
                             val IsRepeatedlyPay: Int = 0) : BaseRecord(baseParam1, baseParam2, baseParam3, baseParam4, baseParam5) {

}
