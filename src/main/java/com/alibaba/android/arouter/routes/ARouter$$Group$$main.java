/*
 * Registers the three "main" group routes, each pointing at a different home-screen activity, into
 * the caller's atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.main.ui.MainActivity;
import com.lanrobex.cateringmobile.business.main.ui.MainFragmentActivity;
import com.lanrobex.cateringmobile.business.main.ui.NewMainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/home", "main", null, -1, Integer.MIN_VALUE));
    // Only the fragment-hosting route declares a parameter, FragmentType; the other two pass null.
    atlas.put("/main/home_fragment", RouteMeta.build(RouteType.ACTIVITY, MainFragmentActivity.class, "/main/home_fragment", "main", new HashMap<String, Integer>() {{put("FragmentType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/home_new", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/main/home_new", "main", null, -1, Integer.MIN_VALUE));
  }
}
