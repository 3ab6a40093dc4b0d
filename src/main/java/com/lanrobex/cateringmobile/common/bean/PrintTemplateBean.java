package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ticket template of a print job. It is handed to the printer implementation as a whole.
 */
public class PrintTemplateBean implements Parcelable {

    public PrintTemplateBean() {
    }

    protected PrintTemplateBean(Parcel in) {
    }

    public static final Creator<PrintTemplateBean> CREATOR = new Creator<PrintTemplateBean>() {
        @Override
        public PrintTemplateBean createFromParcel(Parcel in) {
            return new PrintTemplateBean(in);
        }

        @Override
        public PrintTemplateBean[] newArray(int size) {
            return new PrintTemplateBean[size];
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
