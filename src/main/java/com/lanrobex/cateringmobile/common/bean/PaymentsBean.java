/*
 * Holds one payment of an order and writes its five fields to a Parcel, so it can travel between
 * Android components.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment of an order: how it was paid and how much.
 */
public class PaymentsBean implements Parcelable {
    /**	支付方式名称	string **/
    private String PaymentName;
    /**	支付方式代码	string	001现金 002余额 003积分 005扫码 013团购券... **/
    private String PaymentCode;
    /**	支付金额	double **/
    private double PayAmount;
    /**	支付内容	string	现金时为找零，扫码时为交易单号 **/
    private String PayContent;
    /**	支付记录id	string	撤销支付时使用 **/
    private String PayLogID;

    public PaymentsBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PaymentsBean(Parcel in) {
        // A null string written by writeString comes back as null here, so unset fields survive
        // the round trip.
        PaymentName = in.readString();
        PaymentCode = in.readString();
        // PayAmount is the only double; reading it at any other position would take string data as
        // a number.
        PayAmount = in.readDouble();
        PayContent = in.readString();
        PayLogID = in.readString();
    }

    /**
     * Rebuilds payments through the Parcel constructor, which reads the fields back in the written
     * order.
     */
    public static final Creator<PaymentsBean> CREATOR = new Creator<PaymentsBean>() {
        @Override
        public PaymentsBean createFromParcel(Parcel in) {
            return new PaymentsBean(in);
        }

        @Override
        public PaymentsBean[] newArray(int size) {
            return new PaymentsBean[size];
        }
    };

    public String getPaymentName() {
        return PaymentName;
    }

    public void setPaymentName(String paymentName) {
        PaymentName = paymentName;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        PaymentCode = paymentCode;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double payAmount) {
        PayAmount = payAmount;
    }

    public String getPayContent() {
        return PayContent;
    }

    public void setPayContent(String payContent) {
        PayContent = payContent;
    }

    public String getPayLogID() {
        return PayLogID;
    }

    public void setPayLogID(String payLogID) {
        PayLogID = payLogID;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, string, double, string, string must match the Parcel constructor; a
        // new field goes at the same place in both.
        dest.writeString(PaymentName);
        dest.writeString(PaymentCode);
        dest.writeDouble(PayAmount);
        dest.writeString(PayContent);
        dest.writeString(PayLogID);
    }
}
