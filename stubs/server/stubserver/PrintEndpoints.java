// Stand-in for the app's cloud backend: the calls of PrintService (common/print/api/PrintService.kt); each print job is kept in the PrintJob table.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A printer is a device, so a job is not printed here: it is kept as a PrintJob row {Id, CompID,
 * ShopID, MasterID, Api, PrinterType, PrinterID, OrderID, TicketFlag, PrintNum, Lines, Request,
 * CreateTime}, which is what the cloud printer or cashier would print. PrinterType is "cloud"
 * (EquipmentID, a CloudPrinter of the company), "cashier" (CashierManageID) or "local" (the
 * calling device prints the lines it gets back). Lines are the ticket as text, TicketPageWidth
 * characters wide.
 */
final class PrintEndpoints {

    private PrintEndpoints() {
    }

    static void register(StubServer server) {
        // The checkout ticket: IsCloudPrint "1" cloud, "2" cashier, none: the device's own printer.
        server.route("GeneralInterface/NewPrintTicket", call -> {
            String cloud = call.text("IsCloudPrint");
            String type = "1".equals(cloud) ? "cloud" : "2".equals(cloud) ? "cashier" : "local";
            JsonObject fields = call.body.deepCopy();
            JsonObject order = call.store.first("ConsumeOrder", "Id", call.need("订单", "OrderID"));
            fields.add("Order", order);
            fields.addProperty("RoomName", Store.text(order, "RoomName"));
            return Call.ok(job(call, "NewPrintTicket", "结账单", type, fields).get("Lines"));
        });
        // the other version's 预结单 names its table and takes off what its Order does (the figures its checkout lays on the table order)
        server.route("RestaurantCy/RestaurantCyPreSettlementPrintTicket", call -> {
            JsonObject fields = call.body.deepCopy();
            fields.addProperty("RoomName", Store.text(call.store.first("RestaurantCyOrder", "OrderID", call.text("OrderID")), "RoomName"));
            JsonObject order = object(fields, "Order");
            BigDecimal off = BigDecimal.ZERO;
            for (String[] figure : OldEndpoints.FIGURES) {
                off = off.add(new BigDecimal(amount(Store.text(order, figure[0]))));
            }
            order.addProperty("TotalDiscount", off);
            fields.add("Order", order);
            return Call.ok(netPrintData(job(call, "PreSettlementPrintTicket", "预结单", operationPrinter(call), fields)));
        });
        // the other version's table tickets, each naming its table: the kitchen's (TicketFlag 1), a dish refunded (2), hurried (3),
        // moved (4, the old table in OldParam) or started (5), the guest's (6), merged (7) and moved tables (8, OldParam), the table
        // closed (12); a reprint the cashier marks (OperationType 5) is a 补打单
        server.route("RestaurantCy/RestaurantCyRepairPrintTicket", call -> {
            int flag = call.number(0, "TicketFlag");
            JsonObject fields = call.body.deepCopy();
            fields.addProperty("RoomName", Store.text(call.store.first("RestaurantCyOrder", "OrderID", call.text("OrderID")), "RoomName"));
            if (flag == 4 || flag == 7 || flag == 8) {
                fields.addProperty("OldRoomName", call.text("OldParam"));
            }
            // a refund's ticket lists what the last refund of the named lines took back (a line refunded whole is gone from the order)
            if (flag == 2) {
                String lineIds = "," + call.text("RestaurantOrderDetailID") + ",";
                List<JsonObject> refunds = call.store.where("RestaurantCyRefund", row -> call.text("OrderID").equals(Store.text(row, "OrderID"))
                        && lineIds.contains("," + Store.text(row, "RestaurantDetailID") + ","));
                String last = refunds.isEmpty() ? "" : Store.text(refunds.get(refunds.size() - 1), "ReturnOrderID");
                JsonArray rows = new JsonArray();
                refunds.stream().filter(row -> last.equals(Store.text(row, "ReturnOrderID"))).forEach(rows::add);
                fields.add("Details", rows);
            }
            String title = "5".equals(call.text("OperationType")) ? "补打单" : flag == 1 || flag == 5 || flag == 12 ? "后厨单" : flag == 2 ? "退菜单"
                    : flag == 3 ? "催菜单" : flag == 4 ? "转菜单" : flag == 6 ? "客单" : flag == 7 ? "并台单" : flag == 8 ? "转台单" : "补打单";
            return Call.ok(netPrintData(job(call, "RepairPrintTicket", title, operationPrinter(call), fields)));
        });
        // a placing's kitchen ticket names the table it was placed on
        server.route("GeneralInterface/RestaurantOrderNetworkPortPrint", call -> {
            JsonObject fields = call.body.deepCopy();
            fields.addProperty("RoomName", tableOrders(call, String.valueOf(call.text("RestaurantOrderId"))).stream().map(row -> Store.text(row, "RoomName")).findFirst().orElse(null));
            return Call.ok(netPrintData(job(call, "RestaurantOrderNetworkPortPrint", "后厨单", operationPrinter(call), fields)));
        });
        server.route("RestaurantCy/RestaurantCyPrintTestTicket", call -> {
            JsonArray data = netPrintData(job(call, "PrintTestTicket", "测试打印", operationPrinter(call), call.body));
            return Call.ok(data.get(0));
        });
        server.route("GeneralInterface/CyPrintTicket", PrintEndpoints::cyPrintTicket);
    }

