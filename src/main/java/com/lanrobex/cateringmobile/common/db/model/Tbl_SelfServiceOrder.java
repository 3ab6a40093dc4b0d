/*
 * Holds one order's identifiers, totals, desk and call numbers, times and status values in public
 * fields. These can be read either directly or through the paired getters and setters, which add
 * no checks. Besides the two constructors, the only logic is toString, which renders every field
 * into one line of text.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 多人点餐 扫码点餐 订单类
 */
public class Tbl_SelfServiceOrder {

    /**
     * Every field is public, so code can bypass the setters entirely, and any rule added to a
     * setter would not cover direct field writes.
     */
    public String orderId;  //订单的Id
    public String billCode;  //账单号
    public String orderFlag;  //订单标记
    /**
     * Count and money are doubles, so sums of many lines can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double totalNum;  //订单的总数量
    public double totalMoney; //订单的总金额
    public String deskNo;  //桌号
    public String callNo; //取单号
    public String roomId;  //订单的房台Id
    public long createTime;  //订单的创建时间
    public long operateTime; //操作时间
    public int restaurantStatus; //餐厅状态
    /**
     * Stored as a byte, while isDelete next to it is a boolean and the other models use int for
     * such flags, so callers need matching types when copying values between them.
     */
    public byte isAddDish; //是否加菜
    public boolean isDelete; //该订单是否已被删除
    public int state; //订单状态
    public int CompID;
    public String ShopID;
    public String MasterID;

    /**
     * Assigns all 17 arguments in field order; the last three, compId, shopId and masterId, land
     * in CompID, ShopID and MasterID.
     */
    public Tbl_SelfServiceOrder(String orderId, String billCode, String orderFlag, double totalNum, double totalMoney, String deskNo, String callNo,
                                String roomId, long createTime, long operateTime, int restaurantStatus, byte isAddDish, boolean isDelete, int state,
                                int compId, String shopId, String masterId) {
        this.orderId = orderId;
        this.billCode = billCode;
        this.orderFlag = orderFlag;
        this.totalNum = totalNum;
        this.totalMoney = totalMoney;
        this.deskNo = deskNo;
        this.callNo = callNo;
        this.roomId = roomId;
        this.createTime = createTime;
        this.operateTime = operateTime;
        this.restaurantStatus = restaurantStatus;
        this.isAddDish = isAddDish;
        this.isDelete = isDelete;
        this.state = state;
        CompID = compId;
        ShopID = shopId;
        MasterID = masterId;
    }

    /**
     * Leaves strings null, numbers 0 and isDelete false until fields or setters fill them.
     */
    public Tbl_SelfServiceOrder() {

    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getCallNo() {
        return callNo;
    }

    public void setCallNo(String callNo) {
        this.callNo = callNo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public int getRestaurantStatus() {
        return restaurantStatus;
    }

    public void setRestaurantStatus(int restaurantStatus) {
        this.restaurantStatus = restaurantStatus;
    }

    public byte getIsAddDish() {
        return isAddDish;
    }

    public void setIsAddDish(byte isAddDish) {
        this.isAddDish = isAddDish;
    }

    /**
     * Returns the boolean directly, and because it uses the get prefix, JavaBeans introspection
     * reports a property named isDelete.
     */
    public boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int compID) {
        CompID = compID;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getMasterID() {
        return MasterID;
    }

    public void setMasterID(String masterID) {
        MasterID = masterID;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so null strings appear as the word null and doubles
        // use Java's default form; for example, a totalMoney of 12.5 prints as totalMoney=12.5.
        // The two long times are wrapped in single quotes like the strings, while ShopID and
        // MasterID are printed without quotes, so anything parsing this output must allow for both
        // forms.
        return "Tbl_SelfServiceOrder{" +
                "orderId='" + orderId + '\'' +
                ", billCode='" + billCode + '\'' +
                ", orderFlag='" + orderFlag + '\'' +
                ", totalNum=" + totalNum +
                ", totalMoney=" + totalMoney +
                ", deskNo='" + deskNo + '\'' +
                ", callNo='" + callNo + '\'' +
                ", roomId='" + roomId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", restaurantStatus=" + restaurantStatus +
                ", isAddDish=" + isAddDish +
                ", isDelete=" + isDelete +
                ", state=" + state +
                ", CompID=" + CompID +
                ", ShopID=" + ShopID +
                ", MasterID=" + MasterID +
                '}';
    }
}
