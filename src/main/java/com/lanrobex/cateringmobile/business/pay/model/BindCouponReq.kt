/*
 * Request body that OrderPayApi.bindCouponToOrder posts to bind group-buying coupons to an order.
 */
package com.lanrobex.cateringmobile.business.pay.model

data class BindCouponReq(
    val OrderID: String?,
    val IsReturnDetails: Int,
    val OperateType: Int,
    val OperateIdList: List<GoodCouponPair>?
)
