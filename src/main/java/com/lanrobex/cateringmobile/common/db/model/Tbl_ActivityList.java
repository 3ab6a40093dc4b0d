/*
 * Holds one activity row as plain fields with getters and setters, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed sequence. The
 * protected Parcel constructor, reached through CREATOR, reads them back in exactly that sequence,
 * so the two lists must always be edited together. The empty constructor leaves numbers at zero,
 * strings null and LimitOil empty. The full constructor takes its arguments in the same sequence
 * the parcel uses, not the sequence the fields are declared in.
 */
package com.lanrobex.cateringmobile.common.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable holder with no validation: every setter stores its argument as given, so flag fields can
 * hold any int, not just 0 or 1.
 */
public class Tbl_ActivityList implements Parcelable {

    /**
     * Boxed Long, so it can be null, unlike the int and long fields; it is parcelled with
     * writeValue so that null survives the round trip.
     */
    private Long _id;
    private String ActName;
    private int ActType;
    private double LimitUsedAmount;
    private int IsGiveMoney;
    private double GiveMoney;
    private int IsGivePoint;
    private double GivePoint;
    private int IsGiveConpon;

    /**
     * The empty-string default only holds after the empty constructor; the full constructor and
     * the Parcel constructor overwrite it, and either can leave it null.
     */
    private String LimitOil="";//限制油的种类


    private String GiveConpon;
    private int IsReduceAmount;
    private double ReduceAmount;

    /**
     * 按照比例减免的数量
     */
    public double realReduceAmount;

    private int ValidType;
    /**
     * ValidStartTime and ValidEndTime are stored as raw longs; nothing here checks that the start
     * comes before the end.
     */
    private long ValidStartTime;
    private long ValidEndTime;
    private String ValidDays;
    private int LimitLevelWay;
    private String LimitLevel;
    private int LimitShopWay;
    private String LimitShop;
    private int IsEnable;
    private int IsDelete;
    private long ModifyTime;
    private String ModifyUid;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;


    //活动金额是否为倍数求和
    private int ActIsDouble;
    //减免金额是否为倍数求和
    private int SubIsDouble;
    //赠送积分是否为倍数求和
    private int PointIsDouble;

    //1 为正常扣账 0 为未录入 无需扣账
    private int AccountType;

    private int LimitOilWay;

