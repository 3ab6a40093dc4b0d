/*
 * Assembles the activity chain and starts a run on it.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

public class ActivityCalcQueueBuilder {

    /**
     * Links are built back to front, so a run goes type 7 (table), 8, 6, then 1. Type 1 must stay
     * last because its limit subtracts the type-6 and type-8 reductions.
     */
    public static AbsActivityAmountCalc build(){

        Activity1AmountCalc calc1 = new Activity1AmountCalc(null);
        Activity6AmountCalc calc6 = new Activity6AmountCalc(calc1);
        Activity8AmountCalc calc8 = new Activity8AmountCalc(calc6);
        return new Activity7AmountCalcTable(calc8);
    }

    /**
     * A null chain makes this a no-op.
     */
    public static void startCalculate(ActivityCalcContext context, AbsActivityAmountCalc calc){
        if (calc != null){
            calc.calculate(context);
        }
    }
}
