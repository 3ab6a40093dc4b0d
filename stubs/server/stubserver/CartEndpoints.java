// Stand-in for the app's cloud backend: the calls of CartApi (business/cart/model/CartApi.kt), placing goods on a table order, its member and must-order check.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table order is a RestaurantCyOrder row in the shape the app reads back (TableOrderDetail):
 * {OrderID, BillCode, OrderType, RoomID, RoomName, MemID, Remark, TotalMoney, CreateTime, PayStatus,
 * NotUseActIds, RestaurantOrderList, ShopID, CompID}. Each placing of goods adds one entry to
 * RestaurantOrderList {RestaurantOrderID, RestaurantBillCode, CreateTime, CreateUserName,
 * RestaurantOrderDetailList}; a detail whose OrderDetailID is already on the order changes that line
 * instead. Must-order goods are RestaurantMustGoods rows {MustID, GoodsID, GoodsName, ClassName, ShopID,
 * CompID} of RestaurantMustOrder rules; a room's minimum consumption is its Room row's MinConsume.
 */
final class CartEndpoints {

    private static final String ORDER = "RestaurantCyOrder";

    private CartEndpoints() {
    }

    static void register(StubServer server) {
        server.route("RestaurantCy/CheckRestaurantCyMustOrder", CartEndpoints::checkMustOrder);
        server.route("RestaurantCy/RestaurantCyChangeMemberV2", CartEndpoints::changeMember);
        server.route("RestaurantCy/RestaurantCyPlaceOrderV2", CartEndpoints::placeOrder);
        server.route("RestaurantCy/RestaurantCyNotUseNthActV2", CartEndpoints::notUseNthActivity);
    }

    // ---------------------------------------------------------------- orders

    /** The caller's company's open order of that id; refuses a missing or paid one. */
    private static JsonObject openOrder(Call call, String orderId) {
        Store.Session session = call.session();
        JsonObject order = null;
        for (JsonObject row : call.store.where(ORDER, "OrderID", orderId)) {
            if (Store.number(row, "CompID") == session.compId) {
                order = row;
            }
        }
        if (order == null) {
            throw new Call.Fail(Call.REFUSED, "订单不存在");
        }
        if (Store.number(order, "PayStatus") == 1) {
            throw new Call.Fail(Call.REFUSED, "订单已结账");
        }
        return order;
    }

    private static JsonArray array(JsonObject row, String field) {
        JsonElement value = row.get(field);
        if (value == null || !value.isJsonArray()) {
            JsonArray created = new JsonArray();
            row.add(field, created);
            return created;
        }
        return value.getAsJsonArray();
    }

