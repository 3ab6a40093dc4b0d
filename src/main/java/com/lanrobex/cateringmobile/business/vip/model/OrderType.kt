package com.lanrobex.cateringmobile.business.vip.model

/**
 * @description: 记录单的类型数据；
 **/
data class OrderType(val value: Int, val key: String)
