// Stand-in for the app's cloud backend: the calls of ManageApi (business/manage/api/ManageApi.kt): dishes, classes, combos, lunch boxes, units, suppliers, pictures.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Dishes (Goods rows), their classes (GoodsClass, one level of children), combos (GoodsCombo,
 * whose ComboDetail holds groups of goods as the ordering screens read them), lunch boxes
 * (Lunchbox, tied to dishes by RelationLunchbox rows), units (GoodsUnit) and custom fields
 * (CustomField; in both CompID 0 rows are the system's), suppliers (Supplier), the custom field
 * values of each dish (GoodsCustomFieldValue) and the picture library (ImageLibrary, shared by all
 * companies and filled from the pictures dishes are saved with; pictures are uploaded through
 * VipEndpoints' UploadImg).
 * Dishes, classes, combos and lunch boxes are shared by the shops of a company.
 */
final class ManageEndpoints {

    private ManageEndpoints() {
    }

    static void register(StubServer server) {
        server.route("GeneralInterface/GetCyGoodsManageList", ManageEndpoints::goodsList);
        server.route("GeneralInterface/FindCyGoodsManageInfo", ManageEndpoints::goodsDetail);
        server.route("GeneralInterface/SaveCyGoodsManageData", ManageEndpoints::saveGoods);
        server.route("GeneralInterface/DeleteGoods", ManageEndpoints::deleteGoods);
        server.route("GeneralInterface/GetCyGoodsSortManageList", ManageEndpoints::goodsSortList);
        server.route("GeneralInterface/SaveCyGoodsSortManage", call -> saveOrder(call, "Goods", "GoodsIDList", "菜品"));
        server.route("GeneralInterface/ScanBatchcreatecyGoodsManageData", ManageEndpoints::batchCreateGoods);
        server.route("EleMt/HandleImgOcr", ManageEndpoints::menuOcr);
        server.route("GeneralInterface/GetCustomFieldList", ManageEndpoints::customFields);

        server.route("GeneralInterface/GetGoodsClassManageList", ManageEndpoints::classList);
        server.route("GeneralInterface/FindGoodsClassInfo", call -> Call.ok(classBean(call, goodsClass(call, call.need("分类", "Id")), false)));
        server.route("GeneralInterface/SaveGoodsClassData", ManageEndpoints::saveClass);
        server.route("GeneralInterface/DeleteGoodsClass", ManageEndpoints::deleteClass);
        server.route("GeneralInterface/SetGoodsClassShelves", ManageEndpoints::classShelves);
        server.route("GeneralInterface/SaveGoodsClassManageSoft", call -> saveOrder(call, "GoodsClass", "ClassIDList", "分类"));

        server.route("GeneralInterface/GetGoodsUnitList", ManageEndpoints::units);
        server.route("GeneralInterface/GetSupplierList", ManageEndpoints::suppliers);

        server.route("GeneralInterface/GetCyGoodsComboManagePage", ManageEndpoints::comboPage);
        server.route("GeneralInterface/GetCyComboGoodsDetail", call -> Call.ok(comboBean(call, combo(call, call.need("套餐", "ComboID")))));
        server.route("GeneralInterface/SaveCyComboGoodsManageInfo", ManageEndpoints::saveCombo);
        server.route("GeneralInterface/DeleteCyComboGoodsInfo", ManageEndpoints::deleteCombo);

        server.route("GeneralInterface/GetCyLunchboxManageList", call -> Call.ok(lunchboxBeans(call, false)));
        server.route("GeneralInterface/GetLunchboxListBindSel", call -> {
            JsonObject data = new JsonObject();
            data.add("list", lunchboxBeans(call, false));
            return Call.ok(data);
        });
        server.route("GeneralInterface/FindCyLunchboxManageInfo", call -> Call.ok(lunchboxBean(call, lunchbox(call, call.need("餐盒", "LunchboxID")), true)));
        server.route("GeneralInterface/SaveCyLunchboxManageInfo", ManageEndpoints::saveLunchbox);
        server.route("GeneralInterface/DeleteCyLunchboxManageInfo", ManageEndpoints::deleteLunchbox);
        server.route("GeneralInterface/SaveCyLunchboxManageSoft", call -> saveOrder(call, "Lunchbox", "LunchboxIDList", "餐盒"));

        server.route("GeneralInterface/SearchImageLibrary", ManageEndpoints::searchLibrary);
        server.route("GeneralInterface/AutoMatchImageLibrary", ManageEndpoints::autoMatchLibrary);
        server.route("GeneralInterface/UpdateCyGoodsImages", ManageEndpoints::updateGoodsImages);
        server.route("GeneralInterface/SubmitImageLibraryStatistics", ManageEndpoints::libraryUse);
    }

    // ---------------------------------------------------------------- rows of the company

    /** The company's rows of the table that are not deleted, in their Sort order. */
    private static List<JsonObject> live(Call call, String table) {
        Store.Session session = call.session();
        List<JsonObject> rows = call.store.where(table, row -> Store.number(row, "CompID") == session.compId
                && Store.number(row, "IsDelete") == 0);
        rows.sort(Comparator.comparingInt(row -> Store.number(row, "Sort")));
        return rows;
    }

    private static JsonObject find(Call call, String table, String id, String label) {
        for (JsonObject row : live(call, table)) {
            if (id.equals(Store.text(row, "Id"))) {
                return row;
            }
        }
        throw new Call.Fail(Call.REFUSED, label + "不存在");
    }

    private static JsonObject goods(Call call, String id) {
        return find(call, "Goods", id, "菜品");
    }

    private static JsonObject goodsClass(Call call, String id) {
        return find(call, "GoodsClass", id, "分类");
    }

    private static JsonObject combo(Call call, String id) {
        return find(call, "GoodsCombo", id, "套餐");
    }

    private static JsonObject lunchbox(Call call, String id) {
        return find(call, "Lunchbox", id, "餐盒");
    }

    /** A new row of the company with the common fields set. */
    private static JsonObject newRow(Call call) {
        Store.Session session = call.session();
        JsonObject row = new JsonObject();
        row.addProperty("Id", call.store.newId());
        row.addProperty("ShopID", session.shopId);
        row.addProperty("IsDelete", 0);
        row.addProperty("CreateUid", session.masterId);
        row.addProperty("CreateTime", System.currentTimeMillis());
        row.addProperty("CompID", session.compId);
        return row;
    }

    private static double decimal(JsonObject row, String field) {
        String value = Store.text(row, field);
        if (value == null || value.isEmpty() || "null".equals(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Call.Fail(Call.REFUSED, field + "不是数字: " + value);
        }
    }

    private static int flag(JsonObject row, String field, int fallback) {
        String value = Store.text(row, field);
        return value == null || value.isEmpty() || "null".equals(value) ? fallback : (int) decimal(row, field);
    }

    private static String trimmed(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null ? "" : value.trim();
    }

    /** A JSON array sent as a field: as JSON, or as a string holding JSON (the app sends both). */
    private static JsonArray array(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            String text = value.getAsString().trim();
            if (text.isEmpty()) {
                return null;
            }
            value = JsonParser.parseString(text);
        }
        if (!value.isJsonArray()) {
            throw new Call.Fail(Call.REFUSED, field + "格式错误");
        }
        return value.getAsJsonArray();
    }

    /** Refuses a name or code another live row of the tables already has. */
    private static void unique(Call call, String field, String value, String ownId, String message, String... tables) {
        if (value.isEmpty()) {
            return;
        }
        for (String table : tables) {
            for (JsonObject row : live(call, table)) {
                if (value.equalsIgnoreCase(trimmed(row, field)) && !Store.text(row, "Id").equals(ownId)) {
                    throw new Call.Fail(Call.REFUSED, message);
                }
            }
        }
    }

    /** Body {field: JSON array of ids}: the rows get Sort 1, 2, ... in that order; every id must be live. */
    private static JsonElement saveOrder(Call call, String table, String field, String label) {
        JsonArray ids = array(call.body, field);
        if (ids == null) {
            throw new Call.Fail(Call.REFUSED, field + "不能为空");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : ids) {
            rows.add(find(call, table, id.getAsString(), label));
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("Sort", i + 1);
        }
        return Call.ok("", "保存成功");
    }

    // ---------------------------------------------------------------- dishes

    /** The top-level class of a class id: its parent when it has one, else itself; "" when unknown. */
    private static String topClassId(Call call, String classId) {
        if (classId == null || classId.isEmpty()) {
            return "";
        }
        JsonObject row = call.store.first("GoodsClass", "Id", classId);
        if (row == null) {
            return "";
        }
        String parent = Store.text(row, "ParentID");
        return parent == null || parent.isEmpty() || "0".equals(parent) ? classId : parent;
    }

    /** The lunch box tied to the dish, with the tie (RelationLunchbox row), or null. */
    private static JsonObject[] goodsLunchbox(Call call, String goodsId) {
        for (JsonObject relation : call.store.where("RelationLunchbox", "GoodsID", goodsId)) {
            JsonObject box = call.store.first("Lunchbox", "Id", Store.text(relation, "LunchboxID"));
            if (box != null && Store.number(box, "IsDelete") == 0) {
                return new JsonObject[]{box, relation};
            }
        }
        return null;
    }

    /** A dish as the list screens read it (GoodInfoCatering). */
    private static JsonObject goodsInfo(Call call, JsonObject row) {
        Store.Session session = call.session();
        String id = Store.text(row, "Id");
        JsonObject info = new JsonObject();
        for (String field : new String[]{"Id", "GoodsCode", "GoodsName", "NameCode", "Images", "MeasureUnit", "GoodsClass"}) {
            info.addProperty(field, Store.text(row, field));
        }
        info.addProperty("GoodsType", flag(row, "GoodsType", 1));
        for (String field : new String[]{"Price", "Specials", "PointType", "MinDiscount", "StockNum"}) {
            info.addProperty(field, decimal(row, field));
        }
        for (String field : new String[]{"IsPoint", "IsDiscount", "IsWeighable", "IsHaltSales", "IsStockNum", "IsEnableGoodsFlavor"}) {
            info.addProperty(field, Store.number(row, field));
        }
        info.addProperty("StartingSaleNum", flag(row, "StartingSaleNum", 1));
        info.addProperty("PurchaseNum", flag(row, "PurchaseNum", 1));
        info.addProperty("ParentGoodsClassID", topClassId(call, Store.text(row, "GoodsClass")));
        info.add("GoodsFlavorList", FlavorEndpoints.goodsFlavors(call.store, session.compId, id));
        JsonObject[] box = goodsLunchbox(call, id);
        if (box != null) {
            JsonObject lunchbox = new JsonObject();
            lunchbox.addProperty("LunchboxID", Store.text(box[0], "Id"));
            for (String field : new String[]{"GoodsCode", "GoodsName", "Images", "MeasureUnit", "SpecsName"}) {
                lunchbox.addProperty(field, Store.text(box[0], field));
            }
            for (String field : new String[]{"Price", "Specials", "PointType", "MinDiscount"}) {
                lunchbox.addProperty(field, decimal(box[0], field));
            }
            lunchbox.addProperty("IsPoint", Store.number(box[0], "IsPoint"));
            lunchbox.addProperty("IsDiscount", Store.number(box[0], "IsDiscount"));
            lunchbox.addProperty("Qty", Store.number(box[1], "Qty"));
            info.add("LunchboxInfo", lunchbox);
        }
        return info;
    }

    /** The company's dishes in class order, then their own order. */
    private static List<JsonObject> orderedGoods(Call call) {
        Map<String, Integer> classOrder = new LinkedHashMap<>();
        int index = 0;
        for (JsonObject top : topClasses(call)) {
            classOrder.put(Store.text(top, "Id"), index++);
            for (JsonObject child : childClasses(call, Store.text(top, "Id"))) {
                classOrder.put(Store.text(child, "Id"), index++);
            }
        }
        List<JsonObject> rows = live(call, "Goods");
        rows.sort(Comparator.comparingInt((JsonObject row) -> classOrder.getOrDefault(Store.text(row, "GoodsClass"), Integer.MAX_VALUE))
                .thenComparingInt(row -> Store.number(row, "Sort")));
        return rows;
    }

    /** Body {SearchType, SearchKey}: {total, list} of dishes whose name, code or short code hold the key. */
    private static JsonElement goodsList(Call call) {
        String key = trimmed(call.body, "SearchKey").toUpperCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject row : orderedGoods(call)) {
            if (key.isEmpty() || trimmed(row, "GoodsName").toUpperCase(Locale.ROOT).contains(key)
                    || trimmed(row, "GoodsCode").toUpperCase(Locale.ROOT).contains(key)
                    || trimmed(row, "NameCode").toUpperCase(Locale.ROOT).contains(key)) {
                list.add(goodsInfo(call, row));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", list);
        return Call.ok(data);
    }

    private static final String[] DISH_TEXT = {"GoodsCode", "GoodsName", "NameCode", "GoodsClass", "Images", "MeasureUnit", "Remark", "SpecsName", "SupplierId"};
    private static final String[] DISH_DECIMAL = {"Price", "XPrice", "Specials", "PointType", "MinDiscount", "StockNum"};
    private static final String[] DISH_FLAG = {"IsDiscount", "IsEnableGoodsFlavor", "IsPoint", "IsStockNum", "IsWeighable", "Sort"};

    /** Body {GoodsID}: the dish as the edit screen reads it (ManageDishBean). */
    private static JsonElement goodsDetail(Call call) {
        Store.Session session = call.session();
        JsonObject row = goods(call, call.need("菜品", "GoodsID", "Id"));
        String id = Store.text(row, "Id");
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", id);
        for (String field : DISH_TEXT) {
            bean.addProperty(field, Store.text(row, field));
        }
        for (String field : DISH_DECIMAL) {
            bean.addProperty(field, decimal(row, field));
        }
        for (String field : DISH_FLAG) {
            bean.addProperty(field, Store.number(row, field));
        }
        bean.addProperty("IsShelf", flag(row, "IsShelf", 1));
        bean.addProperty("ShelvesStatus", flag(row, "ShelvesStatus", 1));
        bean.addProperty("StartingSaleNum", flag(row, "StartingSaleNum", 1));
        bean.addProperty("PurchaseNum", flag(row, "PurchaseNum", 1));
        bean.addProperty("GoodsType", String.valueOf(flag(row, "GoodsType", 1)));
        // a dish saved before spec types were kept: custom specs when it has groups of its own
        boolean ownGroups = call.store.where("GoodsFlavor", group -> id.equals(Store.text(group, "GoodsID"))
                && Store.number(group, "IsDelete") == 0 && !group.has("TemplateID")).size() > 0;
        bean.addProperty("GoodSpecType", flag(row, "GoodSpecType", ownGroups ? 0 : 1));
        JsonObject goodsClass = call.store.first("GoodsClass", "Id", Store.text(row, "GoodsClass"));
        bean.addProperty("GoodsClassName", goodsClass == null ? null : Store.text(goodsClass, "ClassName"));
        JsonObject[] box = goodsLunchbox(call, id);
        bean.addProperty("LunchboxID", box == null ? null : Store.text(box[0], "Id"));
        bean.addProperty("LunchboxName", box == null ? null : Store.text(box[0], "GoodsName"));
        bean.add("GoodsFlavorList", FlavorEndpoints.goodsFlavors(call.store, session.compId, id));
        JsonArray values = new JsonArray();
        for (JsonObject value : call.store.where("GoodsCustomFieldValue", "GoodsID", id)) {
            JsonObject field = call.store.first("CustomField", "Id", Store.text(value, "CustomID"));
            JsonObject pair = new JsonObject();
            pair.addProperty("CustomID", Store.text(value, "CustomID"));
            pair.addProperty("ModelValue", Store.text(value, "ModelValue"));
            pair.addProperty("ModelID", id);
            pair.addProperty("FieldName", field == null ? "" : Store.text(field, "FieldName"));
            pair.addProperty("CustomType", field == null ? 1 : Store.number(field, "FieldType"));
            values.add(pair);
        }
        bean.add("GoodsCustomField", values);
        bean.addProperty("IsExistConsume", 0);
        return Call.ok(bean);
    }

    /**
     * Body: ManageDishBean. Adds a dish (no Id) or changes one. The name and code are unique among
     * dishes and lunch boxes; class, lunch box and supplier must exist; required custom fields need
     * values. Initial stock is taken only when a stock-kept dish is added. The spec groups, the
     * lunch box tie and the custom field values become those sent; a unit not known yet is added to
     * the company's units, and the dish's picture joins the picture library.
     */
    private static JsonElement saveGoods(Call call) {
        Store.Session session = call.session();
        JsonObject body = call.body;
        String id = Store.text(body, "Id");
        JsonObject row = id == null ? null : goods(call, id);
        String name = trimmed(body, "GoodsName");
        if (name.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "菜品名称不能为空");
        }
        String code = trimmed(body, "GoodsCode");
        if (code.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "菜品编号不能为空");
        }
        unique(call, "GoodsName", name, id == null ? "" : id, "菜品名称已存在", "Goods", "Lunchbox");
        unique(call, "GoodsCode", code, id == null ? "" : id, "菜品编号已存在", "Goods", "Lunchbox");
        String classId = trimmed(body, "GoodsClass");
        if (classId.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "请选择菜品分类");
        }
        goodsClass(call, classId);
        if (decimal(body, "Price") < 0 || decimal(body, "Specials") < 0 || decimal(body, "XPrice") < 0) {
            throw new Call.Fail(Call.REFUSED, "价格不能小于0");
        }
        String lunchboxId = trimmed(body, "LunchboxID");
        if (!lunchboxId.isEmpty()) {
            lunchbox(call, lunchboxId);
        }
        String supplierId = trimmed(body, "SupplierId");
        if (!supplierId.isEmpty() && call.store.where("Supplier", s -> Store.number(s, "CompID") == session.compId
                && supplierId.equals(Store.text(s, "Id"))).isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "供应商不存在");
        }
        JsonArray fields = array(body, "CustomFields");
        Map<String, String> fieldValues = new LinkedHashMap<>();
        if (fields != null) {
            for (JsonElement each : fields) {
                JsonObject pair = each.getAsJsonObject();
                fieldValues.put(Store.text(pair, "CustomID"), trimmed(pair, "ModelValue"));
            }
            for (JsonObject field : call.store.where("CustomField", f -> (Store.number(f, "CompID") == 0 || Store.number(f, "CompID") == session.compId)
                    && Store.number(f, "IsDelete") == 0 && Store.number(f, "Type") == 2 && Store.number(f, "IsCustom") == 1 && Store.number(f, "IsRequired") == 1)) {
                if (fieldValues.getOrDefault(Store.text(field, "Id"), "").isEmpty()) {
                    throw new Call.Fail(Call.REFUSED, Store.text(field, "FieldName") + "不能为空");
                }
            }
        }
        JsonArray flavors = array(body, "GoodsFlavorList");
        if (flag(body, "IsEnableGoodsFlavor", 0) == 1 && (flavors == null || flavors.size() == 0)) {
            throw new Call.Fail(Call.REFUSED, "请选择菜品规格");
        }
        if (flavors != null) {
            for (JsonElement flavor : flavors) {
                FlavorEndpoints.checkGroup(flavor.getAsJsonObject());
            }
        }

        boolean added = row == null;
        if (added) {
            row = newRow(call);
            row.addProperty("GoodsType", 1);
            row.addProperty("IsHaltSales", 0);
            row.addProperty("StockNum", Math.max(0, decimal(body, "StockNum")));
            call.store.insert("Goods", row);
        }
        id = Store.text(row, "Id");
        row.addProperty("GoodsName", name);
        row.addProperty("GoodsCode", code);
        for (String field : new String[]{"NameCode", "Images", "Remark", "SpecsName"}) {
            row.addProperty(field, trimmed(body, field));
        }
        row.addProperty("GoodsClass", classId);
        String unit = trimmed(body, "MeasureUnit");
        row.addProperty("MeasureUnit", unit.isEmpty() ? "份" : unit);
        row.addProperty("SupplierId", supplierId.isEmpty() ? null : supplierId);
        for (String field : new String[]{"Price", "XPrice", "Specials", "PointType", "MinDiscount"}) {
            row.addProperty(field, decimal(body, field));
        }
        row.addProperty("IsDiscount", flag(body, "IsDiscount", 1));
        row.addProperty("IsPoint", flag(body, "IsPoint", 1));
        row.addProperty("IsShelf", flag(body, "IsShelf", 1));
        row.addProperty("ShelvesStatus", flag(body, "ShelvesStatus", 1));
        row.addProperty("IsStockNum", flag(body, "IsStockNum", 0));
        row.addProperty("IsWeighable", flag(body, "IsWeighable", 0));
        row.addProperty("IsEnableGoodsFlavor", flag(body, "IsEnableGoodsFlavor", 0));
        row.addProperty("GoodSpecType", flag(body, "GoodSpecType", 1));
        row.addProperty("Sort", flag(body, "Sort", 0));
        row.addProperty("StartingSaleNum", Math.max(1, flag(body, "StartingSaleNum", 1)));
        row.addProperty("PurchaseNum", Math.max(1, flag(body, "PurchaseNum", 1)));
        row.addProperty("ModifyTime", System.currentTimeMillis());
        if (added && Store.number(row, "IsStockNum") == 1) {
            JsonObject stock = newRow(call);
            stock.addProperty("GoodsID", id);
            stock.addProperty("GoodsCode", code);
            stock.addProperty("GoodsName", name);
            stock.addProperty("StockNum", decimal(row, "StockNum"));
            stock.addProperty("AveragePrice", decimal(row, "XPrice"));
            stock.addProperty("SpecsId", "");
            call.store.insert("GoodsStock", stock);
        }

        if (flavors != null) {
            FlavorEndpoints.saveGoodsFlavors(call.store, session, id, flavors);
        }
        tieLunchbox(call, id, lunchboxId);
        if (fields != null) {
            String goodsId = id;
            call.store.rows("GoodsCustomFieldValue").removeIf(value -> goodsId.equals(Store.text(value, "GoodsID")));
            for (Map.Entry<String, String> value : fieldValues.entrySet()) {
                JsonObject valueRow = new JsonObject();
                valueRow.addProperty("GoodsID", goodsId);
                valueRow.addProperty("CustomID", value.getKey());
                valueRow.addProperty("ModelValue", value.getValue());
                valueRow.addProperty("CompID", session.compId);
                call.store.insert("GoodsCustomFieldValue", valueRow);
            }
        }
        if (Store.number(row, "IsWeighable") == 0) {
            addUnit(call, Store.text(row, "MeasureUnit"));
        }
        addToLibrary(call, name, Store.text(row, "Images"));
        return Call.ok(id, "保存成功");
    }

    /** Ties the dish to the lunch box (one box per dish, the quantity kept when the box stays), or unties it for "". */
    private static void tieLunchbox(Call call, String goodsId, String lunchboxId) {
        List<JsonObject> old = call.store.where("RelationLunchbox", "GoodsID", goodsId);
        int qty = 1;
        for (JsonObject relation : old) {
            if (lunchboxId.equals(Store.text(relation, "LunchboxID"))) {
                qty = Math.max(1, Store.number(relation, "Qty"));
            }
        }
        call.store.rows("RelationLunchbox").removeAll(old);
        if (!lunchboxId.isEmpty()) {
            JsonObject relation = newRow(call);
            relation.remove("IsDelete");
            relation.addProperty("GoodsID", goodsId);
            relation.addProperty("LunchboxID", lunchboxId);
            relation.addProperty("Qty", qty);
            call.store.insert("RelationLunchbox", relation);
        }
    }

    /** Body {GoodsID}: the dish is deleted unless a combo holds it; its lunch box tie goes. */
    private static JsonElement deleteGoods(Call call) {
        JsonObject row = goods(call, call.need("菜品", "GoodsID", "Id"));
        String id = Store.text(row, "Id");
        for (JsonObject combo : live(call, "GoodsCombo")) {
            for (JsonObject item : comboGoods(combo)) {
                if (id.equals(Store.text(item, "GoodsID"))) {
                    throw new Call.Fail(Call.REFUSED, "该菜品已被套餐“" + Store.text(combo, "ComboName") + "”使用，不能删除");
                }
            }
        }
        row.addProperty("IsDelete", 1);
        call.store.rows("RelationLunchbox").removeAll(call.store.where("RelationLunchbox", "GoodsID", id));
        return Call.ok(null, "删除成功");
    }

    /** Every dish as {Id, GoodsCode, GoodsName} in its own order (GoodSortBean). */
    private static JsonElement goodsSortList(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject row : live(call, "Goods")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", Store.text(row, "Id"));
            bean.addProperty("GoodsCode", Store.text(row, "GoodsCode"));
            bean.addProperty("GoodsName", Store.text(row, "GoodsName"));
            out.add(bean);
        }
        return Call.ok(out);
    }

    /**
     * Body {ClassID, GoodsList: [{GoodsName, Namecode, Price}]} (from a recognised menu): every
     * dish is added to the class, or none when a name is empty or taken.
     */
    private static JsonElement batchCreateGoods(Call call) {
        JsonObject goodsClass = goodsClass(call, call.need("分类", "ClassID"));
        JsonArray list = array(call.body, "GoodsList");
        if (list == null || list.size() == 0) {
            throw new Call.Fail(Call.REFUSED, "请添加菜品");
        }
        Set<String> names = new HashSet<>();
        for (JsonElement each : list) {
            String name = trimmed(each.getAsJsonObject(), "GoodsName");
            if (name.isEmpty()) {
                throw new Call.Fail(Call.REFUSED, "菜品名称不能为空");
            }
            if (!names.add(name)) {
                throw new Call.Fail(Call.REFUSED, "菜品名称“" + name + "”重复");
            }
            unique(call, "GoodsName", name, "", "菜品名称“" + name + "”已存在", "Goods", "Lunchbox");
            if (decimal(each.getAsJsonObject(), "Price") < 0) {
                throw new Call.Fail(Call.REFUSED, "菜品“" + name + "”价格不能小于0");
            }
        }
        String stamp = Store.now("yyyyMMddHHmmss");
        int sort = 0;
        for (JsonObject row : live(call, "Goods")) {
            if (Store.text(goodsClass, "Id").equals(Store.text(row, "GoodsClass"))) {
                sort = Math.max(sort, Store.number(row, "Sort"));
            }
        }
        int index = 0;
        for (JsonElement each : list) {
            JsonObject item = each.getAsJsonObject();
            JsonObject row = newRow(call);
            String code;
            do {
                code = stamp + String.format(Locale.ROOT, "%02d", ++index);
            } while (codeTaken(call, code));
            double price = decimal(item, "Price");
            row.addProperty("GoodsCode", code);
            row.addProperty("GoodsName", trimmed(item, "GoodsName"));
            row.addProperty("NameCode", trimmed(item, "Namecode").toUpperCase(Locale.ROOT));
            row.addProperty("GoodsClass", Store.text(goodsClass, "Id"));
            row.addProperty("GoodsType", 1);
            row.addProperty("Price", price);
            row.addProperty("XPrice", 0.0);
            row.addProperty("Specials", price);
            row.addProperty("Images", "");
            row.addProperty("IsPoint", 1);
            row.addProperty("PointType", 0.0);
            row.addProperty("IsDiscount", 1);
            row.addProperty("MinDiscount", 0.0);
            row.addProperty("MeasureUnit", "份");
            row.addProperty("IsShelf", 1);
            row.addProperty("ShelvesStatus", 1);
            row.addProperty("IsHaltSales", 0);
            row.addProperty("IsWeighable", 0);
            row.addProperty("IsEnableGoodsFlavor", 0);
            row.addProperty("IsStockNum", 0);
            row.addProperty("StockNum", 0);
            row.addProperty("StartingSaleNum", 1);
            row.addProperty("PurchaseNum", 1);
            row.addProperty("Sort", ++sort);
            call.store.insert("Goods", row);
        }
        return Call.ok("", "新增" + list.size() + "个菜品成功");
    }

    private static boolean codeTaken(Call call, String code) {
        for (String table : new String[]{"Goods", "Lunchbox"}) {
            for (JsonObject row : live(call, table)) {
                if (code.equals(Store.text(row, "GoodsCode"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Body {img}: reading dishes off a menu photo needs an OCR service, which this stand-in has not. */
    private static JsonElement menuOcr(Call call) {
        call.session();
        String image = call.need("图片", "img");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            throw new Call.Fail(Call.REFUSED, "图片数据错误");
        }
        // No OCR engine runs here: a menu given as text, one "name price" a line, is read; a picture is refused.
        JsonArray menus = new JsonArray();
        String text;
        try {
            text = java.nio.charset.StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes)).toString();
        } catch (java.nio.charset.CharacterCodingException e) {
            text = ""; // not UTF-8 text: a picture
        }
        String[] lines = text.split("\\R");
        for (int line = 0; line < lines.length; line++) {
            java.util.regex.Matcher dish = java.util.regex.Pattern.compile("^\\s*(\\S.*?)\\s+(\\d+(?:\\.\\d+)?)\\s*$").matcher(lines[line]);
            if (dish.matches()) {
                JsonObject menu = new JsonObject();
                menu.addProperty("name", dish.group(1));
                menu.addProperty("price", dish.group(2));
                menu.addProperty("row", 1);
                menu.addProperty("col", line + 1);
                menus.add(menu);
            }
        }
        if (menus.size() == 0) {
            throw new Call.Fail(Call.REFUSED, "菜单识别服务不可用，请手动添加菜品");
        }
        JsonObject result = new JsonObject();
        result.addProperty("nDishNum", menus.size());
        result.addProperty("menus", menus.toString());
        return Call.ok(result);
    }

    /** Body {CustomType}: the system's (CompID 0) and the company's custom field settings of that kind (1 members, 2 dishes). */
    private static JsonElement customFields(Call call) {
        Store.Session session = call.session();
        int type = call.number(0, "CustomType", "Type");
        JsonArray out = new JsonArray();
        call.store.where("CustomField", row -> (Store.number(row, "CompID") == 0 || Store.number(row, "CompID") == session.compId) && Store.number(row, "Type") == type
                        && Store.number(row, "IsDelete") == 0).stream()
                .sorted(Comparator.comparingInt(row -> Store.number(row, "Sort")))
                .forEach(row -> {
                    JsonObject field = new JsonObject();
                    field.addProperty("Id", Store.text(row, "Id"));
                    field.addProperty("FieldName", Store.text(row, "FieldName"));
                    field.addProperty("FieldType", Store.number(row, "FieldType"));
                    field.addProperty("FieldValue", Store.text(row, "FieldValue"));
                    for (String flag : new String[]{"CanSetRequired", "CanSetUsed", "IsCustom", "IsRequired", "IsUsed", "Type"}) {
                        field.addProperty(flag, Store.number(row, flag));
                    }
                    out.add(field);
                });
        return Call.ok(out);
    }

    // ---------------------------------------------------------------- classes

    private static boolean isTop(JsonObject row) {
        String parent = Store.text(row, "ParentID");
        return parent == null || parent.isEmpty() || "0".equals(parent);
    }

    private static List<JsonObject> topClasses(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : live(call, "GoodsClass")) {
            if (isTop(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> childClasses(Call call, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : live(call, "GoodsClass")) {
            if (parentId.equals(Store.text(row, "ParentID"))) {
                out.add(row);
            }
        }
        return out;
    }

    /** A class as GoodsClassManageBean, with its children when asked. */
    private static JsonObject classBean(Call call, JsonObject row, boolean withChildren) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", Store.text(row, "Id"));
        bean.addProperty("ClassName", Store.text(row, "ClassName"));
        bean.addProperty("ParentID", Store.text(row, "ParentID"));
        JsonObject parent = isTop(row) ? null : call.store.first("GoodsClass", "Id", Store.text(row, "ParentID"));
        bean.addProperty("ParentClassName", parent == null ? null : Store.text(parent, "ClassName"));
        bean.addProperty("ParentList", Store.text(row, "ParentList"));
        bean.addProperty("ClassOffIcon", Store.text(row, "ClassOffIcon"));
        bean.addProperty("ClassOnIcon", Store.text(row, "ClassOnIcon"));
        bean.addProperty("IsDelete", 0);
        bean.addProperty("IsShelf", flag(row, "IsShelf", 1));
        bean.addProperty("ShelvesStatus", flag(row, "ShelvesStatus", 1));
        bean.addProperty("IsSystemClass", Store.number(row, "IsSystemClass"));
        bean.addProperty("Sort", Store.number(row, "Sort"));
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (JsonObject child : childClasses(call, Store.text(row, "Id"))) {
                children.add(classBean(call, child, false));
            }
            bean.add("ChildrenItem", children);
        }
        return bean;
    }

    /** Body {SearchType}: 1 the top-level classes with their children, 2 the top-level classes only. */
    private static JsonElement classList(Call call) {
        boolean withChildren = !"2".equals(call.text("SearchType"));
        JsonArray out = new JsonArray();
        for (JsonObject row : topClasses(call)) {
            out.add(classBean(call, row, withChildren));
        }
        return Call.ok(out);
    }

    /**
     * Body {Id, ClassName, ParentID, Sort, IsShelf, ShelvesStatus, ClassOffIcon, ClassOnIcon}: adds
     * a class (no Id) or changes one. Names are unique; a parent must be a top-level class other
     * than the class itself, and a class with children stays top-level. System classes only change
     * through SetGoodsClassShelves.
     */
    private static JsonElement saveClass(Call call) {
        String id = call.text("Id");
        JsonObject row = id == null ? null : goodsClass(call, id);
        if (row != null && Store.number(row, "IsSystemClass") == 1) {
            throw new Call.Fail(Call.REFUSED, "系统分类不能修改");
        }
        String name = trimmed(call.body, "ClassName");
        if (name.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "分类名称不能为空");
        }
        unique(call, "ClassName", name, id == null ? "" : id, "分类名称已存在", "GoodsClass");
        String parentId = trimmed(call.body, "ParentID");
        if ("0".equals(parentId)) {
            parentId = "";
        }
        JsonObject parent = null;
        if (!parentId.isEmpty()) {
            parent = goodsClass(call, parentId);
            if (!isTop(parent) || parentId.equals(id)) {
                throw new Call.Fail(Call.REFUSED, "上级分类必须是一级分类");
            }
            if (id != null && !childClasses(call, id).isEmpty()) {
                throw new Call.Fail(Call.REFUSED, "该分类下有二级分类，不能设为二级分类");
            }
        }
        if (row == null) {
            row = newRow(call);
            row.addProperty("IsSystemClass", 0);
            call.store.insert("GoodsClass", row);
        }
        row.addProperty("ClassName", name);
        row.addProperty("ParentID", parentId);
        row.addProperty("ParentList", parent == null ? "" : parentId);
        row.addProperty("Sort", flag(call.body, "Sort", 0));
        row.addProperty("IsShelf", flag(call.body, "IsShelf", 1));
        row.addProperty("ShelvesStatus", flag(call.body, "ShelvesStatus", 1));
        row.addProperty("ClassOffIcon", trimmed(call.body, "ClassOffIcon"));
        row.addProperty("ClassOnIcon", trimmed(call.body, "ClassOnIcon"));
        return Call.ok(classBean(call, row, true), "保存成功");
    }

    /** Body {Id}: the class is deleted when it is no system class and holds no child class and no dish. */
    private static JsonElement deleteClass(Call call) {
        JsonObject row = goodsClass(call, call.need("分类", "Id"));
        String id = Store.text(row, "Id");
        if (Store.number(row, "IsSystemClass") == 1) {
            throw new Call.Fail(Call.REFUSED, "系统分类不能删除");
        }
        if (!childClasses(call, id).isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "该分类下有二级分类，请先删除二级分类");
        }
        for (String table : new String[]{"Goods", "Lunchbox"}) {
            for (JsonObject goods : live(call, table)) {
                if (id.equals(Store.text(goods, "GoodsClass"))) {
                    throw new Call.Fail(Call.REFUSED, "该分类下有菜品，不能删除");
                }
            }
        }
        row.addProperty("IsDelete", 1);
        return Call.ok(classBean(call, row, false), "删除成功");
    }

    /** Body {Id, Type, IsShelf | ShelvesStatus}: Type 1 sets IsShelf (cash register), 2 ShelvesStatus (scan to order). */
    private static JsonElement classShelves(Call call) {
        JsonObject row = goodsClass(call, call.need("分类", "Id"));
        String type = call.need("类型", "Type");
        String field = "1".equals(type) ? "IsShelf" : "2".equals(type) ? "ShelvesStatus" : null;
        if (field == null) {
            throw new Call.Fail(Call.REFUSED, "类型错误");
        }
        row.addProperty(field, call.number(1, field) == 0 ? 0 : 1);
        return Call.ok("", "修改成功");
    }

    // ---------------------------------------------------------------- units and suppliers

    private static List<JsonObject> unitRows(Call call) {
        Store.Session session = call.session();
        List<JsonObject> rows = call.store.where("GoodsUnit", row -> (Store.number(row, "CompID") == 0 || Store.number(row, "CompID") == session.compId)
                && Store.number(row, "IsDelete") == 0 && Store.number(row, "IsEnable") == 1);
        rows.sort(Comparator.comparingInt((JsonObject row) -> -Store.number(row, "IsSystem")).thenComparingInt(row -> Store.number(row, "Sort")));
        return rows;
    }

    /** The system's units and the company's own, system ones first (UnitInfo / GoodsUnitBean). */
    private static JsonElement units(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject row : unitRows(call)) {
            JsonObject unit = new JsonObject();
            for (String field : new String[]{"Id", "UnitID", "UnitName", "CreateUid", "CreateTime", "ModifyTime"}) {
                unit.addProperty(field, Store.text(row, field));
            }
            for (String field : new String[]{"CompID", "IsDelete", "IsSystem", "IsEnable", "Sort"}) {
                unit.addProperty(field, Store.number(row, field));
            }
            out.add(unit);
        }
        return Call.ok(out);
    }

    /** Adds the unit to the company's units unless it is known already. */
    private static void addUnit(Call call, String name) {
        if (name == null || name.isEmpty()) {
            return;
        }
        for (JsonObject row : unitRows(call)) {
            if (name.equals(Store.text(row, "UnitName"))) {
                return;
            }
        }
        JsonObject row = newRow(call);
        row.remove("ShopID");
        row.addProperty("UnitID", Store.text(row, "Id"));
        row.addProperty("UnitName", name);
        row.addProperty("IsSystem", 0);
        row.addProperty("IsEnable", 1);
        row.addProperty("CreateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
        row.addProperty("Sort", call.store.nextNumber("GoodsUnit", "Sort"));
        call.store.insert("GoodsUnit", row);
    }

    /** The company's suppliers (SupplierInfo). */
    private static JsonElement suppliers(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject row : live(call, "Supplier")) {
            JsonObject supplier = new JsonObject();
            supplier.addProperty("Id", Store.text(row, "Id"));
            supplier.addProperty("Name", Store.text(row, "Name"));
            supplier.addProperty("ShopID", Store.text(row, "ShopID"));
            supplier.addProperty("CreateTime", row.has("CreateTime") ? row.get("CreateTime").getAsLong() : 0L);
            out.add(supplier);
        }
        return Call.ok(out);
    }

    // ---------------------------------------------------------------- combos

    /** The goods of a combo's groups ({GoodsID, Qty, Price, ...}), group by group. */
    private static List<JsonObject> comboGoods(JsonObject combo) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement groups = combo.get("ComboDetail");
        if (groups != null && groups.isJsonArray()) {
            for (JsonElement group : groups.getAsJsonArray()) {
                JsonElement items = group.getAsJsonObject().get("ComboDetail");
                if (items != null && items.isJsonArray()) {
                    for (JsonElement item : items.getAsJsonArray()) {
                        out.add(item.getAsJsonObject());
                    }
                }
            }
        }
        return out;
    }

    /** A combo as ManageComboBean: its goods as one list of dishes (GoodInfoCatering with Qty). */
    private static JsonObject comboBean(Call call, JsonObject combo) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"Id", "ComboCode", "ComboName", "Remark", "Images"}) {
            bean.addProperty(field, Store.text(combo, field));
        }
        for (String field : new String[]{"Price", "Number", "PointType", "MinDiscount"}) {
            bean.addProperty(field, decimal(combo, field));
        }
        bean.addProperty("IsPoint", Store.number(combo, "IsPoint"));
        bean.addProperty("IsDiscount", Store.number(combo, "IsDiscount"));
        JsonArray detail = new JsonArray();
        for (JsonObject item : comboGoods(combo)) {
            JsonObject goods = call.store.first("Goods", "Id", Store.text(item, "GoodsID"));
            JsonObject info = goods != null && Store.number(goods, "IsDelete") == 0 ? goodsInfo(call, goods) : new JsonObject();
            info.addProperty("Id", Store.text(item, "GoodsID"));
            for (String field : new String[]{"GoodsCode", "GoodsName", "MeasureUnit"}) {
                if (!info.has(field)) {
                    info.addProperty(field, Store.text(item, field));
                }
            }
            info.addProperty("Price", decimal(item, "Price"));
            info.addProperty("Qty", decimal(item, "Qty"));
            detail.add(info);
        }
        bean.add("ComboDetail", detail);
        return bean;
    }

    /** Body {SearchKey?, Page, Rows}: {total, list} of combos whose name or code hold the key, 1-based pages. */
    private static JsonElement comboPage(Call call) {
        String key = trimmed(call.body, "SearchKey").toUpperCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject combo : live(call, "GoodsCombo")) {
            if (key.isEmpty() || trimmed(combo, "ComboName").toUpperCase(Locale.ROOT).contains(key)
                    || trimmed(combo, "ComboCode").toUpperCase(Locale.ROOT).contains(key)) {
                rows.add(combo);
            }
        }
        int page = Math.max(1, call.number(1, "Page"));
        int size = Math.max(1, call.number(20, "Rows"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(comboBean(call, rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("list", list);
        return Call.ok(data);
    }

    /**
     * Body {Id, ComboCode, ComboName, Price, Images, Remark, IsPoint, PointType, IsDiscount,
     * MinDiscount, ComboDetail: JSON list of dishes with Qty}: adds a combo (no Id) or changes one.
     * Name and code are unique; every dish must exist and have a quantity above 0. A dish already
     * in one of the combo's groups stays there with the new quantity; other dishes join the first
     * group whose dishes are all taken (one is made when there is none); groups left empty go.
     */
    private static JsonElement saveCombo(Call call) {
        String id = call.text("Id");
        JsonObject combo = id == null ? null : combo(call, id);
        String name = trimmed(call.body, "ComboName");
        if (name.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "套餐名称不能为空");
        }
        String code = trimmed(call.body, "ComboCode");
        if (code.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "套餐编号不能为空");
        }
        unique(call, "ComboName", name, id == null ? "" : id, "套餐名称已存在", "GoodsCombo");
        unique(call, "ComboCode", code, id == null ? "" : id, "套餐编号已存在", "GoodsCombo");
        double discount = decimal(call.body, "MinDiscount");
        if (discount < 0 || discount > 1) {
            throw new Call.Fail(Call.REFUSED, "折扣必须在0至1之间");
        }
        if (decimal(call.body, "Price") < 0) {
            throw new Call.Fail(Call.REFUSED, "销售价格不能小于0");
        }
        JsonArray detail = array(call.body, "ComboDetail");
        if (detail == null || detail.size() == 0) {
            throw new Call.Fail(Call.REFUSED, "请添加菜品");
        }
        List<JsonObject> items = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonElement each : detail) {
            JsonObject dish = each.getAsJsonObject();
            String dishId = trimmed(dish, "Id");
            if (dishId.isEmpty()) {
                throw new Call.Fail(Call.REFUSED, "菜品不存在");
            }
            JsonObject goods = goods(call, dishId);
            String goodsId = Store.text(goods, "Id");
            if (!seen.add(goodsId)) {
                throw new Call.Fail(Call.REFUSED, "菜品“" + Store.text(goods, "GoodsName") + "”重复");
            }
            double qty = decimal(dish, "Qty");
            if (qty <= 0) {
                throw new Call.Fail(Call.REFUSED, "菜品数量不能为0");
            }
            JsonObject item = new JsonObject();
            item.addProperty("GoodsID", goodsId);
            item.addProperty("GoodsCode", Store.text(goods, "GoodsCode"));
            item.addProperty("GoodsName", Store.text(goods, "GoodsName"));
            item.addProperty("GoodsType", flag(goods, "GoodsType", 1));
            item.addProperty("MeasureUnit", Store.text(goods, "MeasureUnit"));
            item.addProperty("Qty", qty);
            item.addProperty("Price", decimal(goods, "Price"));
            items.add(item);
        }

        if (combo == null) {
            combo = newRow(call);
            combo.addProperty("ComboType", 1);
            combo.addProperty("Number", 1);
            combo.add("ComboDetail", new JsonArray());
            call.store.insert("GoodsCombo", combo);
        }
        combo.addProperty("ComboName", name);
        combo.addProperty("ComboCode", code);
        combo.addProperty("Price", decimal(call.body, "Price"));
        combo.addProperty("Images", trimmed(call.body, "Images"));
        combo.addProperty("Remark", trimmed(call.body, "Remark"));
        combo.addProperty("IsPoint", flag(call.body, "IsPoint", 1));
        combo.addProperty("PointType", decimal(call.body, "PointType"));
        combo.addProperty("IsDiscount", flag(call.body, "IsDiscount", 1));
        combo.addProperty("MinDiscount", discount);
        combo.addProperty("ModifyTime", System.currentTimeMillis());

        JsonArray oldGroups = combo.get("ComboDetail") != null && combo.get("ComboDetail").isJsonArray() ? combo.getAsJsonArray("ComboDetail") : new JsonArray();
        JsonArray groups = new JsonArray();
        JsonObject fixed = null;
        for (JsonElement each : oldGroups) {
            JsonObject group = each.getAsJsonObject().deepCopy();
            JsonArray kept = new JsonArray();
            JsonElement oldItems = group.get("ComboDetail");
            for (JsonElement old : oldItems != null && oldItems.isJsonArray() ? oldItems.getAsJsonArray() : new JsonArray()) {
                for (JsonObject item : items) {
                    if (Store.text(item, "GoodsID").equals(Store.text(old.getAsJsonObject(), "GoodsID"))) {
                        kept.add(item);
                    }
                }
            }
            for (JsonElement item : kept) {
                items.remove(item.getAsJsonObject());
            }
            // a group whose every dish is taken (OptionalKindNum not below GoodsKindNum) stays so
            group.addProperty("Fixed", Store.number(group, "OptionalKindNum") >= Store.number(group, "GoodsKindNum"));
            group.add("ComboDetail", kept);
            groups.add(group);
            if (fixed == null && group.get("Fixed").getAsBoolean()) {
                fixed = group;
            }
        }
        if (!items.isEmpty()) {
            if (fixed == null) {
                fixed = new JsonObject();
                fixed.addProperty("ComboGroupID", call.store.newId());
                fixed.addProperty("GroupType", 1);
                fixed.addProperty("Fixed", true);
                fixed.addProperty("IsRepeatOpt", 0);
                fixed.addProperty("GroupRemark", "");
                fixed.add("ComboDetail", new JsonArray());
                groups.add(fixed);
            }
            for (JsonObject item : items) {
                fixed.getAsJsonArray("ComboDetail").add(item);
            }
        }
        JsonArray saved = new JsonArray();
        for (JsonElement each : groups) {
            JsonObject group = each.getAsJsonObject();
            int kinds = group.getAsJsonArray("ComboDetail").size();
            if (kinds == 0) {
                continue;
            }
            group.addProperty("GoodsKindNum", kinds);
            group.addProperty("OptionalKindNum", group.remove("Fixed").getAsBoolean() ? kinds
                    : Math.max(1, Math.min(kinds, Store.number(group, "OptionalKindNum"))));
            saved.add(group);
        }
        combo.add("ComboDetail", saved);
        addToLibrary(call, name, Store.text(combo, "Images"));
        return Call.ok(Store.text(combo, "Id"), "保存成功");
    }

    /** Body {ComboID}: the combo is deleted. */
    private static JsonElement deleteCombo(Call call) {
        JsonObject combo = combo(call, call.need("套餐", "ComboID"));
        combo.addProperty("IsDelete", 1);
        return Call.ok("", "删除成功");
    }

    // ---------------------------------------------------------------- lunch boxes

    /** A lunch box as LunchBoxBean, with the dishes tied to it when asked. */
    private static JsonObject lunchboxBean(Call call, JsonObject box, boolean withGoods) {
        String id = Store.text(box, "Id");
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", id);
        bean.addProperty("LunchboxID", id);
        for (String field : new String[]{"GoodsCode", "GoodsName", "NameCode", "SpecsName", "MeasureUnit", "Images", "Remark"}) {
            bean.addProperty(field, Store.text(box, field));
        }
        for (String field : new String[]{"Price", "Specials", "XPrice", "PointType", "MinDiscount"}) {
            bean.addProperty(field, decimal(box, field));
        }
        for (String field : new String[]{"Sort", "IsPoint", "IsDiscount"}) {
            bean.addProperty(field, Store.number(box, field));
        }
        bean.addProperty("IsShelf", flag(box, "IsShelf", 1));
        bean.addProperty("ShelvesStatus", flag(box, "ShelvesStatus", 1));
        JsonArray goods = new JsonArray();
        for (JsonObject relation : call.store.where("RelationLunchbox", "LunchboxID", id)) {
            JsonObject dish = call.store.first("Goods", "Id", Store.text(relation, "GoodsID"));
            if (dish == null || Store.number(dish, "IsDelete") == 1) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("GoodsID", Store.text(dish, "Id"));
            item.addProperty("GoodsCode", Store.text(dish, "GoodsCode"));
            item.addProperty("GoodsName", Store.text(dish, "GoodsName"));
            item.addProperty("LunchboxID", id);
            item.addProperty("Qty", Store.number(relation, "Qty"));
            goods.add(item);
        }
        bean.addProperty("RelationGoodsQty", goods.size());
        bean.add("RelationGoods", withGoods ? goods : JsonNull.INSTANCE);
        return bean;
    }

    private static JsonArray lunchboxBeans(Call call, boolean withGoods) {
        JsonArray out = new JsonArray();
        for (JsonObject box : live(call, "Lunchbox")) {
            out.add(lunchboxBean(call, box, withGoods));
        }
        return out;
    }

    /**
     * Body {Id, GoodsCode, GoodsName, NameCode, SpecsName, Price, Specials, XPrice, MeasureUnit,
     * Sort, Images, IsPoint, PointType, MinDiscount, IsDiscount, Remark, IsShelf, ShelvesStatus,
     * RelationGoods?: JSON list of {GoodsID, Qty}}: adds a lunch box (no Id) or changes one. Name and
     * code are unique among dishes and lunch boxes. The dishes sent become the ones tied to the box
     * (a dish leaves any other box); without RelationGoods the box has no dishes.
     */
    private static JsonElement saveLunchbox(Call call) {
        String id = call.text("Id");
        JsonObject box = id == null ? null : lunchbox(call, id);
        String name = trimmed(call.body, "GoodsName");
        if (name.isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "餐盒名称不能为空");
        }
        String code = trimmed(call.body, "GoodsCode");
        if (code.isEmpty()) {
            code = Store.now("yyyyMMddHHmmss");
        }
        unique(call, "GoodsName", name, id == null ? "" : id, "餐盒名称已存在", "Goods", "Lunchbox");
        unique(call, "GoodsCode", code, id == null ? "" : id, "餐盒编号已存在", "Goods", "Lunchbox");
        double discount = decimal(call.body, "MinDiscount");
        if (discount < 0 || discount > 1) {
            throw new Call.Fail(Call.REFUSED, "折扣必须在0至1之间");
        }
        if (decimal(call.body, "Price") < 0) {
            throw new Call.Fail(Call.REFUSED, "零售价格不能小于0");
        }
        JsonArray relations = array(call.body, "RelationGoods");
        Map<String, Integer> tied = new LinkedHashMap<>();
        if (relations != null) {
            for (JsonElement each : relations) {
                JsonObject relation = each.getAsJsonObject();
                JsonObject dish = goods(call, trimmed(relation, "GoodsID"));
                tied.put(Store.text(dish, "Id"), Math.max(1, Store.number(relation, "Qty")));
            }
        }

        if (box == null) {
            box = newRow(call);
            box.addProperty("GoodsType", 1);
            box.addProperty("IsGift", 0);
            box.addProperty("IsHaltSales", 0);
            box.addProperty("IsWeighable", 0);
            for (JsonObject goodsClass : live(call, "GoodsClass")) {
                if (Store.number(goodsClass, "IsSystemClass") == 1 && "餐盒".equals(Store.text(goodsClass, "ClassName"))) {
                    box.addProperty("GoodsClass", Store.text(goodsClass, "Id"));
                }
            }
            call.store.insert("Lunchbox", box);
        }
        id = Store.text(box, "Id");
        box.addProperty("GoodsName", name);
        box.addProperty("GoodsCode", code);
        for (String field : new String[]{"NameCode", "SpecsName", "Images", "Remark"}) {
            box.addProperty(field, trimmed(call.body, field));
        }
        String unit = trimmed(call.body, "MeasureUnit");
        box.addProperty("MeasureUnit", unit.isEmpty() ? "个" : unit);
        for (String field : new String[]{"Price", "Specials", "XPrice", "PointType"}) {
            box.addProperty(field, decimal(call.body, field));
        }
        box.addProperty("MinDiscount", discount);
        box.addProperty("Sort", flag(call.body, "Sort", 0));
        box.addProperty("IsPoint", flag(call.body, "IsPoint", 1));
        box.addProperty("IsDiscount", flag(call.body, "IsDiscount", 1));
        box.addProperty("IsShelf", flag(call.body, "IsShelf", 1));
        box.addProperty("ShelvesStatus", flag(call.body, "ShelvesStatus", 1));
        box.addProperty("ModifyTime", System.currentTimeMillis());

        String boxId = id;
        call.store.rows("RelationLunchbox").removeIf(relation -> boxId.equals(Store.text(relation, "LunchboxID"))
                || tied.containsKey(Store.text(relation, "GoodsID")));
        for (Map.Entry<String, Integer> each : tied.entrySet()) {
            JsonObject relation = newRow(call);
            relation.remove("IsDelete");
            relation.addProperty("GoodsID", each.getKey());
            relation.addProperty("LunchboxID", boxId);
            relation.addProperty("Qty", each.getValue());
            call.store.insert("RelationLunchbox", relation);
        }
        return Call.ok(boxId, "保存成功");
    }

    /** Body {LunchboxID}: the lunch box is deleted and its dishes untied. */
    private static JsonElement deleteLunchbox(Call call) {
        JsonObject box = lunchbox(call, call.need("餐盒", "LunchboxID", "Id"));
        box.addProperty("IsDelete", 1);
        call.store.rows("RelationLunchbox").removeAll(call.store.where("RelationLunchbox", "LunchboxID", Store.text(box, "Id")));
        return Call.ok("", "删除成功");
    }

    // ---------------------------------------------------------------- pictures

    /** The first path of a comma-separated picture list, or "". */
    private static String firstImage(String images) {
        if (images == null) {
            return "";
        }
        String first = images.split(",")[0].trim();
        return first;
    }

    /** Puts the picture in the library under the dish name, unless that pair is there already. */
    private static void addToLibrary(Call call, String dishName, String images) {
        String image = firstImage(images);
        if (image.isEmpty() || dishName == null || dishName.isEmpty()) {
            return;
        }
        for (JsonObject row : call.store.rows("ImageLibrary")) {
            if (image.equals(Store.text(row, "Image")) && dishName.equals(Store.text(row, "DishName"))) {
                return;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", call.store.newId());
        row.addProperty("DishName", dishName);
        row.addProperty("Image", image);
        row.addProperty("UseCount", 0);
        row.addProperty("CreateTime", System.currentTimeMillis());
        call.store.insert("ImageLibrary", row);
    }

    /** Library pictures for the dish name: same name first, then names holding it or held by it, most used first. */
    private static List<JsonObject> libraryMatches(Call call, String dishName) {
        String name = dishName == null ? "" : dishName.trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : call.store.rows("ImageLibrary")) {
            String libraryName = trimmed(row, "DishName");
            if (name.isEmpty() || libraryName.contains(name) || (!libraryName.isEmpty() && name.contains(libraryName))) {
                out.add(row);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject row) -> name.equals(trimmed(row, "DishName")) ? 0 : 1)
                .thenComparingInt(row -> -Store.number(row, "UseCount")));
        return out;
    }

    /** Body {pageNo, pageSize, dishName}: {total, list} of library pictures ({id, goodImg}). */
    private static JsonElement searchLibrary(Call call) {
        call.session();
        List<JsonObject> rows = libraryMatches(call, call.text("dishName"));
        int page = Math.max(1, call.number(1, "pageNo"));
        int size = Math.max(1, call.number(20, "pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("id", Store.text(rows.get(i), "Id"));
            picture.addProperty("goodImg", Store.text(rows.get(i), "Image"));
            list.add(picture);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("list", list);
        return Call.ok(data);
    }

    /** Every dish without a picture gets the library's best picture for its name, if there is one. */
    private static JsonElement autoMatchLibrary(Call call) {
        int matched = 0;
        for (JsonObject row : live(call, "Goods")) {
            if (!firstImage(Store.text(row, "Images")).isEmpty()) {
                continue;
            }
            List<JsonObject> found = libraryMatches(call, Store.text(row, "GoodsName"));
            if (!found.isEmpty() && !trimmed(row, "GoodsName").isEmpty()) {
                row.addProperty("Images", Store.text(found.get(0), "Image"));
                found.get(0).addProperty("UseCount", Store.number(found.get(0), "UseCount") + 1);
                matched++;
            }
        }
        return Call.ok(String.valueOf(matched), "已为" + matched + "个菜品匹配图片");
    }

    /** Body {GoodsID, ImgUrl}: the dish's pictures become ImgUrl. */
    private static JsonElement updateGoodsImages(Call call) {
        JsonObject row = goods(call, call.need("菜品", "GoodsID"));
        String images = call.need("图片", "ImgUrl");
        row.addProperty("Images", images);
        row.addProperty("ModifyTime", System.currentTimeMillis());
        addToLibrary(call, Store.text(row, "GoodsName"), images);
        return Call.ok("", "保存成功");
    }

    /** Body {dishName, dishId}: counts one use of the library picture the dish now shows. */
    private static JsonElement libraryUse(Call call) {
        JsonObject row = goods(call, call.need("菜品", "dishId"));
        String image = firstImage(Store.text(row, "Images"));
        for (JsonObject picture : call.store.rows("ImageLibrary")) {
            if (image.equals(Store.text(picture, "Image"))) {
                picture.addProperty("UseCount", Store.number(picture, "UseCount") + 1);
                return Call.ok("", "Success");
            }
        }
        throw new Call.Fail(Call.REFUSED, "图库中没有该图片");
    }
}
