package com.lanrobex.cateringmobileOld.business.pay.model

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import kotlin.Pair

/**
 * 功能描述：组合券绑定结果实体
 **/
data class GroupCouponBindResult(
    val bindModelPair: List<Pair<GoodInfoSelected?, GroupPurchaseModel>>,
    val isBind: Boolean
)
