/*
 * Registers the six "pay" group routes into the caller's atlas. The payment screens declare large
 * parameter maps describing the order, member, activities and amounts, while the credit and member
 * selectors declare none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.pay.ui.GroupCouponListActivity;
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity;
import com.lanrobex.cateringmobile.business.pay.ui.SelectActivityActivity;
import com.lanrobex.cateringmobile.business.pay.ui.SelectCouponActivity;
import com.lanrobex.cateringmobile.business.pay.ui.SelectCreditActivity;
import com.lanrobex.cateringmobile.business.pay.ui.SelectMemberActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is camel case but the stored path is "/pay/groupcouponlist"; type is the only
    // declared parameter.
    atlas.put("/pay/groupCouponList", RouteMeta.build(RouteType.ACTIVITY, GroupCouponListActivity.class, "/pay/groupcouponlist", "pay", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Declares 22 parameters. Besides all 20 names of the payOld route, it adds orderDetailInfo
    // and fromType, and every shared name carries the same code in both maps.
    atlas.put("/pay/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/pay/pay", "pay", new HashMap<String, Integer>() {{put("RoomName", 8); put("manualSingleDiscount", 10); put("ActivityList", 9); put("OrderID", 8); put("TotalMoney", 7); put("OrderTime", 4); put("MemberInfo", 10); put("GiveMoney", 7); put("OrderRemark", 8); put("newPrintTicket", 0); put("HandCode", 8); put("PeopleCount", 3); put("orderDetailInfo", 10); put("fromType", 3); put("StaffList", 9); put("RoomID", 8); put("ifActivityModified", 0); put("ConsumeType", 3); put("ActivityAmount", 7); put("GivePoint", 7); put("GoodsList", 9); put("TotalDiscountMoney", 7); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because this PayActivity comes from the cateringmobileOld package and shares
    // its simple name with the imported PayActivity used on the line above.
    atlas.put("/pay/payOld", RouteMeta.build(RouteType.ACTIVITY, com.lanrobex.cateringmobileOld.business.pay.ui.PayActivity.class, "/pay/payold", "pay", new HashMap<String, Integer>() {{put("RoomName", 8); put("manualSingleDiscount", 10); put("ActivityList", 9); put("OrderID", 8); put("OrderTime", 4); put("MemberInfo", 10); put("GiveMoney", 7); put("OrderRemark", 8); put("newPrintTicket", 0); put("HandCode", 8); put("PeopleCount", 3); put("StaffList", 9); put("RoomID", 8); put("ifActivityModified", 0); put("ConsumeType", 3); put("GoodsList", 9); put("ActivityAmount", 7); put("GivePoint", 7); put("TotalMoney", 7); put("TotalDiscountMoney", 7); }}, -1, Integer.MIN_VALUE));
    // Keys here are already lower case, so "/pay/selectactivity" is both the map key and the
    // stored path.
    atlas.put("/pay/selectactivity", RouteMeta.build(RouteType.ACTIVITY, SelectActivityActivity.class, "/pay/selectactivity", "pay", new HashMap<String, Integer>() {{put("activity7List", 9); put("MemberInfo", 10); put("SelectedActivityList", 9); put("GoodsList", 9); put("ConsumeAmount", 7); }}, -1, Integer.MIN_VALUE));
    // Takes eight parameters. Order data, consume-place order data and member info share one code,
    // while the selected coupon list and order details share another.
    atlas.put("/pay/selectcoupon", RouteMeta.build(RouteType.ACTIVITY, SelectCouponActivity.class, "/pay/selectcoupon", "pay", new HashMap<String, Integer>() {{put("OrderData", 10); put("MemberInfo", 10); put("SelectedCouponList", 9); put("ActivityType", 3); put("InterfaceType", 3); put("ConsumePlaceOrderData", 10); put("OrderDetails", 9); put("ConsumeAmount", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pay/selectcredit", RouteMeta.build(RouteType.ACTIVITY, SelectCreditActivity.class, "/pay/selectcredit", "pay", null, -1, Integer.MIN_VALUE));
    // Like selectcredit, this route declares no parameters and passes null.
    atlas.put("/pay/selectmember", RouteMeta.build(RouteType.ACTIVITY, SelectMemberActivity.class, "/pay/selectmember", "pay", null, -1, Integer.MIN_VALUE));
  }
}
