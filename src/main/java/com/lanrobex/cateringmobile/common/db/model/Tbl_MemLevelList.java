/*
 * Carries one member-level row: a name, several double amounts and rates, a count, int flags,
 * audit ids and times, a nullable numeric key _id and a text Id. The class only stores what the
 * constructor or setters hand it and returns it through the getters. It does no discount or point
 * arithmetic and no checks, so no rule tying StartValue, DiscountPercent or IsDefault together is
 * enforced here.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 会员等级
 */
public class Tbl_MemLevelList {

    /**
     * Nullable Long, left null by the no-arg constructor.
     */
    private Long _id;
    private String LevelName;
    /**
     * StartValue, PointPercent, DiscountPercent, SaleMoney and FixedAmount are doubles and hold
     * binary floating-point values; for example 0.1 and 0.2 read from two such fields add to
     * 0.30000000000000004, and nothing here rounds them.
     */
    private double StartValue;
    private double PointPercent;
    private String PointInfo;
    private double DiscountPercent;
    /**
     * Integer count, 0 when unset; negative values are stored as given.
     */
    private int TimeCardQty;
    private double SaleMoney;
    private double FixedAmount;
    /**
     * IsDefault is an int, not a boolean, and nothing here stops several rows from holding the
     * same value.
     */
    private int IsDefault;
    private int IsDelete;
    private long ModifyTime;
    private String ModifyUid;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;

    /**
     * Leaves strings and _id null and every number 0 or 0.0.
     */
    public Tbl_MemLevelList() {
    }

    /**
     * Takes all seventeen values in field order. saleMoney and fixedAmount are adjacent doubles,
     * so passing them swapped compiles without complaint and stores each amount in the other
     * field.
     */
    public Tbl_MemLevelList(Long _id, String levelName, double startValue, double pointPercent, String pointInfo, double discountPercent, int timeCardQty, double saleMoney, double fixedAmount, int isDefault, int isDelete, long modifyTime, String modifyUid, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.LevelName = levelName;
        this.StartValue = startValue;
        this.PointPercent = pointPercent;
        this.PointInfo = pointInfo;
        this.DiscountPercent = discountPercent;
        this.TimeCardQty = timeCardQty;
        this.SaleMoney = saleMoney;
        this.FixedAmount = fixedAmount;
        this.IsDefault = isDefault;
        this.IsDelete = isDelete;
        this.ModifyTime = modifyTime;
        this.ModifyUid = modifyUid;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getLevelName() {
        return LevelName;
    }

    /**
     * The parameter shadows the same-named field, so this. is what stores the value; every setter
     * in this class works the same way.
     */
    public void setLevelName(String LevelName) {
        this.LevelName = LevelName;
    }

    public double getStartValue() {
        return StartValue;
    }

    public void setStartValue(double StartValue) {
        this.StartValue = StartValue;
    }

    public double getPointPercent() {
        return PointPercent;
    }

    public void setPointPercent(double PointPercent) {
        this.PointPercent = PointPercent;
    }

    public String getPointInfo() {
        return PointInfo;
    }

    public void setPointInfo(String PointInfo) {
        this.PointInfo = PointInfo;
    }

    public double getDiscountPercent() {
        return DiscountPercent;
    }

    public void setDiscountPercent(double DiscountPercent) {
        this.DiscountPercent = DiscountPercent;
    }

    public int getTimeCardQty() {
        return TimeCardQty;
    }

    public void setTimeCardQty(int TimeCardQty) {
        this.TimeCardQty = TimeCardQty;
    }

    public double getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(double SaleMoney) {
        this.SaleMoney = SaleMoney;
    }

    public double getFixedAmount() {
        return FixedAmount;
    }

    public void setFixedAmount(double FixedAmount) {
        this.FixedAmount = FixedAmount;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int IsDefault) {
        this.IsDefault = IsDefault;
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
}
