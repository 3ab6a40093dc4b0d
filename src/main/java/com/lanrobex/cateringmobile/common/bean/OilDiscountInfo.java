/*
 * Holds discount and point rules: int codes for the discount and point methods, amount thresholds,
 * a unit price and unit, three permission flags, and an optional nested list of the same type for
 * per-item detail. It is Parcelable: writeToParcel and the Parcel constructor handle all 11 fields
 * in one shared order. The nested list goes through writeTypedList and this class's own CREATOR,
 * so nesting recurses to any depth.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OilDiscountInfo implements Parcelable {
    private int ConsumType; //折扣方式  1表示满额折扣
    private double ConsumMoney; //满额消费金额
    private int PointType;  //积分方式  2表示固定积分
    private double Point; //积分值  积分方式是1表示满额积分的积分值，是2表示固定积分的积分值
    /**
     * The three permission flags start at 1 only with the no-arg constructor; an instance rebuilt
     * from a Parcel takes whatever values were written.
     */
    private int IsEnjoyDiscount = 1; //是否允许整单折扣（0表示不允许  1表示允许）
    private int IsEnjoyActivity = 1; //是否参与活动
    private int IsEnjoyCoupon = 1; //是否使用优惠券
    private double UnitPrice; //（定额折扣）：原价   （特殊折扣）：折扣价格
    private String Unit = ""; //（定额折扣）：单位
    private double ConsumThreshold; //（定额折扣、非指定商品折扣）：消费门槛（大于消费门槛）
    /**
     * May be null: writeTypedList records a null list as a negative length and
     * createTypedArrayList then returns null, so null survives a round trip instead of becoming an
     * empty list.
     */
    private List<OilDiscountInfo> SpecialDiscountList; //（非指定商品折扣）整单折扣明细

    /**
     * Leaves the numeric fields at 0, Unit at "", the list null and the three permission flags at
     * 1.
     */
    public OilDiscountInfo() {
    }

    protected OilDiscountInfo(Parcel in) {
        ConsumType = in.readInt();
        ConsumMoney = in.readDouble();
        PointType = in.readInt();
        Point = in.readDouble();
        IsEnjoyDiscount = in.readInt();
        IsEnjoyActivity = in.readInt();
        IsEnjoyCoupon = in.readInt();
        UnitPrice = in.readDouble();
        Unit = in.readString();
        ConsumThreshold = in.readDouble();
        // Each element is rebuilt by calling this same constructor through CREATOR, so the read
        // order above must match writeToParcel at every nesting level.
        SpecialDiscountList = in.createTypedArrayList(OilDiscountInfo.CREATOR);
    }

    public int getConsumType() {
        return ConsumType;
    }

    public void setConsumType(int consumType) {
        ConsumType = consumType;
    }

    public double getConsumMoney() {
        return ConsumMoney;
    }

    public void setConsumMoney(double consumMoney) {
        ConsumMoney = consumMoney;
    }

    public int getPointType() {
        return PointType;
    }

    public void setPointType(int pointType) {
        PointType = pointType;
    }

    public double getPoint() {
        return Point;
    }

    public void setPoint(double point) {
        Point = point;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public int getIsEnjoyDiscount() {
        return IsEnjoyDiscount;
    }

    public void setIsEnjoyDiscount(int isEnjoyDiscount) {
        IsEnjoyDiscount = isEnjoyDiscount;
    }

    public int getIsEnjoyActivity() {
        return IsEnjoyActivity;
    }

    public void setIsEnjoyActivity(int isEnjoyActivity) {
        IsEnjoyActivity = isEnjoyActivity;
    }

    public int getIsEnjoyCoupon() {
        return IsEnjoyCoupon;
    }

    public void setIsEnjoyCoupon(int isEnjoyCoupon) {
        IsEnjoyCoupon = isEnjoyCoupon;
    }

    public double getConsumThreshold() {
        return ConsumThreshold;
    }

    public void setConsumThreshold(double consumThreshold) {
        ConsumThreshold = consumThreshold;
    }

    public List<OilDiscountInfo> getSpecialDiscountList() {
        return SpecialDiscountList;
    }

    public void setSpecialDiscountList(List<OilDiscountInfo> specialDiscountList) {
        SpecialDiscountList = specialDiscountList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ConsumType);
        dest.writeDouble(ConsumMoney);
        dest.writeInt(PointType);
        dest.writeDouble(Point);
        dest.writeInt(IsEnjoyDiscount);
        dest.writeInt(IsEnjoyActivity);
        dest.writeInt(IsEnjoyCoupon);
        dest.writeDouble(UnitPrice);
        dest.writeString(Unit);
        dest.writeDouble(ConsumThreshold);
        // Written last, matching the constructor, which reads the list after ConsumThreshold;
        // moving it would misalign the reads that follow.
        dest.writeTypedList(SpecialDiscountList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR; the constructor also uses it
     * directly to rebuild nested entries.
     */
    public static final Parcelable.Creator<OilDiscountInfo> CREATOR = new Parcelable.Creator<OilDiscountInfo>() {
        @Override
        public OilDiscountInfo createFromParcel(Parcel in) {
            return new OilDiscountInfo(in);
        }

        @Override
        public OilDiscountInfo[] newArray(int size) {
            return new OilDiscountInfo[size];
        }
    };
}
