/*
 * Models one self-service order in three forms. Gson reads it from JSON through the
 * @SerializedName keys, two static methods copy it to and from the Tbl_SelfServiceOrder database
 * model, and Parcelable support carries it between Android components. The table conversions copy
 * eleven fields and leave out selected, mealPlacardName, operateTime, isVip, createTimeShow and
 * createTimePassed. The parcel writes fifteen fields but not isVip or createTimeShow, so after a
 * round trip those are 0 and null.
 */
package com.selsalor.cashclient.push.ws.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.google.gson.annotations.SerializedName;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SelfServiceOrder;

public class SelfServiceOrder implements Parcelable {

    /**
     * RestaurantOrderID : 0000025062850-608635-1-9c8c37
     * BillCode : 0007
     * CreateTime : 1503046605000
     * IsAddDish : 1
     * DeskNo : null
     * RestaurantStatus : 5
     * RoomID : 608635
     * TotalNum : 3
     * TotalMoney : 12
     */

    public boolean selected;

    /**
     * Each annotation ties the next field to a JSON key, so a field can be renamed without
     * changing the JSON, while editing the key string changes which value the field receives.
     */
    @SerializedName("RestaurantOrderID")
    public String orderId;
    @SerializedName("BillCode")
    public String billCode;
    @SerializedName("OrderFlag")
    public String orderFlag;
    /**
     * A whole-number JSON value, such as the sample TotalMoney 12, is read into the double as
     * 12.0.
     */
    @SerializedName("TotalNum")
    public double totalNum;
    @SerializedName("TotalMoney")
    public double totalMoney;
    @SerializedName("DeskNo")
    public String deskNo;
    @SerializedName("CallNo")
    public String callNo;
    @SerializedName("MealPlacardName")
    public String mealPlacardName;
    @SerializedName("RoomID")
    public String roomId;

    @SerializedName("CreateTime")
    public long createTime;
    @SerializedName("OperateTime")
    public String operateTime;

    @SerializedName("RestaurantStatus")
    public int restaurantStatus;
    /**
     * Read as a byte. isAddDish() treats only the value 1 as true, so the sample IsAddDish 1 gives
     * true while 0 or 2 give false.
     */
    @SerializedName("IsAddDish")
    public byte isAddDish;
    /**
     * The JSON key is IsMember, and this value is left out of both the parcel and the table
     * conversions.
     */
    @SerializedName("IsMember")
    public byte isVip;

    /**
     * Has no JSON key and is neither parceled nor copied by the conversions, so a copy made by
     * either has null here.
     */
    public SpannableString createTimeShow;

    public boolean isAddDish() {
        return isAddDish == 1;
    }

    public boolean isVip() {
        return isVip == 1;
    }

    /**
     * Maps restaurantStatus to a display label: 0 is pending, 1, 2, 3, 5 and 6 are accepted, 4 is
     * rejected, 7 is cancelled by the user, and any other value, such as 8 or -1, is unknown. The
     * sample status 5 shows as accepted.
     */
    public String getOrderStatusStr() {
        if (restaurantStatus == 0) {
            return "待接单";
        }
        if (restaurantStatus == 1 || restaurantStatus == 2 || restaurantStatus == 3 || restaurantStatus == 5 || restaurantStatus == 6) {
            return "已接单";
        }
        if (restaurantStatus == 4) {
            return "拒单";
        }
        if (restaurantStatus == 7) {
            return "用户取消";
        }
        return "未知";
    }

    /**
     * Builds a new table row field by field; a null argument throws NullPointerException at the
     * first read.
     */
    public static Tbl_SelfServiceOrder instanceDataToTblData(SelfServiceOrder instanceOrder) {
        Tbl_SelfServiceOrder order = new Tbl_SelfServiceOrder();
        order.orderId = instanceOrder.orderId;
        order.billCode = instanceOrder.billCode;
        order.callNo = instanceOrder.callNo;
        order.createTime = instanceOrder.createTime;
        order.isAddDish = instanceOrder.isAddDish;
        order.deskNo = instanceOrder.deskNo;
        order.restaurantStatus = instanceOrder.restaurantStatus;
        order.roomId = instanceOrder.roomId;
        order.totalNum = instanceOrder.totalNum;
        order.totalMoney = instanceOrder.totalMoney;
        order.orderFlag = instanceOrder.orderFlag;
        return order;
    }

