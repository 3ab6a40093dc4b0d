/*
 * Holds one stock row for a goods item (quantity, average price, shop and specification) and can
 * be passed between Android components as a Parcelable. Tbl_GoodsList.getGoodsStockList loads rows
 * of this type by _id, and Tbl_GoodsList.setGoodsStockList copies _id into the goods entity's Id
 * as text. The row also keeps its own GoodsID and text Id. writeToParcel and the Parcel
 * constructor must handle fields in the same order.
 */
package com.lanrobex.cateringmobile.common.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 菜品库存表
 */
public class Tbl_GoodsStockList implements Parcelable {
    /**
     * Nullable Long key. Tbl_GoodsList turns it into text for its Id and parses it back with
     * Long.valueOf, so for example 7 travels as "7".
     */
    private Long _id;


    private String GoodsID;
    private String GoodsCode;
    private String GoodsName;
    private double StockNum;
    private double AveragePrice;
    private String ShopID;
    private String SpecsId;
    private String CreateUid;
    private long CreateTime ;
    private int CompID ;
    private String Id;

    /**
     * Sets every field in parameter order; the no-arg constructor below instead leaves strings
     * null and numbers zero.
     */
    public Tbl_GoodsStockList(Long _id, String goodsID,
                              String goodsCode, String goodsName, double stockNum,
                              double averagePrice, String shopID, String specsId,
                              String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.GoodsID = goodsID;
        this.GoodsCode = goodsCode;
        this.GoodsName = goodsName;
        this.StockNum = stockNum;
        this.AveragePrice = averagePrice;
        this.ShopID = shopID;
        this.SpecsId = specsId;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }
    public Tbl_GoodsStockList() {
    }

    public String getGoodsID() {
        return this.GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getGoodsCode() {
        return this.GoodsCode;
    }

    public void setGoodsCode(String GoodsCode) {
        this.GoodsCode = GoodsCode;
    }

    public String getGoodsName() {
        return this.GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public double getStockNum() {
        return this.StockNum;
    }

    public void setStockNum(double StockNum) {
        this.StockNum = StockNum;
    }

    public double getAveragePrice() {
        return this.AveragePrice;
    }

    public void setAveragePrice(double AveragePrice) {
        this.AveragePrice = AveragePrice;
    }

    public String getShopID() {
        return this.ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public String getSpecsId() {
        return this.SpecsId;
    }

    public void setSpecsId(String SpecsId) {
        this.SpecsId = SpecsId;
    }

    public String getCreateUid() {
        return this.CreateUid;
    }

    public void setCreateUid(String CreateUid) {
        this.CreateUid = CreateUid;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCompID() {
        return this.CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public String getId() {
        return this.Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns 0 since no field written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format read back by the Parcel constructor; changing one side
     * without the other shifts later values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null _id as null across the parcel, which a plain writeLong could not
        // do.
        dest.writeValue(this._id);
        dest.writeString(this.GoodsID);
        dest.writeString(this.GoodsCode);
        dest.writeString(this.GoodsName);
        dest.writeDouble(this.StockNum);
        dest.writeDouble(this.AveragePrice);
        dest.writeString(this.ShopID);
        dest.writeString(this.SpecsId);
        dest.writeString(this.CreateUid);
        dest.writeLong(this.CreateTime);
        dest.writeInt(this.CompID);
        dest.writeString(this.Id);
    }

    /**
     * Reads in the exact order writeToParcel wrote. It is reached through CREATOR, including when
     * Tbl_GoodsList's Parcel constructor calls readParcelable for its nested stock row.
     */
    protected Tbl_GoodsStockList(Parcel in) {
        this._id = (Long) in.readValue(Long.class.getClassLoader());
        this.GoodsID = in.readString();
        this.GoodsCode = in.readString();
        this.GoodsName = in.readString();
        this.StockNum = in.readDouble();
        this.AveragePrice = in.readDouble();
        this.ShopID = in.readString();
        this.SpecsId = in.readString();
        this.CreateUid = in.readString();
        this.CreateTime = in.readLong();
        this.CompID = in.readInt();
        this.Id = in.readString();
    }

    /**
     * Looked up by Parcel.readParcelable when a nested row is read. createFromParcel delegates to
     * the protected constructor, and newArray only allocates an empty array.
     */
    public static final Creator<Tbl_GoodsStockList> CREATOR = new Creator<Tbl_GoodsStockList>() {
        @Override
        public Tbl_GoodsStockList createFromParcel(Parcel source) {
            return new Tbl_GoodsStockList(source);
        }

        @Override
        public Tbl_GoodsStockList[] newArray(int size) {
            return new Tbl_GoodsStockList[size];
        }
    };
}
