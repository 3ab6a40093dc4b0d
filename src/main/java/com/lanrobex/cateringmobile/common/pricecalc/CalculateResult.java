package com.lanrobex.cateringmobile.common.pricecalc;

/**
 * 汇总计价结果
 */
public class CalculateResult {

    /**
     * Amounts are plain doubles; totalCount is an int quantity.
     */
    public double activityPrice;// 营销活动优惠总额
    public double discountPrice;// 菜品打折优惠金额
    public double totalPrice;// 商品总额
    public int totalCount;// 商品数量

}
