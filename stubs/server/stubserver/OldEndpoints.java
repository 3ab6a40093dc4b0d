// Stand-in for the app's cloud backend: the calls of the other version's screens (com/lanrobex/cateringmobileOld, ShopVersionFlag 0), answered by the V2 endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * Most of that version's table calls name the V2 path without its "V2" and send the same fields: they
 * are handed on as they come. Placing an order sends its Details as JSON text. That version has no
 * checkout call: it works the discounts out itself and pays a table order in one ConsumeBill, so the
 * table order is told to settle once paid in full (IsAutoBalance 1) and takes the figures the app sends.
 */
final class OldEndpoints {

    private static final String ORDER = "RestaurantCyOrder";

    /** What the app's Order takes off, each as it sends it and as checkout lays it on the table order. */
    static final String[][] FIGURES = {{"ManualSingleAmount", "ManualSingleAmount"}, {"ActivityAmount", "ActivityAmount"},
            {"SingleAmount", "SingleAmount"}, {"ZeroAmount", "ZeroAmount"}, {"CouponAmount", "CouponAmount"},
            {"ComboCouponAmount", "ComboCouponRealityAmount"}, {"VoucherCouponAmount", "VoucherCouponRealityAmount"}};

    /** Paths whose V2 form is the same path with "V2" after it. */
    private static final String[] SAME_FORM = {"GetCyRoomList", "ChooseCyRoomList", "FindCyRoomInfoByScanCode",
            "FindRestaurantCyOrderData", "GetCySplicingRoomList", "MergeCyRoom", "RemovedCyRoom", "RestaurantCyTurnGoods",
            "RestaurantCyRefundGoods", "RestaurantCyBatchRefundGoods", "RestaurantCyGiveGoods", "RestaurantCyCancelGiveGoods",
            "RestaurantCyChangePrice", "RestaurantCyCancelChangePrice", "RestaurantCyCancelPack", "RestaurantCyChangeMember",
            "RestaurantCyManualDiscount"};

    private OldEndpoints() {
    }

    static void register(StubServer server) {
        for (String name : SAME_FORM) {
            server.route("RestaurantCy/" + name, call -> v2(call, "RestaurantCy/" + name + "V2", call.body));
        }
        server.route("RestaurantCy/CyGroupBuyingComboCouponBindDetail",
                call -> v2(call, "RestaurantCy/RestaurantCyOperateTgCouponBindV2", call.body));
        server.route("RestaurantCy/RestaurantCyOpenTable", OldEndpoints::openTable);
        server.route("RestaurantCy/RestaurantCyPlaceOrder", OldEndpoints::placeOrder);
        server.route("RestaurantCy/RestaurantCyConsumeBill", OldEndpoints::consumeBill);
        server.route("RestaurantCy/RestaurantCySeparateGoods", TableEndpoints::separateGoods);
    }

    /** The V2 endpoint's answer to that body. */
    private static JsonElement v2(Call call, String path, JsonObject body) throws Exception {
        StubServer.Handler handler = call.server.handler(path);
        if (handler == null) {
            throw new Call.Fail("404", "接口不存在: " + path);
        }
        return handler.handle(new Call(call.server, body, call.headers));
    }

    /** The caller's company's unpaid table order of that id, or null. */
    private static JsonObject openOrder(Call call, String orderId) {
        int compId = call.session().compId;
        return call.store.where(ORDER, row -> orderId.equals(Store.text(row, "OrderID"))
                && Store.number(row, "CompID") == compId && Store.number(row, "PayStatus") == 0)
                .stream().findFirst().orElse(null);
    }

    private static JsonElement openTable(Call call) throws Exception {
        JsonObject answer = v2(call, "RestaurantCy/RestaurantCyOpenTableV2", call.body).getAsJsonObject();
        openOrder(call, Store.text(answer.getAsJsonObject("data"), "OrderID")).addProperty("IsAutoBalance", 1);
        return answer;
    }

    private static JsonElement placeOrder(Call call) throws Exception {
        JsonObject body = call.body.deepCopy();
        String details = call.text("Details");
        if (details != null) {
            body.add("Details", JsonParser.parseString(details));
        }
        return v2(call, "RestaurantCy/RestaurantCyPlaceOrderV2", body);
    }

    /**
     * Body ConsumeOrderBean {Order, Details, Payments, Activities, Conpons, MemberPwd}: the discounts of
     * its Order go on the table order as the V2 discount calls leave them, then the V2 bill takes the
     * payments and settles the order.
     */
    private static JsonElement consumeBill(Call call) throws Exception {
        JsonObject head = call.body.has("Order") ? call.body.getAsJsonObject("Order") : call.body;
        JsonObject order = openOrder(call, String.valueOf(Store.text(head, "OrderID")));
        if (order != null) {
            order.addProperty("IsAutoBalance", 1);
            order.addProperty("IsFreeCharge", Store.number(head, "IsFreeCharge"));
            order.addProperty("FreeChargeRemark", Store.text(head, "FreeChargeRemark"));
            order.addProperty("IsManualDiscount", Store.number(head, "IsManualDiscount"));
            order.addProperty("IsSingleAmount", 1);
            order.addProperty("IsZero", 1);
            for (String[] figure : FIGURES) {
                order.add(figure[1], head.has(figure[0]) ? head.get(figure[0]) : new JsonPrimitive(0));
            }
            JsonArray coupons = new JsonArray();
            JsonElement sent = call.body.get("Conpons");
            for (JsonElement each : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("Id", Store.text(each.getAsJsonObject(), "ConponSendId"));
                coupons.add(coupon);
            }
            order.add("UseConpon", coupons);
            JsonElement activities = call.body.get("Activities");
            order.add("UseActList", activities != null && activities.isJsonArray() ? activities : new JsonArray());
        }
        return v2(call, "RestaurantCy/RestaurantCyConsumeBillV2", call.body);
    }
}
