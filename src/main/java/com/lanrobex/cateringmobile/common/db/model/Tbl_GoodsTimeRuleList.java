/*
 * Holds one time-based charging rule row for a goods item as a plain mutable bean with no logic of
 * its own. Callers build it either empty, through the no-argument constructor followed by setters,
 * or in one step through the 14-argument constructor. Nothing checks or links the values, so any
 * agreement between the start, exceed and price figures is up to the code that reads them.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 商品分时收费规则
 */

public class Tbl_GoodsTimeRuleList {

    /**
     * This is a primitive long, so a fresh instance holds 0 here rather than null, and code cannot
     * use null to tell an unsaved row from a stored one.
     */
    private long Id;
    private String GoodsID;
    private int StartMinutes;
    private double StartPrice;
    private int StartMinMinutes;
    private int ExceedMinutes;
    private double ExceedPrice;
    private int ExceedMinMinutes;
    private double Price;
    private String SpecialTimeSlot;
    private String CreateUid;
    private long CreateTime;
    private String ShopID;
    private int CompID;

    /**
     * Sets the four String fields to empty strings, so their getters return "" instead of null on
     * a new instance; every numeric field keeps the Java default of 0.
     */
    public Tbl_GoodsTimeRuleList() {
        GoodsID = "";
        SpecialTimeSlot = "";
        CreateUid = "";
        ShopID = "";
    }

    /**
     * Copies each argument straight into the field of the same name, in declaration order, without
     * the empty-string defaults, so a null string passed here stays null.
     */
    public Tbl_GoodsTimeRuleList(long id, String goodsID, int startMinutes, double startPrice, int startMinMinutes, int exceedMinutes, double exceedPrice
            , int exceedMinMinutes, double price, String specialTimeSlot, String createUid, long createTime, String shopID, int compID) {
        Id = id;
        GoodsID = goodsID;
        StartMinutes = startMinutes;
        StartPrice = startPrice;
        StartMinMinutes = startMinMinutes;
        ExceedMinutes = exceedMinutes;
        ExceedPrice = exceedPrice;
        ExceedMinMinutes = exceedMinMinutes;
        Price = price;
        SpecialTimeSlot = specialTimeSlot;
        CreateUid = createUid;
        CreateTime = createTime;
        ShopID = shopID;
        CompID = compID;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    /**
     * Like every other setter here, stores the value unchecked, so passing null undoes the
     * empty-string default set by the no-argument constructor.
     */
    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public int getStartMinutes() {
        return StartMinutes;
    }

    public void setStartMinutes(int startMinutes) {
        StartMinutes = startMinutes;
    }

    public double getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(double startPrice) {
        StartPrice = startPrice;
    }

    public int getStartMinMinutes() {
        return StartMinMinutes;
    }

    public void setStartMinMinutes(int startMinMinutes) {
        StartMinMinutes = startMinMinutes;
    }

    public int getExceedMinutes() {
        return ExceedMinutes;
    }

    public void setExceedMinutes(int exceedMinutes) {
        ExceedMinutes = exceedMinutes;
    }

    public double getExceedPrice() {
        return ExceedPrice;
    }

    public void setExceedPrice(double exceedPrice) {
        ExceedPrice = exceedPrice;
    }

    public int getExceedMinMinutes() {
        return ExceedMinMinutes;
    }

    public void setExceedMinMinutes(int exceedMinMinutes) {
        ExceedMinMinutes = exceedMinMinutes;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getSpecialTimeSlot() {
        return SpecialTimeSlot;
    }

    public void setSpecialTimeSlot(String specialTimeSlot) {
        SpecialTimeSlot = specialTimeSlot;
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

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int compID) {
        CompID = compID;
    }
}
