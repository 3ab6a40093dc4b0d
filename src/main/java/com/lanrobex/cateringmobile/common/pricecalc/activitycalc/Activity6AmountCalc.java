/*
 * Chain link for type-6 activities, a cash reduction granted once the limited goods amount reaches
 * a bean's threshold. The reduction may be multiplied by the number of whole thresholds covered
 * and is capped at that amount. Beans that fail the test or are flagged not-use are deselected and
 * zeroed before the context moves on.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.library.lucklibrary.util.DoubleCalculator;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice;

import java.util.List;

public class Activity6AmountCalc extends AbsActivityAmountCalc {
    public Activity6AmountCalc(AbsActivityAmountCalc next) {
        super(next);
    }

    @Override
    void calculate(ActivityCalcContext context) {
        if (context == null || context.activityList == null || context.activityList.isEmpty()) {
            doNext(context);
            return;
        }
        List<ActivityBean> activityBeans = filterActivity(context.activityList, 6);
        double totalPrice = CalcProductPrice.calcAmountForActivityLimit(context.totalAmount,context.goodsList);
        //金额转成整型比较，避免双精度浮点数比较的精度问题
        long myMoneyInt = Math.round(totalPrice * 100);
        for (ActivityBean bean : activityBeans) {
            bean.setCanUse(false);
            long reduceInt = Math.round(bean.getLimitUsedAmount() * 100);
            if (myMoneyInt >= reduceInt) {
                bean.setCanUse(true);
                // Truncated multiple, e.g. amount 250 with a limit of 100 gives 2, so a doubling
                // reduction of 20 becomes 40.
                int reduceFold = (int) (totalPrice / bean.getLimitUsedAmount());// 计算倍数，向下，总消费金额满足几次营销就几次
                if (bean.getIsReduceAmount() == 1) {//减现金
                    if (bean.getSubIsDouble() == 1) {// 判断立减金额是否是倍数
                        // 金额 * 倍数
                        bean.realReduceAmount = DoubleCalculator.INSTANCE.multiply(bean.getReduceAmount(), reduceFold, 2);
                    } else {
                        bean.realReduceAmount = bean.getReduceAmount();
                    }
                    // Cap example: amount 100 with a limit of 30 gives fold 3, and 3 × 40 = 120 is
                    // cut to 100. The cap is applied only inside the reduce-cash branch.
                    if (bean.realReduceAmount > totalPrice) {
                        bean.realReduceAmount = totalPrice;
                    }
                }
            }
            // Zeroing here also clears a reduction left over from an earlier run on the same bean.
            if (!bean.isCanUse() || bean.isNotUse()) {
                //取消重置
                bean.setSelect(false);
                bean.realReduceAmount = 0;
            }
        }
        doNext(context);
    }
}
