package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * 会员消费明细
 */
data class ConsumeOrder(
    @SerializedName("CardID") val cardID: String? = null,
    @SerializedName("CardName") val cardName: String? = null,

    @SerializedName("BillCode") val billCode: String? = null, //账单号
    @SerializedName("UserName") val userName: String? = null, //用户账号

    @SerializedName("ShopName") val shopName: String? = null, //门店名称

    @SerializedName("CreateTime") val createTime: Long = 0, //创建时间

    @SerializedName("Id") val id: String? = null,

    @SerializedName("IsResting") val isResting: Int = 0,

    @SerializedName("OrderType") val orderType: Int = 0,

    @SerializedName("OpenType") val openType: Int = 0,

    @SerializedName("CallNo") val callNo: String? = null, //待取号

    @SerializedName("TypeName") val typeName: String? = null, //可能为空

    @SerializedName("Mobile") var mobile: String? = null, //可能为空

    @SerializedName("TotalMoney") val totalMoney: Double = 0.0, //合计
    @SerializedName("DiscountMoney") val discountMoney: Double = 0.0, //折扣优惠
    @SerializedName("PreferentialMoney") val preferentialMoney: Double = 0.0, //满额优惠
    @SerializedName("TotalPoint") val totalPoint: Double = 0.0,

    @SerializedName("ActivityAmount") val activityAmount: Double = 0.0, //活动优惠
    @SerializedName("CouponAmount") val couponAmount: Double = 0.0, //优惠券
    @SerializedName("ComboCouponAmount") val comboCouponAmount: Double = 0.0, //赠送券
    @SerializedName("VoucherCouponAmount") val voucherCouponAmount: Double = 0.0, //代金券

    @SerializedName("ZeroAmount") val zeroAmount: Double = 0.0, //抹零
    @SerializedName("SingleAmount") val singleAmount: Double = 0.0, //单品优惠
    @SerializedName("ManualSingleAmount") val manualSingleAmount: Double = 0.0, //手工单品优惠
    @SerializedName("RebateMoney") val rebateMoney: Double = 0.0,

    @SerializedName("PayContent") val payContent: String? = null, //可能为空

    @SerializedName("PayTime") val payTime: Long = 0,

    @SerializedName("IsRepeatedlyPay") val isRepeatedlyPay: Int = 0,

    @SerializedName("TotalDiscount") val totalDiscount: Double = 0.0,

    @SerializedName("RevokeState") val revokeState: Int = 0,

    @SerializedName("RevokeTime") val revokeTime: Long = 0,

    @SerializedName("RevokeUserName") val revokeUserName: String? = null, //可能为空

    @SerializedName("LevelID") val levelID: String? = null,

    @SerializedName("LevelName") val levelName: String? = null,

    @SerializedName("Status") val status: Int = 0,

    @SerializedName("ActualPayAmount") val actualPayAmount: Double = 0.0,

    @SerializedName("Avatar") val avatar: String? = null,

    @SerializedName("RestaurantEatMode") val restaurantEatMode: Int = 0,

    @SerializedName("IsFreeCharge") val isFreeCharge: Int = 0,

    @SerializedName("Remark") val remark: String? = null,
)
