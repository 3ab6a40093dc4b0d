/*
 * Holds a nullable RestaurantOrderDetailID paired with a required TgCouponLogID.
 */
package com.lanrobex.cateringmobile.business.pay.model

data class GoodCouponPair(val RestaurantOrderDetailID: String?,val TgCouponLogID: String)
