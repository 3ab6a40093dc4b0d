package com.lanrobex.cateringmobile.common.bean;

/**
 * The spec of a goods chosen by its spec values, with its price and the shop's stock of it.
 */
public class GoodsSpecsInfo {
    /**	规格id	string **/
    private String SpecsID;
    /**	规格编码	string **/
    private String SpecsNo;
    /**	价格	double **/
    private double Price;
    /**	特价	double **/
    private double Specials;
    /**	库存	double **/
    private double StockNum;

    public String getSpecsID() {
        return SpecsID;
    }

    public void setSpecsID(String specsID) {
        SpecsID = specsID;
    }

    public String getSpecsNo() {
        return SpecsNo;
    }

    public void setSpecsNo(String specsNo) {
        SpecsNo = specsNo;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getSpecials() {
        return Specials;
    }

    public void setSpecials(double specials) {
        Specials = specials;
    }

    public double getStockNum() {
        return StockNum;
    }

    public void setStockNum(double stockNum) {
        StockNum = stockNum;
    }
}
