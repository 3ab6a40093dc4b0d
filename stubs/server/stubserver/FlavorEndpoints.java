// Stand-in for the app's cloud backend: the calls of FlavorApi (business/goodmanagment/api/FlavorApi.kt) and the spec groups of goods.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Spec groups (GoodsFlavor rows) and their values (GoodsFlavorValue rows). A group with
 * IsTemplate 1 is one of the company's system spec groups, offered on /flavor/list; any other
 * group belongs to the good named by its GoodsID. A good's group copied from a template keeps the
 * template's id in TemplateID (and each value in TemplateValueID), and is shown to the app under
 * the template's ids, so the system list can mark it as chosen.
 */
final class FlavorEndpoints {

    private FlavorEndpoints() {
    }

    static void register(StubServer server) {
        server.route("GeneralInterface/GetGoodsFlavorTemplatePage", FlavorEndpoints::templatePage);
        server.route("GeneralInterface/SaveGoodsFlavorTemplate", FlavorEndpoints::saveTemplate);
        server.route("GeneralInterface/DeleteGoodsFlavorTemplate", FlavorEndpoints::deleteTemplate);
        server.route("GeneralInterface/FindGoodsFlavorTemplateInfo", FlavorEndpoints::findTemplate);
    }

    // ---------------------------------------------------------------- templates

    private static List<JsonObject> templates(Call call) {
        Store.Session session = call.session();
        List<JsonObject> rows = call.store.where("GoodsFlavor", row -> Store.number(row, "CompID") == session.compId
                && Store.number(row, "IsTemplate") == 1 && Store.number(row, "IsDelete") == 0);
        rows.sort(Comparator.comparingInt(row -> Store.number(row, "Id")));
        return rows;
    }

    private static JsonObject template(Call call, String id) {
        for (JsonObject row : templates(call)) {
            if (id.equals(Store.text(row, "Id"))) {
                return row;
            }
        }
        throw new Call.Fail(Call.REFUSED, "规格组不存在");
    }

