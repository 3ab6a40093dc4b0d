/*
 * Plain holder for a status, code, message, data string and a withPay flag.
 */
package com.lanrobex.cateringmobile.business.cart.model

data class MustCheckResult(
    var status:Int,
    var code:String,
    var msg:String,
    var data: String,
    var withPay: Boolean
)
