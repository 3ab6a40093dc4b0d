/*
 * Holds one staff-class row: the class name, its shop, a deleted flag, creator data, a company
 * number, a nullable numeric key and the text Id that refers to it. Values are only stored and
 * returned, with no checks.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 员工分类
 *
 * Staff rows name their class through ClassID, which is the Id here.
 */
public class Tbl_StaffClassList {

    private Long _id;
    private String ClassName;
    private String ShopID;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    /**
     * Nothing here keeps this unique or non-null, so staff rows pointing at a missing or repeated
     * Id are not caught by this class.
     */
    private String Id;

    public Tbl_StaffClassList() {
    }

    /**
     * Eight arguments in field order; className and shopID are adjacent Strings, so swapping them
     * compiles.
     */
    public Tbl_StaffClassList(Long _id, String className, String shopID, int isDelete, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.ClassName = className;
        this.ShopID = shopID;
        this.IsDelete = isDelete;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }

    public Long get_id() {
        return _id;
    }

    /**
     * As in every setter here, the parameter shadows the field and only this. reaches it.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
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
