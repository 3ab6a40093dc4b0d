/*
 * Plain getter/setter bean for the lunchbox entry of a goods line, filled by Gson from the
 * DetailLunchboxInfo object in SelfServiceGoodsInfo.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

public class LunchboxInfo {
    /**
     * LunchboxQty : 数量
     */
    private String LunchboxID;
    private String LunchboxCode;
    private String LunchboxName;
    private String LunchboxUnit;
    private double Price;
    private double DiscountPrice;
    /**
     * A whole-number count, unlike SelfServiceGoodsInfo.number, which is a double.
     */
    private int LunchboxQty;

    public String getLunchboxID() {
        return LunchboxID;
    }

    public void setLunchboxID(String lunchboxID) {
        // The parameter differs from the field only in case, so the bare name on the left is the
        // field.
        LunchboxID = lunchboxID;
    }

    public String getLunchboxCode() {
        return LunchboxCode;
    }

    public void setLunchboxCode(String lunchboxCode) {
        LunchboxCode = lunchboxCode;
    }

    public String getLunchboxName() {
        return LunchboxName;
    }

    public void setLunchboxName(String lunchboxName) {
        LunchboxName = lunchboxName;
    }

    public int getLunchboxQty() {
        return LunchboxQty;
    }

    public void setLunchboxQty(int lunchboxQty) {
        LunchboxQty = lunchboxQty;
    }

    public String getLunchboxUnit() {
        return LunchboxUnit;
    }

    public void setLunchboxUnit(String lunchboxUnit) {
        LunchboxUnit = lunchboxUnit;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        DiscountPrice = discountPrice;
    }
}
