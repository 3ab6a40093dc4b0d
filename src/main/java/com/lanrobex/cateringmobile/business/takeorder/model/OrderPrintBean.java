package com.lanrobex.cateringmobile.business.takeorder.model;

import com.google.gson.annotations.SerializedName;

/**
 * The order an accepted self-service order becomes; its tickets are printed by these ids. Gson
 * fills the fields by server key.
 */
public class OrderPrintBean {
    @SerializedName("OrderID")
    public String orderID;

    @SerializedName("RestaurantOrderId")
    public String restaurantOrderId;

    @SerializedName("OrderType")
    public int orderType;
}
