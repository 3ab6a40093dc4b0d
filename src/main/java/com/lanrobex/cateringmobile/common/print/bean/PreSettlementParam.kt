package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean

/**
 * 预结账小票打印类，直接打印在小票上
 * @property order OrderBean?
 * @property details List<DetailsBean>?
 */
data class PreSettlementParam(
    @SerializedName("Order")
    val order: ConsumeOrderBean.OrderBean?,
    @SerializedName("Details")
    val details: List<ConsumeOrderBean.DetailsBean>?
)
