/*
 * Chain link for type-8 activities, a percentage discount on eligible goods. For each bean it sums
 * CalcProductPrice's discounted totals over goods that pass the bean's goods filter and are
 * neither group-purchase items nor activity-enabled. It then takes (100 − wholeDiscount)% of that
 * sum as the reduction. A positive reduction makes the bean usable; otherwise, or when the bean is
 * flagged not-use, it is deselected and zeroed.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.library.lucklibrary.util.DoubleCalculator;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 满金额折扣
 */
public class Activity8AmountCalc extends AbsActivityAmountCalc{
    public Activity8AmountCalc(AbsActivityAmountCalc next) {
        super(next);
    }

    @Override
    void calculate(ActivityCalcContext context) {
        // The context must be non-null; only its two lists are checked here.
        if (context.activityList == null ||context.goodsList == null){
            doNext(context);
            return;
        }
        List<ActivityBean> activityBeans = filterActivity(context.activityList, 8);
        for (ActivityBean bean : activityBeans) {
            bean.setCanUse(false);
            double realReduceAmount = calcDiscountActDiscountAmount(bean, context.goodsList,context.calcWeighableGoodsMode);
            // A result of 0 or less leaves canUse false, so the reset below always zeroes the
            // bean's amount.
            if (realReduceAmount > 0){
                bean.setRealReduceAmount(realReduceAmount);
                bean.setCanUse(true);
            }
            //取消重置
            if (!bean.isCanUse() || bean.isNotUse()){
                bean.setSelect(false);
                bean.setRealReduceAmount(0);
            }
        }
        doNext(context);
    }

    /**
     * 计算该活动优惠总金额
     *
     * @param activityBean bean
     * @param goodList 商品列表
     * @param calcWeighableGoodsMode 称重商品计算方式
     * @return 优惠总额
     */
    private double calcDiscountActDiscountAmount(ActivityBean activityBean, List<GoodInfoSelected> goodList,int calcWeighableGoodsMode) {
        if (activityBean == null || goodList == null) {
            return 0.0d;
        }
        int limitGoodsWay = activityBean.getLimitGoodsWay();
        double wholeDiscount = activityBean.getWholeDiscount();

        double amount = 0d;
        // limitGoods is split on commas with no trimming, so "a, b" yields "a" and " b". When it
        // is null the list is empty, so way 1 matches nothing and way 2 matches every good.
        String limitGoods = activityBean.getLimitGoods();
        List<String> list = new ArrayList<>();
        if (limitGoods != null) {
            list.addAll(Arrays.asList(limitGoods.split(",")));
        }
        for (GoodInfoSelected goodInfoSelected : goodList) {
            // Activity-enabled goods are the ones counted in the type-7 totals, so skipping them
            // keeps a good from being discounted twice.
            if (goodInfoSelected.getGroupPurchaseModel() != null || goodInfoSelected.getActivityEnable()){
                continue;
            }
            boolean isCalculate = false;
            // Way 0 takes every good, way 1 only listed ids, way 2 all but listed ids; any other
            // value takes none.
            if (limitGoodsWay == 0) {
                isCalculate = true;
            } else if (limitGoodsWay == 1) {
                isCalculate = list.contains(goodInfoSelected.getGoodsData().getId());
            } else if (limitGoodsWay == 2) {
                isCalculate = !list.contains(goodInfoSelected.getGoodsData().getId());
            }
            if (isCalculate) {
                double buyPriceToCartItem = CalcProductPrice.calcGoodDiscountTotalPrice(goodInfoSelected,calcWeighableGoodsMode);
                amount = DoubleCalculator.INSTANCE.addition(amount, buyPriceToCartItem);
            }
        }
        // E.g. an eligible amount of 200 with a wholeDiscount of 85 gives 200 × 0.15 = 30.00 off.
        return DoubleCalculator.INSTANCE.multiply(amount, (100 - wholeDiscount) / 100, 2);
    }
}
