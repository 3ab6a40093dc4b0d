package com.lanrobex.cateringmobile.business.table.bean

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

/**
 * One line of a table order's details: section is the index of its sub-order, dataType 1 marks the
 * sub-order's first line (the one carrying orderTime and operator), dataInfo is the good itself.
 */
data class OrderDetailBean(
    var section: Int = 0,
    var dataType: Int = 0,
    var dataInfo: GoodInfoSelected = GoodInfoSelected(),
    var orderTime: String? = null,
    var operator: String? = null
)
