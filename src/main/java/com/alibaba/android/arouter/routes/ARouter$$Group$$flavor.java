/*
 * Registers the six "flavor" group routes, covering adding, updating, listing and setting flavor
 * groups and values, into the caller's atlas. No entry declares parameters, so each passes null
 * and no HashMap is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.AddFlavorGroupActivity;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.AddFlavorValueActivity;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.FlavorSettingActivity;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.SystemFlavorsActivity;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.UpdateFlavorGroupActivity;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.UpdateFlavorValueActivity;

import java.util.Map;

public class ARouter$$Group$$flavor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Mixed-case keys such as "/flavor/groupAdd" hold RouteMetas whose stored paths are
    // lower-cased, e.g. "/flavor/groupadd".
    atlas.put("/flavor/groupAdd", RouteMeta.build(RouteType.ACTIVITY, AddFlavorGroupActivity.class, "/flavor/groupadd", "flavor", null, -1, Integer.MIN_VALUE));
    atlas.put("/flavor/groupUpdate", RouteMeta.build(RouteType.ACTIVITY, UpdateFlavorGroupActivity.class, "/flavor/groupupdate", "flavor", null, -1, Integer.MIN_VALUE));
    atlas.put("/flavor/list", RouteMeta.build(RouteType.ACTIVITY, SystemFlavorsActivity.class, "/flavor/list", "flavor", null, -1, Integer.MIN_VALUE));
    // "/flavor/setting" and "/flavor/list" are already lower case, so key and stored path are
    // identical here.
    atlas.put("/flavor/setting", RouteMeta.build(RouteType.ACTIVITY, FlavorSettingActivity.class, "/flavor/setting", "flavor", null, -1, Integer.MIN_VALUE));
    atlas.put("/flavor/valueAdd", RouteMeta.build(RouteType.ACTIVITY, AddFlavorValueActivity.class, "/flavor/valueadd", "flavor", null, -1, Integer.MIN_VALUE));
    atlas.put("/flavor/valueUpdate", RouteMeta.build(RouteType.ACTIVITY, UpdateFlavorValueActivity.class, "/flavor/valueupdate", "flavor", null, -1, Integer.MIN_VALUE));
  }
}
