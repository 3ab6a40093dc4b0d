package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order part of a print job. It is handed to the printer implementation as a whole.
 */
public class ResOrderBean implements Parcelable {

    public ResOrderBean() {
    }

    protected ResOrderBean(Parcel in) {
    }

    public static final Creator<ResOrderBean> CREATOR = new Creator<ResOrderBean>() {
        @Override
        public ResOrderBean createFromParcel(Parcel in) {
            return new ResOrderBean(in);
        }

        @Override
        public ResOrderBean[] newArray(int size) {
            return new ResOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
