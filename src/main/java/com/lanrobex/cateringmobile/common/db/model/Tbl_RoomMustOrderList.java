/*
 * Stores one must-order rule for rooms and tables as a plain bean: name, type and rule codes,
 * goods and room-region references held as plain strings, a validity window, a set of int
 * switches, and audit and deletion fields. It is filled either empty or through a 26-argument
 * constructor, and its getters and setters store values unchecked. Alongside the stored columns it
 * carries a public goodsList that neither constructor fills, so code that wants goods objects
 * there has to assign the list itself before reading it.
 */
package com.lanrobex.cateringmobile.common.db.model;

import java.util.List;

/**
 * 房台必点商品
 */

public class Tbl_RoomMustOrderList {
    /**
     * Boxed and nullable; the no-argument constructor leaves it null, and it is separate from the
     * String Id at the end of the field list.
     */
    private Long _id;
    private String MustName;
    private int MustType;
    private int MustRule;
    /**
     * Kept as a single String; the class does no splitting or parsing of it.
     */
    private String MustGoods;
    private String RoomRegionID;
    private int MustStatus;
    private int ValidType;
    /**
     * The two bounds are independent longs that default to 0, and nothing here checks that
     * ValidStartTime is not after ValidEndTime.
     */
    private long ValidStartTime;
    private long ValidEndTime;
    private String ApplyTimeSlot;
    /**
     * Each of these switches is an int rather than a boolean, and no setter limits it to
     * particular values.
     */
    private int IsAutomaticAddCart;
    private int IsCashRegister;
    private int IsApplets;
    private int IsModifyMustQty;
    private int IsOrderCheckMust;
    private int IsConsumeCheckMust;
    private String ShopID;
    private int IsDelete;
    /**
     * ModifyTime, ModifyUid and DeleteTime sit beside IsDelete, but no setter updates any of them
     * as a side effect, so each has to be set on its own.
     */
    private long ModifyTime;
    private String ModifyUid;
    private long DeleteTime;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;

    /**
     * Takes all 26 fields in declaration order and assigns them one to one; it does not touch
     * goodsList, which stays null.
     */
    public Tbl_RoomMustOrderList(Long _id, String mustName, int mustType, int mustRule, String mustGoods, String roomRegionID, int mustStatus, int validType,
                                 long validStartTime, long validEndTime, String applyTimeSlot, int isAutomaticAddCart, int isCashRegister, int isApplets,
                                 int isModifyMustQty, int isOrderCheckMust, int isConsumeCheckMust, String shopID, int isDelete, long modifyTime, String modifyUid,
                                 long deleteTime, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        MustName = mustName;
        MustType = mustType;
        MustRule = mustRule;
        MustGoods = mustGoods;
        RoomRegionID = roomRegionID;
        MustStatus = mustStatus;
        ValidType = validType;
        ValidStartTime = validStartTime;
        ValidEndTime = validEndTime;
        ApplyTimeSlot = applyTimeSlot;
        IsAutomaticAddCart = isAutomaticAddCart;
        IsCashRegister = isCashRegister;
        IsApplets = isApplets;
        IsModifyMustQty = isModifyMustQty;
        IsOrderCheckMust = isOrderCheckMust;
        IsConsumeCheckMust = isConsumeCheckMust;
        ShopID = shopID;
        IsDelete = isDelete;
        ModifyTime = modifyTime;
        ModifyUid = modifyUid;
        DeleteTime = deleteTime;
        CreateUid = createUid;
        CreateTime = createTime;
        CompID = compID;
        Id = id;
    }

    /**
     * Leaves every String, _id and goodsList null and every number 0, so code using this
     * constructor must check for null before dereferencing strings or the list.
     */
    public Tbl_RoomMustOrderList() {

    }

    public String getMustName() {
        return MustName;
    }

    public void setMustName(String mustName) {
        MustName = mustName;
    }

    public int getMustType() {
        return MustType;
    }

    public void setMustType(int mustType) {
        MustType = mustType;
    }

    public int getMustRule() {
        return MustRule;
    }

    public void setMustRule(int mustRule) {
        MustRule = mustRule;
    }

    public String getMustGoods() {
        return MustGoods;
    }

    public void setMustGoods(String mustGoods) {
        MustGoods = mustGoods;
    }

    public String getRoomRegionID() {
        return RoomRegionID;
    }

    public void setRoomRegionID(String roomRegionID) {
        RoomRegionID = roomRegionID;
    }

    public int getMustStatus() {
        return MustStatus;
    }

    public void setMustStatus(int mustStatus) {
        MustStatus = mustStatus;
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

    public String getApplyTimeSlot() {
        return ApplyTimeSlot;
    }

    public void setApplyTimeSlot(String applyTimeSlot) {
        ApplyTimeSlot = applyTimeSlot;
    }

    public int getIsAutomaticAddCart() {
        return IsAutomaticAddCart;
    }

    public void setIsAutomaticAddCart(int isAutomaticAddCart) {
        IsAutomaticAddCart = isAutomaticAddCart;
    }

    public int getIsCashRegister() {
        return IsCashRegister;
    }

    public void setIsCashRegister(int isCashRegister) {
        IsCashRegister = isCashRegister;
    }

    public int getIsApplets() {
        return IsApplets;
    }

    public void setIsApplets(int isApplets) {
        IsApplets = isApplets;
    }

    public int getIsModifyMustQty() {
        return IsModifyMustQty;
    }

    public void setIsModifyMustQty(int isModifyMustQty) {
        IsModifyMustQty = isModifyMustQty;
    }

    public int getIsOrderCheckMust() {
        return IsOrderCheckMust;
    }

    public void setIsOrderCheckMust(int isOrderCheckMust) {
        IsOrderCheckMust = isOrderCheckMust;
    }

    public int getIsConsumeCheckMust() {
        return IsConsumeCheckMust;
    }

    public void setIsConsumeCheckMust(int isConsumeCheckMust) {
        IsConsumeCheckMust = isConsumeCheckMust;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public long getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(long modifyTime) {
        ModifyTime = modifyTime;
    }

    public String getModifyUid() {
        return ModifyUid;
    }

    public void setModifyUid(String modifyUid) {
        ModifyUid = modifyUid;
    }

    public long getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        DeleteTime = deleteTime;
    }

    public String getCreateUid() {
        return CreateUid;
    }

    public void setCreateUid(String createUid) {
        CreateUid = createUid;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int compID) {
        CompID = compID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }


    /**
     * Underscore accessors for the nullable _id, kept apart from getId and setId, which handle the
     * String Id.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Public and uninitialized, with no getter or setter, and not among the constructor's
     * arguments, so it holds null until a caller assigns it directly.
     */
    public List<Tbl_GoodsList> goodsList;
}
