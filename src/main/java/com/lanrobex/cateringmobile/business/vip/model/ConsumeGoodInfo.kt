package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean

/**
 * 消费-订单详情-商品信息
 */
data class ConsumeGoodInfo(
    @SerializedName("ComboDetail") val comboDetail: List<GoodInfoCombo>? = null,
    @SerializedName("DiscountPrice") val discountPrice: Double = 0.0,
    @SerializedName("DiscountQuota") val discountQuota: Double = 0.0,
    @SerializedName("GoodsCode") val goodsCode: String? = null,
    @SerializedName("GoodsID") val goodsID: String? = null,
    @SerializedName("GoodsName") val goodsName: String? = null,
    @SerializedName("GoodsType") val goodsType: Int = 0,
    @SerializedName("GoodsTypeName") val goodsTypeName: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Images") val images: String? = null,
    @SerializedName("IsPack") val isPack: Int = 0,
    @SerializedName("IsWeighable") val isWeighable: Int = 0,
    @SerializedName("NthActivity") val nthActivity: List<ConsumeOrderBean.NthActivity>? = null,
    @SerializedName("Number") val number: Int = 0,
    @SerializedName("OrderDetailID") val orderDetailID: String? = null,
    @SerializedName("Point") val point: Double = 0.0,
    @SerializedName("PriceFlag") val priceFlag: Int = 0,
    @SerializedName("ReceivState") val receivState: Int = 0,
    @SerializedName("RefundableQty") val refundableQty: Double = 0.0,
    @SerializedName("SpecsName") val specsName: String? = null,
    @SerializedName("SpecsNo") val specsNo: String? = null,
    @SerializedName("TotalMoney") val totalMoney: Double = 0.0,
    @SerializedName("Unit") val unit: String? = null,
)
