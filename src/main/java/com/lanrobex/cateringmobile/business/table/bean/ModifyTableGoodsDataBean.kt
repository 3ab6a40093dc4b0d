/*
 * Mutable holder of an order ID, a detail ID and two staff lists, all null until set.
 */
package com.lanrobex.cateringmobile.business.table.bean

class ModifyTableGoodsDataBean {
    var OrderID: String? = null // 订单号
    var Staffs: List<TranseServiceStaff>? = null // 对应菜品员工id
    var RestaurantOrderDetailID: String? = null // 订单详情ID
    var ComList: List<TranseServiceStaff>? = null // 对应做法员工id
}
