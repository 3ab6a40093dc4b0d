// Stand-in for the app's cloud backend: the calls of TakeOrderApi (business/takeorder/model/TakeOrderApi.kt), self-service orders accepted or refused.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Orders customers placed themselves (mini program, official account, Alipay) are SelfServiceOrder
 * rows {RestaurantOrderID, BillCode, RestaurantBillCode, CallNo, MealPlacardName, DeskNo, RoomID,
 * OpenType (1 dine-in, 2 take-out), IsAddDish, MainOrderID (the order an added dish belongs to),
 * IsSourceApplet, MemID, Remark, RestaurantStatus, IsPay, Payments, ReturnPayments, ActivityAmount,
 * CouponAmount, ZeroAmount, SingleAmount, OperateUid, OperateName, OperateTime, OrderID,
 * CreateTime, ShopID, CompID}; their dishes are SelfServiceOrderGoods rows with the same
 * RestaurantOrderID (and, once accepted, the OrderID the tickets are printed by).
 * RestaurantStatus: 0 waiting, 1 accepted (preparing), 2 delivering, 3 delivered, 4 refused,
 * 5 delivery cancelled, 6 delivery failed, 7 cancelled by the customer.
 */
public final class TakeOrderEndpoints {

    private static final String TIME = "yyyyMMddHHmmss";

    /** The consume order type of an accepted self-service order (the app's default for these). */
    private static final int SELF_SERVICE_ORDER_TYPE = 22;

    /** The code the app reads as "refund of a cash payment needs a refund way" (TakeOrderViewModel.REFUSE_FAIL_CASH_MSG). */
    private static final String CASH_REFUND_WAY_NEEDED = "300907";

    private static final String CASH = "001";
    private static final String STORED_VALUE = "002";

    private TakeOrderEndpoints() {
    }

    static void register(StubServer server) {
        server.route("RestaurantCy/GetRestaurantCyWaitOrderTakingList", TakeOrderEndpoints::waitingOrders);
        server.route("RestaurantCy/GetRestaurantCyHandledOrderPage", TakeOrderEndpoints::handledOrders);
        server.route("RestaurantCy/FindRestaurantCySelfHelpOrderDetailV2", TakeOrderEndpoints::detail);
        server.route("RestaurantCy/RestaurantCySelfHelpOrderTakingV2", TakeOrderEndpoints::accept);
        server.route("RestaurantCy/RestaurantCyCancelSelfHelpOrderV2", TakeOrderEndpoints::refuse);
        server.route("RestaurantCy/FindRestaurantCyTakeOutOrderStatusCount", TakeOrderEndpoints::takeOutCounts);
        server.route("MiniProgram/PlaceOrder", TakeOrderEndpoints::placedByCustomer);
    }

    // ---------------------------------------------------------------- lists

