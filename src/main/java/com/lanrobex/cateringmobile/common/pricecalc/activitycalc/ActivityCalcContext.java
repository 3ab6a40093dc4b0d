/*
 * Mutable state shared by every link of the activity chain: the activity beans that links update
 * in place, the goods, the order total, the member and the weighable-goods mode. reset nulls or
 * zeroes every field so one instance can be reused between runs.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;

import java.util.List;

public class ActivityCalcContext {

    public ActivityCalcContext() {
    }

    public ActivityCalcContext(List<ActivityBean> activityList, List<GoodInfoSelected> goodsList, double totalAmount, MemberInfo memberInfo,int calcWeighableGoodsMode) {
        this.activityList = activityList;
        this.goodsList = goodsList;
        this.totalAmount = totalAmount;
        this.memberInfo = memberInfo;
        this.calcWeighableGoodsMode = calcWeighableGoodsMode;
    }

    /**
     * 活动列表
     */
    public List<ActivityBean> activityList;

    /**
     * 商品列表
     */
    public List<GoodInfoSelected> goodsList;

    /**
     * Type 1 divides this by each threshold to get the gift multiple. Types 1 and 6 pass it to
     * CalcProductPrice.
     */
    public double totalAmount;

    /**
     * When this is null, the type-1 link disables all its beans.
     */
    public MemberInfo memberInfo;

    /**
     * Within the chain, only the type-8 link reads this mode.
     */
    public int calcWeighableGoodsMode;

    public void reset() {
        this.activityList = null;
        this.goodsList = null;
        this.totalAmount = 0;
        this.memberInfo = null;
        this.calcWeighableGoodsMode = 0;
    }
}
