/*
 * Chain link for type-1 activities, which give money and points once a spend threshold is met.
 * With no member, every type-1 bean is disabled and deselected. Otherwise each bean's threshold is
 * tested against the limited goods amount minus a reduction already worked out, and gifts may be
 * scaled by how many times the context total covers the threshold. The context is passed on in
 * every case.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice;
import com.lanrobex.cateringmobile.common.util.CommonUtils;

import java.util.List;

/**
 * 营销活动
 */
public class Activity1AmountCalc extends AbsActivityAmountCalc {

    public Activity1AmountCalc(AbsActivityAmountCalc next) {
        super(next);
    }

    @Override
    void calculate(ActivityCalcContext context) {
        if (context == null || context.activityList == null || context.activityList.isEmpty()) {
            doNext(context);
            return;
        }
        List<ActivityBean> activityBeans = filterActivity(context.activityList, 1);
        if (context.memberInfo == null) {
            for (ActivityBean bean : activityBeans) {
                bean.setCanUse(false);
                bean.setSelect(false);
            }
            doNext(context);
            return;
        }

        // Amounts are compared as rounded cents, e.g. 50.0 becomes 5000, so tiny double errors
        // cannot flip the threshold test.
        long percentInt = Math.round(calculateLimit(context) * 100);

        for (ActivityBean bean : activityBeans) {
            bean.setCanUse(false);//初始化
            long reduceInt = Math.round(bean.getLimitUsedAmount() * 100);

            if (percentInt >= reduceInt) {
                //计算倍数，向下，总消费金额满足几次营销就几次
                int fold = (int) (context.totalAmount / bean.getLimitUsedAmount());
                bean.setCanUse(true);
                if (bean.getIsGiveMoney() == 1) {//赠送金额
                    if (bean.getActIsDouble() == 1) {//判断营销活动是否是倍数
                        bean.realGiveMoney = (bean.getGiveMoney() * fold);//金额 * 倍数
                    } else {
                        bean.realGiveMoney = bean.getGiveMoney();
                    }

                }

                if (bean.getIsGivePoint() == 1) {//赠送积分
                    if (bean.getPointIsDouble() == 1) {//判断赠送积分是否是倍数
                        //积分 * 倍数
                        bean.realGivePoint = (bean.getGivePoint() * fold);
                    } else {
                        bean.realGivePoint = bean.getGivePoint();
                    }
                }
            }
            // A bean that misses the threshold or is flagged not-use is deselected and its gifts
            // are zeroed. A bean that passes keeps its current selection.
            if (!bean.isCanUse() || bean.isNotUse()) {
                //取消重置
                bean.setSelect(false);
                bean.realGiveMoney = 0;
                bean.realGivePoint = 0;
            }


        }
        doNext(context);


    }


    /**
     * Starts from CalcProductPrice's activity-limit amount. It then subtracts the realReduceAmount
     * of the last bean, in list order, that is type 6, type 8 or selected, and clamps the result
     * at zero; e.g. 80 minus 100 gives 0.
     */
    private double calculateLimit(ActivityCalcContext context) {
        if (context == null) return 0;
        // Type-6 and type-8 reductions are already set here because the built chain runs those
        // links before this one.
        double limitPrice = CalcProductPrice.calcAmountForActivityLimit(context.totalAmount,context.goodsList);

        if (context.activityList == null || context.activityList.isEmpty()) {
            return limitPrice;
        }
        double activityLimit6ActivityAmount = 0.00; // 6、8类或已选活动的优惠金额
        for (ActivityBean bean : context.activityList) {
            if(bean.getActType()==6||bean.getActType()==8||bean.isSelect()) {
                activityLimit6ActivityAmount = bean.realReduceAmount;
            }
        }
        limitPrice = CommonUtils.doubleMinus(limitPrice, activityLimit6ActivityAmount, 2);
        if (limitPrice < 0) {
            limitPrice = 0;
        }
        return limitPrice;
    }


}
