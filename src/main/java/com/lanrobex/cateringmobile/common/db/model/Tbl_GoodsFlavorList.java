package com.lanrobex.cateringmobile.common.db.model;

import java.util.List;

/**
 * Holds one flavor group of a goods item together with an attached list of its value records. That
 * list is not among the 14 constructor arguments, so it stays null until setGoodsFlavorValueList
 * runs. The selection limits and flags are plain ints kept as given. Nothing here checks that
 * MinSelectedItems is at most MaxSelectedItems, or that the list size respects either limit.
 */
public class Tbl_GoodsFlavorList {
    //商品做法
    private List<Tbl_GoodsFlavorValueList> goodsFlavorValueList;

    private Long _id;//本地数据库主键
    /**
     * Its type, long, matches the FlavorID field of Tbl_GoodsFlavorValueList.
     */
    private long Id;//服务器主键
    /**
     * GoodsID is a String, while this record's own Id is a long.
     */
    private String GoodsID;
    private String FlavorName;
    private int SelectType;
    private int IsMustBeSelected;
    /**
     * MinSelectedItems and MaxSelectedItems are independent ints, so a minimum of 2 with a maximum
     * of 1 is stored as is.
     */
    private int MinSelectedItems;
    private int MaxSelectedItems;
    private int IsTemplate;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private String ShopID;
    private int CompID;

    /**
     * Sets every field except the value list. id and createTime are both long, so passing them
     * swapped compiles without complaint.
     */
    public Tbl_GoodsFlavorList(Long _id, long id, String goodsID, String flavorName, int selectType, int isMustBeSelected, int minSelectedItems, int maxSelectedItems, int isTemplate, int isDelete, String createUid, long createTime, String shopID, int compID) {
        this._id = _id;
        this.Id = id;
        this.GoodsID = goodsID;
        this.FlavorName = flavorName;
        this.SelectType = selectType;
        this.IsMustBeSelected = isMustBeSelected;
        this.MinSelectedItems = minSelectedItems;
        this.MaxSelectedItems = maxSelectedItems;
        this.IsTemplate = isTemplate;
        this.IsDelete = isDelete;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.ShopID = shopID;
        this.CompID = compID;
    }

    public Tbl_GoodsFlavorList() {
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getFlavorName() {
        return FlavorName;
    }

    public void setFlavorName(String FlavorName) {
        this.FlavorName = FlavorName;
    }

    public int getSelectType() {
        return SelectType;
    }

    public void setSelectType(int SelectType) {
        this.SelectType = SelectType;
    }

    public int getIsMustBeSelected() {
        return IsMustBeSelected;
    }

    public void setIsMustBeSelected(int IsMustBeSelected) {
        this.IsMustBeSelected = IsMustBeSelected;
    }

    public int getMinSelectedItems() {
        return MinSelectedItems;
    }

    public void setMinSelectedItems(int MinSelectedItems) {
        this.MinSelectedItems = MinSelectedItems;
    }

    public int getMaxSelectedItems() {
        return MaxSelectedItems;
    }

    public void setMaxSelectedItems(int MaxSelectedItems) {
        this.MaxSelectedItems = MaxSelectedItems;
    }

    public int getIsTemplate() {
        return IsTemplate;
    }

    public void setIsTemplate(int IsTemplate) {
        this.IsTemplate = IsTemplate;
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

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * show up in this object. It returns null if the list was never set.
     */
    public List<Tbl_GoodsFlavorValueList> getGoodsFlavorValueList() {
        return goodsFlavorValueList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible through getGoodsFlavorValueList.
     */
    public void setGoodsFlavorValueList(List<Tbl_GoodsFlavorValueList> goodsFlavorValueList) {
        this.goodsFlavorValueList = goodsFlavorValueList;
    }
}
