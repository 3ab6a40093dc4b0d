/*
 * Carries the order details for a notification: order type and flag as ints, and string IDs for
 * the order, room, restaurant order, call number, desk and device. Every string starts null and
 * both ints start 0, and the accessors store values exactly as given.
 */
package com.selsalor.cashclient.push.ws.bean;

public class PushNotifyBean {

    /**
     * The listed types run from 1 to 3, so the default 0 marks a bean whose type was never set.
     */
    private int OrderType = 0;                       // 如: 1、堂食； 2、外卖； 3、官网
    private String OrderID = null;                     // 订单OrderID(没有则给空)
    private String RoomID = null;                    // 堂食编号（如果是堂食则需要，其他情况给空）
    private String RoomName = null;                    // 堂食名称（如果是堂食则需要，其他情况给空）
    private String RestaurantOrderID = null;          // 选配, 餐道订单ID
    private int OrderFlag = 0;                       // 订单标识(选配)
    private String CallNo = null;                     // 选配, 叫号号码
    private String DeskNo = null;                     // 选配, 桌台号
    private String DeviceSn = null;                   // 设备sn, 在如POS、管家等后厨通知MobileOrder服务时必传

    public int getOrderType() {
        return OrderType;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment reaches the
     * field without this.
     */
    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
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

    public String getRestaurantOrderID() {
        return RestaurantOrderID;
    }

    public void setRestaurantOrderID(String restaurantOrderID) {
        RestaurantOrderID = restaurantOrderID;
    }

    public int getOrderFlag() {
        return OrderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        OrderFlag = orderFlag;
    }

    public String getCallNo() {
        return CallNo;
    }

    public void setCallNo(String callNo) {
        CallNo = callNo;
    }

    public String getDeskNo() {
        return DeskNo;
    }

    public void setDeskNo(String deskNo) {
        DeskNo = deskNo;
    }

    public String getDeviceSn() {
        return DeviceSn;
    }

    /**
     * Stored even when null; nothing here checks that it was supplied for kitchen notifications.
     */
    public void setDeviceSn(String deviceSn) {
        DeviceSn = deviceSn;
    }
}
