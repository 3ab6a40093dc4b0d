package com.lanrobex.cateringmobile.business.vip.model

import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.bean.PaymentsBean

/**
 * Order is the only argument without a default. APIVersionNumber is "100" unless the caller passes
 * another value.
 */
data class TopUpRequestParams(
    val Order: RechargeOrderBean,
    val Activitys: List<ActivityRequest>? = null,
    val Staffs: List<TranseServiceStaff>? = null,
    val MemberPwd: String? = null,
    val RequestId: String? = null,
    val Payments: List<PaymentsBean>? = null,
    val APIVersionNumber: String = "100"
)
