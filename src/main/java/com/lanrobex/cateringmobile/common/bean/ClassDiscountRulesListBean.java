package com.lanrobex.cateringmobile.common.bean;

/**
 * Discount rate of one goods class.
 */
public class ClassDiscountRulesListBean {
    /**	商品分类id	string **/
    private String GoodsClassId;
    /**	折扣率	double	0.8表示8折 **/
    private double Discount;

    public String getGoodsClassId() {
        return GoodsClassId;
    }

    public void setGoodsClassId(String goodsClassId) {
        GoodsClassId = goodsClassId;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }
}
