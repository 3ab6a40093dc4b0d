/*
 * Contract for price calculators: calculate turns a CalculateContext into a CalculateResult.
 */
package com.lanrobex.cateringmobile.common.pricecalc;

/**
 * 公共价格计算
 */
public interface IPriceCalc {

    CalculateResult calculate(CalculateContext context);

}
