package com.lanrobex.cateringmobile.business.vip.model

/**
 * 会员消费明细
 */
data class ConsumeOrder(
    val CardID: String? = null,
    val CardName: String? = null,

    val BillCode: String? = null, //账单号
    val UserName: String? = null, //用户账号

    val ShopName: String? = null, //门店名称

    val CreateTime: Long = 0, //创建时间

    val Id: String? = null,

    val IsResting: Int = 0,

    val OrderType: Int = 0,

    val OpenType: Int = 0,

    val CallNo: String? = null, //待取号

    val TypeName: String? = null, //可能为空

    var Mobile: String? = null, //可能为空

    val TotalMoney: Double = 0.0, //合计
    val DiscountMoney: Double = 0.0, //折扣优惠
    val PreferentialMoney: Double = 0.0, //满额优惠
    val TotalPoint: Double = 0.0,

    val ActivityAmount: Double = 0.0, //活动优惠
    val CouponAmount: Double = 0.0, //优惠券
    val ComboCouponAmount: Double = 0.0, //赠送券
    val VoucherCouponAmount: Double = 0.0, //代金券

    val ZeroAmount: Double = 0.0, //抹零
    val SingleAmount: Double = 0.0, //单品优惠
    val ManualSingleAmount: Double = 0.0, //手工单品优惠
    val RebateMoney: Double = 0.0,

    val PayContent: String? = null, //可能为空

    val PayTime: Long = 0,

    val IsRepeatedlyPay: Int = 0,

    val TotalDiscount: Double = 0.0,

    val RevokeState: Int = 0,

    val RevokeTime: Long = 0,

    val RevokeUserName: String? = null, //可能为空

    val LevelID: String? = null,

    val LevelName: String? = null,

    val Status: Int = 0,

    val ActualPayAmount: Double = 0.0,

    val Avatar: String? = null,

    val RestaurantEatMode: Int = 0,

    val IsFreeCharge: Int = 0,

    val Remark: String? = null,
)