    /** Every goods line of the order, over all its placings. */
    private static List<JsonObject> orderLines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement placing : array(order, "RestaurantOrderList")) {
            for (JsonElement line : array(placing.getAsJsonObject(), "RestaurantOrderDetailList")) {
                lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    private static double money(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A dish's price for a member of that level (none: the price): its special price where the level takes it, else the level's discount. */
    static double memberPrice(JsonObject level, JsonObject dish, double price) {
        if (takesSpecial(level, dish)) {
            return money(dish, "Specials");
        }
        return level != null && Store.number(dish, "IsDiscount") == 1
                ? round2(price * Math.max(money(dish, "MinDiscount"), money(level, "DiscountPercent"))) : price;
    }

    /** One unit's flavours (FlavorPrice) at the member's level as the counter prices them (CalcProductPrice.calcDiscountPrice, calcType 1). */
    static double memberFlavor(JsonObject level, JsonObject dish) {
        double flavor = money(dish, "FlavorPrice");
        return takesSpecial(level, dish) ? flavor : memberPrice(level, dish, flavor);
    }

    /** Whether a member of that level pays the dish's special price (the level takes special prices and the dish has one). */
    private static boolean takesSpecial(JsonObject level, JsonObject dish) {
        return level != null && Store.number(level, "IsEnjoyMemberPrice") == 0 && Math.round(money(dish, "Specials") * 100) > 0;
    }

    /** The extra price of one unit's chosen flavours (an item with ItemQty counts that many times). */
    private static double flavorPrice(JsonObject detail) {
        double sum = 0;
        JsonElement flavors = detail.get("GoodsFlavorList");
        if (flavors != null && flavors.isJsonArray()) {
            for (JsonElement each : flavors.getAsJsonArray()) {
                JsonObject flavor = each.getAsJsonObject();
                sum += money(flavor, "ItemPrice") * Math.max(Store.number(flavor, "ItemQty"), 1);
            }
        }
        return sum;
    }

    /** Copies what a placed detail says onto an order line and prices it (its flavours at the member's level). */
    private static void fillLine(Call call, JsonObject line, JsonObject detail, JsonObject level) {
        String goodsId = Store.text(detail, "GoodsID");
        JsonObject goods = goodsId == null ? null : call.store.first("Goods", "Id", goodsId);
        if (goods == null && goodsId != null) {
            goods = call.store.first("GoodsCombo", "Id", goodsId);
        }
        if (goods == null && Store.number(detail, "IsTemporaryMake") != 1) {
            throw new Call.Fail(Call.REFUSED, "商品不存在: " + Store.text(detail, "GoodsName"));
        }
        double number = money(detail, "Number");
        if (number <= 0) {
            throw new Call.Fail(Call.REFUSED, "商品数量必须大于0: " + Store.text(detail, "GoodsName"));
        }
        double discountPrice = money(detail, "DiscountPrice");
        double flavor = flavorPrice(detail);
        line.addProperty("GoodsID", goodsId);
        line.addProperty("GoodsType", Store.number(detail, "GoodsType"));
        line.addProperty("GoodsCode", Store.text(detail, "GoodsCode"));
        line.addProperty("GoodsName", Store.text(detail, "GoodsName"));
        line.addProperty("GoodsClassID", Store.text(detail, "GoodsClassID"));
        line.addProperty("UnitPrice", goods == null ? discountPrice : money(goods, "Price"));
        line.addProperty("DiscountPrice", discountPrice);
        line.addProperty("FlavorPrice", flavor);
        line.addProperty("Number", number);
        line.addProperty("IsModify", Store.number(detail, "IsModify"));
        line.addProperty("RestaurantState", Store.number(detail, "IsWaitMake") == 1 ? 3 : Store.number(line, "RestaurantState"));
        line.addProperty("IsWeighable", Store.number(detail, "IsWeighable"));
        line.addProperty("MeasureUnit", Store.text(detail, "MeasureUnit"));
        line.addProperty("IsTemporaryMake", Store.number(detail, "IsTemporaryMake"));
        line.addProperty("IsPack", Store.number(detail, "IsPack"));
        line.addProperty("Remark", Store.text(detail, "Remark"));
        line.addProperty("ModifyRemark", Store.text(detail, "ModifyRemark"));
        line.addProperty("Images", goods == null ? "" : Store.text(goods, "Images"));
        for (String field : new String[]{"IsPoint", "MinDiscount", "IsDiscount", "Specials"}) {
            line.add(field, goods == null || goods.get(field) == null ? null : goods.get(field).deepCopy());
        }
        line.addProperty("FlavorDiscountPrice", memberFlavor(level, line));
        line.addProperty("TotalMoney", round2((discountPrice + money(line, "FlavorDiscountPrice")) * number));
        line.addProperty("IsEnableGoodsFlavor", flavor > 0 || detail.has("GoodsFlavorList") && detail.get("GoodsFlavorList").isJsonArray() ? 1 : 0);
        for (String field : new String[]{"GoodsFlavorList", "ComboDetail", "DetailLunchboxInfo"}) {
            JsonElement value = detail.get(field);
            line.add(field, value == null ? null : value.deepCopy());
        }
        JsonElement staffs = detail.get("Staffs");
        line.add("ComList", staffs == null ? null : staffs.deepCopy());
    }

    /**
     * Places the Details on the order OrderID: new lines form one new placing, lines already on the
     * order are changed in place; the order's total becomes the sum of its lines.
     */
    private static JsonElement placeOrder(Call call) {
        String orderId = call.need("订单ID", "OrderID");
        JsonObject order = openOrder(call, orderId);
        JsonElement detailsValue = call.body.get("Details");
        if (detailsValue == null || !detailsValue.isJsonArray() || detailsValue.getAsJsonArray().size() == 0) {
            throw new Call.Fail(Call.REFUSED, "请选择商品");
        }
        List<JsonObject> existing = orderLines(order);
        JsonObject member = call.store.first("Member", "Id", Store.text(order, "MemID"));
        JsonObject level = member == null ? null : call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        JsonArray newLines = new JsonArray();
        for (JsonElement each : detailsValue.getAsJsonArray()) {
            JsonObject detail = each.getAsJsonObject();
            String detailId = Store.text(detail, "OrderDetailID");
            JsonObject line = null;
            if (detailId != null && !detailId.isEmpty()) {
                for (JsonObject old : existing) {
                    if (detailId.equals(Store.text(old, "OrderDetailID"))) {
                        line = old;
                    }
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("RestaurantDetailID", call.store.newId());
                line.addProperty("OrderDetailID", call.store.newId());
                newLines.add(line);
            }
            fillLine(call, line, detail, level);
        }

        JsonArray placings = array(order, "RestaurantOrderList");
        String restaurantOrderId = null;
        String billCode = Store.text(order, "BillCode");
        if (newLines.size() > 0) {
            Store.Session session = call.session();
            JsonObject master = call.store.first("Master", "Id", session.masterId);
            JsonObject placing = new JsonObject();
            restaurantOrderId = call.store.newId();
            placing.addProperty("RestaurantOrderID", restaurantOrderId);
            placing.addProperty("RestaurantBillCode", (billCode == null ? orderId : billCode) + "-" + (placings.size() + 1));
            placing.addProperty("CreateTime", Long.parseLong(Store.now("yyyyMMddHHmmss")));
            placing.addProperty("CreateUserName", master == null ? "" : Store.text(master, "UserName"));
            placing.add("RestaurantOrderDetailList", newLines);
            placings.add(placing);
        }
        double total = 0;
        for (JsonObject line : orderLines(order)) {
            total += money(line, "TotalMoney");
        }
        order.addProperty("TotalMoney", round2(total));
        String remark = call.text("Remark");
        if (remark != null) {
            order.addProperty("Remark", remark);
        }
        order.addProperty("IsFirstOrder", 0);

        JsonObject answer = new JsonObject();
        answer.addProperty("OrderID", orderId);
        answer.addProperty("RestaurantOrderId", restaurantOrderId);
        answer.addProperty("BillCode", billCode);
        answer.addProperty("OrderType", Store.number(order, "OrderType"));
        answer.addProperty("APIVersionNumber", 2);
        answer.addProperty("CreateTime", Long.parseLong(Store.now("yyyyMMddHHmmss")));
        answer.addProperty("TotalMoney", round2(total));
        return Call.ok(answer);
    }

    /**
     * Binds the member MemID to the order OrderID; an empty MemID unbinds it. The order's lines (not those given,
     * repriced or made on the spot) are priced at the member's level as the counter prices them
     * (CalcProductPrice.calcDiscountPrice), or at their list price without a member.
     */
    private static JsonElement changeMember(Call call) {
        Store.Session session = call.session();
        JsonObject order = openOrder(call, call.need("订单ID", "OrderID"));
        String memId = call.text("MemID");
        JsonObject member = null;
        if (memId != null) {
            for (JsonObject row : call.store.where("Member", "Id", memId)) {
                if (Store.number(row, "CompID") == session.compId && Store.number(row, "IsDelete") == 0) {
                    member = row;
                }
            }
            if (member == null) {
                throw new Call.Fail(Call.REFUSED, "会员不存在");
            }
            if (Store.number(member, "State") != 0) {
                throw new Call.Fail(Call.REFUSED, "会员已锁定");
            }
        }
        order.addProperty("MemID", memId == null ? "" : memId);
        JsonObject level = member == null ? null : call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        double total = 0;
        for (JsonObject line : orderLines(order)) {
            if (Store.number(line, "IsModify") == 0 && Store.number(line, "IsTemporaryMake") != 1) {
                double price = memberPrice(level, line, money(line, "UnitPrice"));
                line.addProperty("DiscountPrice", price);
                line.addProperty("FlavorDiscountPrice", memberFlavor(level, line));
                line.addProperty("TotalMoney", round2((price + money(line, "FlavorDiscountPrice")) * money(line, "Number")));
            }
            total += money(line, "TotalMoney");
        }
        order.addProperty("TotalMoney", round2(total));
        return Call.ok(null);
    }

    /** Marks the nth-item activity ActId as not used on the order OrderID and takes it off the order's promotions and its lines. */
    private static JsonElement notUseNthActivity(Call call) {
        JsonObject order = openOrder(call, call.need("订单ID", "OrderID"));
        String actId = call.need("活动ID", "ActId");
        JsonArray notUsed = array(order, "NotUseActIds");
        boolean listed = false;
        for (JsonElement each : notUsed) {
            listed |= actId.equals(each.getAsString());
        }
        if (!listed) {
            notUsed.add(actId);
        }
        array(order, "UseActList").asList().removeIf(each -> actId.equals(Store.text(each.getAsJsonObject(), "Id")));
        for (JsonObject line : orderLines(order)) {
            JsonElement activity = line.get("NthActivity");
            if (activity != null && activity.isJsonObject() && actId.equals(Store.text(activity.getAsJsonObject(), "Id"))) {
                line.add("NthActivity", null);
                line.addProperty("NthActivityAmount", 0);
            }
        }
        return Call.ok(null);
    }

    // ---------------------------------------------------------------- must-order check

    /**
     * The shop's must-order rules of the MustMode (RestaurantMustOrder, see TableEndpoints.mustOrderGoods) are met
     * by the Details and the goods already on OrderID: MustType 0 asks a portion per diner, else one; MustRule 0 asks
     * it of every dish of the rule, else of its dishes together. MustMode 0 (tables) then also asks the Details plus
     * the order's total to reach the room's minimum consumption.
     * Answers {status 1 when met, else 0, code, msg, data (what is missing)}.
     */
    private static JsonElement checkMustOrder(Call call) {
        Store.Session session = call.session();
        String orderId = call.text("OrderID");
        JsonObject order = orderId == null ? null : openOrder(call, orderId);
        String detailsText = call.text("Details");
        JsonArray details = detailsText == null ? new JsonArray() : JsonParser.parseString(detailsText).getAsJsonArray();
        Map<String, Double> orderedGoods = new HashMap<>();
        List<String> sent = new ArrayList<>();
        double amount = 0;
        for (JsonElement each : details) {
            JsonObject detail = each.getAsJsonObject();
            orderedGoods.merge(Store.text(detail, "GoodsID"), money(detail, "Number"), Double::sum);
            amount += money(detail, "TotalMoney");
            sent.add(Store.text(detail, "OrderDetailID"));
        }
        if (order != null) {
            // Lines of the order sent again in Details (as the pay-time check sends them all) count once.
            for (JsonObject line : orderLines(order)) {
                if (!sent.contains(Store.text(line, "OrderDetailID"))) {
                    orderedGoods.merge(Store.text(line, "GoodsID"), money(line, "Number"), Double::sum);
                    amount += money(line, "TotalMoney");
                }
            }
        }

        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("code", "000000");
        result.addProperty("msg", "符合必点规则");
        result.addProperty("data", "");
        int mode = call.number(0, "MustMode");
        int people = order == null ? 1 : Math.max(Store.number(order, "RestaurantPeopleNum"), 1);
        List<String> missing = new ArrayList<>();
        for (JsonObject rule : call.store.where("RestaurantMustOrder", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "MustMode") == mode)) {
            double required = Store.number(rule, "MustType") == 0 ? people : 1;
            double together = 0;
            List<String> names = new ArrayList<>();
            for (JsonObject must : call.store.where("RestaurantMustGoods", "MustID", Store.text(rule, "Id"))) {
                double count = orderedGoods.getOrDefault(Store.text(must, "GoodsID"), 0.0);
                together += count;
                names.add(Store.text(must, "GoodsName"));
                if (Store.number(rule, "MustRule") == 0 && count < required) {
                    missing.add(Store.text(must, "GoodsName"));
                }
            }
            if (Store.number(rule, "MustRule") != 0 && together < required && !names.isEmpty()) {
                missing.add(String.join("/", names));
            }
        }
        if (!missing.isEmpty()) {
            result.addProperty("status", 0);
            result.addProperty("code", Call.REFUSED);
            result.addProperty("msg", "以下必点商品未点");
            result.addProperty("data", String.join("、", missing));
        } else if (mode == 0 && order != null) {
            JsonObject room = call.store.first("Room", "Id", Store.text(order, "RoomID"));
            double minimum = room == null ? 0 : money(room, "MinConsume");
            double consumed = round2(amount);
            if (consumed < minimum) {
                result.addProperty("status", 0);
                result.addProperty("code", Call.REFUSED);
                result.addProperty("msg", "未达到最低消费");
                result.addProperty("data", "最低消费" + minimum + "元，当前" + consumed + "元");
            }
        }
        return Call.ok(result);
    }
}
