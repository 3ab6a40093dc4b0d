/*
 * Holds one combo record as a mutable bean with no logic. It is filled by the 19-argument
 * constructor, or by the empty constructor plus setters, and its getters return fields exactly as
 * stored. Amounts are doubles, the creation time is a long, the Id is a String, and _id is a
 * nullable Long that stays null until set.
 */
package com.lanrobex.cateringmobile.common.db.model;

public class Tbl_GoodsComboList {

    private Long _id;
    private String ComboCode;
    private String ComboName;
    private int ComboType;
    private String Images;
    /**
     * Number and Price are doubles, so arithmetic on them can carry binary rounding error; for
     * example, 0.1 + 0.2 yields 0.30000000000000004. Round before displaying or comparing for
     * equality.
     */
    private double Number;
    private double Price;
    private int IsPoint;
    /**
     * PointType is a double while IsPoint next to it is an int, and both pass through the
     * constructor and setters unchanged.
     */
    private double PointType;
    private int IsDiscount;
    private double MinDiscount;
    /**
     * ComboDetail and Images are opaque Strings here, and this class neither splits nor parses
     * them.
     */
    private String ComboDetail;
    private String Remark;
    private String ShopID;
    /**
     * IsDelete is only a stored int, and nothing in this class hides or skips records whose value
     * is nonzero.
     */
    private int IsDelete;
    private String CreateUid;
    /**
     * Unlike the String times of the company record, CreateTime here is a long and reads 0 when
     * never set.
     */
    private long CreateTime;
    private int CompID;
    /**
     * Id is a String, whereas the flavor classes use a long Id. It is fed by the last constructor
     * argument, right after compID.
     */
    private String Id;

    /**
     * Neighbouring parameters often share a type, such as number and price (double) or remark and
     * shopID (String). Swapping them compiles and stores values in the wrong fields, and nothing
     * here checks any argument.
     */
    public Tbl_GoodsComboList(Long _id, String comboCode, String comboName, int comboType, String images, double number, double price, int isPoint, double pointType, int isDiscount, double minDiscount, String comboDetail, String remark, String shopID, int isDelete, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.ComboCode = comboCode;
        this.ComboName = comboName;
        this.ComboType = comboType;
        this.Images = images;
        this.Number = number;
        this.Price = price;
        this.IsPoint = isPoint;
        this.PointType = pointType;
        this.IsDiscount = isDiscount;
        this.MinDiscount = minDiscount;
        this.ComboDetail = comboDetail;
        this.Remark = remark;
        this.ShopID = shopID;
        this.IsDelete = isDelete;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }

    public Tbl_GoodsComboList() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getComboCode() {
        return ComboCode;
    }

    /**
     * Every setter here names its parameter exactly like the field, so the this. prefix is what
     * makes the assignment land on the field. Dropping it would leave the field unchanged.
     */
    public void setComboCode(String ComboCode) {
        this.ComboCode = ComboCode;
    }

    public String getComboName() {
        return ComboName;
    }

    public void setComboName(String ComboName) {
        this.ComboName = ComboName;
    }

    public int getComboType() {
        return ComboType;
    }

    public void setComboType(int ComboType) {
        this.ComboType = ComboType;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public double getNumber() {
        return Number;
    }

    public void setNumber(double Number) {
        this.Number = Number;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getIsPoint() {
        return IsPoint;
    }

    public void setIsPoint(int IsPoint) {
        this.IsPoint = IsPoint;
    }

    public double getPointType() {
        return PointType;
    }

    public void setPointType(double PointType) {
        this.PointType = PointType;
    }

    public int getIsDiscount() {
        return IsDiscount;
    }

    public void setIsDiscount(int IsDiscount) {
        this.IsDiscount = IsDiscount;
    }

    public double getMinDiscount() {
        return MinDiscount;
    }

    public void setMinDiscount(double MinDiscount) {
        this.MinDiscount = MinDiscount;
    }

    public String getComboDetail() {
        return ComboDetail;
    }

    public void setComboDetail(String ComboDetail) {
        this.ComboDetail = ComboDetail;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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
