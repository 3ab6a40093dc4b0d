/*
 * Type-7 chain link that first passes the goods, the type-7 beans and the member to
 * Activity7Calculator with mode 1. It then totals activityPrice × discountCount per activity7Id
 * over goods that have activityEnable set. Each type-7 bean takes its own total as
 * realReduceAmount, or 0 when no goods carry its id. Finally canUse is recomputed per bean from
 * the goods list.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.library.lucklibrary.util.DoubleCalculator;
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator;
import com.lanrobex.cateringmobile.business.cart.util.ActivityInfoExtKt;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class Activity7AmountCalc extends AbsActivityAmountCalc {
    public Activity7AmountCalc(AbsActivityAmountCalc next) {
        super(next);
    }

    @Override
    void calculate(ActivityCalcContext context) {
        // Only null is short-circuited; an empty activity list still runs the calculator and the
        // goods loop.
        if (context == null || context.activityList == null) {
            doNext(context);
            return;
        }
        List<ActivityBean> activityBeans = filterActivity(context.activityList, 7);
        //同类商品折扣计算
        Activity7Calculator calculator = Activity7Calculator.INSTANCE;
        calculator.calculateDiscountGoods(context.goodsList, activityBeans, context.memberInfo, 1);
        //初始化金额
        Map<String,Double> map7 = new HashMap<>();
        if (context.goodsList != null){
            for (GoodInfoSelected goodInfoSelected : context.goodsList) {
                if (!goodInfoSelected.getActivityEnable()) {//只计算享受营销活动的商品
                    continue;
                }
                Double aDouble = map7.get(goodInfoSelected.getActivity7Id());
                if (aDouble == null) {
                    aDouble = 0d;
                }
                // E.g. an activityPrice of 2.5 with a discountCount of 3 adds 7.5 to that
                // activity's total.
                double getAllPrice = DoubleCalculator.INSTANCE.multiply(goodInfoSelected.getActivityPrice(), goodInfoSelected.getDiscountCount(), 2);
                Double additionPrice = DoubleCalculator.INSTANCE.addition(aDouble, getAllPrice);
                map7.put(goodInfoSelected.getActivity7Id(), additionPrice);
            }
        }
        for (ActivityBean bean : activityBeans) {
            // Reset first, so a bean whose goods are gone loses the reduction from an earlier run.
            bean.realReduceAmount = 0;
            Double aDouble = map7.get(bean.getId());
            if (aDouble != null) {
                bean.setRealReduceAmount(aDouble);
            }
        }

        for (ActivityBean bean : activityBeans) {
            boolean canUse = ActivityInfoExtKt.canUse(bean,context.goodsList);
            // Selection is left as it is here, even when canUse is false.
            bean.setCanUse(canUse);
        }
        doNext(context);
    }
}
