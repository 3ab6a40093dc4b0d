/*
 * Registers the routes of the "catering" group. When the router asks this group to load, loadInto
 * adds one RouteMeta per path to the atlas map that the caller passes in, keyed by path. Each
 * entry ties a path to an activity class and repeats the path and the group name. An entry may
 * also carry a map of parameter names to integer codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.cart.ui.CartCateringActivity;
import com.lanrobex.cateringmobile.business.catering.ui.CouponListActivity;
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity;
import com.lanrobex.cateringmobile.business.catering.ui.SearchGoodsActivity;
import com.lanrobex.cateringmobile.business.catering.ui.SearchVipActivity;
import com.lanrobex.cateringmobile.business.catering.ui.TempGoodActivity;
import com.lanrobex.cateringmobile.business.catering.ui.VipDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$catering implements IRouteGroup {
  /**
   * Writes eight entries with Map.put, so a key already in atlas is overwritten rather than
   * duplicated; the order of the puts does not matter because all keys differ.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/catering/cart", RouteMeta.build(RouteType.ACTIVITY, CartCateringActivity.class, "/catering/cart", "catering", null, -1, Integer.MIN_VALUE));
    // Fully qualified because this CartCateringActivity, from the cateringmobileOld package,
    // shares its simple name with the imported class on the line above. The key
    // "/catering/cartOld" is camel-case while the stored path is "/catering/cartold".
    atlas.put("/catering/cartOld", RouteMeta.build(RouteType.ACTIVITY, com.lanrobex.cateringmobileOld.business.cart.ui.CartCateringActivity.class, "/catering/cartold", "catering", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass whose initializer puts each parameter name
    // with its code; routes without parameters pass null instead.
    atlas.put("/catering/coupon", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/catering/coupon", "catering", new HashMap<String, Integer>() {{put("memId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/catering/searchGoods", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsActivity.class, "/catering/searchgoods", "catering", null, -1, Integer.MIN_VALUE));
    atlas.put("/catering/searchVip", RouteMeta.build(RouteType.ACTIVITY, SearchVipActivity.class, "/catering/searchvip", "catering", null, -1, Integer.MIN_VALUE));
    atlas.put("/catering/tempGoods", RouteMeta.build(RouteType.ACTIVITY, TempGoodActivity.class, "/catering/tempgoods", "catering", null, -1, Integer.MIN_VALUE));
    atlas.put("/catering/verifyCoupon", RouteMeta.build(RouteType.ACTIVITY, InputGroupCouponActivity.class, "/catering/verifycoupon", "catering", null, -1, Integer.MIN_VALUE));
    // memId carries the same code as on the coupon route, but each route builds its own map, so
    // editing one leaves the other unchanged.
    atlas.put("/catering/vipDetail", RouteMeta.build(RouteType.ACTIVITY, VipDetailActivity.class, "/catering/vipdetail", "catering", new HashMap<String, Integer>() {{put("memId", 8); put("canDelete", 3); }}, -1, Integer.MIN_VALUE));
  }
}
