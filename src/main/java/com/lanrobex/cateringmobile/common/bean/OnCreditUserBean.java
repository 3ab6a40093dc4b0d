/*
 * Represents one customer account with a credit line, filled from JSON by Gson through the
 * SerializedName keys and passed between screens as a Parcelable. Parcel writing, the Parcel
 * constructor and readFromParcel all use one field order, and equals and hashCode work on the same
 * nine fields.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OnCreditUserBean implements Parcelable {

    @SerializedName("Id")
    public String id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Mobile")
    public String mobile;
    /**授信额度*/
    @SerializedName("Quota")
    public double authorizedAmount;
    /**已用额度*/
    @SerializedName("UseQuota")
    public double usedAmount;
    /**剩余额度*/
    public double SurplusQuota;
    /**
     * Has no SerializedName, so Gson reads it under the key checked. It is parcelled and included
     * in equals, so toggling it makes two otherwise identical beans unequal.
     */
    public boolean checked;
    @SerializedName("ShopName")
    public String createShop;
    /**0:不需要 1:需要*/
    @SerializedName("IsUsePassWord")
    public int usePassword;
    public String password;

    public OnCreditUserBean() {
    }

    protected OnCreditUserBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        authorizedAmount = in.readDouble();
        usedAmount = in.readDouble();
        SurplusQuota = in.readDouble();
        checked = in.readByte() != 0;
        createShop = in.readString();
        usePassword = in.readInt();
    }

    public static final Creator<OnCreditUserBean> CREATOR = new Creator<OnCreditUserBean>() {
        @Override
        public OnCreditUserBean createFromParcel(Parcel in) {
            return new OnCreditUserBean(in);
        }

        @Override
        public OnCreditUserBean[] newArray(int size) {
            return new OnCreditUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeDouble(authorizedAmount);
        dest.writeDouble(usedAmount);
        dest.writeDouble(SurplusQuota);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(createShop);
        dest.writeInt(usePassword);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnCreditUserBean that = (OnCreditUserBean) o;
        // Amounts are compared with Double.compare rather than ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not. Strings go through Objects.equals, so two null ids
        // match.
        return Double.compare(that.authorizedAmount, authorizedAmount) == 0 && Double.compare(that.usedAmount, usedAmount) == 0 && Double.compare(that.SurplusQuota, SurplusQuota) == 0 && checked == that.checked && usePassword == that.usePassword && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(mobile, that.mobile) && Objects.equals(createShop, that.createShop);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal beans always produce the same
        // hash.
        return Objects.hash(id, name, mobile, authorizedAmount, usedAmount, SurplusQuota, checked, createShop, usePassword);
    }

    /**
     * Overwrites this instance in place, reading in the same order as the Parcel constructor; it
     * must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.mobile = source.readString();
        this.authorizedAmount = source.readDouble();
        this.usedAmount = source.readDouble();
        this.SurplusQuota = source.readDouble();
        this.checked = source.readByte() != 0;
        this.createShop = source.readString();
        this.usePassword = source.readInt();
    }
}
