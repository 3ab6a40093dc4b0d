/*
 * Holds the details of one goods item as plain fields: prices (unit, special, discount, minimum
 * discount), point settings, int flags, specification, stock, member count card, batch code,
 * flavor list and cart values such as Number and TotalMoney. There is no logic: each getter or
 * setter reads or writes exactly one field, so any relation among the values is kept by the
 * callers. Most String fields start as "" instead of null, while GoodsFlavorList has no
 * initializer and stays null until set. startPrice and startSpecials are public and also have
 * accessors.
 */
package com.lanrobex.cateringmobile.common.bean;

import java.util.List;

public class GoodDetailBean {

    /**
     * Int flag with no initializer, so it reads 0 until a setter or deserializer assigns it;
     * nothing in this class checks its value.
     */
    private int IsModify;

    /**
     * 是否限量 添加购物车时不限量
     */
    private int IsLimit = 1;


    /**
     * Price, point and amount fields are plain doubles with no rounding or range check here;
     * nothing ties TotalMoney to Number times UnitPrice, for example, so callers must compute it
     * and set it.
     */
    private double UnitPrice;
    private int IsPoint;
    private double PointPercent;
    private double MinDiscount;
    private int IsDiscount;
    private double Specials;
    private int IsWeighable;
    /**
     * MeasureUnit through ParentGoodsClassID default to "", so reading them before any set returns
     * an empty string, not null.
     */
    private String MeasureUnit = "";
    private String Images = "";
    private String GoodsClass = "";
    private String ParentGoodsClassID = "";

    private double StockNum; // 商品当前库存（IsStockNum为1时有效）
    private int SpecsType;
    private String SpecsName = "";
    private String MemberCountCardID = "";
    /**
     * This flag is a boolean, unlike the int 0/1 flags around it; its accessors are isCardCount
     * and setCardCount, without the Is prefix the field carries.
     */
    private boolean IsCardCount;
    private double Point;
    private String BatchCode = "";

    private String GoodsID = "";
    private int GoodsType;
    private String GoodsCode = "";
    private String GoodsName = "";
    private double DiscountPrice;
    /**
     * Number is a double, so fractional amounts can be stored as well as whole counts.
     */
    private double Number;
    private double TotalMoney;
    private String SpecsId = "";
    private int IsEnableGoodsFlavor;        //IsEnableGoodsFlavor是否启用口味功能，1启用，0不启用
    /**
     * No initializer: getGoodsFlavorList returns null until setGoodsFlavorList is called, so check
     * for null before iterating.
     */
    private List<TasteItemBean> GoodsFlavorList;    //口味数据
    /**
     * Both fields are public and also have getters and setters, so direct writes and setter calls
     * change the same value; each starts at 0.
     */
    public double startPrice = 0d; //编辑商品原来的单价
    public double startSpecials = 0d;//编辑商品时候原来的特价
    /**
     * 是否开启库存 1 当前商品是否开启库存的控制功能，开启后系统收银后会实时更新库存，如果是0则不需要库存管理
     */
    private int IsStockNum = 0;

    /**
     * 是否启用临时商品 1临时商品，0定价商品（按定价商品收银）
     */
    private int IsTemporaryMake = 0;

    /**
     * Int flag defaulting to 0 that nothing in this class reads or interprets.
     */
    private int IsPack = 0;

    public int getIsModify() {
        return IsModify;
    }

    public void setIsModify(int isModify) {
        IsModify = isModify;
    }

    public int getIsLimit() {
        return IsLimit;
    }

    public void setIsLimit(int isLimit) {
        IsLimit = isLimit;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public int getIsPoint() {
        return IsPoint;
    }

    public void setIsPoint(int isPoint) {
        IsPoint = isPoint;
    }

    public double getPointPercent() {
        return PointPercent;
    }

    public void setPointPercent(double pointPercent) {
        PointPercent = pointPercent;
    }

    public double getMinDiscount() {
        return MinDiscount;
    }

    public void setMinDiscount(double minDiscount) {
        MinDiscount = minDiscount;
    }

    public int getIsDiscount() {
        return IsDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        IsDiscount = isDiscount;
    }

    public double getSpecials() {
        return Specials;
    }

    public void setSpecials(double specials) {
        Specials = specials;
    }

    public int getIsWeighable() {
        return IsWeighable;
    }

    public void setIsWeighable(int isWeighable) {
        IsWeighable = isWeighable;
    }

    public String getMeasureUnit() {
        return MeasureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        MeasureUnit = measureUnit;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getGoodsClass() {
        return GoodsClass;
    }

    public void setGoodsClass(String goodsClass) {
        GoodsClass = goodsClass;
    }

    public String getParentGoodsClassID() {
        return ParentGoodsClassID;
    }

    public void setParentGoodsClassID(String parentGoodsClassID) {
        ParentGoodsClassID = parentGoodsClassID;
    }

    public double getStockNum() {
        return StockNum;
    }

    public void setStockNum(double stockNum) {
        StockNum = stockNum;
    }

    public int getSpecsType() {
        return SpecsType;
    }

    public void setSpecsType(int specsType) {
        SpecsType = specsType;
    }

    public String getSpecsName() {
        return SpecsName;
    }

    public void setSpecsName(String specsName) {
        SpecsName = specsName;
    }

    public String getMemberCountCardID() {
        return MemberCountCardID;
    }

    public void setMemberCountCardID(String memberCountCardID) {
        MemberCountCardID = memberCountCardID;
    }

    public double getPoint() {
        return Point;
    }

    public void setPoint(double point) {
        Point = point;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int goodsType) {
        GoodsType = goodsType;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        GoodsCode = goodsCode;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        DiscountPrice = discountPrice;
    }

    public double getNumber() {
        return Number;
    }

    public void setNumber(double number) {
        Number = number;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getSpecsId() {
        return SpecsId;
    }

    public void setSpecsId(String specsId) {
        SpecsId = specsId;
    }

    public int getIsEnableGoodsFlavor() {
        return IsEnableGoodsFlavor;
    }

    public void setIsEnableGoodsFlavor(int isEnableGoodsFlavor) {
        IsEnableGoodsFlavor = isEnableGoodsFlavor;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's list.
     */
    public List<TasteItemBean> getGoodsFlavorList() {
        return GoodsFlavorList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here too.
     */
    public void setGoodsFlavorList(List<TasteItemBean> goodsFlavorList) {
        GoodsFlavorList = goodsFlavorList;
    }

    public double getStartPrice() {
        return startPrice;
    }

    /**
     * The parameter shadows the field, so the assignment needs this.; the other setters don't,
     * because their fields start with a capital letter.
     */
    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getStartSpecials() {
        return startSpecials;
    }

    public void setStartSpecials(double startSpecials) {
        this.startSpecials = startSpecials;
    }

    public boolean isCardCount() {
        return IsCardCount;
    }

    public void setCardCount(boolean cardCount) {
        IsCardCount = cardCount;
    }

    public int getIsStockNum() {
        return IsStockNum;
    }

    public void setIsStockNum(int isStockNum) {
        IsStockNum = isStockNum;
    }

    public int getIsPack() {
        return IsPack;
    }

    public void setIsPack(int isPack) {
        IsPack = isPack;
    }

    public int getIsTemporaryMake() {
        return IsTemporaryMake;
    }

    public void setIsTemporaryMake(int isTemporaryMake) {
        IsTemporaryMake = isTemporaryMake;
    }
}