    /**
     * Copies the same eleven fields in the other direction, and every other field keeps its
     * default, so selected is false and createTimePassed is 0.
     */
    public static SelfServiceOrder tblDataToinstanceData(Tbl_SelfServiceOrder tblOrder) {
        SelfServiceOrder instanceOrder = new SelfServiceOrder();
        instanceOrder.orderId = tblOrder.orderId;
        instanceOrder.billCode = tblOrder.billCode;
        instanceOrder.callNo = tblOrder.callNo;
        instanceOrder.createTime = tblOrder.createTime;
        instanceOrder.isAddDish = tblOrder.isAddDish;
        instanceOrder.deskNo = tblOrder.deskNo;
        instanceOrder.restaurantStatus = tblOrder.restaurantStatus;
        instanceOrder.roomId = tblOrder.roomId;
        instanceOrder.totalNum = tblOrder.totalNum;
        instanceOrder.totalMoney = tblOrder.totalMoney;
        instanceOrder.orderFlag = tblOrder.orderFlag;
        return instanceOrder;
    }

    /**
     * 记录上一次刷新，距离上一次刷新过去的时间
     */
    public long createTimePassed;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order fixes the parcel layout. The constructor and readFromParcel read in this
     * same order, and any mismatch would shift every later value. selected is stored as byte 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderId);
        dest.writeString(this.billCode);
        dest.writeString(this.orderFlag);
        dest.writeDouble(this.totalNum);
        dest.writeDouble(this.totalMoney);
        dest.writeString(this.deskNo);
        dest.writeString(this.callNo);
        dest.writeString(this.mealPlacardName);
        dest.writeString(this.roomId);
        dest.writeLong(this.createTime);
        dest.writeString(this.operateTime);
        dest.writeInt(this.restaurantStatus);
        dest.writeByte(this.isAddDish);
        dest.writeLong(this.createTimePassed);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, using the same read
     * order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.selected = source.readByte() != 0;
        this.orderId = source.readString();
        this.billCode = source.readString();
        this.orderFlag = source.readString();
        this.totalNum = source.readDouble();
        this.totalMoney = source.readDouble();
        this.deskNo = source.readString();
        this.callNo = source.readString();
        this.mealPlacardName = source.readString();
        this.roomId = source.readString();
        this.createTime = source.readLong();
        this.operateTime = source.readString();
        this.restaurantStatus = source.readInt();
        this.isAddDish = source.readByte();
        this.createTimePassed = source.readLong();
    }

    public SelfServiceOrder() {
    }

    protected SelfServiceOrder(Parcel in) {
        this.selected = in.readByte() != 0;
        this.orderId = in.readString();
        this.billCode = in.readString();
        this.orderFlag = in.readString();
        this.totalNum = in.readDouble();
        this.totalMoney = in.readDouble();
        this.deskNo = in.readString();
        this.callNo = in.readString();
        this.mealPlacardName = in.readString();
        this.roomId = in.readString();
        this.createTime = in.readLong();
        this.operateTime = in.readString();
        this.restaurantStatus = in.readInt();
        this.isAddDish = in.readByte();
        this.createTimePassed = in.readLong();
    }

    /**
     * Android finds this static field by its name to recreate the object. createFromParcel hands
     * off to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<SelfServiceOrder> CREATOR = new Creator<SelfServiceOrder>() {
        @Override
        public SelfServiceOrder createFromParcel(Parcel source) {
            return new SelfServiceOrder(source);
        }

        @Override
        public SelfServiceOrder[] newArray(int size) {
            return new SelfServiceOrder[size];
        }
    };
}
