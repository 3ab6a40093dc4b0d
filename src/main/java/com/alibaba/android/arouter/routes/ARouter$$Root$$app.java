/*
 * Maps each route group name to the class that holds that group's routes, putting 14 groups into a
 * map the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Group classes, not route entries, are stored here, so a group's routes are filled only when that
 * class's loadInto is called.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("catering", ARouter$$Group$$catering.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("dishes", ARouter$$Group$$dishes.class);
    routes.put("flavor", ARouter$$Group$$flavor.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("manage", ARouter$$Group$$manage.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("personal", ARouter$$Group$$personal.class);
    routes.put("restaurant", ARouter$$Group$$restaurant.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("table", ARouter$$Group$$table.class);
    routes.put("takeorder", ARouter$$Group$$takeorder.class);
    // The key "vip" matches the group string in every entry of ARouter$$Group$$vip.
    routes.put("vip", ARouter$$Group$$vip.class);
  }
}
