package com.lanrobex.cateringmobileOld.business.pay.model

/**
 * 功能描述：给商品绑定组合券传递参数实体类
 **/
data class BindCouponReq(
    val OrderID: String?,
    val OperateType: Int,
    val OperateIdList:List<GoodCouponPair>?
)
