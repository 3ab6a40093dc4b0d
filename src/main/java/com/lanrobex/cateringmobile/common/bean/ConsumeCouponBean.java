package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one coupon's data and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every field, including the public isSelected flag, in a fixed sequence, and
 * both the Parcel constructor and readFromParcel read them back in that exact sequence. Any field
 * added or reordered must be changed in all three places, since a single mismatch shifts every
 * later read. CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
public class ConsumeCouponBean implements Parcelable {
    /**
     * isSelected is a public flag outside the documented coupon fields, yet it travels through the
     * Parcel as the final byte.
     */
    public boolean isSelected = false;
    /**	优惠券序列id	string **/
    private String Id = "";
    /**	优惠券标题	string **/
    private String Title = "";
    /**	优惠券分类	Int
     *  2:优惠券  3:代金券  4:赠送券**/
    private int Category;
    /**	优惠券使用方式	Int  （1：无限制 2：满减）**/
    private int UseType;
    /**	满减附加使用金额	double  使用方式为满減时，附加該满减金額**/
    private double WithUseAmount;
    /**	限制商品方式	Int
     *   1：无限制
     *   2：指定商品
     *   3：指定类别**/
    private int LimitGoodsWay;
    /**	限制商品的信息（商品id多个，逗号反向）	**/
    private String LimitGoods = "";
    /**	优惠券前缀代码	string	id加code拼接成唯一券号**/
    private String ConponCode = "";
    /**	优惠券ID	string	唯一id, 系统控制 **/
    private String ConponID = "";
    /**	优惠券状态	Int （1：停用 2：启用）**/
    private int State;
    /**	优惠券可面值	double	优惠券面值计算，代金券为面额，优惠券为折扣率，赠送券赠送金额**/
    private double Quota;
    /**	优惠券可用面值	double	优惠券面值计算，代金券为面额，优惠券为折扣率，赠送券赠送金额**/
    private double CouponAmount;
    /**	餐厅使用限制	Int	（适用门店 1：所有门店 2：指定门店）**/
    private int AllowShop;
    /**	优惠券有效时间类型	Int	  （1：无限制 2：固定期限 3：有价限制）**/
    private int ValidType;
    /**	生效开始时间	long **/
    private long ValidStartTime;
    /**	生效结束时间	long **/
    private long ValidEndTime;
    /** 是否是匿名优惠券 1-匿名 0-实名 **/
    private int IsAnonymous;

    /**
     * A bean built this way keeps the empty-string defaults for its String fields and 0 for its
     * numbers.
     */
    public ConsumeCouponBean() {
    }

