package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * 消费-消费记录bean类
 */
open class ConsumptionRecord(baseParam1: String? = null,
                             baseParam2: String? = null,
                             baseParam3: String? = null,
                             baseParam4: String? = null,
                             baseParam5: String? = null,
                             @SerializedName("CreateTime") val createTime: Long = 0, @SerializedName("Id") val id: String? = null,//单号
                             @SerializedName("IsResting") val isResting: Int = 0, @SerializedName("RevokeState") val revokeState: Int = 0, @SerializedName("OrderType") val orderType: Int = 0,
                             @SerializedName("OpenType") val openType: Int = 0, @SerializedName("CallNo") val callNo: String? = null,
                             @SerializedName("MealPlacardName") val mealPlacardName: String? = null,
                             @SerializedName("MealPlacardID") val mealPlacardID: String? = null, @SerializedName("TypeName") val typeName: String? = null,
                             @SerializedName("Mobile") val mobile: String? = null,
                             @SerializedName("TotalMoney") val totalMoney: Double = 0.0,
                             @SerializedName("DiscountMoney") val discountMoney: Double = 0.0,
                             @SerializedName("PreferentialMoney") val preferentialMoney: Double = 0.0,
                             @SerializedName("TotalPoint") val totalPoint: Double = 0.0, @SerializedName("ActivityAmount") val activityAmount: Double = 0.0,
                             @SerializedName("CouponAmount") val couponAmount: Double = 0.0, @SerializedName("ComboCouponAmount") val comboCouponAmount: Double = 0.0,
                             @SerializedName("VoucherCouponAmount") val voucherCouponAmount: Double = 0.0, @SerializedName("ZeroAmount") val zeroAmount: Double = 0.0,
                             @SerializedName("SingleAmount") val singleAmount: Double = 0.0,
                             @SerializedName("ManualSingleAmount") val manualSingleAmount: Double = 0.0, @SerializedName("RebateMoney") val rebateMoney: Double = 0.0,
                             @SerializedName("PayContent") val payContent: String? = null,
                             @SerializedName("PayTime") val payTime: Long = 0L,
                             @SerializedName("IsRepeatedlyPay") val isRepeatedlyPay: Int = 0) : BaseRecord(baseParam1, baseParam2, baseParam3, baseParam4, baseParam5) {

}
