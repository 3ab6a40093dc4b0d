/*
 * Carries three strings: the receiving order's ID, the name of the table moved from, and a detail
 * ID. It has only getters and setters, and it is Serializable so it can be stored as one object in
 * a Bundle.
 */
package com.lanrobex.cateringmobile.business.table.bean;

import java.io.Serializable;

public class TableCuisineTransferBean implements Serializable {
    /**
     * None of the fields has an initializer, so each starts null, not empty.
     */
    private String NewOrderID;             //转入订单ID
    private String OldRoomName;            //转出房台号
    private String RestaurantOrderDetailID;  //流水号


    public String getNewOrderID() {
        return NewOrderID;
    }

    public void setNewOrderID(String newOrderID) {
        NewOrderID = newOrderID;
    }

    public String getOldRoomName() {
        return OldRoomName;
    }

    public void setOldRoomName(String oldRoomName) {
        OldRoomName = oldRoomName;
    }

    public String getRestaurantOrderDetailID() {
        return RestaurantOrderDetailID;
    }

    public void setRestaurantOrderDetailID(String restaurantOrderDetailID) {
        RestaurantOrderDetailID = restaurantOrderDetailID;
    }
}
