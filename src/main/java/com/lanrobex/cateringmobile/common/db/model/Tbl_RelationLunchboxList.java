/*
 * Stores one goods-to-lunch-box link row with its quantity, shop, creator, time and company, plus
 * one in-memory reference to the linked lunch box object. The nine-argument constructor fills only
 * the stored fields. The reference therefore stays null until setLunchboxGoods is called, and
 * anything reading getLunchboxGoods must handle null.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 商品与餐盒的关联
 *
 * Qty lunch boxes LunchboxID go with one goods GoodsID. lunchboxGoods is not stored: the
 * lunch box row is attached after loading.
 */
public class Tbl_RelationLunchboxList {

    private Long _id;
    private String Id;
    private String GoodsID;
    private String LunchboxID;
    /**
     * A double, so fractional quantities such as 0.5 are accepted; no lower bound is checked.
     */
    private double Qty;
    private String ShopID;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    /**
     * Kept apart from LunchboxID: setting one does not update the other, so after a change to only
     * one of them they can name different boxes.
     */
    private Tbl_LunchboxList lunchboxGoods;

    public Tbl_RelationLunchboxList() {
    }

    /**
     * Takes every field except lunchboxGoods, in declaration order.
     */
    public Tbl_RelationLunchboxList(Long _id, String id, String goodsID, String lunchboxID, double qty, String shopID, String createUid, long createTime, int compID) {
        this._id = _id;
        this.Id = id;
        this.GoodsID = goodsID;
        this.LunchboxID = lunchboxID;
        this.Qty = qty;
        this.ShopID = shopID;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getLunchboxID() {
        return LunchboxID;
    }

    public void setLunchboxID(String LunchboxID) {
        this.LunchboxID = LunchboxID;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double Qty) {
        this.Qty = Qty;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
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

    public Tbl_LunchboxList getLunchboxGoods() {
        return lunchboxGoods;
    }

    public void setLunchboxGoods(Tbl_LunchboxList lunchboxGoods) {
        this.lunchboxGoods = lunchboxGoods;
    }
}