    /**
     * Leaves _id null, every int and double at 0, and every String null except LimitOil, which
     * stays at its empty-string initializer.
     */
    public Tbl_ActivityList() {

    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getActName() {
        return ActName;
    }

    public void setActName(String ActName) {
        this.ActName = ActName;
    }

    public int getActType() {
        return ActType;
    }

    public void setActType(int ActType) {
        this.ActType = ActType;
    }

    public double getLimitUsedAmount() {
        return LimitUsedAmount;
    }

    public void setLimitUsedAmount(double LimitUsedAmount) {
        this.LimitUsedAmount = LimitUsedAmount;
    }

    public int getIsGiveMoney() {
        return IsGiveMoney;
    }

    public void setIsGiveMoney(int IsGiveMoney) {
        this.IsGiveMoney = IsGiveMoney;
    }

    public double getGiveMoney() {
        return GiveMoney;
    }

    public void setGiveMoney(double GiveMoney) {
        this.GiveMoney = GiveMoney;
    }

    public int getIsGivePoint() {
        return IsGivePoint;
    }

    public void setIsGivePoint(int IsGivePoint) {
        this.IsGivePoint = IsGivePoint;
    }

    public double getGivePoint() {
        return GivePoint;
    }

    public void setGivePoint(double GivePoint) {
        this.GivePoint = GivePoint;
    }

    public int getIsGiveConpon() {
        return IsGiveConpon;
    }

    public void setIsGiveConpon(int IsGiveConpon) {
        this.IsGiveConpon = IsGiveConpon;
    }

    public String getGiveConpon() {
        return GiveConpon;
    }

    public void setGiveConpon(String GiveConpon) {
        this.GiveConpon = GiveConpon;
    }

    public int getIsReduceAmount() {
        return IsReduceAmount;
    }

    public void setIsReduceAmount(int IsReduceAmount) {
        this.IsReduceAmount = IsReduceAmount;
    }

    public double getReduceAmount() {
        return ReduceAmount;
    }

    public void setReduceAmount(double ReduceAmount) {
        this.ReduceAmount = ReduceAmount;
    }

    public int getValidType() {
        return ValidType;
    }

    public void setValidType(int ValidType) {
        this.ValidType = ValidType;
    }

    public long getValidStartTime() {
        return ValidStartTime;
    }

    public void setValidStartTime(long ValidStartTime) {
        this.ValidStartTime = ValidStartTime;
    }

    public long getValidEndTime() {
        return ValidEndTime;
    }

    public void setValidEndTime(long ValidEndTime) {
        this.ValidEndTime = ValidEndTime;
    }

    public String getValidDays() {
        return ValidDays;
    }

    public void setValidDays(String ValidDays) {
        this.ValidDays = ValidDays;
    }

    public int getLimitLevelWay() {
        return LimitLevelWay;
    }

    public void setLimitLevelWay(int LimitLevelWay) {
        this.LimitLevelWay = LimitLevelWay;
    }

    public String getLimitLevel() {
        return LimitLevel;
    }

    public void setLimitLevel(String LimitLevel) {
        this.LimitLevel = LimitLevel;
    }

    public int getLimitShopWay() {
        return LimitShopWay;
    }

    public void setLimitShopWay(int LimitShopWay) {
        this.LimitShopWay = LimitShopWay;
    }

    public String getLimitShop() {
        return LimitShop;
    }

    public void setLimitShop(String LimitShop) {
        this.LimitShop = LimitShop;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int IsEnable) {
        this.IsEnable = IsEnable;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public long getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(long ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public String getModifyUid() {
        return ModifyUid;
    }

    public void setModifyUid(String ModifyUid) {
        this.ModifyUid = ModifyUid;
    }

    public String getCreateUid() {
        return CreateUid;
    }

    public void setCreateUid(String CreateUid) {
        this.CreateUid = CreateUid;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Because the field is public, a value read here may have been assigned directly rather than
     * through setRealReduceAmount.
     */
    public double getRealReduceAmount() {
        return realReduceAmount;
    }

    public void setRealReduceAmount(double realReduceAmount) {
        this.realReduceAmount = realReduceAmount;
    }

    public int getActIsDouble() {
        return ActIsDouble;
    }

    public void setActIsDouble(int actIsDouble) {
        ActIsDouble = actIsDouble;
    }

    public int getSubIsDouble() {
        return SubIsDouble;
    }

    public void setSubIsDouble(int subIsDouble) {
        SubIsDouble = subIsDouble;
    }

    public int getPointIsDouble() {
        return PointIsDouble;
    }

    public void setPointIsDouble(int pointIsDouble) {
        PointIsDouble = pointIsDouble;
    }

    public int getAccountType() {
        return AccountType;
    }

    public void setAccountType(int accountType) {
        AccountType = accountType;
    }

    public int getLimitOilWay() {
        return LimitOilWay;
    }

    public void setLimitOilWay(int limitOilWay) {
        LimitOilWay = limitOilWay;
    }

    public String getLimitOil() {
        return LimitOil;
    }

    public void setLimitOil(String limitOil) {
        LimitOil = limitOil;
    }


    /**
     * Returning 0 reports that the parcelled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, which lets a null _id be written;
        // writeLong would fail on null while unboxing.
        dest.writeValue(_id);
        // writeString accepts null and readString hands back null in the matching slot, so null
        // strings round-trip unchanged.
        dest.writeString(ActName);
        dest.writeInt(ActType);
        dest.writeDouble(LimitUsedAmount);
        dest.writeInt(IsGiveMoney);
        dest.writeDouble(GiveMoney);
        dest.writeInt(IsGivePoint);
        dest.writeDouble(GivePoint);
        dest.writeInt(IsGiveConpon);
        dest.writeString(GiveConpon);
        dest.writeInt(IsReduceAmount);
        dest.writeDouble(ReduceAmount);
        dest.writeInt(ValidType);
        dest.writeLong(ValidStartTime);
        dest.writeLong(ValidEndTime);
        dest.writeString(ValidDays);
        dest.writeInt(LimitLevelWay);
        dest.writeString(LimitLevel);
        dest.writeInt(LimitShopWay);
        dest.writeString(LimitShop);
        dest.writeInt(IsEnable);
        dest.writeInt(IsDelete);
        dest.writeLong(ModifyTime);
        dest.writeString(ModifyUid);
        dest.writeString(CreateUid);
        dest.writeLong(CreateTime);
        dest.writeInt(CompID);
        dest.writeString(Id);
        // Including the public realReduceAmount means a reduction computed before parcelling is
        // still there on the receiving side.
        dest.writeDouble(realReduceAmount);
        dest.writeInt(ActIsDouble);
        dest.writeInt(SubIsDouble);
        dest.writeInt(PointIsDouble);
        dest.writeInt(AccountType);
        dest.writeInt(LimitOilWay);
        // LimitOil is written last even though it is declared near the top; only its position in
        // this stream matters, and the Parcel constructor reads it last to match.
        dest.writeString(LimitOil);
    }


    /**
     * Reads must mirror writeToParcel one for one. Moving or dropping a single read shifts every
     * later read onto the wrong bytes. For example, reading LimitOil straight after IsGiveConpon
     * would take GiveConpon's string, and every field after it would then be misaligned.
     */
    protected Tbl_ActivityList(Parcel in) {
        // readValue reads the type tag written by writeValue and returns null when null was
        // written; the cast restores the Long.
        _id = (Long) in.readValue(Long.class.getClassLoader());
        ActName = in.readString();
        ActType = in.readInt();
        LimitUsedAmount = in.readDouble();
        IsGiveMoney = in.readInt();
        GiveMoney = in.readDouble();
        IsGivePoint = in.readInt();
        GivePoint = in.readDouble();
        IsGiveConpon = in.readInt();
        GiveConpon = in.readString();
        IsReduceAmount = in.readInt();
        ReduceAmount = in.readDouble();
        ValidType = in.readInt();
        ValidStartTime = in.readLong();
        ValidEndTime = in.readLong();
        ValidDays = in.readString();
        LimitLevelWay = in.readInt();
        LimitLevel = in.readString();
        LimitShopWay = in.readInt();
        LimitShop = in.readString();
        IsEnable = in.readInt();
        IsDelete = in.readInt();
        ModifyTime = in.readLong();
        ModifyUid = in.readString();
        CreateUid = in.readString();
        CreateTime = in.readLong();
        CompID = in.readInt();
        Id = in.readString();
        realReduceAmount = in.readDouble();
        ActIsDouble = in.readInt();
        SubIsDouble = in.readInt();
        PointIsDouble = in.readInt();
        AccountType = in.readInt();
        LimitOilWay = in.readInt();
        // The field initializer has already set LimitOil to an empty string, but this read
        // replaces it, so a null that was written comes back as null, not as empty.
        LimitOil = in.readString();
    }

    /**
     * Android finds this static field by reflection when it unparcels the type. createFromParcel
     * delegates to the protected constructor, and newArray creates typed arrays for parcelled
     * lists.
     */
    public static final Creator<Tbl_ActivityList> CREATOR = new Creator<Tbl_ActivityList>() {
        @Override
        public Tbl_ActivityList createFromParcel(Parcel in) {
            return new Tbl_ActivityList(in);
        }

        @Override
        public Tbl_ActivityList[] newArray(int size) {
            return new Tbl_ActivityList[size];
        }
    };

    /**
     * Arguments follow the parcel sequence, with realReduceAmount through LimitOil at the end.
     * Many adjacent parameters share a type (int, double or String), so swapping two of them still
     * compiles and silently stores each value in the other's field.
     */
    public Tbl_ActivityList(Long _id, String ActName, int ActType, double LimitUsedAmount, int IsGiveMoney, double GiveMoney, int IsGivePoint, double GivePoint, int IsGiveConpon, String GiveConpon, int IsReduceAmount, double ReduceAmount, int ValidType, long ValidStartTime, long ValidEndTime, String ValidDays, int LimitLevelWay, String LimitLevel, int LimitShopWay, String LimitShop, int IsEnable, int IsDelete, long ModifyTime, String ModifyUid, String CreateUid, long CreateTime, int CompID, String Id, double realReduceAmount, int actIsDouble, int subIsDouble, int pointIsDouble, int accountType, int LimitOilWay, String LimitOil) {
        this._id = _id;
        this.ActName = ActName;
        this.ActType = ActType;
        this.LimitUsedAmount = LimitUsedAmount;
        this.IsGiveMoney = IsGiveMoney;
        this.GiveMoney = GiveMoney;
        this.IsGivePoint = IsGivePoint;
        this.GivePoint = GivePoint;
        this.IsGiveConpon = IsGiveConpon;
        this.GiveConpon = GiveConpon;
        this.IsReduceAmount = IsReduceAmount;
        this.ReduceAmount = ReduceAmount;
        this.ValidType = ValidType;
        this.ValidStartTime = ValidStartTime;
        this.ValidEndTime = ValidEndTime;
        this.ValidDays = ValidDays;
        this.LimitLevelWay = LimitLevelWay;
        this.LimitLevel = LimitLevel;
        this.LimitShopWay = LimitShopWay;
        this.LimitShop = LimitShop;
        this.IsEnable = IsEnable;
        this.IsDelete = IsDelete;
        this.ModifyTime = ModifyTime;
        this.ModifyUid = ModifyUid;
        this.CreateUid = CreateUid;
        this.CreateTime = CreateTime;
        this.CompID = CompID;
        this.Id = Id;
        this.realReduceAmount = realReduceAmount;
        this.ActIsDouble = actIsDouble;
        this.SubIsDouble = subIsDouble;
        this.PointIsDouble = pointIsDouble;
        this.AccountType = accountType;
        this.LimitOilWay = LimitOilWay;
        this.LimitOil = LimitOil;
    }


}
