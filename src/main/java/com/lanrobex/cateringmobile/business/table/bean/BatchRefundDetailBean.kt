/*
 * Holds one order line and its quantity, kept as a string, for a batch refund request.
 */
package com.lanrobex.cateringmobile.business.table.bean

class BatchRefundDetailBean {
    /**
     * RestaurantOrderDetailID : a17b8a8c-b695-45a4-8bb7-27f04911297d
     * Qty : 0.010000000000
     */
    var RestaurantOrderDetailID: String? = null
    var Qty: String? = null
}