    /** OperationType 1: a cloud printer; 2: the device's own printer; 3, 4 and 5: a cashier. */
    private static String operationPrinter(Call call) {
        String operation = call.text("OperationType");
        return "1".equals(operation) ? "cloud" : "2".equals(operation) ? "local" : "cashier";
    }

    /**
     * RestaurantPrintParams: TicketFlag 1 front (FrontParam), 2 kitchen (KitchenParam), 3 take-out
     * (TakeoutParam), 4 and 5 a ticket on the printer chosen. PublicParam.IsCloudPrint 1 with its
     * EquipmentID is a cloud printer; IsPushCashier 1 (what the app calls IsLocalPrint) the cashier;
     * else the device's own printer.
     */
    private static JsonElement cyPrintTicket(Call call) {
        JsonObject publicParam = object(call.body, "PublicParam");
        int flag = call.number(0, "TicketFlag");
        String type = Store.number(publicParam, "IsCloudPrint") == 1 ? "cloud"
                : call.number(1, "IsPushCashier") == 1 ? "cashier" : "local";
        JsonObject part = object(call.body, flag == 1 ? "FrontParam" : flag == 2 ? "KitchenParam" : flag == 3 ? "TakeoutParam" : "");
        JsonObject fields = new JsonObject();
        for (JsonObject each : new JsonObject[]{publicParam, part}) {
            for (Map.Entry<String, JsonElement> field : each.entrySet()) {
                fields.add(field.getKey(), field.getValue());
            }
        }
        fields.addProperty("CashierManageID", call.text("CashierManageID"));
        JsonObject preSettlement = object(part, "PreSettlementParam");
        for (String key : new String[]{"Order", "Details"}) {
            if (preSettlement.has(key)) {
                fields.add(key, preSettlement.get(key));
            }
        }
        // a bill (no 客单, 916) sends no Order: its total, discount and payments are the stored order's, or the open table order's
        if (flag == 1 && !"916".equals(Store.text(part, "OrderType")) && !fields.has("Order")) {
            fields.add("Order", bill(call, Store.text(part, "OrderID")));
        }
        // a front ticket is titled by the printer its FrontParam.OrderType goes to (916 客单, 917 and 920 预结单);
        // a kitchen ticket by its KitchenParam.TicketType; both name their table (a refund's by its refund rows, a
        // self-service order's by its desk, else its pickup number; a counter order its 餐牌号, the stored HandCode) and, moving dishes or tables (5, 7, 8), the old table the app sends in OldParam
        int kind = Store.number(part, "TicketType");
        String front = Store.text(part, "OrderType");
        String title = flag == 1 ? ("916".equals(front) ? "客单" : "917".equals(front) || "920".equals(front) ? "预结单" : "结账单") : flag == 3 ? "外卖单" : flag != 2 ? "小票" : kind == 4 ? "催菜单" : kind == 5 ? "转菜单"
                : kind == 7 ? "并台单" : kind == 8 ? "转台单" : kind == 10 ? "退菜单" : "后厨单";
        if (flag == 1 || flag == 2) {
            JsonObject table = call.store.first("RestaurantCyOrder", "OrderID", refunded(call, Store.text(part, "OrderID")));
            JsonObject selfService = call.store.first("SelfServiceOrder", "OrderID", Store.text(part, "OrderID"));
            fields.addProperty("RoomName", table != null ? Store.text(table, "RoomName") : Store.text(selfService, "DeskNo"));
            fields.addProperty("CallNo", Store.text(selfService, "CallNo"));
            fields.addProperty("HandCode", Store.text(call.store.first("ConsumeOrder", "Id", Store.text(part, "OrderID")), "HandCode"));
            fields.addProperty("OldRoomName", kind == 5 || kind == 7 || kind == 8 ? Store.text(part, "OldParam") : null);
        }
        if (flag >= 1 && flag <= 3 && first(fields, "OrderID", "RestaurantOrderID") == null) {
            throw new Call.Fail(Call.REFUSED, "订单不存在");
        }
        return Call.ok(netPrintData(job(call, "CyPrintTicket", title, type, fields)));
    }

