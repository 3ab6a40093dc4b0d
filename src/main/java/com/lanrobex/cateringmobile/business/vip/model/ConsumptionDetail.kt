package com.lanrobex.cateringmobile.business.vip.model

import com.lanrobex.cateringmobile.common.bean.PaymentsBean

/**
 * 消费-订单详情
 */
class ConsumptionDetail(val Order: ConsumeOrder? = null,
                        val ActInfo: List<ActInfo>? = null,
                        val Payments: List<PaymentsBean>? = null,
                        val Details: List<ConsumeGoodInfo>? = null)