    private static List<JsonObject> shopOrders(Call call) {
        Store.Session session = call.session();
        return call.store.where("SelfServiceOrder", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")));
    }

    /** The orders waiting to be accepted, newest first, with the server's clock. */
    private static JsonElement waitingOrders(Call call) {
        List<JsonObject> orders = shopOrders(call);
        orders.removeIf(order -> Store.number(order, "RestaurantStatus") != 0);
        orders.sort(Comparator.comparing((JsonObject order) -> Store.text(order, "CreateTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            list.add(listItem(call, order));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ServerTime", Store.now(TIME));
        answer.add("OrderList", list);
        return Call.ok(answer);
    }

    /** Page {Page} (from 1) of {Rows} handled orders, last handled first, with the total count. */
    private static JsonElement handledOrders(Call call) {
        int rows = Math.max(call.number(10, "Rows"), 1);
        int page = Math.max(call.number(1, "Page"), 1);
        List<JsonObject> orders = shopOrders(call);
        orders.removeIf(order -> Store.number(order, "RestaurantStatus") == 0);
        orders.sort(Comparator.comparing((JsonObject order) -> handledTime(order)).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(page * rows, orders.size()); i++) {
            list.add(listItem(call, orders.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", orders.size());
        answer.add("list", list);
        return Call.ok(answer);
    }

    private static String handledTime(JsonObject order) {
        String time = Store.text(order, "OperateTime");
        return time == null ? Store.text(order, "CreateTime") : time;
    }

    /** An order as SelfServiceOrder reads it (CreateTime as the number yyyyMMddHHmmss). */
    private static JsonObject listItem(Call call, JsonObject order) {
        return listItem(call.store, order);
    }

    private static JsonObject listItem(Store store, JsonObject order) {
        List<JsonObject> goods = store.where("SelfServiceOrderGoods", "RestaurantOrderID", Store.text(order, "RestaurantOrderID"));
        JsonObject item = new JsonObject();
        item.addProperty("RestaurantOrderID", Store.text(order, "RestaurantOrderID"));
        item.addProperty("BillCode", Store.text(order, "BillCode"));
        item.addProperty("OrderFlag", Store.text(order, "OrderFlag"));
        // a weighed dish counts as one
        item.addProperty("TotalNum", goods.stream().map(row -> Store.number(row, "IsWeighable") == 1 ? BigDecimal.ONE : decimal(row, "Number"))
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        item.addProperty("TotalMoney", money(goods, "Price"));
        item.addProperty("DeskNo", Store.text(order, "DeskNo"));
        item.addProperty("CallNo", Store.text(order, "CallNo"));
        item.addProperty("MealPlacardName", Store.text(order, "MealPlacardName"));
        item.addProperty("RoomID", Store.text(order, "RoomID"));
        item.addProperty("CreateTime", Long.parseLong(Store.text(order, "CreateTime")));
        item.addProperty("OperateTime", Store.text(order, "OperateTime"));
        item.addProperty("RestaurantStatus", Store.number(order, "RestaurantStatus"));
        item.addProperty("IsAddDish", Store.number(order, "IsAddDish"));
        item.addProperty("IsMember", isEmpty(Store.text(order, "MemID")) ? 0 : 1);
        return item;
    }

    // ---------------------------------------------------------------- a customer's order

    /**
     * A customer places an order (mini program, official account): the order (JSON, at least
     * CompID and ShopID) waits to be taken (status 0, paid, created now unless CreateTime is
     * given; what it paid by stored value taken off its member's balance) with its dishes (a
     * JSON array of SelfServiceOrderGoods rows, TotalMoney worked out when not given), and the shop's devices get it pushed as business message 36 (a new order,
     * ReceiveMode 0). Answers its RestaurantOrderID. Plain Strings, so code in the Robolectric
     * sandbox can call it.
     */
    public static String customerOrder(StubServer server, String orderJson, String goodsJson) {
        JsonObject order = JsonParser.parseString(orderJson).getAsJsonObject();
        Store store = server.store();
        JsonObject pushed;
        synchronized (store) {
            String orderId = store.newId();
            order.addProperty("RestaurantOrderID", orderId);
            order.addProperty("MainOrderID", Store.text(order, "MainOrderID") == null ? orderId : Store.text(order, "MainOrderID"));
            int number = store.rows("SelfServiceOrder").size() + 1;
            order.addProperty("BillCode", String.format("%04d", number));
            order.addProperty("RestaurantBillCode", "SM" + Store.now("yyyyMMdd") + String.format("%06d", number));
            if (Store.number(order, "OpenType") == 2 && isEmpty(Store.text(order, "CallNo"))) {
                order.addProperty("CallNo", String.valueOf(100 + number));
            }
            order.addProperty("RestaurantStatus", 0);
            order.addProperty("IsPay", order.has("IsPay") ? Store.number(order, "IsPay") : 1);
            BigDecimal stored = (Store.number(order, "IsPay") == 1 ? payments(order, "Payments") : new JsonArray()).asList().stream()
                    .filter(each -> STORED_VALUE.equals(Store.text(each.getAsJsonObject(), "PaymentCode")))
                    .map(each -> decimal(each.getAsJsonObject(), "PayAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject member = stored.signum() == 0 ? null : member(store, Store.number(order, "CompID"), Store.text(order, "MemID"))
                    .orElseThrow(() -> new Call.Fail(Call.REFUSED, "储值支付的会员不存在"));
            if (member != null) {
                if (decimal(member, "Money").compareTo(stored) < 0) {
                    throw new Call.Fail(Call.REFUSED, "会员余额不足");
                }
                member.addProperty("Money", decimal(member, "Money").subtract(stored));
            }
            order.addProperty("CreateTime", Store.text(order, "CreateTime") == null ? Store.now(TIME) : Store.text(order, "CreateTime"));
            for (JsonElement each : JsonParser.parseString(goodsJson).getAsJsonArray()) {
                JsonObject row = each.getAsJsonObject();
                row.addProperty("Id", store.newId());
                row.addProperty("RestaurantOrderID", orderId);
                row.addProperty("CompID", Store.number(order, "CompID"));
                if (!row.has("TotalMoney")) {
                    row.addProperty("TotalMoney", decimal(row, "DiscountPrice").multiply(decimal(row, "Number")).setScale(2, RoundingMode.HALF_UP));
                }
                store.insert("SelfServiceOrderGoods", row);
            }
            store.insert("SelfServiceOrder", order);
            pushed = listItem(store, order);
        }
        JsonObject content = new JsonObject();
        content.addProperty("ReceiveMode", 0);
        content.add("RestaurantOrderInfo", pushed);
        server.push().sendToShop(Store.text(order, "CompID"), Store.text(order, "ShopID"), 10,
                PushServer.business(36, content.toString()));
        return Store.text(order, "RestaurantOrderID");
    }

    /**
     * Body {ShopID, DeskNo, OpenType, IsAddDish, MainOrderID, MemID, Remark, IsPay, Payments, Goods [{GoodsID,
     * Number, Remark}]}, sent by the customer's mini program (no shop login): each dish is named and priced from
     * the company's goods, and the order is placed (and pushed to the shop's devices) as customerOrder places it.
     * Answers {RestaurantOrderID}.
     */
    private static JsonElement placedByCustomer(Call call) {
        String shopId = call.need("门店", "ShopID");
        JsonObject shop = call.store.where("Shop", row -> shopId.equals(Store.text(row, "Id")) && Store.number(row, "IsDelete") == 0)
                .stream().findFirst().orElseThrow(() -> new Call.Fail(Call.REFUSED, "门店不存在"));
        JsonElement sent = call.body.remove("Goods");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            throw new Call.Fail(Call.REFUSED, "请选择商品");
        }
        JsonObject member = member(call.store, Store.number(shop, "CompID"), call.text("MemID")).orElse(null);
        JsonObject level = member == null ? null : call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        JsonArray goods = new JsonArray();
        for (JsonElement each : sent.getAsJsonArray()) {
            JsonObject dish = each.getAsJsonObject();
            String goodsId = String.valueOf(Store.text(dish, "GoodsID"));
            JsonObject row = call.store.where("Goods", item -> goodsId.equals(Store.text(item, "Id")) && Store.number(item, "IsDelete") == 0
                    && Store.number(item, "CompID") == Store.number(shop, "CompID")).stream().findFirst()
                    .orElseThrow(() -> new Call.Fail(Call.REFUSED, "商品不存在: " + goodsId));
            if (decimal(dish, "Number").signum() <= 0) {
                throw new Call.Fail(Call.REFUSED, "商品数量必须大于0: " + Store.text(row, "GoodsName"));
            }
            JsonObject line = new JsonObject();
            line.addProperty("GoodsID", goodsId);
            for (String field : new String[]{"GoodsCode", "GoodsName", "GoodsType", "IsWeighable"}) {
                line.add(field, row.get(field));
            }
            line.addProperty("Price", decimal(row, "Price"));
            // a member's price as the cart gives it
            line.addProperty("DiscountPrice", BigDecimal.valueOf(CartEndpoints.memberPrice(level, row, decimal(row, "Price").doubleValue())));
            line.addProperty("Number", decimal(dish, "Number"));
            line.addProperty("Remark", Store.text(dish, "Remark"));
            goods.add(line);
        }
        call.body.addProperty("CompID", Store.number(shop, "CompID"));
        JsonObject answer = new JsonObject();
        answer.addProperty("RestaurantOrderID", customerOrder(call.server, call.body.toString(), goods.toString()));
        return Call.ok(answer);
    }

    // ---------------------------------------------------------------- detail

    /**
     * Body {RestaurantOrderID}: the member, the dishes of this order, the dishes the table had
     * before (for an added dish: the accepted orders it was added to) and the order's money.
     */
    private static JsonElement detail(Call call) {
        JsonObject order = order(call);
        String orderId = Store.text(order, "RestaurantOrderID");
        JsonObject detail = new JsonObject();
        JsonObject member = member(call.store, call.session().compId, Store.text(order, "MemID")).orElse(null);
        JsonObject level = member == null ? null : call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        detail.addProperty("MemID", member == null ? null : Store.text(member, "Id"));
        detail.addProperty("CardName", member == null ? null : Store.text(member, "CardName"));
        detail.addProperty("Avatar", member == null || isEmpty(Store.text(member, "Avatar")) ? null : Store.text(member, "Avatar"));
        detail.addProperty("Mobile", member == null ? null : Store.text(member, "Mobile"));
        detail.addProperty("LevelName", level == null ? null : Store.text(level, "LevelName"));

        List<JsonObject> current = goods(call, orderId);
        detail.add("CurrentGoodsList", goodsInfo(current));
        JsonArray other = new JsonArray();
        String mainOrderId = Store.text(order, "MainOrderID");
        if (Store.number(order, "IsAddDish") == 1 && !isEmpty(mainOrderId)) {
            for (JsonObject earlier : shopOrders(call)) {
                String earlierId = Store.text(earlier, "RestaurantOrderID");
                boolean sameTable = mainOrderId.equals(earlierId) || mainOrderId.equals(Store.text(earlier, "MainOrderID"));
                if (sameTable && !orderId.equals(earlierId) && accepted(Store.number(earlier, "RestaurantStatus"))) {
                    other.addAll(goodsInfo(goods(call, earlierId)));
                }
            }
        }
        detail.add("OtherGoodsList", other);

        JsonObject info = new JsonObject();
        info.addProperty("OpenType", Store.number(order, "OpenType"));
        for (String field : new String[]{"DeskNo", "BillCode", "CallNo", "RestaurantBillCode", "Remark",
                "OperateName", "OperateTime", "CreateTime", "MealPlacardName"}) {
            info.addProperty(field, Store.text(order, field));
        }
        for (String field : new String[]{"IsSourceApplet", "RestaurantStatus", "IsPay"}) {
            info.addProperty(field, Store.number(order, field));
        }
        info.addProperty("TotalMoney", money(current, "Price"));
        info.addProperty("DiscountMoney", money(current, "DiscountPrice"));
        for (String field : new String[]{"ZeroAmount", "CouponAmount", "ActivityAmount", "SingleAmount"}) {
            info.addProperty(field, decimal(order, field));
        }
        info.add("Payments", payments(order, "Payments"));
        info.add("ReturnPayments", payments(order, "ReturnPayments"));
        detail.add("OrderInfo", info);

        JsonObject answer = new JsonObject();
        // no avatar, no picture to ask for
        answer.addProperty("ImageDomain", detail.get("Avatar").isJsonNull() ? null : call.server.origin() + "/images/");
        answer.add("OrderDetail", detail);
        return Call.ok(answer);
    }

    /** The shop's order the body names in RestaurantOrderID. */
    private static JsonObject order(Call call) {
        String orderId = call.need("订单编号", "RestaurantOrderID");
        return shopOrders(call).stream().filter(row -> orderId.equals(Store.text(row, "RestaurantOrderID"))).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "订单不存在"));
    }

    private static List<JsonObject> goods(Call call, String orderId) {
        return call.store.where("SelfServiceOrderGoods", "RestaurantOrderID", orderId);
    }

    /** The dishes as SelfServiceGoodsInfo reads them. */
    private static JsonArray goodsInfo(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject row : goods) {
            JsonObject info = new JsonObject();
            for (String field : new String[]{"GoodsID", "GoodsCode", "GoodsName", "Remark"}) {
                info.addProperty(field, Store.text(row, field));
            }
            for (String field : new String[]{"GoodsType", "IsWeighable", "IsModify", "IsPack", "IsTemporaryMake"}) {
                info.addProperty(field, Store.number(row, field));
            }
            info.addProperty("DiscountPrice", decimal(row, "DiscountPrice"));
            info.addProperty("Number", decimal(row, "Number"));
            info.addProperty("TotalMoney", decimal(row, "DiscountPrice").multiply(decimal(row, "Number")).setScale(2, RoundingMode.HALF_UP));
            for (String field : new String[]{"ComboDetail", "GoodsFlavorList"}) {
                info.add(field, row.has(field) ? row.get(field).deepCopy() : new JsonArray());
            }
            info.add("DetailLunchboxInfo", row.has("DetailLunchboxInfo") ? row.get("DetailLunchboxInfo").deepCopy() : null);
            out.add(info);
        }
        return out;
    }

    /**
     * What the dishes come to at the unit price field (Price: list price, DiscountPrice: the
     * member's), lunch boxes included: a weighed dish takes its box count once, any other dish per
     * whole portion; a dish with IsModify 2 gets its boxes free.
     */
    private static BigDecimal money(List<JsonObject> goods, String priceField) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : goods) {
            BigDecimal number = decimal(row, "Number");
            total = total.add(decimal(row, priceField).multiply(number));
            JsonElement box = row.get("DetailLunchboxInfo");
            if (Store.number(row, "IsPack") == 1 && box != null && box.isJsonObject() && Store.number(row, "IsModify") != 2) {
                JsonObject lunchbox = box.getAsJsonObject();
                BigDecimal count = decimal(lunchbox, "LunchboxQty");
                if (Store.number(row, "IsWeighable") != 1) {
                    count = count.multiply(BigDecimal.valueOf(number.intValue()));
                }
                total = total.add(decimal(lunchbox, priceField).multiply(count));
            }
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonArray payments(JsonObject order, String field) {
        JsonElement value = order.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray().deepCopy() : new JsonArray();
    }

    // ---------------------------------------------------------------- accept / refuse

    /** Status 1 to 3, 5 and 6: the shop took the order. */
    private static boolean accepted(int status) {
        return status == 1 || status == 2 || status == 3 || status == 5 || status == 6;
    }

    private static JsonObject waitingOrder(Call call) {
        JsonObject order = order(call);
        int status = Store.number(order, "RestaurantStatus");
        if (status != 0) {
            throw new Call.Fail(Call.REFUSED, status == 7 ? "顾客已取消该订单" : "该订单已处理，请刷新列表");
        }
        return order;
    }

    private static void handledBy(Call call, JsonObject order, int status) {
        JsonObject master = call.store.first("Master", "Id", call.session().masterId);
        order.addProperty("RestaurantStatus", status);
        order.addProperty("OperateUid", call.session().masterId);
        order.addProperty("OperateName", master == null ? null : Store.text(master, "UserName"));
        order.addProperty("OperateTime", Store.now(TIME));
    }

    /**
     * Body {RestaurantOrderID, PrintSetType}: a waiting order is taken (status 1) and becomes an
     * order of its own, whose id its dishes carry for the kitchen tickets. Answers the dishes and
     * that order (ConsumeResult).
     */
    private static JsonElement accept(Call call) {
        JsonObject order = waitingOrder(call);
        String orderId = Store.text(order, "RestaurantOrderID");
        String consumeOrderId = call.store.newId();
        handledBy(call, order, 1);
        order.addProperty("OrderID", consumeOrderId);
        order.addProperty("PrintSetType", call.text("PrintSetType") == null ? "0" : call.text("PrintSetType"));
        List<JsonObject> goods = goods(call, orderId);
        for (JsonObject row : goods) {
            row.addProperty("OrderID", consumeOrderId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("OrderID", consumeOrderId);
        result.addProperty("RestaurantOrderId", orderId);
        result.addProperty("OrderType", SELF_SERVICE_ORDER_TYPE);
        JsonObject answer = new JsonObject();
        answer.add("TagGoodsList", goodsInfo(goods));
        answer.add("ConsumeResult", result);
        return Call.ok(answer);
    }

    /**
     * Body {RestaurantOrderID, PaymentCode?, Reason?}: a waiting order is refused (status 4) and
     * what the customer paid goes back, each payment by its own way (stored value back onto the
     * member card). Cash cannot go back by itself: without PaymentCode (the way to refund it by)
     * the refusal is refused with code 300907.
     */
    private static JsonElement refuse(Call call) {
        JsonObject order = waitingOrder(call);
        JsonArray paid = Store.number(order, "IsPay") == 1 ? payments(order, "Payments") : new JsonArray();
        String refundWay = call.text("PaymentCode");
        for (JsonElement each : paid) {
            if (CASH.equals(Store.text(each.getAsJsonObject(), "PaymentCode")) && refundWay == null) {
                throw new Call.Fail(CASH_REFUND_WAY_NEEDED, "现金支付的订单请选择退款方式");
            }
        }
        JsonObject refundPayment = refundWay == null ? null : call.store.where("Payment",
                row -> Store.number(row, "CompID") == call.session().compId && refundWay.equals(Store.text(row, "code")))
                .stream().findFirst().orElseThrow(() -> new Call.Fail(Call.REFUSED, "退款方式不存在"));
        JsonObject member = null;
        JsonArray refunds = new JsonArray();
        for (JsonElement each : paid) {
            JsonObject payment = each.getAsJsonObject();
            String code = Store.text(payment, "PaymentCode");
            boolean byRefundWay = CASH.equals(code);
            JsonObject refund = new JsonObject();
            refund.addProperty("PaymentCode", byRefundWay ? refundWay : code);
            refund.addProperty("PaymentName", byRefundWay ? Store.text(refundPayment, "name") : Store.text(payment, "PaymentName"));
            refund.addProperty("PayAmount", decimal(payment, "PayAmount").negate());
            refund.addProperty("PayContent", Store.text(payment, "PayContent"));
            refund.addProperty("PayLogID", call.store.newId());
            refunds.add(refund);
            if (STORED_VALUE.equals(Store.text(refund, "PaymentCode")) && member == null) {
                member = member(call.store, call.session().compId, Store.text(order, "MemID"))
                        .orElseThrow(() -> new Call.Fail(Call.REFUSED, "储值退款的会员不存在"));
            }
        }
        for (JsonElement each : refunds) {
            JsonObject refund = each.getAsJsonObject();
            if (STORED_VALUE.equals(Store.text(refund, "PaymentCode"))) {
                member.addProperty("Money", decimal(member, "Money").subtract(decimal(refund, "PayAmount")));
            }
        }
        handledBy(call, order, 4);
        order.add("ReturnPayments", refunds);
        String reason = call.text("Reason", "RefuseReason");
        order.addProperty("RefuseReason", reason == null ? "商家拒单" : reason);
        return Call.ok(null);
    }

    // ---------------------------------------------------------------- counts

    /** The shop's take-out orders (OpenType 2) by state: waiting, preparing, delivering, delivered. */
    private static JsonElement takeOutCounts(Call call) {
        String[] keys = {"djdCount", "bhzCount", "pszCount", "ysdCount"};
        int[] counts = new int[keys.length];
        for (JsonObject order : shopOrders(call)) {
            int status = Store.number(order, "RestaurantStatus");
            if (Store.number(order, "OpenType") == 2 && status < keys.length) {
                counts[status]++;
            }
        }
        JsonObject answer = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            answer.addProperty(keys[i], counts[i]);
        }
        return Call.ok(answer);
    }

    // ---------------------------------------------------------------- values

    private static BigDecimal decimal(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /** The company's member of that id (none when the id is empty). */
    private static Optional<JsonObject> member(Store store, int compId, String memId) {
        return store.where("Member", row -> Store.number(row, "CompID") == compId && !isEmpty(memId) && memId.equals(Store.text(row, "Id")))
                .stream().findFirst();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
