// Stand-in for the app's cloud backend: the calls of CateringApi (business/catering/model/CateringApi.kt) and the group-buying coupon write-off the counter ordering uses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Goods (Goods rows, with GoodsClass, GoodsStock, GoodsFlavor/GoodsFlavorValue, RelationLunchbox/
 * Lunchbox) and combos (GoodsCombo rows, GoodsType 5, no class) as the ordering screen reads them
 * (GoodInfoCatering, GoodsClassBean); a member (Member, MemLevel) as VipInfo (the member search,
 * RestaurantCy/GetCyRestaurantMemInfoList, is VipEndpoints'); member
 * e-coupons (MemberCoupon rows {Id, MemID, ConponID, ConponCode, Title, Category 1 cash 2
 * discount 3 gift, UseType, WithUseAmount, Quota, State 0 unused 1 used, ValidType,
 * ValidStartTime, ValidEndTime (yyyyMMdd), IsLimitTime, LimitGoodsWay, LimitGoods, GoodsName,
 * CompID}); remark presets (Remark rows {Id, Type, Remark, CreateTime, CompID}); group-buying
 * coupons of the platforms (GroupBuyingCoupon rows {CouponCode, Authplat 1 Meituan 3 Douyin,
 * CouponType 1 combo, CouponTitle, CouponPrice, CouponBuyPrice, GoodsComboID, PrepareID (codes of
 * one platform order share it), State 0 unused 1 written off, TgCouponLogID, OrderId,
 * WriteOffTime, CompID}).
 */
final class CateringEndpoints {

    private static final String TIME = "yyyyMMddHHmmss";

    private CateringEndpoints() {
    }

    static void register(StubServer server) {
        server.route("RestaurantCy/GetRestaurantCyGoodsClassList", CateringEndpoints::goodsClasses);
        server.route("RestaurantCy/GetRestaurantCyGoodsList", CateringEndpoints::goods);
        server.route("RestaurantCy/GetRemarkList", CateringEndpoints::remarks);
        server.route("RestaurantCy/GetRestaurantCyMemInfo", CateringEndpoints::memberDetail);
        server.route("RestaurantCy/GetRestaurantCyConsumeConponList", CateringEndpoints::usableCoupons);
        server.route("GeneralInterface/ModuleInfoForConponById", CateringEndpoints::memberCouponPage);
        server.route("RestaurantCy/WriteOffCyGroupBuyingCoupon", CateringEndpoints::writeOffCoupon);
        server.route("RestaurantCy/WriteOffMultipleCyGroupBuyingCoupon", CateringEndpoints::writeOffMultipleCoupons);
    }

    // ---------------------------------------------------------------- goods

    private static boolean sameComp(JsonObject row, Store.Session session) {
        return Store.number(row, "CompID") == session.compId;
    }

    /** Goods follow the company's GoodsIsSharedBetweenShop: shared goods are the company's, else the shop's. */
    private static boolean visibleGoods(Call call, JsonObject row) {
        Store.Session session = call.session();
        if (!sameComp(row, session) || Store.number(row, "IsDelete") != 0) {
            return false;
        }
        JsonObject args = call.store.first("SysArguments", "CompID", session.compId);
        return Store.number(args, "GoodsIsSharedBetweenShop") == 1 || session.shopId.equals(Store.text(row, "ShopID"));
    }

    /** Top-level classes in their order, each with its second-level classes (SublevelList). */
    private static JsonElement goodsClasses(Call call) {
        List<JsonObject> classes = call.store.where("GoodsClass", row -> visibleGoods(call, row));
        classes.sort(Comparator.comparingInt(row -> Store.number(row, "Sort")));
        JsonArray out = new JsonArray();
        for (JsonObject top : classes) {
            String parent = Store.text(top, "ParentID");
            if (parent != null && !parent.isEmpty()) {
                continue;
            }
            JsonObject bean = goodsClass(top);
            JsonArray subs = new JsonArray();
            for (JsonObject sub : classes) {
                if (Store.text(top, "Id").equals(Store.text(sub, "ParentID"))) {
                    subs.add(goodsClass(sub));
                }
            }
            bean.add("SublevelList", subs);
            out.add(bean);
        }
        return Call.ok(out);
    }

    private static JsonObject goodsClass(JsonObject row) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ClassID", Store.text(row, "Id"));
        bean.addProperty("ClassName", Store.text(row, "ClassName"));
        bean.addProperty("ClassOffIcon", Store.text(row, "ClassOffIcon"));
        bean.addProperty("ClassOnIcon", Store.text(row, "ClassOnIcon"));
        return bean;
    }

    /**
     * Goods on shelf, then combos. Body SearchStr (optional) keeps those whose name, code or
     * name code contains it, case ignored.
     */
    private static JsonElement goods(Call call) {
        String search = call.text("SearchStr");
        String key = search == null ? null : search.toLowerCase(Locale.ROOT);
        List<JsonObject> rows = call.store.where("Goods", row -> visibleGoods(call, row) && Store.number(row, "IsShelf") == 1);
        rows.sort(Comparator.comparingInt(row -> Store.number(row, "Sort")));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (matches(key, Store.text(row, "GoodsName"), Store.text(row, "GoodsCode"), Store.text(row, "NameCode"))) {
                out.add(goodInfo(call, row));
            }
        }
        for (JsonObject combo : call.store.where("GoodsCombo", row -> visibleGoods(call, row))) {
            if (matches(key, Store.text(combo, "ComboName"), Store.text(combo, "ComboCode"), null)) {
                out.add(comboInfo(call, combo));
            }
        }
        return Call.ok(out);
    }

    private static boolean matches(String key, String... fields) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (field != null && field.toLowerCase(Locale.ROOT).contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** One Goods row as GoodInfoCatering. */
    static JsonObject goodInfo(Call call, JsonObject row) {
        String id = Store.text(row, "Id");
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", id);
        for (String field : new String[]{"GoodsCode", "GoodsName", "NameCode", "Images", "MeasureUnit", "GoodsClass"}) {
            bean.addProperty(field, Store.text(row, field));
        }
        for (String field : new String[]{"GoodsType", "IsPoint", "IsDiscount", "IsWeighable", "IsHaltSales", "IsStockNum", "IsEnableGoodsFlavor"}) {
            bean.addProperty(field, Store.number(row, field));
        }
        for (String field : new String[]{"Price", "Specials", "PointType", "MinDiscount"}) {
            bean.addProperty(field, decimal(row, field));
        }
        bean.addProperty("ParentGoodsClassID", parentClass(call, Store.text(row, "GoodsClass")));
        bean.addProperty("StockNum", stock(call, row));
        bean.addProperty("StartingSaleNum", Math.max(Store.number(row, "StartingSaleNum"), 1));
        bean.addProperty("PurchaseNum", Math.max(Store.number(row, "PurchaseNum"), 1));
        bean.add("GoodsFlavorList", flavors(call, id));
        JsonObject lunchbox = lunchbox(call, id);
        if (lunchbox != null) {
            bean.add("LunchboxInfo", lunchbox);
        }
        return bean;
    }

    private static double decimal(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** The first-level class of a class: its parent, or itself when it has none. */
    private static String parentClass(Call call, String classId) {
        JsonObject goodsClass = call.store.first("GoodsClass", "Id", classId);
        if (goodsClass == null) {
            return classId;
        }
        String parent = Store.text(goodsClass, "ParentID");
        return parent == null || parent.isEmpty() ? classId : parent;
    }

    /** The shop's stock of the goods (GoodsStock), else the stock kept on the goods row. */
    private static double stock(Call call, JsonObject row) {
        Store.Session session = call.session();
        for (JsonObject stock : call.store.where("GoodsStock", "GoodsID", Store.text(row, "Id"))) {
            if (sameComp(stock, session) && session.shopId.equals(Store.text(stock, "ShopID"))) {
                return decimal(stock, "StockNum");
            }
        }
        return decimal(row, "StockNum");
    }

    /** The goods' flavor groups (GoodsFlavorBean) with their items (TasteItemBean). */
    private static JsonArray flavors(Call call, String goodsId) {
        JsonArray out = new JsonArray();
        for (JsonObject flavor : call.store.where("GoodsFlavor", "GoodsID", goodsId)) {
            if (!sameComp(flavor, call.session()) || Store.number(flavor, "IsDelete") != 0) {
                continue;
            }
            String flavorId = Store.text(flavor, "Id");
            JsonObject bean = new JsonObject();
            bean.addProperty("FlavorID", flavorId);
            bean.addProperty("GoodsID", goodsId);
            bean.addProperty("FlavorName", Store.text(flavor, "FlavorName"));
            for (String field : new String[]{"SelectType", "IsMustBeSelected", "MinSelectedItems", "MaxSelectedItems", "IsMultiple"}) {
                bean.addProperty(field, Store.number(flavor, field));
            }
            JsonArray items = new JsonArray();
            for (JsonObject value : call.store.where("GoodsFlavorValue", "FlavorID", flavorId)) {
                JsonObject item = new JsonObject();
                item.addProperty("FlavorValueID", Store.text(value, "Id"));
                item.addProperty("FlavorID", flavorId);
                item.addProperty("ItemName", Store.text(value, "ItemName"));
                item.addProperty("ItemPrice", decimal(value, "ItemPrice"));
                item.addProperty("IsSelected", Store.number(value, "IsSelected"));
                item.addProperty("IsFixed", Store.number(value, "IsFixed"));
                item.addProperty("ItemQty", 0);
                items.add(item);
            }
            bean.add("ItemList", items);
            out.add(bean);
        }
        return out;
    }

    /** The lunchbox packed with the goods (LunchboxInfo), or null. */
    private static JsonObject lunchbox(Call call, String goodsId) {
        for (JsonObject relation : call.store.where("RelationLunchbox", "GoodsID", goodsId)) {
            if (!sameComp(relation, call.session())) {
                continue;
            }
            JsonObject box = call.store.first("Lunchbox", "Id", Store.text(relation, "LunchboxID"));
            if (box == null || Store.number(box, "IsDelete") != 0) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("LunchboxID", Store.text(box, "Id"));
            bean.addProperty("GoodsCode", Store.text(box, "GoodsCode"));
            bean.addProperty("GoodsName", Store.text(box, "GoodsName"));
            bean.addProperty("Images", Store.text(box, "Images"));
            bean.addProperty("Price", decimal(box, "Price"));
            bean.addProperty("Specials", decimal(box, "Specials"));
            bean.addProperty("IsPoint", Store.number(box, "IsPoint"));
            bean.addProperty("PointType", decimal(box, "PointType"));
            bean.addProperty("IsDiscount", Store.number(box, "IsDiscount"));
            bean.addProperty("MinDiscount", decimal(box, "MinDiscount"));
            bean.addProperty("MeasureUnit", Store.text(box, "MeasureUnit"));
            bean.addProperty("SpecsName", Store.text(box, "SpecsName"));
            bean.addProperty("Qty", Math.max(Store.number(relation, "Qty"), 1));
            bean.addProperty("DiscountPrice", decimal(box, "Price"));
            return bean;
        }
        return null;
    }

    /** One GoodsCombo row as a combo good (GoodsType 5, no class) with its groups (ComboGroup). */
    private static JsonObject comboInfo(Call call, JsonObject combo) {
        String comboId = Store.text(combo, "Id");
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", comboId);
        bean.addProperty("GoodsCode", Store.text(combo, "ComboCode"));
        bean.addProperty("GoodsName", Store.text(combo, "ComboName"));
        bean.addProperty("GoodsType", 5);
        bean.addProperty("Images", Store.text(combo, "Images"));
        bean.addProperty("Price", decimal(combo, "Price"));
        bean.addProperty("Specials", decimal(combo, "Specials"));
        bean.addProperty("IsPoint", Store.number(combo, "IsPoint"));
        bean.addProperty("PointType", decimal(combo, "PointType"));
        bean.addProperty("IsDiscount", Store.number(combo, "IsDiscount"));
        bean.addProperty("MinDiscount", decimal(combo, "MinDiscount"));
        bean.addProperty("MeasureUnit", "份");
        bean.addProperty("ParentGoodsClassID", "");
        bean.addProperty("StartingSaleNum", 1);
        bean.addProperty("PurchaseNum", 1);
        JsonArray groups = new JsonArray();
        JsonElement detail = combo.get("ComboDetail");
        if (detail != null && detail.isJsonArray()) {
            for (JsonElement each : detail.getAsJsonArray()) {
                JsonObject group = each.getAsJsonObject();
                JsonObject groupBean = new JsonObject();
                String groupId = Store.text(group, "ComboGroupID");
                groupBean.addProperty("ComboGroupID", groupId);
                for (String field : new String[]{"GroupType", "GoodsKindNum", "OptionalKindNum", "IsRepeatOpt"}) {
                    groupBean.addProperty(field, Store.number(group, field));
                }
                groupBean.addProperty("GroupRemark", Store.text(group, "GroupRemark"));
                JsonArray items = new JsonArray();
                JsonElement goods = group.get("ComboDetail");
                if (goods != null && goods.isJsonArray()) {
                    for (JsonElement item : goods.getAsJsonArray()) {
                        items.add(comboItem(call, comboId, groupId, item.getAsJsonObject()));
                    }
                }
                groupBean.add("ComboDetail", items);
                groups.add(groupBean);
            }
        }
        bean.add("ComboDetail", groups);
        return bean;
    }

    /** One dish of a combo group (GoodInfoCombo), completed from its Goods row. */
    private static JsonObject comboItem(Call call, String comboId, String groupId, JsonObject item) {
        String goodsId = Store.text(item, "GoodsID");
        JsonObject goods = call.store.first("Goods", "Id", goodsId);
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", comboId + "-" + groupId + "-" + goodsId);
        bean.addProperty("GoodsID", goodsId);
        bean.addProperty("GoodsCode", Store.text(item, "GoodsCode"));
        bean.addProperty("GoodsName", Store.text(item, "GoodsName"));
        bean.addProperty("GoodsType", Store.number(item, "GoodsType"));
        bean.addProperty("MeasureUnit", Store.text(item, "MeasureUnit"));
        bean.addProperty("Qty", decimal(item, "Qty"));
        bean.addProperty("Price", decimal(item, "Price"));
        bean.addProperty("ComboID", comboId);
        bean.addProperty("ComboGroupID", groupId);
        bean.addProperty("ComboGoodsDetailID", comboId + "-" + groupId + "-" + goodsId);
        bean.addProperty("Images", goods == null ? "" : Store.text(goods, "Images"));
        bean.addProperty("IsWeighable", goods == null ? 0 : Store.number(goods, "IsWeighable"));
        bean.addProperty("IsHaltSales", goods == null ? 0 : Store.number(goods, "IsHaltSales"));
        bean.addProperty("IsStockNum", goods == null ? 0 : Store.number(goods, "IsStockNum"));
        bean.addProperty("StockNum", goods == null ? 0 : stock(call, goods));
        bean.addProperty("IsEnableGoodsFlavor", goods == null ? 0 : Store.number(goods, "IsEnableGoodsFlavor"));
        bean.add("AllGoodsFlavorList", flavors(call, goodsId));
        return bean;
    }

    // ---------------------------------------------------------------- remarks

    private static final String[] REMARK_TYPES = {"", "整单备注", "菜品备注", "退菜原因", "撤台原因", "", "免单原因", "赠菜原因"};

    /** The company's preset remarks of body Type (RemarkBean), oldest first. */
    private static JsonElement remarks(Call call) {
        Store.Session session = call.session();
        int type = call.number(0, "Type");
        JsonArray out = new JsonArray();
        for (JsonObject row : call.store.where("Remark", row -> sameComp(row, session) && Store.number(row, "Type") == type)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", Store.text(row, "Id"));
            bean.addProperty("Type", type);
            bean.addProperty("Remark", Store.text(row, "Remark"));
            bean.addProperty("TypeStr", type > 0 && type < REMARK_TYPES.length ? REMARK_TYPES[type] : "");
            bean.addProperty("CreateTime", Store.text(row, "CreateTime"));
            out.add(bean);
        }
        return Call.ok(out);
    }

    // ---------------------------------------------------------------- members

    /** Members the shop may serve: the company's when members are shared between shops, else the shop's. */
    private static List<JsonObject> members(Call call) {
        Store.Session session = call.session();
        JsonObject args = call.store.first("SysArguments", "CompID", session.compId);
        boolean shared = Store.number(args, "MemberIsSharedBetweenShop") == 1;
        return call.store.where("Member", row -> sameComp(row, session) && Store.number(row, "IsDelete") == 0
                && (shared || session.shopId.equals(Store.text(row, "ShopID"))));
    }

    /** Body MemID: that member (VipInfo). */
    private static JsonElement memberDetail(Call call) {
        String id = call.need("会员ID", "MemID");
        for (JsonObject member : members(call)) {
            if (id.equals(Store.text(member, "Id"))) {
                return Call.ok(memberInfo(call, member));
            }
        }
        throw new Call.Fail(Call.REFUSED, "会员不存在");
    }

    /** A Member row as VipInfo / MemberInfo, with its level, shop and unused coupon count. */
    private static JsonObject memberInfo(Call call, JsonObject member) {
        JsonObject level = call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        JsonObject shop = call.store.first("Shop", "Id", Store.text(member, "ShopID"));
        String memId = Store.text(member, "Id");
        String passDate = Store.text(member, "PassDate");
        long pass = passDate == null || passDate.isEmpty() ? 0 : Long.parseLong(passDate);
        boolean overdue = pass != 0 && Long.parseLong(Store.now("yyyyMMdd")) > pass;
        JsonObject bean = new JsonObject();
        bean.addProperty("MemID", memId);
        bean.addProperty("CardID", Store.text(member, "CardID"));
        bean.addProperty("CardName", Store.text(member, "CardName"));
        bean.addProperty("State", Store.number(member, "State"));
        bean.addProperty("PassDate", pass);
        bean.addProperty("IsOverdue", overdue ? 1 : 0);
        bean.addProperty("Mobile", Store.text(member, "Mobile"));
        bean.addProperty("Money", decimal(member, "Money"));
        bean.addProperty("CardMoney", decimal(member, "Money"));
        bean.addProperty("Point", decimal(member, "Point"));
        bean.addProperty("Avatar", Store.text(member, "Avatar"));
        bean.addProperty("LevelID", Store.text(member, "LevelID"));
        bean.addProperty("LevelName", level == null ? "" : Store.text(level, "LevelName"));
        bean.addProperty("DiscountPercent", level == null ? 1 : decimal(level, "DiscountPercent"));
        bean.addProperty("PointPercent", level == null ? 0 : decimal(level, "PointPercent"));
        bean.addProperty("IsEnjoyMemberPrice", level == null ? 0 : Store.number(level, "IsEnjoyMemberPrice"));
        bean.addProperty("OpenCardTime", VipEndpoints.stamp(member, "CreateTime"));
        bean.addProperty("OpenCardShopName", shop == null ? "" : Store.text(shop, "ShopName"));
        bean.addProperty("ShopID", Store.text(member, "ShopID"));
        bean.addProperty("ShopName", shop == null ? "" : Store.text(shop, "ShopName"));
        bean.addProperty("CreateTime", Store.text(member, "CreateTime"));
        for (String field : new String[]{"BirthdayType", "BirthdayYear", "BirthdayMonth", "BirthdayDay"}) {
            bean.addProperty(field, Store.number(member, field));
        }
        bean.addProperty("MemBirthday", Store.number(member, "BirthdayMonth") == 0 ? ""
                : String.format(Locale.ROOT, "%04d-%02d-%02d", Store.number(member, "BirthdayYear"), Store.number(member, "BirthdayMonth"), Store.number(member, "BirthdayDay")));
        String password = Store.text(member, "PassWord");
        bean.addProperty("IsExistPwd", password == null || password.isEmpty() ? 0 : 1);
        bean.addProperty("CouponNum", usable(call, memId).size());
        bean.add("MemListTag", new JsonArray());
        return bean;
    }

    // ---------------------------------------------------------------- member coupons

    private static List<JsonObject> memberCoupons(Call call, String memId) {
        Store.Session session = call.session();
        return call.store.where("MemberCoupon", row -> sameComp(row, session) && memId.equals(Store.text(row, "MemID")));
    }

    /** Unused coupons of the member whose validity has not ended (an end of 99991231 never ends). */
    private static List<JsonObject> usable(Call call, String memId) {
        long today = Long.parseLong(Store.now("yyyyMMdd"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject coupon : memberCoupons(call, memId)) {
            if (Store.number(coupon, "State") == 0 && Long.parseLong(Store.text(coupon, "ValidEndTime")) >= today) {
                out.add(coupon);
            }
        }
        return out;
    }

    /** Body MemID: the coupons the member can use on this order (CouponInfo / ConsumeCouponBean). */
    private static JsonElement usableCoupons(Call call) {
        String memId = call.need("会员ID", "MemID");
        JsonArray out = new JsonArray();
        for (JsonObject coupon : usable(call, memId)) {
            out.add(coupon(coupon));
        }
        return Call.ok(out);
    }

    /** Body MemberId, Page (from 1), Rows: one page of all the member's coupons, with the total. */
    private static JsonElement memberCouponPage(Call call) {
        String memId = call.need("会员ID", "MemberId");
        int rows = Math.max(call.number(20, "Rows"), 1);
        int page = Math.max(call.number(1, "Page"), 1);
        List<JsonObject> coupons = memberCoupons(call, memId);
        coupons.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "ValidEndTime")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(page * rows, coupons.size()); i++) {
            list.add(coupon(coupons.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", coupons.size());
        answer.add("list", list);
        return Call.ok(answer);
    }

    private static JsonObject coupon(JsonObject row) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"Id", "Title", "ConponCode", "ConponID", "LimitGoods", "Message", "GoodsName"}) {
            bean.addProperty(field, Store.text(row, field));
        }
        for (String field : new String[]{"Category", "UseType", "State", "ValidType", "IsLimitTime", "LimitGoodsWay"}) {
            bean.addProperty(field, Store.number(row, field));
        }
        bean.addProperty("WithUseAmount", decimal(row, "WithUseAmount"));
        bean.addProperty("Quota", decimal(row, "Quota"));
        bean.addProperty("ValidStartTime", Long.parseLong(Store.text(row, "ValidStartTime")));
        bean.addProperty("ValidEndTime", Long.parseLong(Store.text(row, "ValidEndTime")));
        bean.addProperty("StartTime", Long.parseLong(Store.text(row, "ValidStartTime")));
        bean.addProperty("EndTime", Long.parseLong(Store.text(row, "ValidEndTime")));
        return bean;
    }

    // ---------------------------------------------------------------- group-buying coupons

    private static List<JsonObject> groupCoupons(Call call) {
        Store.Session session = call.session();
        return call.store.where("GroupBuyingCoupon", row -> sameComp(row, session));
    }

    /**
     * Body Authplat, CouponCode (OrderId: the table order, if any). A code whose platform order
     * still holds several unused codes is not written off yet: the answer carries PrepareID and
     * MaxCouponCount, and WriteOffMultipleCyGroupBuyingCoupon takes the count. Any other unused
     * code is written off and answered as GroupPurchaseModel.
     */
    private static JsonElement writeOffCoupon(Call call) {
        String code = call.need("券码", "CouponCode");
        int platform = call.number(0, "Authplat");
        JsonObject coupon = groupCoupons(call).stream()
                .filter(row -> code.equals(Store.text(row, "CouponCode"))).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "券码不存在"));
        if (Store.number(coupon, "Authplat") != platform) {
            throw new Call.Fail(Call.REFUSED, "券码不属于所选平台");
        }
        if (Store.number(coupon, "State") != 0) {
            throw new Call.Fail(Call.REFUSED, "该券已核销");
        }
        // The ordering page (SearchInterface 0) takes combo coupons only; the cashier takes any.
        if (call.number(1, "SearchInterface") == 0 && Store.number(coupon, "CouponType") != 1) {
            throw new Call.Fail(Call.REFUSED, "点餐页面只能核销套餐券");
        }
        String prepareId = Store.text(coupon, "PrepareID");
        if (prepareId != null && !prepareId.isEmpty()) {
            List<JsonObject> unused = unusedOfOrder(call, prepareId);
            if (unused.size() > 1) {
                JsonObject answer = groupPurchase(coupon);
                answer.addProperty("PrepareID", prepareId);
                answer.addProperty("MaxCouponCount", unused.size());
                answer.add("TgCouponLogID", null);
                return Call.ok(answer);
            }
        }
        writeOff(call, coupon);
        return Call.ok(groupPurchase(coupon));
    }

    /** Body PrepareID, WriteOffCount (1 up to the unused codes of that platform order). */
    private static JsonElement writeOffMultipleCoupons(Call call) {
        String prepareId = call.need("订单号", "PrepareID");
        int count = call.number(0, "WriteOffCount");
        List<JsonObject> unused = unusedOfOrder(call, prepareId);
        if (unused.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "没有可核销的券");
        }
        if (count < 1 || count > unused.size()) {
            throw new Call.Fail(Call.REFUSED, "核销数量须在1到" + unused.size() + "张之间");
        }
        JsonArray out = new JsonArray();
        for (JsonObject coupon : unused.subList(0, count)) {
            writeOff(call, coupon);
            out.add(groupPurchase(coupon));
        }
        return Call.ok(out);
    }

    private static List<JsonObject> unusedOfOrder(Call call, String prepareId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : groupCoupons(call)) {
            if (prepareId.equals(Store.text(row, "PrepareID")) && Store.number(row, "State") == 0) {
                out.add(row);
            }
        }
        return out;
    }

    private static void writeOff(Call call, JsonObject coupon) {
        coupon.addProperty("State", 1);
        coupon.addProperty("TgCouponLogID", call.store.newId());
        coupon.addProperty("OrderId", call.text("OrderId") == null ? "" : call.text("OrderId"));
        coupon.addProperty("WriteOffTime", Store.now(TIME));
    }

    /** A coupon as GroupPurchaseModel. */
    private static JsonObject groupPurchase(JsonObject coupon) {
        double price = decimal(coupon, "CouponPrice");
        double buyPrice = decimal(coupon, "CouponBuyPrice");
        JsonObject bean = new JsonObject();
        bean.add("PrepareID", null);
        bean.addProperty("MaxCouponCount", 1);
        bean.addProperty("TgCouponLogID", Store.text(coupon, "TgCouponLogID"));
        bean.addProperty("CouponType", Store.number(coupon, "CouponType"));
        bean.addProperty("GoodsComboID", Store.text(coupon, "GoodsComboID"));
        bean.addProperty("Authplat", Store.number(coupon, "Authplat"));
        bean.addProperty("CouponCode", Store.text(coupon, "CouponCode"));
        bean.addProperty("CouponTitle", Store.text(coupon, "CouponTitle"));
        bean.addProperty("CouponPrice", price);
        bean.addProperty("CouponBuyPrice", buyPrice);
        bean.addProperty("CouponIncome", buyPrice);
        bean.addProperty("ActualDiscountAmount", price);
        bean.addProperty("CouponRealAmount", price);
        return bean;
    }
}
