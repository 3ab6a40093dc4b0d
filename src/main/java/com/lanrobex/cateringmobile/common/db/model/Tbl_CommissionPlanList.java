/*
 * Holds one commission plan row as plain mutable fields with getters and setters and no logic of
 * its own. Either the all-argument constructor sets every field at once, or the empty one leaves
 * numbers at zero and strings and _id null for the setters to fill. The class does not implement
 * Parcelable, so it cannot be put into a Bundle the way the activity model can.
 */
package com.lanrobex.cateringmobile.common.db.model;

public class Tbl_CommissionPlanList {

    /**
     * Boxed Long, so it can be null, unlike the primitive fields below.
     */
    private Long _id;
    private int ComissionModel;
    private String StaffClassID;
    /**
     * Money, Point, Other and Project are each paired with an int field declared after them;
     * nothing in this class relates a value to its paired int or checks either one.
     */
    private double Money;
    private double Point;
    private double Other;
    private int MoneyUnit;
    private int PointUnit;
    private int OtherUnit;
    private double Project;
    private int ProjectUnit;
    private int ComissionType;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;

    /**
     * Parameters follow the field declaration order. MoneyUnit, PointUnit and OtherUnit are
     * adjacent ints, so passing them in the wrong order compiles and silently stores each value in
     * the wrong field.
     */
    public Tbl_CommissionPlanList(Long _id, int ComissionModel, String StaffClassID, double Money, double Point, double Other, int MoneyUnit, int PointUnit, int OtherUnit, double Project, int ProjectUnit, int ComissionType, int IsDelete, String CreateUid, long CreateTime, int CompID, String Id) {
        this._id = _id;
        this.ComissionModel = ComissionModel;
        this.StaffClassID = StaffClassID;
        this.Money = Money;
        this.Point = Point;
        this.Other = Other;
        this.MoneyUnit = MoneyUnit;
        this.PointUnit = PointUnit;
        this.OtherUnit = OtherUnit;
        this.Project = Project;
        this.ProjectUnit = ProjectUnit;
        this.ComissionType = ComissionType;
        this.IsDelete = IsDelete;
        this.CreateUid = CreateUid;
        this.CreateTime = CreateTime;
        this.CompID = CompID;
        this.Id = Id;
    }

    /**
     * Leaves _id and every String null, and every numeric field at 0.
     */
    public Tbl_CommissionPlanList() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getComissionModel() {
        return this.ComissionModel;
    }

    public void setComissionModel(int ComissionModel) {
        this.ComissionModel = ComissionModel;
    }

    public String getStaffClassID() {
        return this.StaffClassID;
    }

    public void setStaffClassID(String StaffClassID) {
        this.StaffClassID = StaffClassID;
    }

    public double getMoney() {
        return this.Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public double getPoint() {
        return this.Point;
    }

    public void setPoint(double Point) {
        this.Point = Point;
    }

    public double getOther() {
        return this.Other;
    }

    public void setOther(double Other) {
        this.Other = Other;
    }

    public int getMoneyUnit() {
        return this.MoneyUnit;
    }

    public void setMoneyUnit(int MoneyUnit) {
        this.MoneyUnit = MoneyUnit;
    }

    public int getPointUnit() {
        return this.PointUnit;
    }

    public void setPointUnit(int PointUnit) {
        this.PointUnit = PointUnit;
    }

    public int getOtherUnit() {
        return this.OtherUnit;
    }

    public void setOtherUnit(int OtherUnit) {
        this.OtherUnit = OtherUnit;
    }

    public double getProject() {
        return this.Project;
    }

    public void setProject(double Project) {
        this.Project = Project;
    }

    public int getProjectUnit() {
        return this.ProjectUnit;
    }

    public void setProjectUnit(int ProjectUnit) {
        this.ProjectUnit = ProjectUnit;
    }

    public int getComissionType() {
        return this.ComissionType;
    }

    public void setComissionType(int ComissionType) {
        this.ComissionType = ComissionType;
    }

    public int getIsDelete() {
        return this.IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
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

    /**
     * Id is a String held separately from the Long _id returned by get_id; nothing in this class
     * links the two or keeps them consistent.
     */
    public String getId() {
        return this.Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

}
