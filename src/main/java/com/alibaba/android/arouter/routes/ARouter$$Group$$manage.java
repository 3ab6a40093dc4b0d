/*
 * Loads the fifteen "manage" group routes into the caller's atlas. They cover combos, dishes, dish
 * classes, lunch boxes, inventory, purchase and timed dishes. Routes that open an editor or a
 * selection pass a parameter map, while plain list screens pass null. Each RouteMeta gets the
 * activity class, the lower-cased path, the group "manage", -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.manage.ui.ManageComboActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageComboEditActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageComboSearchActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesClassActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesClassEditActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesClassSortActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesScanActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesSortActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageInventoryActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageLunchBoxActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageLunchBoxEditActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageLunchBoxSortActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManagePurchaseActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageTimeDishesActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$manage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/manage/combo", RouteMeta.build(RouteType.ACTIVITY, ManageComboActivity.class, "/manage/combo", "manage", null, -1, Integer.MIN_VALUE));
    // manageComboBean is the route's only parameter; its code matches the one goodsClassBean and
    // lunchBoxBean use on their edit routes.
    atlas.put("/manage/comboEdit", RouteMeta.build(RouteType.ACTIVITY, ManageComboEditActivity.class, "/manage/comboedit", "manage", new HashMap<String, Integer>() {{put("manageComboBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/manage/comboSearch", RouteMeta.build(RouteType.ACTIVITY, ManageComboSearchActivity.class, "/manage/combosearch", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/dishes", RouteMeta.build(RouteType.ACTIVITY, ManageDishesActivity.class, "/manage/dishes", "manage", null, -1, Integer.MIN_VALUE));
    // "type" is declared with the same code here as on dishesClassEdit and lunchBox, while
    // selectClassId uses a different code.
    atlas.put("/manage/dishesClass", RouteMeta.build(RouteType.ACTIVITY, ManageDishesClassActivity.class, "/manage/dishesclass", "manage", new HashMap<String, Integer>() {{put("type", 3); put("selectClassId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/manage/dishesClassEdit", RouteMeta.build(RouteType.ACTIVITY, ManageDishesClassEditActivity.class, "/manage/dishesclassedit", "manage", new HashMap<String, Integer>() {{put("goodsClassBean", 10); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/manage/dishesClassSort", RouteMeta.build(RouteType.ACTIVITY, ManageDishesClassSortActivity.class, "/manage/dishesclasssort", "manage", new HashMap<String, Integer>() {{put("categoryList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/manage/dishesScan", RouteMeta.build(RouteType.ACTIVITY, ManageDishesScanActivity.class, "/manage/dishesscan", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/dishesSort", RouteMeta.build(RouteType.ACTIVITY, ManageDishesSortActivity.class, "/manage/dishessort", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/inventory", RouteMeta.build(RouteType.ACTIVITY, ManageInventoryActivity.class, "/manage/inventory", "manage", null, -1, Integer.MIN_VALUE));
    // The selection route takes both the currently selected lunch box id and a type.
    atlas.put("/manage/lunchBox", RouteMeta.build(RouteType.ACTIVITY, ManageLunchBoxActivity.class, "/manage/lunchbox", "manage", new HashMap<String, Integer>() {{put("selectedLunchBoxId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/manage/lunchBoxEdit", RouteMeta.build(RouteType.ACTIVITY, ManageLunchBoxEditActivity.class, "/manage/lunchboxedit", "manage", new HashMap<String, Integer>() {{put("lunchBoxBean", 10); }}, -1, Integer.MIN_VALUE));
    // lunchBoxBean carries a different code here than on lunchBoxEdit; each route owns its own
    // map, so the same name may be declared differently per route.
    atlas.put("/manage/lunchBoxSort", RouteMeta.build(RouteType.ACTIVITY, ManageLunchBoxSortActivity.class, "/manage/lunchboxsort", "manage", new HashMap<String, Integer>() {{put("lunchBoxBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/manage/purchase", RouteMeta.build(RouteType.ACTIVITY, ManagePurchaseActivity.class, "/manage/purchase", "manage", null, -1, Integer.MIN_VALUE));
    // The key "/manage/timeDishes" differs from the stored path "/manage/timedishes" only in case.
    atlas.put("/manage/timeDishes", RouteMeta.build(RouteType.ACTIVITY, ManageTimeDishesActivity.class, "/manage/timedishes", "manage", null, -1, Integer.MIN_VALUE));
  }
}
