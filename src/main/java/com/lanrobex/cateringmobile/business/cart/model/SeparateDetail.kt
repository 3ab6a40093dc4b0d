/*
 * Pairs an order detail ID with a separate quantity; either may be null.
 */
package com.lanrobex.cateringmobile.business.cart.model

data class SeparateDetail(var RestaurantOrderDetailID: String?, var SeparateQty: Int?)
