/*
 * Carries nine string values for an opened table (order ID, bill code, table and region IDs,
 * names, a detail ID, people count and remark) and moves them through Android Parcels.
 * writeToParcel, the Parcel constructor and readFromParcel all walk the same nine strings in one
 * order. The constructor builds a new object while readFromParcel refills an existing one, so any
 * change to the field list has to be made in all three places.
 */
package com.lanrobex.cateringmobile.business.table.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功    能：桌台开台成功请求 响应实体
 */

public class RoomOpenSuccessBean implements Parcelable {

    private String OrderID = "";                            //订单ID
    private String BillCode = "";                        //订单流水号
    private String RoomID = "";                            //桌台ID
    private String RoomName = "";                       //房台名称
    private String RoomRegionID = "";                       //房台分区ID
    private String OldRoomName = "";                    //旧房台
    private String RestaurantOrderDetailID = "";         //条码1
    /**
     * Kept as a String here, unlike the int counts in RoomBean, so it must be parsed before any
     * arithmetic.
     */
    private String restaurantPeopleNum = "";            //就餐人数
    /**
     * Unlike the other fields, remark has no initializer and starts null.
     */
    private String remark;                             //备注



    public RoomOpenSuccessBean() {
    }

    /**
     * Reads in writeToParcel's order. A string written as null reads back null, which replaces the
     * field's initial value.
     */
    protected RoomOpenSuccessBean(Parcel in) {
        OrderID = in.readString();
        BillCode = in.readString();
        RoomID = in.readString();
        RoomName = in.readString();
        RoomRegionID = in.readString();
        OldRoomName = in.readString();
        RestaurantOrderDetailID = in.readString();
        restaurantPeopleNum = in.readString();
        remark = in.readString();
    }

    public static final Creator<RoomOpenSuccessBean> CREATOR = new Creator<RoomOpenSuccessBean>() {
        @Override
        public RoomOpenSuccessBean createFromParcel(Parcel in) {
            return new RoomOpenSuccessBean(in);
        }

        @Override
        public RoomOpenSuccessBean[] newArray(int size) {
            return new RoomOpenSuccessBean[size];
        }
    };

    public String getRestaurantPeopleNum() {
        return restaurantPeopleNum;
    }

    public void setRestaurantPeopleNum(String restaurantPeopleNum) {
        this.restaurantPeopleNum = restaurantPeopleNum;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomRegionID() {
        return RoomRegionID;
    }

    public void setRoomRegionID(String roomRegionID) {
        RoomRegionID = roomRegionID;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the Parcel layout shared with the constructor and readFromParcel. For
     * example, writing RoomID before BillCode would make both readers put the table ID into
     * BillCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OrderID);
        dest.writeString(BillCode);
        dest.writeString(RoomID);
        dest.writeString(RoomName);
        dest.writeString(RoomRegionID);
        dest.writeString(OldRoomName);
        dest.writeString(RestaurantOrderDetailID);
        dest.writeString(restaurantPeopleNum);
        dest.writeString(remark);
    }

    /**
     * Overwrites every field of this object in the constructor's order, so an instance can be
     * refilled in place. The Parcel must be positioned at the start of this bean's data.
     */
    public void readFromParcel(Parcel in) {
        OrderID = in.readString();
        BillCode = in.readString();
        RoomID = in.readString();
        RoomName = in.readString();
        RoomRegionID = in.readString();
        OldRoomName = in.readString();
        RestaurantOrderDetailID = in.readString();
        restaurantPeopleNum = in.readString();
        remark = in.readString();
    }

}