    /**
     * Used by CREATOR; reads fields in the same order and with the same types that writeToParcel
     * writes them.
     */
    protected ConsumeCouponBean(Parcel in) {
        Id = in.readString();
        Title = in.readString();
        Category = in.readInt();
        UseType = in.readInt();
        // Each read must match the written type as well as position: reading a double where an int
        // was written would misalign all later fields.
        WithUseAmount = in.readDouble();
        LimitGoodsWay = in.readInt();
        LimitGoods = in.readString();
        ConponCode = in.readString();
        ConponID = in.readString();
        State = in.readInt();
        Quota = in.readDouble();
        CouponAmount = in.readDouble();
        AllowShop = in.readInt();
        ValidType = in.readInt();
        ValidStartTime = in.readLong();
        ValidEndTime = in.readLong();
        IsAnonymous = in.readInt();
        // Any nonzero byte becomes true, matching the 1 or 0 that writeToParcel stores.
        isSelected = in.readByte() != 0;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public int getUseType() {
        return UseType;
    }

    public void setUseType(int useType) {
        UseType = useType;
    }

    public double getWithUseAmount() {
        return WithUseAmount;
    }

    public void setWithUseAmount(double withUseAmount) {
        WithUseAmount = withUseAmount;
    }

    public int getLimitGoodsWay() {
        return LimitGoodsWay;
    }

    public void setLimitGoodsWay(int limitGoodsWay) {
        LimitGoodsWay = limitGoodsWay;
    }

    public String getLimitGoods() {
        return LimitGoods;
    }

    public void setLimitGoods(String limitGoods) {
        LimitGoods = limitGoods;
    }

    public String getConponCode() {
        return ConponCode;
    }

    public void setConponCode(String conponCode) {
        ConponCode = conponCode;
    }

    public String getConponID() {
        return ConponID;
    }

    public void setConponID(String conponID) {
        ConponID = conponID;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public double getQuota() {
        return Quota;
    }

    public void setQuota(double quota) {
        Quota = quota;
    }

    public double getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        CouponAmount = couponAmount;
    }

    public int getAllowShop() {
        return AllowShop;
    }

    public void setAllowShop(int allowShop) {
        AllowShop = allowShop;
    }

    public int getValidType() {
        return ValidType;
    }

    public void setValidType(int validType) {
        ValidType = validType;
    }

    public long getValidStartTime() {
        return ValidStartTime;
    }

    public void setValidStartTime(long validStartTime) {
        ValidStartTime = validStartTime;
    }

    public long getValidEndTime() {
        return ValidEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        ValidEndTime = validEndTime;
    }

    /**
     * 获取是否是匿名优惠券 0:实名券 1:匿名券
     * 
	 * @return the int isAnonymous
     */
    public int getIsAnonymous() {
        return IsAnonymous;
    }
    
    /**
	 * 设置是否是匿名优惠券 0:实名券 1:匿名券
	 * 
	 * @param isAnonymous
	 *            the int isAnonymous to set
	 */
    public void setIsAnonymous(int isAnonymous) {
        IsAnonymous = isAnonymous;
    }
    
    /**
     * createFromParcel delegates to the protected constructor, and newArray gives an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<ConsumeCouponBean> CREATOR = new Creator<ConsumeCouponBean>() {
        @Override
        public ConsumeCouponBean createFromParcel(Parcel in) {
            return new ConsumeCouponBean(in);
        }

        @Override
        public ConsumeCouponBean[] newArray(int size) {
            return new ConsumeCouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and numbers are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A String field that was set to null is written as null and comes back null, not as the
        // empty default.
        dest.writeString(Id);
        dest.writeString(Title);
        dest.writeInt(Category);
        dest.writeInt(UseType);
        dest.writeDouble(WithUseAmount);
        dest.writeInt(LimitGoodsWay);
        dest.writeString(LimitGoods);
        dest.writeString(ConponCode);
        dest.writeString(ConponID);
        dest.writeInt(State);
        dest.writeDouble(Quota);
        dest.writeDouble(CouponAmount);
        dest.writeInt(AllowShop);
        dest.writeInt(ValidType);
        // Both times are written as longs, and each reader takes them with readLong at the same
        // two positions.
        dest.writeLong(ValidStartTime);
        dest.writeLong(ValidEndTime);
        dest.writeInt(IsAnonymous);
        // The boolean is stored as byte 1 or 0 and must stay last, after IsAnonymous, to match
        // both readers.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Overwrites every field of an existing instance from the Parcel; it repeats the constructor's
     * read sequence, so the Parcel must be positioned at the start of a record written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        Id = in.readString();
        Title = in.readString();
        Category = in.readInt();
        UseType = in.readInt();
        WithUseAmount = in.readDouble();
        LimitGoodsWay = in.readInt();
        LimitGoods = in.readString();
        ConponCode = in.readString();
        ConponID = in.readString();
        State = in.readInt();
        Quota = in.readDouble();
        CouponAmount = in.readDouble();
        AllowShop = in.readInt();
        ValidType = in.readInt();
        ValidStartTime = in.readLong();
        ValidEndTime = in.readLong();
        IsAnonymous = in.readInt();
        // Reads the same trailing selection byte, so an instance refilled here takes the sender's
        // isSelected state.
        isSelected = in.readByte() != 0;
    }
}
