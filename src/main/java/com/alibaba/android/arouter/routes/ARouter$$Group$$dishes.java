/*
 * Fills the caller's atlas with the seven "dishes" group routes, keyed by path, each pointing at
 * an activity class. Entries with parameters pass a one-key map of name to code, the rest pass
 * null. Every entry passes -1 and Integer.MIN_VALUE as its last two RouteMeta.build arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.SelectSupplierActivity;
import com.lanrobex.cateringmobile.business.manage.ui.DishesAddActivity;
import com.lanrobex.cateringmobile.business.manage.ui.DishesSearchActivity;
import com.lanrobex.cateringmobile.business.manage.ui.DishesSortActivity;
import com.lanrobex.cateringmobile.business.manage.ui.DishesUpdateActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageSelectGoodActivity;
import com.lanrobex.cateringmobile.business.manage.ui.PictureAutoMatchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dishes implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dishes/add", RouteMeta.build(RouteType.ACTIVITY, DishesAddActivity.class, "/dishes/add", "dishes", null, -1, Integer.MIN_VALUE));
    // Key "/dishes/picAtMatch" maps to a RouteMeta whose stored path is "/dishes/picatmatch";
    // callers must use the camel-case key to hit this map entry.
    atlas.put("/dishes/picAtMatch", RouteMeta.build(RouteType.ACTIVITY, PictureAutoMatchActivity.class, "/dishes/picatmatch", "dishes", new HashMap<String, Integer>() {{put("dishNameC", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/dishes/search", RouteMeta.build(RouteType.ACTIVITY, DishesSearchActivity.class, "/dishes/search", "dishes", null, -1, Integer.MIN_VALUE));
    // selectDishesList is the only parameter of this route, with a code different from the one the
    // picAtMatch route uses for dishNameC.
    atlas.put("/dishes/selectGood", RouteMeta.build(RouteType.ACTIVITY, ManageSelectGoodActivity.class, "/dishes/selectgood", "dishes", new HashMap<String, Integer>() {{put("selectDishesList", 9); }}, -1, Integer.MIN_VALUE));
    // SelectSupplierActivity comes from the goodmanagment package, unlike the other activities
    // here, yet it belongs to this group because the group argument is "dishes".
    atlas.put("/dishes/selectSupplier", RouteMeta.build(RouteType.ACTIVITY, SelectSupplierActivity.class, "/dishes/selectsupplier", "dishes", null, -1, Integer.MIN_VALUE));
    atlas.put("/dishes/sort", RouteMeta.build(RouteType.ACTIVITY, DishesSortActivity.class, "/dishes/sort", "dishes", null, -1, Integer.MIN_VALUE));
    atlas.put("/dishes/update", RouteMeta.build(RouteType.ACTIVITY, DishesUpdateActivity.class, "/dishes/update", "dishes", null, -1, Integer.MIN_VALUE));
  }
}
