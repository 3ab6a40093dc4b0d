/*
 * Implements IPriceCalc; calculate ignores its context and returns null.
 */
package com.lanrobex.cateringmobile.common.pricecalc;

public class MemberDiscountCalc implements IPriceCalc{

    @Override
    public CalculateResult calculate(CalculateContext context) {



        return null;
    }


}
