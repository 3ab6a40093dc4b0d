/*
 * Holds a detail ID, an order ID and a returned order ID as strings, with plain getters and
 * setters, and implements Serializable so the whole object can go through Java serialization.
 */
package com.lanrobex.cateringmobile.business.table.bean;

import java.io.Serializable;

public class UrgeGoodsBean implements Serializable {
    /**
     * The fields have package access, so classes in this package can read or set them without the
     * accessors; each starts null.
     */
    String RestaurantOrderDetailID;     //流水号
    String OrderID;                     //订单号
    String ReturnOrderID;               //返回订单号

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getRestaurantOrderDetailID() {
        return RestaurantOrderDetailID;
    }

    public void setRestaurantOrderDetailID(String restaurantOrderDetailID) {
        RestaurantOrderDetailID = restaurantOrderDetailID;
    }

    public String getReturnOrderID() {
        return ReturnOrderID;
    }

    public void setReturnOrderID(String returnOrderID) {
        ReturnOrderID = returnOrderID;
    }
}
