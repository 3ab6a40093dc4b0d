/*
 * Request body for restaurantCyBatchRefundGoods: one order ID, a remark and the list of lines with
 * quantities.
 */
package com.lanrobex.cateringmobile.business.table.bean

class BatchRefundGoodsBean {
    /**
     * OrderID : 3e30f348-b916-4e7c-8850-e2db4daf6f5d
     * BatchRefundDetail : [{"RestaurantOrderDetailID":"a17b8a8c-b695-45a4-8bb7-27f04911297d","Qty":"0.010000000000"}]
     * Remark : 备注
     */
    var OrderID: String? = null
    var Remark: String? = null
    var BatchRefundDetail: List<BatchRefundDetailBean>? = null
}
