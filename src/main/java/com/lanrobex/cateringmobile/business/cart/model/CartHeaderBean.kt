/*
 * Holds mutable cart summary totals and flags; every number starts at zero, calculateActivity at
 * false and billNote at null until set.
 */
package com.lanrobex.cateringmobile.business.cart.model

data class CartHeaderBean(
    var calculateActivity: Boolean = false,
    var discountPrice: Double = 0.0,
    var totalPrice: Double = 0.0,
    var totalCount: Int = 0,
    var totalPoint: Double = 0.0,
    var activity1Price: Double = 0.0,
    var activity7Price: Double = 0.0,
    var getPoint: Double = 0.0,
    var getMoney: Double = 0.0,
    var billNote: String? = null,
    var comboGroupTotalAmount: Double = 0.0
)
