/*
 * Keeps one shop row: name and address, a longitude and latitude pair, contact text, an int
 * counter, int flags, audit fields, a company number, the nullable numeric key _id and the text
 * Id. The object only holds data: setters store exactly what they are given and getters return it.
 * No coordinates are checked or converted.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 店铺信息
 *
 * IsMasterShop is 1 for the company's head shop.
 */
public class Tbl_ShopList {

    private Long _id;
    private String ShopName;
    private String Address;
    /**
     * Lng comes before Lat both here and in the constructor. Both are double, so passing latitude
     * first compiles and silently swaps the point: meant as Lat 30.0 and Lng 120.0, it would be
     * stored as Lng 30.0 and Lat 120.0.
     */
    private double Lng;
    /**
     * Both coordinates read 0.0 after the no-arg constructor, which this class cannot tell apart
     * from a real point at 0, 0.
     */
    private double Lat;
    private String LinkMan;
    private String LinkMobile;
    /**
     * Any int is accepted, negatives included.
     */
    private int MessageNumber;
    /**
     * Nothing here ensures that only one shop per company carries the head-shop value.
     */
    private int IsMasterShop;
    private int IsDelete;
    private long ModifyTime;
    private String ModifyUid;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;

    public Tbl_ShopList() {
    }

    /**
     * Sixteen values in declaration order, from _id to id.
     */
    public Tbl_ShopList(Long _id, String shopName, String address, double lng, double lat, String linkMan, String linkMobile, int messageNumber, int isMasterShop, int isDelete, long modifyTime, String modifyUid, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.ShopName = shopName;
        this.Address = address;
        this.Lng = lng;
        this.Lat = lat;
        this.LinkMan = linkMan;
        this.LinkMobile = linkMobile;
        this.MessageNumber = messageNumber;
        this.IsMasterShop = isMasterShop;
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

    /**
     * The parameter shadows the field, so this. is required here and in every setter below.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public String getLinkMobile() {
        return LinkMobile;
    }

    public void setLinkMobile(String LinkMobile) {
        this.LinkMobile = LinkMobile;
    }

    public int getMessageNumber() {
        return MessageNumber;
    }

    public void setMessageNumber(int MessageNumber) {
        this.MessageNumber = MessageNumber;
    }

    public int getIsMasterShop() {
        return IsMasterShop;
    }

    public void setIsMasterShop(int IsMasterShop) {
        this.IsMasterShop = IsMasterShop;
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
