/*
 * Base for a linked chain of price calculators: each link keeps an optional next link, and doNext
 * passes the same context on, with a null next ending the chain.
 */
package com.lanrobex.cateringmobile.common.pricecalc;

public abstract class AbsPriceCalc implements IPriceCalc {

    private final AbsPriceCalc next;

    public AbsPriceCalc(AbsPriceCalc next) {
        this.next = next;
    }

    protected void doNext(CalculateContext context) {
        if (next != null){
            next.calculate(context);
        }
    }

    protected boolean isLast(){
        return next == null;
    }



}
