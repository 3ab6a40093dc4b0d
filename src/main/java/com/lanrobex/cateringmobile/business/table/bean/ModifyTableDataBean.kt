package com.lanrobex.cateringmobile.business.table.bean

/**
 * Property names keep their capitals, so name-based mapping sees them as written.
 */
class ModifyTableDataBean {
    var OperationType = 0 // 换台0 并台1
    var OrderID: String? = null // 订单号
    var Staffs: List<TranseServiceStaff>? = null // 员工列表
    var Remark: String? = null // 备注
    var RestaurantPeopleNum = 0 // 用餐人数
}
