package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dish line of a print job. It is handed to the printer implementation as a whole.
 */
public class ResGoodDetail implements Parcelable {

    public ResGoodDetail() {
    }

    protected ResGoodDetail(Parcel in) {
    }

    public static final Creator<ResGoodDetail> CREATOR = new Creator<ResGoodDetail>() {
        @Override
        public ResGoodDetail createFromParcel(Parcel in) {
            return new ResGoodDetail(in);
        }

        @Override
        public ResGoodDetail[] newArray(int size) {
            return new ResGoodDetail[size];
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
