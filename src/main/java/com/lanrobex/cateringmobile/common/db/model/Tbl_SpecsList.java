/*
 * Carries one specification entry tied to a goods id, with prices and deletion status, and
 * implements Parcelable so Android can flatten it into a Parcel and rebuild it. writeToParcel and
 * the protected Parcel constructor form a pair that must handle the same fields in the same order.
 * CREATOR is the entry point Android uses to reach that constructor.
 */
package com.lanrobex.cateringmobile.common.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分类自定义规格
 */

public class Tbl_SpecsList implements Parcelable {
    private String Id;
    private String GoodsId;
    private String SpecsDetail;
    private String SpecsNo;
    private double XPrice;
    private double Price;
    private double Specials;
    private int IsDelete;
    private long CreateTime;
    private int CompID;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getSpecsDetail() {
        return SpecsDetail;
    }

    public void setSpecsDetail(String specsDetail) {
        SpecsDetail = specsDetail;
    }

    public String getSpecsNo() {
        return SpecsNo;
    }

    public void setSpecsNo(String specsNo) {
        SpecsNo = specsNo;
    }

    public double getXPrice() {
        return XPrice;
    }

    public void setXPrice(double XPrice) {
        this.XPrice = XPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getSpecials() {
        return Specials;
    }

    public void setSpecials(double specials) {
        Specials = specials;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int compID) {
        CompID = compID;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are written into the parcel, so no content
        // flag bits are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format: four strings, three doubles, an int, a long and an
        // int. Reordering or adding a field here without the same change in the Parcel constructor
        // shifts every later read onto the wrong bytes. The flags argument is not used.
        parcel.writeString(Id);
        parcel.writeString(GoodsId);
        parcel.writeString(SpecsDetail);
        parcel.writeString(SpecsNo);
        parcel.writeDouble(XPrice);
        parcel.writeDouble(Price);
        parcel.writeDouble(Specials);
        parcel.writeInt(IsDelete);
        parcel.writeLong(CreateTime);
        parcel.writeInt(CompID);
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal the type.
     * createFromParcel hands off to the protected constructor, and newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Creator<Tbl_SpecsList> CREATOR = new Creator<Tbl_SpecsList>() {
        @Override
        public Tbl_SpecsList createFromParcel(Parcel parcel) {
            return new Tbl_SpecsList(parcel);
        }

        @Override
        public Tbl_SpecsList[] newArray(int i) {
            return new Tbl_SpecsList[i];
        }
    };

    public Tbl_SpecsList() {

    }

    /**
     * Reads back in exactly the order writeToParcel wrote; for example, the third double read
     * lands in Specials because Specials was the third double written.
     */
    protected Tbl_SpecsList(Parcel parcel) {
        Id = parcel.readString();
        GoodsId = parcel.readString();
        SpecsDetail = parcel.readString();
        SpecsNo = parcel.readString();
        XPrice = parcel.readDouble();
        Price = parcel.readDouble();
        Specials = parcel.readDouble();
        IsDelete = parcel.readInt();
        CreateTime = parcel.readLong();
        CompID = parcel.readInt();
    }

    /**
     * Assigns all ten fields, storing the argument creatrTime in CreateTime.
     */
    public Tbl_SpecsList(String id, String goodsId, String specsDetail, String specsNo, double XPrice, double price, double specials, int isDelete
            , long creatrTime, int compId) {
        Id = id;
        GoodsId = goodsId;
        SpecsDetail = specsDetail;
        SpecsNo = specsNo;
        this.XPrice = XPrice;
        Price = price;
        Specials = specials;
        IsDelete = isDelete;
        CreateTime = creatrTime;
        CompID = compId;
    }


}
