/*
 * Holds a list of CateringGoodUIWrapper items behind a getter and setter, and implements
 * Parcelable so the holder can be put in a Parcel; CREATOR rebuilds instances through the
 * protected Parcel constructor.
 */
package com.lanrobex.cateringmobile.business.catering.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductSelectedTemp implements Parcelable {
    private List<CateringGoodUIWrapper> productList;

    public ProductSelectedTemp() {
    }

    protected ProductSelectedTemp(Parcel in){
    }
    public static final Creator<ProductSelectedTemp> CREATOR = new Creator<ProductSelectedTemp>() {
        @Override
        public ProductSelectedTemp createFromParcel(Parcel source) {
            return new ProductSelectedTemp(source);
        }

        @Override
        public ProductSelectedTemp[] newArray(int size) {
            return new ProductSelectedTemp[size];
        }
    };

    public List<CateringGoodUIWrapper> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getProductList.
     */
    public void setProductList(List<CateringGoodUIWrapper> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
