/*
 * Type-7 chain link for a table's goods. It sums activityPrice × discountCount per activity7Id
 * over goods that have activityEnable set, and gives each type-7 bean its sum as realReduceAmount.
 * It then sets canUse through ActivityInfoExtKt.canUse and deselects beans that fail. It reads
 * those goods fields as they stand, without calling Activity7Calculator first.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.library.lucklibrary.util.DoubleCalculator;
import com.lanrobex.cateringmobile.business.cart.util.ActivityInfoExtKt;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 针对餐桌的同类商品打折
 */
public class Activity7AmountCalcTable extends AbsActivityAmountCalc {
    public Activity7AmountCalcTable(AbsActivityAmountCalc next) {
        super(next);
    }

    @Override
    void calculate(ActivityCalcContext context) {
        // Only null is short-circuited; an empty list still runs the goods loop, which then
        // matches no bean.
        if (context == null || context.activityList == null) {
            doNext(context);
            return;
        }
        List<ActivityBean> activityBeans = filterActivity(context.activityList, 7);

        //初始化金额
        Map<String, Double> map7 = new HashMap<>();
        if (context.goodsList != null) {
            for (GoodInfoSelected goodInfoSelected : context.goodsList) {
                if (!goodInfoSelected.getActivityEnable()) {//只计算享受营销活动的商品
                    continue;
                }
                Double aDouble = map7.get(goodInfoSelected.getActivity7Id());
                if (aDouble == null) {
                    aDouble = 0d;
                }
                // E.g. an activityPrice of 4.0 with a discountCount of 2 adds 8.0 under that
                // good's activity7Id.
                double getAllPrice = DoubleCalculator.INSTANCE.multiply(goodInfoSelected.getActivityPrice(), goodInfoSelected.getDiscountCount(), 2);
                Double additionPrice = DoubleCalculator.INSTANCE.addition(aDouble, getAllPrice);
                map7.put(goodInfoSelected.getActivity7Id(), additionPrice);
            }
        }
        for (ActivityBean activityBean : activityBeans) {
            // Zeroed first, so a bean with no matching goods does not keep a stale reduction.
            activityBean.realReduceAmount = 0;
            Double aDouble = map7.get(activityBean.getId());
            if (aDouble != null) {
                activityBean.setRealReduceAmount(aDouble);
            }
        }

        for (ActivityBean bean : activityBeans) {
            boolean canUse = ActivityInfoExtKt.canUse(bean, context.goodsList);
            bean.setCanUse(canUse);
            // Deselecting unusable beans keeps a selected flag from outliving the conditions that
            // allowed it.
            if (!canUse) bean.setSelect(false);
        }
        doNext(context);
    }
}
