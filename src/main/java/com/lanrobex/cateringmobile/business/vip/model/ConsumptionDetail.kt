package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.common.bean.PaymentsBean

/**
 * 消费-订单详情
 */
class ConsumptionDetail(@SerializedName("Order") val order: ConsumeOrder? = null,
                        @SerializedName("ActInfo") val actInfo: List<ActInfo>? = null,
                        @SerializedName("Payments") val payments: List<PaymentsBean>? = null,
                        @SerializedName("Details") val details: List<ConsumeGoodInfo>? = null)
