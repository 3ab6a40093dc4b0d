/*
 * Holds one member card record (identity, card state and expiry, balance, points, level, discount
 * and point rates, opening details, birthday, password and coupon flags) and passes it between
 * Android components through Parcelable. writeToParcel writes all 24 fields in a fixed order, and
 * both the Parcel constructor and readFromParcel read them back in exactly that order. Adding,
 * removing or reordering a field therefore means changing all three together, or later values land
 * in the wrong fields. CREATOR rebuilds instances from a Parcel, and toVipInfo maps the record
 * onto the VipInfo model.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.cateringmobile.business.catering.model.VipInfo;

public class MemberInfo implements Parcelable {
    /**
     * 会员ID
     */
    private String MemID;
    /**
     * 卡号
     */
    private String CardID;
    /**
     * CardName, Mobile and the birthday fields have no doc comment; like every field here they
     * have no initializer, so Strings start null and numbers start at 0.
     */
    private String CardName;
    /**
     * 卡状态（0正常，1挂失）
     */
    private int State;
    /**
     * 到期时间
     */
    private long PassDate;
    /**
     * 是否已过期（0：正常，1：过期）
     */
    private int IsOverdue;
    private String Mobile;
    /**
     * 会员当前余额
     */
    private double Money;
    /**
     * 会员当前积分
     */
    private double Point;
    /**
     * 会员头像
     */
    private String Avatar;
    /**
     * 会员所属等级ID
     */
    private String LevelID;
    /**
     * 会员所属等级名称
     */
    private String LevelName;
    /**
     * 会员默认折扣（0.5）
     */
    private double DiscountPercent;
    /**
     * 会员默认积分倍数（即积分比率）
     */
    private double PointPercent;
    /**
     * 是否允许享受会员等级专属价折扣，0不允许  1允许
     */
    private int IsEnjoyMemberPrice;
    /**
     * 办卡时间
     */
    private long OpenCardTime;
    /**
     * 办卡店铺
     */
    private String OpenCardShopName;
    /**
     * 生日类型 0 表示农历 1表示公历
     */
    private int BirthdayType;
    /**
     * Birthday is kept twice, as separate year, month and day ints whose calendar BirthdayType
     * gives, and as the MemBirthday string; nothing in this class keeps the two forms in step.
     */
    private int BirthdayYear;
    private int BirthdayMonth;
    private int BirthdayDay;
    private String MemBirthday;

    /**
     * 是否已经设置支付密码，0未设置，1已设置
     */
    private int IsExistPwd;
    /**
     * 已领取的优惠券
     */
    private int CouponNum;

    public String getMemID() {
        return MemID;
    }

    public void setMemID(String memID) {
        MemID = memID;
    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public long getPassDate() {
        return PassDate;
    }

    public void setPassDate(long passDate) {
        PassDate = passDate;
    }

    public int getIsOverdue() {
        return IsOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        IsOverdue = isOverdue;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public double getPoint() {
        return Point;
    }

    public void setPoint(double point) {
        Point = point;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelID) {
        LevelID = levelID;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public double getDiscountPercent() {
        return DiscountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        DiscountPercent = discountPercent;
    }

    public double getPointPercent() {
        return PointPercent;
    }

    public void setPointPercent(double pointPercent) {
        PointPercent = pointPercent;
    }

    public int getIsEnjoyMemberPrice() {
        return IsEnjoyMemberPrice;
    }

    public void setIsEnjoyMemberPrice(int isEnjoyMemberPrice) {
        IsEnjoyMemberPrice = isEnjoyMemberPrice;
    }

    public long getOpenCardTime() {
        return OpenCardTime;
    }

    public void setOpenCardTime(long openCardTime) {
        OpenCardTime = openCardTime;
    }

    public String getOpenCardShopName() {
        return OpenCardShopName;
    }

    public void setOpenCardShopName(String openCardShopName) {
        OpenCardShopName = openCardShopName;
    }

    public int getBirthdayType() {
        return BirthdayType;
    }

    public void setBirthdayType(int birthdayType) {
        BirthdayType = birthdayType;
    }

    public int getBirthdayYear() {
        return BirthdayYear;
    }

    public void setBirthdayYear(int birthdayYear) {
        BirthdayYear = birthdayYear;
    }

    public int getBirthdayMonth() {
        return BirthdayMonth;
    }

    public void setBirthdayMonth(int birthdayMonth) {
        BirthdayMonth = birthdayMonth;
    }

    public int getBirthdayDay() {
        return BirthdayDay;
    }

    public void setBirthdayDay(int birthdayDay) {
        BirthdayDay = birthdayDay;
    }

    public String getMemBirthday() {
        return MemBirthday;
    }

    public void setMemBirthday(String memBirthday) {
        MemBirthday = memBirthday;
    }

    public int getIsExistPwd() {
        return IsExistPwd;
    }

    public void setIsExistPwd(int isExistPwd) {
        IsExistPwd = isExistPwd;
    }

    public int getCouponNum() {
        return CouponNum;
    }

    public void setCouponNum(int couponNum) {
        CouponNum = couponNum;
    }

    /**
     * Builds a new VipInfo by passing values by position to its constructor, so the argument order
     * must match that constructor's parameters. Many neighbouring arguments share a type, so a
     * swapped pair would still compile. Slots that MemberInfo has no data for get 0.0, empty
     * strings or null, and OpenCardShopName is passed twice. OpenCardTime is passed once as a long
     * and once as its decimal text; for example, 12345 becomes "12345".
     */
    public VipInfo toVipInfo() {
        VipInfo vipInfo = new VipInfo(getMemID(), getCardID(), getCardName(), getState(), getPassDate(), getIsOverdue()
                , getMobile(), getMoney(), (double) 0, getPoint(), getAvatar()
                , getLevelID(), getLevelName(), "", ""
                , getDiscountPercent(), getPointPercent(), getIsEnjoyMemberPrice(), getOpenCardTime(), getOpenCardShopName(), ""
                , getOpenCardShopName(), "" + getOpenCardTime(), getBirthdayType(), getBirthdayYear()
                , getBirthdayMonth(), getBirthdayDay(), getMemBirthday(), getIsExistPwd(), getCouponNum(), null);
        // A fresh VipInfo is returned on every call, and changes to it do not flow back into this
        // MemberInfo.
        return vipInfo;
    }

    /**
     * Returns 0 because the parcel holds only strings and primitives, with no file descriptors
     * that would need CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Parcel.writeString accepts null and readString returns it as
     * null, so unset text fields survive a round trip. This write order is the contract that both
     * readers below depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MemID);
        dest.writeString(this.CardID);
        dest.writeString(this.CardName);
        dest.writeInt(this.State);
        dest.writeLong(this.PassDate);
        dest.writeInt(this.IsOverdue);
        dest.writeString(this.Mobile);
        // Money and Point go in as doubles and come back through readDouble in the same slots, so
        // they keep full double precision across the parcel.
        dest.writeDouble(this.Money);
        dest.writeDouble(this.Point);
        dest.writeString(this.Avatar);
        dest.writeString(this.LevelID);
        dest.writeString(this.LevelName);
        dest.writeDouble(this.DiscountPercent);
        dest.writeDouble(this.PointPercent);
        dest.writeInt(this.IsEnjoyMemberPrice);
        dest.writeLong(this.OpenCardTime);
        dest.writeString(this.OpenCardShopName);
        dest.writeInt(this.BirthdayType);
        dest.writeInt(this.BirthdayYear);
        dest.writeInt(this.BirthdayMonth);
        dest.writeInt(this.BirthdayDay);
        dest.writeString(this.MemBirthday);
        dest.writeInt(this.IsExistPwd);
        dest.writeInt(this.CouponNum);
    }

    /**
     * Overwrites this existing instance from a Parcel in the same order as writeToParcel. CREATOR
     * does not call it; it uses the protected constructor, which repeats the same reads.
     */
    public void readFromParcel(Parcel source) {
        this.MemID = source.readString();
        this.CardID = source.readString();
        this.CardName = source.readString();
        this.State = source.readInt();
        this.PassDate = source.readLong();
        this.IsOverdue = source.readInt();
        this.Mobile = source.readString();
        this.Money = source.readDouble();
        this.Point = source.readDouble();
        this.Avatar = source.readString();
        this.LevelID = source.readString();
        this.LevelName = source.readString();
        this.DiscountPercent = source.readDouble();
        this.PointPercent = source.readDouble();
        this.IsEnjoyMemberPrice = source.readInt();
        this.OpenCardTime = source.readLong();
        this.OpenCardShopName = source.readString();
        this.BirthdayType = source.readInt();
        this.BirthdayYear = source.readInt();
        this.BirthdayMonth = source.readInt();
        this.BirthdayDay = source.readInt();
        this.MemBirthday = source.readString();
        this.IsExistPwd = source.readInt();
        this.CouponNum = source.readInt();
    }

    /**
     * Leaves every field at its Java default, so getters return null for text and 0 for numbers
     * until setters fill them.
     */
    public MemberInfo() {
    }

    /**
     * Reached through CREATOR. The source Parcel must be positioned at data written by
     * writeToParcel, since reads are purely positional and nothing is validated.
     */
    protected MemberInfo(Parcel in) {
        this.MemID = in.readString();
        this.CardID = in.readString();
        this.CardName = in.readString();
        this.State = in.readInt();
        this.PassDate = in.readLong();
        this.IsOverdue = in.readInt();
        this.Mobile = in.readString();
        this.Money = in.readDouble();
        this.Point = in.readDouble();
        this.Avatar = in.readString();
        this.LevelID = in.readString();
        this.LevelName = in.readString();
        this.DiscountPercent = in.readDouble();
        this.PointPercent = in.readDouble();
        this.IsEnjoyMemberPrice = in.readInt();
        this.OpenCardTime = in.readLong();
        this.OpenCardShopName = in.readString();
        this.BirthdayType = in.readInt();
        this.BirthdayYear = in.readInt();
        this.BirthdayMonth = in.readInt();
        this.BirthdayDay = in.readInt();
        this.MemBirthday = in.readString();
        this.IsExistPwd = in.readInt();
        this.CouponNum = in.readInt();
    }

    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this type, so it
     * must not be renamed or made non-static.
     */
    public static final Parcelable.Creator<MemberInfo> CREATOR = new Parcelable.Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            return new MemberInfo(source);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MemberInfo[size];
        }
    };
}
