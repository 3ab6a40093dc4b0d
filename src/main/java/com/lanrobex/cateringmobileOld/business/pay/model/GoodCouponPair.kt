package com.lanrobex.cateringmobileOld.business.pay.model

/**
 * 功能描述：商品和需要绑定的券ID
 **/
data class GoodCouponPair(
    val RestaurantOrderDetailID:String?,
    val TgCouponLogID:String
)
