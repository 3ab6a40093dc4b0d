package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.bean.PaymentsBean

/**
 * order is the only argument without a default. apiVersionNumber is "100" unless the caller passes
 * another value.
 */
data class TopUpRequestParams(
    @SerializedName("Order") val order: RechargeOrderBean,
    @SerializedName("Activitys") val memOrderEntities: List<ActivityRequest>? = null,
    @SerializedName("Staffs") val staffs: List<TranseServiceStaff>? = null,
    @SerializedName("MemberPwd") val memberPwd: String? = null,
    @SerializedName("RequestIDOld") val requestIDOld: String? = null,
    @SerializedName("RequestId") val requestID: String? = null,
    @SerializedName("Payments") val payments: List<PaymentsBean>? = null,
    @SerializedName("APIVersionNumber") val apiVersionNumber: String = "100"
)
