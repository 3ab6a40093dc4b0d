/*
 * Plain data holder for one goods class row with eleven fields, each exposed through a getter and
 * a setter that copy the value unchanged and check nothing.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 商品分类
 *
 * A class is top level when ParentID is null, empty or "0"; otherwise ParentID is the Id of
 * its parent class.
 */
public class Tbl_GoodsClassList {

    private Long _id;
    private String ClassName;
    /**
     * ParentID and ParentList are plain strings, and this class does not check them against any
     * other row's Id.
     */
    private String ParentID;
    private String ParentList;
    private String ShopID;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;
    /**
     * Sort defaults to 0 and is only stored here; nothing in the class orders by it.
     */
    private int Sort;

    /**
     * Leaves the references null and the numbers 0 until they are set.
     */
    public Tbl_GoodsClassList() {
    }

    /**
     * Arguments follow the field declaration order, with Sort last after id.
     */
    public Tbl_GoodsClassList(Long _id, String className, String parentID, String parentList, String shopID, int isDelete, String createUid, long createTime, int compID, String id, int sort) {
        this._id = _id;
        this.ClassName = className;
        this.ParentID = parentID;
        this.ParentList = parentList;
        this.ShopID = shopID;
        this.IsDelete = isDelete;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
        this.Sort = sort;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        // Any value is accepted, including null or an id equal to this row's own Id.
        this.ParentID = ParentID;
    }

    public String getParentList() {
        return ParentList;
    }

    public void setParentList(String ParentList) {
        this.ParentList = ParentList;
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
        // Id and _id are separate fields; setting one leaves the other as it was.
        this.Id = Id;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }
}
