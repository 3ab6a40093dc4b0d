/*
 * Describes one item row with its shop, class and goods identifiers, service counts, price and
 * status, as a bean with no behaviour beyond storage. The no-argument constructor gives most
 * strings an empty default, while the 16-argument constructor copies whatever it is handed.
 * Whether a getter can return null therefore depends on which constructor built the object.
 */
package com.lanrobex.cateringmobile.common.db.model;

public class Tbl_ResItemList {
    private  String ShopID;//消费店铺编号
    private  String ClassID;//分类编号
    private  String GoodsID;//商品编号
    private  String GoodsName;//商品名称
    private  String UsedShopID;//使用店铺编号
    private  int ServiceMode;//服务方式
    /**
     * ServiceTimes and AvailableTimes are independent ints, and nothing here keeps one within the
     * other, so no limit between them holds unless the code that sets them keeps one.
     */
    private  int ServiceTimes;//服务次数
    private  int AvailableTimes;//可使用次数
    private  double Price;//价格
    private  String Content;//描述
    private  int State;//状态
    private  int IsDelete;//是否删除
    private  long CreateTime;//创建时间
    private  String CreateUid;//创建用户
    /**
     * A String here, while the other models in this package store CompID as an int, so values
     * moving between them need converting.
     */
    private  String CompID;//公司标识
    private  String Id;//同步标识

    /**
     * Eight of the nine String fields get ""; CompID is left out and stays null, so on a fresh
     * instance getCompID returns null while the other string getters return "".
     */
    public Tbl_ResItemList(){
        ShopID = "";
        ClassID = "";
        GoodsID = "";
        GoodsName = "";
        UsedShopID = "";
        Content = "";
        CreateUid = "";
        Id = "";
    }

    /**
     * Near the end the parameter order differs from the field order: createUid comes before
     * createTime. A call written in field order will not compile, because the types differ (String
     * versus long).
     */
    public Tbl_ResItemList(String shopID, String classID, String goodsID, String goodsName, String usedShopID, int serviceMode
    , int serviceTimes, int availableTimes, double price, String content, int state, int isDelete, String createUid
    , long createTime, String compID , String id){
        // Straight assignments with no null-to-empty conversion, so nulls passed in come back
        // unchanged from the getters.
        ShopID = shopID;
        ClassID = classID;
        GoodsID = goodsID;
        GoodsName = goodsName;
        UsedShopID = usedShopID;
        ServiceMode = serviceMode;
        ServiceTimes = serviceTimes;
        AvailableTimes = availableTimes;
        Price = price;
        Content = content;
        State = state;
        IsDelete = isDelete;
        CreateUid = createUid;
        CreateTime = createTime;
        CompID = compID;
        Id = id;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getUsedShopID() {
        return UsedShopID;
    }

    public void setUsedShopID(String usedShopID) {
        UsedShopID = usedShopID;
    }

    public int getServiceMode() {
        return ServiceMode;
    }

    public void setServiceMode(int serviceMode) {
        ServiceMode = serviceMode;
    }

    public int getServiceTimes() {
        return ServiceTimes;
    }

    public void setServiceTimes(int serviceTimes) {
        ServiceTimes = serviceTimes;
    }

    public int getAvailableTimes() {
        return AvailableTimes;
    }

    public void setAvailableTimes(int availableTimes) {
        AvailableTimes = availableTimes;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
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

    public String getCompID() {
        return CompID;
    }

    /**
     * Takes a String to match the field, and no parsing or check is done on it.
     */
    public void setCompID(String compID) {
        CompID = compID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