    /** Body {Page, Rows}: {total, list} of the templates as GoodsFlavorBean, 1-based pages. */
    private static JsonElement templatePage(Call call) {
        List<JsonObject> rows = templates(call);
        int page = Math.max(1, call.number(1, "Page"));
        int size = Math.max(1, call.number(10, "Rows"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(bean(call.store, rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("list", list);
        return Call.ok(data);
    }

    /** Body: a GoodsFlavorBean; a FlavorID of an existing template updates it, else a new one is made. */
    private static JsonElement saveTemplate(Call call) {
        Store.Session session = call.session();
        String id = call.text("FlavorID");
        checkGroup(call.body);
        JsonObject row = id == null ? null : template(call, id);
        if (row == null) {
            row = newGroup(call.store, session);
            row.addProperty("IsTemplate", 1);
            row.addProperty("GoodsID", "");
            call.store.insert("GoodsFlavor", row);
        }
        fillGroup(call.store, session, row, call.body);
        return Call.ok(Store.text(row, "Id"), "保存成功");
    }

    /** Body {FlavorID}: the template no longer offered; goods that copied it keep their copies. */
    private static JsonElement deleteTemplate(Call call) {
        JsonObject row = template(call, call.need("规格组", "FlavorID", "Id"));
        row.addProperty("IsDelete", 1);
        return Call.ok("", "删除成功");
    }

    /** Body {FlavorID}: the template as GoodsFlavorBean, in the answer's extend (FlavorApi types it so). */
    private static JsonElement findTemplate(Call call) {
        JsonObject answer = Call.ok(null);
        answer.add("extend", bean(call.store, template(call, call.need("规格组", "FlavorID", "Id"))));
        return answer;
    }

    // ---------------------------------------------------------------- groups of goods

    /** The good's spec groups as GoodsFlavorBean, in their order. */
    static JsonArray goodsFlavors(Store store, int compId, String goodsId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : goodsGroups(store, compId, goodsId)) {
            out.add(bean(store, row));
        }
        return out;
    }

    private static List<JsonObject> goodsGroups(Store store, int compId, String goodsId) {
        List<JsonObject> rows = store.where("GoodsFlavor", row -> Store.number(row, "CompID") == compId
                && goodsId.equals(Store.text(row, "GoodsID")) && Store.number(row, "IsTemplate") == 0
                && Store.number(row, "IsDelete") == 0);
        rows.sort(Comparator.comparingInt(row -> Store.number(row, "Sort")));
        return rows;
    }

    /**
     * Makes the good's spec groups those of the list (GoodsFlavorBean JSON): a group whose FlavorID
     * is one of the good's groups is updated in place, a template's id makes a copy of the list's
     * group tied to that template, any other group is new; the good's groups not in the list go.
     */
    static void saveGoodsFlavors(Store store, Store.Session session, String goodsId, JsonArray flavors) {
        for (JsonElement each : flavors) {
            checkGroup(each.getAsJsonObject());
        }
        List<JsonObject> old = goodsGroups(store, session.compId, goodsId);
        List<JsonObject> kept = new ArrayList<>();
        int sort = 0;
        for (JsonElement each : flavors) {
            JsonObject flavor = each.getAsJsonObject();
            String flavorId = Store.text(flavor, "FlavorID");
            JsonObject row = null;
            for (JsonObject candidate : old) {
                if (flavorId != null && (flavorId.equals(Store.text(candidate, "Id")) || flavorId.equals(Store.text(candidate, "TemplateID")))) {
                    row = candidate;
                }
            }
            if (row == null) {
                row = newGroup(store, session);
                row.addProperty("GoodsID", goodsId);
                row.addProperty("IsTemplate", 0);
                JsonObject template = flavorId == null ? null : store.first("GoodsFlavor", "Id", flavorId);
                if (template != null && Store.number(template, "IsTemplate") == 1 && Store.number(template, "CompID") == session.compId) {
                    row.addProperty("TemplateID", Store.text(template, "Id"));
                }
                store.insert("GoodsFlavor", row);
            }
            row.addProperty("Sort", sort++);
            fillGroup(store, session, row, flavor);
            kept.add(row);
        }
        for (JsonObject row : old) {
            if (!kept.contains(row)) {
                store.rows("GoodsFlavorValue").removeAll(store.where("GoodsFlavorValue", "FlavorID", Store.text(row, "Id")));
                store.rows("GoodsFlavor").remove(row);
            }
        }
    }

    /** Removes every spec group of the good with its values. */
    static void deleteGoodsFlavors(Store store, int compId, String goodsId) {
        for (JsonObject row : goodsGroups(store, compId, goodsId)) {
            store.rows("GoodsFlavorValue").removeAll(store.where("GoodsFlavorValue", "FlavorID", Store.text(row, "Id")));
            store.rows("GoodsFlavor").remove(row);
        }
    }

    // ---------------------------------------------------------------- rows and beans

    private static JsonObject newGroup(Store store, Store.Session session) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", store.nextNumber("GoodsFlavor", "Id"));
        row.addProperty("IsDelete", 0);
        row.addProperty("CreateUid", session.masterId);
        row.addProperty("CreateTime", System.currentTimeMillis());
        row.addProperty("ShopID", session.shopId);
        row.addProperty("CompID", session.compId);
        return row;
    }

    /**
     * Refuses a GoodsFlavorBean that cannot be saved: a name and at least one value are needed,
     * value names are needed and differ, and for multiple choice the least count may not pass the
     * most (0 is no limit).
     */
    static void checkGroup(JsonObject flavor) {
        String name = Store.text(flavor, "FlavorName");
        if (name == null || name.trim().isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "规格组名称不能为空");
        }
        JsonElement items = flavor.get("ItemList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new Call.Fail(Call.REFUSED, "规格组“" + name.trim() + "”没有规格值");
        }
        int min = Math.max(0, Store.number(flavor, "MinSelectedItems"));
        int max = Math.max(0, Store.number(flavor, "MaxSelectedItems"));
        if (Store.number(flavor, "SelectType") == 1 && max != 0 && min > max) {
            throw new Call.Fail(Call.REFUSED, "规格组“" + name.trim() + "”最少选择项不能大于最多选择项");
        }
        Set<String> names = new HashSet<>();
        for (JsonElement each : items.getAsJsonArray()) {
            String itemName = Store.text(each.getAsJsonObject(), "ItemName");
            if (itemName == null || itemName.trim().isEmpty()) {
                throw new Call.Fail(Call.REFUSED, "规格值名称不能为空");
            }
            if (!names.add(itemName.trim())) {
                throw new Call.Fail(Call.REFUSED, "规格组“" + name.trim() + "”的规格值“" + itemName.trim() + "”重复");
            }
        }
    }

    /**
     * Sets the group's rule fields and values from a GoodsFlavorBean that passed checkGroup. Values
     * are matched to the group's values by FlavorValueID (or the template value they copy), kept in
     * the list's order; values not in the list go.
     */
    private static void fillGroup(Store store, Store.Session session, JsonObject row, JsonObject flavor) {
        int selectType = Store.number(flavor, "SelectType") == 1 ? 1 : 0;
        row.addProperty("FlavorName", Store.text(flavor, "FlavorName").trim());
        row.addProperty("SelectType", selectType);
        row.addProperty("IsMustBeSelected", Store.number(flavor, "IsMustBeSelected") == 1 ? 1 : 0);
        row.addProperty("MinSelectedItems", Math.max(0, Store.number(flavor, "MinSelectedItems")));
        row.addProperty("MaxSelectedItems", Math.max(0, Store.number(flavor, "MaxSelectedItems")));
        row.addProperty("IsMultiple", Store.number(flavor, "IsMultiple") == 1 ? 1 : 0);

        String groupId = Store.text(row, "Id");
        List<JsonObject> old = store.where("GoodsFlavorValue", "FlavorID", groupId);
        List<JsonObject> kept = new ArrayList<>();
        int sort = 0;
        for (JsonElement each : flavor.getAsJsonArray("ItemList")) {
            JsonObject item = each.getAsJsonObject();
            String valueId = Store.text(item, "FlavorValueID");
            JsonObject value = null;
            for (JsonObject candidate : old) {
                if (valueId != null && (valueId.equals(Store.text(candidate, "Id")) || valueId.equals(Store.text(candidate, "TemplateValueID")))) {
                    value = candidate;
                }
            }
            if (value == null) {
                value = new JsonObject();
                value.addProperty("Id", store.nextNumber("GoodsFlavorValue", "Id"));
                value.add("FlavorID", row.get("Id"));
                if (row.has("TemplateID") && valueId != null) {
                    JsonObject templateValue = store.first("GoodsFlavorValue", "Id", valueId);
                    if (templateValue != null && Store.text(row, "TemplateID").equals(Store.text(templateValue, "FlavorID"))) {
                        value.addProperty("TemplateValueID", valueId);
                    }
                }
                value.addProperty("ShopID", session.shopId);
                value.addProperty("CompID", session.compId);
                store.insert("GoodsFlavorValue", value);
            }
            value.addProperty("ItemName", Store.text(item, "ItemName").trim());
            value.addProperty("ItemPrice", Math.max(0, decimal(item, "ItemPrice")));
            value.addProperty("IsSelected", Store.number(item, "IsSelected") == 1 ? 1 : 0);
            value.addProperty("IsFixed", Store.number(item, "IsFixed") == 1 ? 1 : 0);
            value.addProperty("Sort", sort++);
            kept.add(value);
        }
        for (JsonObject value : old) {
            if (!kept.contains(value)) {
                store.rows("GoodsFlavorValue").remove(value);
            }
        }
    }

    /** A GoodsFlavor row with its values as the app's GoodsFlavorBean (TasteItemBean values). */
    static JsonObject bean(Store store, JsonObject row) {
        String templateId = Store.text(row, "TemplateID");
        String flavorId = templateId != null ? templateId : Store.text(row, "Id");
        JsonObject bean = new JsonObject();
        bean.addProperty("FlavorID", flavorId);
        bean.addProperty("GoodsID", Store.text(row, "GoodsID"));
        bean.addProperty("FlavorName", Store.text(row, "FlavorName"));
        bean.addProperty("SelectType", Store.number(row, "SelectType"));
        bean.addProperty("IsMustBeSelected", Store.number(row, "IsMustBeSelected"));
        bean.addProperty("MinSelectedItems", Store.number(row, "MinSelectedItems"));
        bean.addProperty("MaxSelectedItems", Store.number(row, "MaxSelectedItems"));
        bean.addProperty("IsMultiple", Store.number(row, "IsMultiple"));
        List<JsonObject> values = store.where("GoodsFlavorValue", "FlavorID", Store.text(row, "Id"));
        values.sort(Comparator.comparingInt(value -> Store.number(value, "Sort")));
        JsonArray items = new JsonArray();
        for (JsonObject value : values) {
            String valueTemplateId = Store.text(value, "TemplateValueID");
            JsonObject item = new JsonObject();
            item.addProperty("FlavorValueID", valueTemplateId != null ? valueTemplateId : Store.text(value, "Id"));
            item.addProperty("FlavorID", flavorId);
            item.addProperty("ItemName", Store.text(value, "ItemName"));
            item.addProperty("ItemPrice", decimal(value, "ItemPrice"));
            item.addProperty("IsSelected", Store.number(value, "IsSelected"));
            item.addProperty("IsFixed", Store.number(value, "IsFixed"));
            item.addProperty("ItemQty", 0);
            items.add(item);
        }
        bean.add("ItemList", items);
        return bean;
    }

    static double decimal(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }
}
