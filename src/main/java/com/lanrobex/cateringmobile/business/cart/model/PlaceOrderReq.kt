/*
 * Request body for placing an order, with its total, print setting type and line items.
 */
package com.lanrobex.cateringmobile.business.cart.model

data class PlaceOrderReq(
	/**===订单ID==*/
	val OrderID: String? = null,
	/**===备注=====*/
	val Remark: String? = null,
	/**===总金额=====*/
	val TotalMoney: Double,
	/**===打印设置类型==**/
	val PrintSetType: Int,
	/**===商品点餐明细=====*/
	val Details: List<PlaceOrderModel>? = null
)
