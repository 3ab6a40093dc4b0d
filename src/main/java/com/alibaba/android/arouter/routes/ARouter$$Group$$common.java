/*
 * Registers the four "common" group routes into the caller's atlas, each mapping a path to its
 * activity class under the group name "common"; only the picture preview route declares a
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.preview.PicturePreviewActivity;
import com.lanrobex.cateringmobile.business.scheme.SchemeFilterActivity;
import com.lanrobex.cateringmobile.business.web.act.H5Activity;
import com.lanrobex.cateringmobile.business.web.act.H5ActivityNew;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/h5", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/common/h5", "common", null, -1, Integer.MIN_VALUE));
    // "/common/h5" and "/common/h5/new" are separate map keys even though one is a prefix of the
    // other, so each maps to its own activity.
    atlas.put("/common/h5/new", RouteMeta.build(RouteType.ACTIVITY, H5ActivityNew.class, "/common/h5/new", "common", null, -1, Integer.MIN_VALUE));
    // The key keeps "picturePreview" in camel case while the stored path is lower-cased; imageUrl
    // is its single declared parameter.
    atlas.put("/common/picturePreview", RouteMeta.build(RouteType.ACTIVITY, PicturePreviewActivity.class, "/common/picturepreview", "common", new HashMap<String, Integer>() {{put("imageUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/scheme", RouteMeta.build(RouteType.ACTIVITY, SchemeFilterActivity.class, "/common/scheme", "common", null, -1, Integer.MIN_VALUE));
  }
}
