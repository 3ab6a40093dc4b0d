/*
 * Groups separate-quantity details under one order ID; the detail list defaults to empty.
 */
package com.lanrobex.cateringmobile.business.cart.model

data class SeparateResult(var OrderID: String?, var SeparateGoodsDetail: List<SeparateDetail> = emptyList())
