/*
 * Carries a coupon name and a count, and can be passed through Android Parcels, for example in
 * Intent extras.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon an activity gives away, and how many of it.
 */
public class GiveConponBean implements Parcelable {
    /**	优惠券名称	string **/
    private String Name;
    /**	赠送张数	int **/
    private int Qty;

    public GiveConponBean() {
    }

    protected GiveConponBean(Parcel in) {
        // Reads Name and then Qty, the order writeToParcel writes them; changing the order on one
        // side only breaks every read.
        Name = in.readString();
        Qty = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when reading from a Parcel.
     */
    public static final Creator<GiveConponBean> CREATOR = new Creator<GiveConponBean>() {
        @Override
        public GiveConponBean createFromParcel(Parcel in) {
            return new GiveConponBean(in);
        }

        @Override
        public GiveConponBean[] newArray(int size) {
            // The new array holds size nulls for the caller to fill.
            return new GiveConponBean[size];
        }
    };

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeInt(Qty);
    }
}
