/*
 * Immutable holder pairing a union-pay flag with an optional list of payment configs.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean

data class PaymentInfo(
    val isUnionPay: Boolean = false,
    val paymentList: List<PaymentConfigBean>? = null
)
