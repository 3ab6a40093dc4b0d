package com.lanrobex.cateringmobile.business.pay.vm

/**
 * 修改订单信息的结果
 * @param actionType Int 1 重置支付方式 0 保留支付方式
 * @param data Any? 返回的说明文字或订单详情
 * @param extData Any? 随结果回传的对象（退款弹窗或订单菜品列表）
 */
data class ChangeOrderInfoResult(val actionType: Int, val data: Any?, val extData: Any?)
