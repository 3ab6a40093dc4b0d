/*
 * Describes one payment method with its code, display name and icon. Public fields hold the
 * selection state, the chosen amount index, the amount paid and the change. The class is
 * Parcelable, and writeToParcel, the Parcel constructor and readFromParcel share one field order.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 支付方式配置
 */
public class PaymentConfigBean implements Parcelable {

    /**
     * 支付方式代码
     */
    private String code = "";
    /**
     * 支付方式
     */
    private String name = "";
    /**
     * 图标
     */
    private String icon = "";

    /**
     * Public and mutable, so screens can change it directly; it is parcelled with the other fields
     * but has no accessor.
     */
    public boolean isSelected = false;
    /**
     * 现金切换金额Id
     */
    public int payTypeEditIndex = 0;
    /**
     * 现金支付金额
     */
    public double payAmount = 0;

    /**
     * Defaults to 0, and nothing in this class computes it from payAmount, so callers must set it
     * themselves.
     */
    public double change = 0;


    public PaymentConfigBean() {
    }


    /**
     * True only when code is exactly the string "001". TextUtils.equals returns false for a null
     * code here instead of throwing.
     */
    public boolean isCashPayment() {
        return TextUtils.equals(code, "001");
    }

    /**
     * 支付方式代码
     */
    public String getCode() {
        return code;
    }

    /**
     * 支付方式代码
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 支付方式
     */
    public String getName() {
        return name;
    }

    /**
     * 支付方式
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 图标
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 图标
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        // The selection flag is written as one byte, and any non-zero byte reads back as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.payTypeEditIndex);
        dest.writeDouble(this.payAmount);
        dest.writeDouble(this.change);
    }

    public void readFromParcel(Parcel source) {
        this.code = source.readString();
        this.name = source.readString();
        this.icon = source.readString();
        this.isSelected = source.readByte() != 0;
        this.payTypeEditIndex = source.readInt();
        this.payAmount = source.readDouble();
        this.change = source.readDouble();
    }

    protected PaymentConfigBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.isSelected = in.readByte() != 0;
        this.payTypeEditIndex = in.readInt();
        this.payAmount = in.readDouble();
        this.change = in.readDouble();
    }

    public static final Parcelable.Creator<PaymentConfigBean> CREATOR = new Parcelable.Creator<PaymentConfigBean>() {
        @Override
        public PaymentConfigBean createFromParcel(Parcel source) {
            return new PaymentConfigBean(source);
        }

        @Override
        public PaymentConfigBean[] newArray(int size) {
            return new PaymentConfigBean[size];
        }
    };
}
