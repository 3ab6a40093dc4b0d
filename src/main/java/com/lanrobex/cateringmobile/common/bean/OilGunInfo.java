/*
 * Holds one fuel-gun line for an order: unit price, amounts, discount, points and coupon figures,
 * two flags, product identifiers and a nested discount object. Callers fill the fields through
 * setters, and the object moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must list the same fields in the same order, because a Parcel carries no
 * field names and one shifted read would make every later read return the wrong value. No method
 * here derives one figure from another, so totals and discounts stay as whatever the caller sets.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OilGunInfo implements Parcelable {


    /**
     * 单价
     */
    private double UnitPrice;
    /**
     * 数量
     */
    private double oilAmount;
    /**
     * 升数
     */
    private double oilCount;
    /**
     * Nothing in this class ties oilDiscount, totalPrice and discountPrice together; each is
     * stored and parcelled only as set.
     */
    private double oilDiscount;
    private double totalPrice;
    private double discountPrice;
    /**
     * 总积分
     */
    private double totalPoint;
    /**
     * 优惠券金额
     */
    private double couponAmount;
    private boolean isDisabled;
    private boolean isDefaultSet;
    /**
     * Starts at 0 for a new object; this class only stores and parcels the value and gives it no
     * meaning.
     */
    private int selectConsumeType = 0;
    /**
     * 加油记录Id
     */
    private String Id = "";
    /**
     * 油枪名（编号）
     */
    private String OilsGunNumber = "";
    /**
     * 商品分类ID
     */
    private int OilGoodClassID;
    /**
     * 商品ID
     */
    private String OilGoodID = "";
    /**
     * 商品名称
     */
    private String OilGoodName = "";
    /**
     * 单位
     */
    private String Unit = "";
    private String LevelID = "";
    /**
     * 优惠信息
     */
    private OilDiscountInfo oilDiscountInfo;

    /**
     * Leaves the doubles at 0.0, both flags false, the strings empty and oilDiscountInfo null
     * until the setters fill them.
     */
    public OilGunInfo() {

    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them: eight doubles, two flag
     * bytes, an int, strings with the class id int among them, then the nested Parcelable. A
     * string written as null reads back as null, so the empty-string defaults do not survive that
     * case.
     */
    protected OilGunInfo(Parcel in) {
        UnitPrice = in.readDouble();
        oilAmount = in.readDouble();
        oilCount = in.readDouble();
        oilDiscount = in.readDouble();
        totalPrice = in.readDouble();
        discountPrice = in.readDouble();
        totalPoint = in.readDouble();
        couponAmount = in.readDouble();
        // Each flag travels as one byte, and any non-zero byte reads as true, so writing 1 for
        // true and 0 for false round-trips both values.
        isDisabled = in.readByte() != 0;
        isDefaultSet = in.readByte() != 0;
        selectConsumeType = in.readInt();
        Id = in.readString();
        OilsGunNumber = in.readString();
        OilGoodClassID = in.readInt();
        OilGoodID = in.readString();
        OilGoodName = in.readString();
        Unit = in.readString();
        LevelID = in.readString();
        // Uses the nested class's own loader so the Parcel can rebuild OilDiscountInfo; a null
        // written by writeParcelable reads back as null.
        oilDiscountInfo = in.readParcelable(OilDiscountInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays from a Parcel, so it must stay public, static and named this way.
     */
    public static final Creator<OilGunInfo> CREATOR = new Creator<OilGunInfo>() {
        @Override
        public OilGunInfo createFromParcel(Parcel in) {
            return new OilGunInfo(in);
        }

        @Override
        public OilGunInfo[] newArray(int size) {
            return new OilGunInfo[size];
        }
    };

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public double getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(double oilAmount) {
        this.oilAmount = oilAmount;
    }

    public double getOilCount() {
        return oilCount;
    }

    public void setOilCount(double oilCount) {
        this.oilCount = oilCount;
    }

    public double getOilDiscount() {
        return oilDiscount;
    }

    public void setOilDiscount(double oilDiscount) {
        this.oilDiscount = oilDiscount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(double totalPoint) {
        this.totalPoint = totalPoint;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public boolean isDefaultSet() {
        return isDefaultSet;
    }

    public void setDefaultSet(boolean defaultSet) {
        isDefaultSet = defaultSet;
    }

    public int getSelectConsumeType() {
        return selectConsumeType;
    }

    public void setSelectConsumeType(int selectConsumeType) {
        this.selectConsumeType = selectConsumeType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOilsGunNumber() {
        return OilsGunNumber;
    }

    public void setOilsGunNumber(String oilsGunNumber) {
        OilsGunNumber = oilsGunNumber;
    }

    public int getOilGoodClassID() {
        return OilGoodClassID;
    }

    public void setOilGoodClassID(int oilGoodClassID) {
        OilGoodClassID = oilGoodClassID;
    }

    public String getOilGoodID() {
        return OilGoodID;
    }

    public void setOilGoodID(String oilGoodID) {
        OilGoodID = oilGoodID;
    }

    public String getOilGoodName() {
        return OilGoodName;
    }

    public void setOilGoodName(String oilGoodName) {
        OilGoodName = oilGoodName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelID) {
        LevelID = levelID;
    }

    public OilDiscountInfo getOilDiscountInfo() {
        return oilDiscountInfo;
    }

    public void setOilDiscountInfo(OilDiscountInfo oilDiscountInfo) {
        this.oilDiscountInfo = oilDiscountInfo;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(UnitPrice);
        dest.writeDouble(oilAmount);
        dest.writeDouble(oilCount);
        dest.writeDouble(oilDiscount);
        dest.writeDouble(totalPrice);
        dest.writeDouble(discountPrice);
        dest.writeDouble(totalPoint);
        dest.writeDouble(couponAmount);
        // The two flag bytes must stay in this position to match the two byte reads in the Parcel
        // constructor.
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeByte((byte) (isDefaultSet ? 1 : 0));
        dest.writeInt(selectConsumeType);
        dest.writeString(Id);
        dest.writeString(OilsGunNumber);
        dest.writeInt(OilGoodClassID);
        dest.writeString(OilGoodID);
        dest.writeString(OilGoodName);
        dest.writeString(Unit);
        dest.writeString(LevelID);
        // flags is passed on so the nested object is written under the same rules as this one.
        dest.writeParcelable(oilDiscountInfo, flags);
    }
}
