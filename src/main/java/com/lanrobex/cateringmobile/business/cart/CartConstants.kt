/*
 * Cart view-model scope keys and digit limits for entered weights.
 */
package com.lanrobex.cateringmobile.business.cart

object CartConstants {
    const val VM_SCOPE_TABLE_CART = "tableCartScope"
    const val VM_SCOPE_CATERING_CART = "cateringCartScope"

    /** 重量：小数点前保留4位 */
    const val WEIGHT_COUNT_BEFORE_DOT = 4

    /** 重量：小数点后保留3位 */
    const val WEIGHT_COUNT_AFTER_DOT = 3

}
