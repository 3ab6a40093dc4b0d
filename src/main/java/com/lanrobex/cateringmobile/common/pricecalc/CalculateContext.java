/*
 * Mutable holder for the inputs of one price calculation: the member, the whole-order discount
 * percentage and its flag, the free-order, rounding-off and point-deduction flags with the point
 * amount, and the coupon, group-purchase voucher, activity and goods lists. All fields are public
 * and start at Java defaults, so a list that is never assigned stays null and a percentage that is
 * never assigned stays 0.
 */
package com.lanrobex.cateringmobile.common.pricecalc;

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel;
import com.lanrobex.cateringmobile.business.catering.model.CouponInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;

import java.util.List;

/**
 * 数据传递容器
 */
public class CalculateContext {

    public MemberInfo memberInfo;// 会员信息
    public double singlePercent;// 整单折扣
    public boolean useSingle;// 整单折扣标记
    public boolean orderFree;// 整单免单标记
    public boolean useZero;// 抹零标记
    public double pointAmount;// 积分抵扣金额
    public boolean usePoint;// 积分抵扣标记
    public List<CouponInfo> couponList;// 优惠券列表
    public List<GroupPurchaseModel> voucherList;// 团购券列表
    public List<ActivityBean> activityLists;// 营销活动列表
    public List<GoodInfoSelected> goodList;// 商品列表

}
