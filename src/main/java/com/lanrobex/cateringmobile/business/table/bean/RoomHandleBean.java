/*
 * Parcelable holder for one order ID. writeToParcel writes the single string, and the Parcel
 * constructor reads it back from the same position. A field added to one of them must be added to
 * the other in the same order.
 */
package com.lanrobex.cateringmobile.business.table.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bill (账单) of a table, as listed in RoomBean.OrderList.
 */
public class RoomHandleBean implements Parcelable {
    private String OrderID = "";                    //订单ID

    public RoomHandleBean() {
    }

    protected RoomHandleBean(Parcel in) {
        // A null that was written comes back as null and replaces the "" default.
        OrderID = in.readString();
    }

    public static final Creator<RoomHandleBean> CREATOR = new Creator<RoomHandleBean>() {
        @Override
        public RoomHandleBean createFromParcel(Parcel in) {
            return new RoomHandleBean(in);
        }

        @Override
        public RoomHandleBean[] newArray(int size) {
            return new RoomHandleBean[size];
        }
    };

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OrderID);
    }
}
