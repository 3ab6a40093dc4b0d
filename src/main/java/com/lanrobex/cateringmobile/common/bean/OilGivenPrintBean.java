package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One giveaway line of a print job. It is handed to the printer implementation as a whole.
 */
public class OilGivenPrintBean implements Parcelable {

    public OilGivenPrintBean() {
    }

    protected OilGivenPrintBean(Parcel in) {
    }

    public static final Creator<OilGivenPrintBean> CREATOR = new Creator<OilGivenPrintBean>() {
        @Override
        public OilGivenPrintBean createFromParcel(Parcel in) {
            return new OilGivenPrintBean(in);
        }

        @Override
        public OilGivenPrintBean[] newArray(int size) {
            return new OilGivenPrintBean[size];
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