    /** Keeps the job and answers it as the List of NetPrintData the app reads. */
    private static JsonArray netPrintData(JsonObject job) {
        JsonObject data = new JsonObject();
        data.addProperty("NetworkPortId", Store.text(job, "PrinterID"));
        data.addProperty("PrintNum", Store.number(job, "PrintNum"));
        data.add("TicketMsgTag", job.get("Lines"));
        JsonArray list = new JsonArray();
        list.add(data);
        return list;
    }

    /** Checks the printer, writes the ticket's lines from the fields and keeps the job. */
    private static JsonObject job(Call call, String api, String title, String printerType, JsonObject fields) {
        Store.Session session = call.session();
        String printerId = null;
        String printerName = "本机打印机";
        if ("cloud".equals(printerType)) {
            printerId = Store.text(fields, "EquipmentID");
            String id = printerId == null ? "" : printerId;
            JsonObject printer = call.store.where("CloudPrinter", row -> Store.number(row, "CompID") == session.compId
                    && id.equals(Store.text(row, "EquipmentId"))).stream().findFirst().orElse(null);
            if (printer == null) {
                throw new Call.Fail(Call.REFUSED, "云打印机不存在");
            }
            printerName = Store.text(printer, "EquipmentName");
        } else if ("cashier".equals(printerType)) {
            printerId = Store.text(fields, "CashierManageID");
            printerName = "收银打印机";
        }
        String orderId = first(fields, "OrderID", "RestaurantOrderId", "RestaurantOrderID");
        int width = Store.number(fields, "TicketPageWidth") > 0 ? Store.number(fields, "TicketPageWidth") : 32;
        JsonObject shop = call.store.first("Shop", "Id", session.shopId);

        JsonArray lines = new JsonArray();
        lines.add(Store.text(shop, "ShopName") == null ? "" : Store.text(shop, "ShopName"));
        lines.add(title);
        lines.add("-".repeat(width));
        if (orderId != null) {
            lines.add("订单号: " + billCode(call, orderId));
        }
        if (first(fields, "RoomName") != null) {
            lines.add("桌台: " + first(fields, "RoomName"));
        } else if (first(fields, "CallNo") != null) {
            lines.add("取餐号: " + first(fields, "CallNo"));
        } else if (first(fields, "HandCode") != null) {
            lines.add("餐牌号: " + first(fields, "HandCode"));
        }
        if (first(fields, "OldRoomName") != null) {
            lines.add("原桌台: " + first(fields, "OldRoomName"));
        }
        for (JsonObject detail : details(call, fields, orderId)) {
            lines.add(row(Store.text(detail, "GoodsName"), "x" + amount(Store.text(detail, "Number")) + "  "
                    + amount(Store.text(detail, "TotalMoney")), width));
            // its flavours as the app lists them (辣x2,葱) and its note
            StringBuilder flavors = new StringBuilder();
            for (JsonElement flavor : detail.has("GoodsFlavorList") && detail.get("GoodsFlavorList").isJsonArray() ? detail.getAsJsonArray("GoodsFlavorList") : new JsonArray()) {
                int qty = Store.number(flavor.getAsJsonObject(), "ItemQty");
                flavors.append(flavors.length() == 0 ? "  " : ",").append(Store.text(flavor.getAsJsonObject(), "ItemName")).append(qty > 1 ? "x" + qty : "");
            }
            if (flavors.length() > 0) {
                lines.add(flavors.toString());
            }
            if (first(detail, "Remark") != null) {
                lines.add("  备注：" + first(detail, "Remark"));
            }
        }
        // a member's order (registration, top-up): the card, what was paid and given, and the balance now
        JsonObject memberOrder = orderId == null ? null : call.store.first("MemberOrder", "Id", orderId);
        if (memberOrder != null) {
            JsonObject member = call.store.first("Member", "Id", Store.text(memberOrder, "MemID"));
            boolean registration = Store.number(memberOrder, "OrderType") == 20;
            lines.set(1, new JsonPrimitive(registration ? "会员开卡" : Store.number(memberOrder, "OrderType") == 21 ? "会员延期" : "会员充值"));
            lines.add("会员卡号: " + Store.text(member, "CardID"));
            lines.add("会员姓名: " + Store.text(member, "CardName"));
            for (JsonElement payment : memberOrder.has("Payments") ? memberOrder.getAsJsonArray("Payments") : new JsonArray()) {
                lines.add(row(Store.text(payment.getAsJsonObject(), "PaymentName"), amount(Store.text(payment.getAsJsonObject(), "PayAmount")), width));
            }
            lines.add(row(registration ? "开卡费" : "充值金额", amount(Store.text(memberOrder, "TotalMoney")), width));
            lines.add(row(registration ? "开卡储值" : "赠送金额", amount(Store.text(memberOrder, registration ? "RealMoney" : "GiveMoney")), width));
            lines.add(row("赠送积分", amount(Store.text(memberOrder, "GivePoint")), width));
            lines.add(row("卡内余额", amount(Store.text(member, "Money")), width));
            lines.add(row("积分余额", amount(Store.text(member, "Point")), width));
        }
        JsonObject order = object(fields, "Order");
        if (order.has("TotalMoney")) {
            lines.add("-".repeat(width));
            lines.add(row("合计", amount(Store.text(order, "TotalMoney")), width));
            if (new BigDecimal(amount(Store.text(order, "TotalDiscount"))).signum() > 0) {
                lines.add(row("优惠", amount(Store.text(order, "TotalDiscount")), width));
            }
            for (JsonElement payment : order.has("Payments") && order.get("Payments").isJsonArray() ? order.getAsJsonArray("Payments") : new JsonArray()) {
                lines.add(row(Store.text(payment.getAsJsonObject(), "PaymentName"), amount(Store.text(payment.getAsJsonObject(), "PayAmount")), width));
            }
        }
        lines.add("-".repeat(width));
        lines.add("打印机: " + printerName);
        lines.add("时间: " + Store.now("yyyy-MM-dd HH:mm:ss"));

        JsonObject job = new JsonObject();
        job.addProperty("Id", call.store.newId());
        job.addProperty("CompID", session.compId);
        job.addProperty("ShopID", session.shopId);
        job.addProperty("MasterID", session.masterId);
        job.addProperty("Api", api);
        job.addProperty("PrinterType", printerType);
        job.addProperty("PrinterID", printerId);
        job.addProperty("OrderID", orderId);
        job.addProperty("TicketFlag", Store.text(fields, "TicketFlag") != null ? Store.text(fields, "TicketFlag") : call.text("TicketFlag"));
        job.addProperty("PrintNum", Math.max(Store.number(fields, "PrintNum"), 1));
        job.add("Lines", lines);
        job.add("Request", call.body.deepCopy());
        job.addProperty("CreateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
        call.store.insert("PrintJob", job);
        System.out.println("[stub server] print job on " + printerType + " printer " + printerId + ": " + lines);
        return job;
    }

    /**
     * The dishes of the ticket: the Details the request carries (a list or a JSON text of one) that
     * name a dish (GoodsName); else a table order's lines (those of the placing RestaurantOrderID and
     * the lines RestaurantOrderDetailID names, when given); else the rows of any table whose OrderID
     * (or ReturnOrderID, a dish refund) is the order's (a counter order's, named by its RestaurantOrderID)
     * and that name a dish.
     */
    private static List<JsonObject> details(Call call, JsonObject fields, String orderId) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement sent = parsed(fields.get("Details"));
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement each : sent.getAsJsonArray()) {
                if (each.isJsonObject() && Store.text(each.getAsJsonObject(), "GoodsName") != null) {
                    out.add(each.getAsJsonObject());
                }
            }
            return out;
        }
        if (orderId == null) {
            return out;
        }
        // the other version names a placing (or a counter order's RestaurantOrderID) alone, as RestaurantOrderId
        String placingId = first(fields, "RestaurantOrderID", "RestaurantOrderId");
        String lineIds = "," + first(fields, "RestaurantOrderDetailID") + ",";
        for (JsonObject order : tableOrders(call, orderId)) {
            for (JsonElement placing : order.getAsJsonArray("RestaurantOrderList")) {
                if (placingId == null || placingId.equals(Store.text(placing.getAsJsonObject(), "RestaurantOrderID"))) {
                    for (JsonElement line : placing.getAsJsonObject().getAsJsonArray("RestaurantOrderDetailList")) {
                        if (lineIds.equals(",null,") || lineIds.contains("," + Store.text(line.getAsJsonObject(), "RestaurantDetailID") + ",")) {
                            out.add(line.getAsJsonObject());
                        }
                    }
                }
            }
            return out;
        }
        JsonObject counter = call.store.first("ConsumeOrder", "RestaurantOrderID", orderId);
        String consumeId = counter == null ? orderId : Store.text(counter, "Id");
        for (String table : call.store.tables.keySet()) {
            out.addAll(call.store.where(table, row -> (consumeId.equals(Store.text(row, "OrderID"))
                    || consumeId.equals(Store.text(row, "ReturnOrderID"))) && row.has("GoodsName")));
        }
        return out;
    }

    /** The table order of the id, or the one it placed dishes on (a RestaurantOrderID). */
    private static List<JsonObject> tableOrders(Call call, String orderId) {
        return call.store.where("RestaurantCyOrder", row -> orderId.equals(Store.text(row, "OrderID"))
                || row.has("RestaurantOrderList") && row.getAsJsonArray("RestaurantOrderList").asList().stream().anyMatch(placing -> orderId.equals(Store.text(placing.getAsJsonObject(), "RestaurantOrderID"))));
    }

    /** The order a refund (its ReturnOrderID) took dishes back from; else the id itself. */
    private static String refunded(Call call, String orderId) {
        JsonObject refund = call.store.first("RestaurantCyRefund", "ReturnOrderID", orderId);
        return refund == null ? orderId : Store.text(refund, "OrderID");
    }

    /** The bill's code the records show: a settled order's (or its placing's), a table order's (a refund's, through its refund rows), a customer's or a member's order's; else the id. */
    private static String billCode(Call call, String orderId) {
        List<JsonObject> rows = new ArrayList<>(tableOrders(call, refunded(call, orderId)));
        for (String[] key : new String[][]{{"ConsumeOrder", "Id"}, {"ConsumeOrder", "RestaurantOrderID"}, {"SelfServiceOrder", "OrderID"}, {"MemberOrder", "Id"}}) {
            rows.add(call.store.first(key[0], key[1], orderId));
        }
        return rows.stream().map(row -> Store.text(row, "BillCode")).filter(code -> code != null).findFirst().orElse(orderId);
    }

    /** The settled order (ConsumeOrder) of the id; else the open table order's total, what is taken off it and its payments. */
    private static JsonObject bill(Call call, String orderId) {
        JsonObject consume = call.store.first("ConsumeOrder", "Id", orderId);
        JsonObject table = call.store.first("RestaurantCyOrder", "OrderID", orderId);
        if (consume != null || table == null) {
            return consume;
        }
        JsonObject order = new JsonObject();
        order.add("TotalMoney", table.get("TotalMoney"));
        order.addProperty("TotalDiscount", new BigDecimal(amount(Store.text(table, "TotalMoney"))).subtract(PayEndpoints.due(call, table)));
        order.add("Payments", table.get("Payments"));
        return order;
    }

    /** The member as an object: as sent, or parsed from a JSON text; empty when neither. */
    private static JsonObject object(JsonObject from, String key) {
        JsonElement value = parsed(from == null ? null : from.get(key));
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static JsonElement parsed(JsonElement value) {
        if (value != null && value.isJsonPrimitive()) {
            String text = value.getAsString().trim();
            if (!text.startsWith("{") && !text.startsWith("[")) {
                return null;
            }
            return JsonParser.parseString(text);
        }
        return value;
    }

    private static String first(JsonObject fields, String... keys) {
        for (String key : keys) {
            String value = Store.text(fields, key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static String amount(String value) {
        return value == null ? "0" : new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    /** The name on the left and the value on the right of a line of the width (a CJK character takes two). */
    private static String row(String name, String value, int width) {
        String left = name == null ? "" : name;
        int used = 0;
        for (char c : (left + value).toCharArray()) {
            used += c > 0x2E80 ? 2 : 1;
        }
        return left + " ".repeat(Math.max(1, width - used)) + value;
    }
}
