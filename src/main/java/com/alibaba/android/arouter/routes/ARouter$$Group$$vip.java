/*
 * Registers 23 screen routes into a map the caller supplies, keyed by path, each pointing at an
 * activity class with its declared parameter names and type codes. The caller owns the map and
 * passes it to loadInto, and nothing is kept in this class between calls. Every RouteMeta carries
 * the group string "vip", the same key ARouter$$Root$$app uses for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrobex.cateringmobile.business.vip.ui.activity.SelectRechargeActActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipAddActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipConsumeDetailActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipConsumeRecordActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipDelayActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipDetailOperateActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipLevelAddActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipLevelListActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipLevelModifyActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipListActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipLockAccountActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipModifyActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipModifyLevelActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipModifyNoActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipModifyPwdActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipPointOperateActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipPointRecordActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRechargeActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRechargeDetailActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRechargePayActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRechargeRecordActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRecordFilterActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipSelectLevelActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so every instance fills the map in exactly the same way.
 */
public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep mixed case while the path stored inside RouteMeta is lowercased, so the exact key
    // "/vip/checkIn" finds an entry whose path is "/vip/checkin". This key resolves to
    // VipAddActivity, and the null parameter map marks a route with no declared parameters.
    atlas.put("/vip/checkIn", RouteMeta.build(RouteType.ACTIVITY, VipAddActivity.class, "/vip/checkin", "vip", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass whose instance initializer fills it.
    // orderId gets type code 8, the code also used for memId, selectLevelId, startTime, endTime
    // and shopId.
    atlas.put("/vip/consumeDetail", RouteMeta.build(RouteType.ACTIVITY, VipConsumeDetailActivity.class, "/vip/consumedetail", "vip", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // memInfo is declared with code 10 on every route that takes it, the same code given to
    // levelBean and selectAct.
    atlas.put("/vip/consumeRecord", RouteMeta.build(RouteType.ACTIVITY, VipConsumeRecordActivity.class, "/vip/consumerecord", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/delay", RouteMeta.build(RouteType.ACTIVITY, VipDelayActivity.class, "/vip/delay", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/detailOperate", RouteMeta.build(RouteType.ACTIVITY, VipDetailOperateActivity.class, "/vip/detailoperate", "vip", new HashMap<String, Integer>() {{put("memId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/level", RouteMeta.build(RouteType.ACTIVITY, VipLevelListActivity.class, "/vip/level", "vip", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip/levelModify", RouteMeta.build(RouteType.ACTIVITY, VipLevelModifyActivity.class, "/vip/levelmodify", "vip", new HashMap<String, Integer>() {{put("levelBean", 10); }}, -1, Integer.MIN_VALUE));
    // Unlike most keys, this one is already all lowercase, so the key and the stored path are
    // identical.
    atlas.put("/vip/leveladd", RouteMeta.build(RouteType.ACTIVITY, VipLevelAddActivity.class, "/vip/leveladd", "vip", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip/list", RouteMeta.build(RouteType.ACTIVITY, VipListActivity.class, "/vip/list", "vip", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip/lockAccount", RouteMeta.build(RouteType.ACTIVITY, VipLockAccountActivity.class, "/vip/lockaccount", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    // Three parameters are declared here: money and point share code 7, and memId has code 8. A
    // repeated put on one name would replace the earlier code, but the names within each map here
    // are distinct.
    atlas.put("/vip/modify", RouteMeta.build(RouteType.ACTIVITY, VipModifyActivity.class, "/vip/modify", "vip", new HashMap<String, Integer>() {{put("money", 7); put("point", 7); put("memId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/modifyLevel", RouteMeta.build(RouteType.ACTIVITY, VipModifyLevelActivity.class, "/vip/modifylevel", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/modifyNo", RouteMeta.build(RouteType.ACTIVITY, VipModifyNoActivity.class, "/vip/modifyno", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/modifyPwd", RouteMeta.build(RouteType.ACTIVITY, VipModifyPwdActivity.class, "/vip/modifypwd", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/point", RouteMeta.build(RouteType.ACTIVITY, VipPointOperateActivity.class, "/vip/point", "vip", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip/pointRecord", RouteMeta.build(RouteType.ACTIVITY, VipPointRecordActivity.class, "/vip/pointrecord", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/recharge", RouteMeta.build(RouteType.ACTIVITY, VipRechargeActivity.class, "/vip/recharge", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    // The key "/vip/rechargeActivity" resolves to SelectRechargeActActivity, which takes selectAct
    // (10), rechargeAmount (7) and memId (8).
    atlas.put("/vip/rechargeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectRechargeActActivity.class, "/vip/rechargeactivity", "vip", new HashMap<String, Integer>() {{put("selectAct", 10); put("rechargeAmount", 7); put("memId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/rechargeDetail", RouteMeta.build(RouteType.ACTIVITY, VipRechargeDetailActivity.class, "/vip/rechargedetail", "vip", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // Takes four parameters: the two code-10 names memInfo and selectAct, and the two code-7
    // amounts rechargeAmount and giveAmount.
    atlas.put("/vip/rechargePay", RouteMeta.build(RouteType.ACTIVITY, VipRechargePayActivity.class, "/vip/rechargepay", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); put("selectAct", 10); put("rechargeAmount", 7); put("giveAmount", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/vip/rechargeRecord", RouteMeta.build(RouteType.ACTIVITY, VipRechargeRecordActivity.class, "/vip/rechargerecord", "vip", new HashMap<String, Integer>() {{put("memInfo", 10); }}, -1, Integer.MIN_VALUE));
    // This is the largest parameter map, with six names: orderType, pointTypeValue and filterType
    // share code 3, while startTime, endTime and shopId share code 8.
    atlas.put("/vip/recordFilter", RouteMeta.build(RouteType.ACTIVITY, VipRecordFilterActivity.class, "/vip/recordfilter", "vip", new HashMap<String, Integer>() {{put("orderType", 3); put("pointTypeValue", 3); put("startTime", 8); put("endTime", 8); put("shopId", 8); put("filterType", 3); }}, -1, Integer.MIN_VALUE));
    // Every route passes -1 and Integer.MIN_VALUE as the last two build arguments, so entries
    // differ only by key, class, lowercase path and parameter map. Adding a route means another
    // put in this method, and reusing an existing key would replace the earlier entry because
    // atlas is a Map.
    atlas.put("/vip/selectLevel", RouteMeta.build(RouteType.ACTIVITY, VipSelectLevelActivity.class, "/vip/selectlevel", "vip", new HashMap<String, Integer>() {{put("selectLevelId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
