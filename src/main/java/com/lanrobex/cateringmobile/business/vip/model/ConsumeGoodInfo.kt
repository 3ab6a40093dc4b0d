package com.lanrobex.cateringmobile.business.vip.model

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean

/**
 * 消费-订单详情-商品信息
 */
data class ConsumeGoodInfo(
    val ComboDetail: List<GoodInfoCombo>? = null,
    val DiscountPrice: Double = 0.0,
    val DiscountQuota: Double = 0.0,
    val GoodsCode: String? = null,
    val GoodsID: String? = null,
    val GoodsName: String? = null,
    val GoodsType: Int = 0,
    val GoodsTypeName: String? = null,
    val Id: String? = null,
    val Images: String? = null,
    val IsPack: Int = 0,
    val IsWeighable: Int = 0,
    val NthActivity: List<ConsumeOrderBean.NthActivity>? = null,
    val Number: Int = 0,
    val OrderDetailID: String? = null,
    val Point: Double = 0.0,
    val PriceFlag: Int = 0,
    val ReceivState: Int = 0,
    val RefundableQty: Double = 0.0,
    val SpecsName: String? = null,
    val SpecsNo: String? = null,
    val TotalMoney: Double = 0.0,
    val Unit: String? = null,
)
