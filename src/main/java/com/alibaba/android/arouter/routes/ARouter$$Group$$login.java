/*
 * Adds the five "login" group routes to the caller's atlas. These cover login, registration, its
 * result, and finding and updating a password.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.login.ui.FindPwdActivity;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.lanrobex.cateringmobile.business.login.ui.RegisterActivity;
import com.lanrobex.cateringmobile.business.login.ui.RegisterResultActivity;
import com.lanrobex.cateringmobile.business.login.ui.UpdatePwdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All keys in this group are lower case, so each map key equals the path stored in its
    // RouteMeta.
    atlas.put("/login/findpwd", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/login/findpwd", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/registerresult", RouteMeta.build(RouteType.ACTIVITY, RegisterResultActivity.class, "/login/registerresult", "login", null, -1, Integer.MIN_VALUE));
    // The only route in this group with a declared parameter; compCode is passed through a
    // one-entry map.
    atlas.put("/login/updatepwd", RouteMeta.build(RouteType.ACTIVITY, UpdatePwdActivity.class, "/login/updatepwd", "login", new HashMap<String, Integer>() {{put("compCode", 8); }}, -1, Integer.MIN_VALUE));
  }
}
