// Stand-in for the app's cloud backend: the table API (TableApi) - regions, rooms, table orders and their dishes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * A table order is a RestaurantCyOrder row in the shape the app reads back (TableOrderDetail), the
 * same rows CartEndpoints places goods on: its dishes sit in RestaurantOrderList placings
 * {RestaurantOrderID, ..., RestaurantOrderDetailList}. Opening a table creates the row; PayStatus 1
 * ends it. A room shows RoomStatus 1 free, 2 opened without dishes, 3 with dishes to pay, 4 paid and
 * waiting to be cleaned (until CleanCyRoom or the next opening sets the order's IsCleaned).
 */
public final class TableEndpoints {

    private static final String ORDER = "RestaurantCyOrder";

    private TableEndpoints() {
    }

    public static void register(StubServer server) {
        server.route("RestaurantCy/GetCyRoomRegionList", TableEndpoints::regions);
        server.route("RestaurantCy/GetCyRoomListV2", call -> Call.ok(roomList(call)));
        server.route("RestaurantCy/GetCySplicingRoomListV2", TableEndpoints::splicingRooms);
        server.route("RestaurantCy/FindCyRoomInfoByScanCodeV2", TableEndpoints::scanRoom);
        server.route("RestaurantCy/CleanCyRoom", TableEndpoints::cleanRoom);
        server.route("RestaurantCy/ChooseCyRoomListV2", TableEndpoints::chooseRooms);
        server.route("RestaurantCy/RestaurantCyOpenTableV2", TableEndpoints::openTable);
        server.route("RestaurantCy/RestaurantCyUpdateOrderInfo", TableEndpoints::updateOrderInfo);
        server.route("RestaurantCy/RestaurantCyUpdateOrderDetailStaffs", TableEndpoints::updateDetailStaffs);
        server.route("RestaurantCy/FindRestaurantCyOrderDataV2", call -> Call.ok(orderData(call, openOrder(call, call.need("订单", "OrderID")))));
        server.route("RestaurantCy/GetRestaurantCyMustOrderList", TableEndpoints::mustOrderGoods);
        server.route("RestaurantCy/SwitchCyRoom", TableEndpoints::switchRoom);
        server.route("RestaurantCy/MergeCyRoomV2", TableEndpoints::mergeRoom);
        server.route("RestaurantCy/RestaurantCyTurnGoodsV2", TableEndpoints::turnGoods);
        server.route("RestaurantCy/RemovedCyRoomV2", TableEndpoints::removeOrder);
        server.route("RestaurantCy/RestaurantCyRefundGoodsV2", TableEndpoints::refundGoods);
        server.route("RestaurantCy/RestaurantCyBatchRefundGoodsV2", TableEndpoints::batchRefundGoods);
        server.route("RestaurantCy/RestaurantCyUrgeGoods", call -> setState(call, 1, "催菜成功"));
        server.route("RestaurantCy/RestaurantCyServedGoods", call -> setState(call, 2, "划菜成功"));
        server.route("RestaurantCy/RestaurantCyDoGoods", call -> setState(call, 0, "起菜成功"));
        server.route("RestaurantCy/RestaurantCyGiveGoodsV2", TableEndpoints::giveGoods);
        server.route("RestaurantCy/RestaurantCyCancelGiveGoodsV2", call -> resetPrice(call, "取消赠菜成功"));
        server.route("RestaurantCy/RestaurantCyChangePriceV2", TableEndpoints::changePrice);
        server.route("RestaurantCy/RestaurantCyCancelChangePriceV2", call -> resetPrice(call, "取消改价成功"));
        server.route("RestaurantCy/RestaurantCyCancelPackV2", TableEndpoints::cancelPack);
        server.route("GeneralInterface/GetStaffList", TableEndpoints::staffList);
    }

    // ---------------------------------------------------------------- staff

    /**
     * Body {StaffType}: the shop's staff that may take that business, grouped by class (TranseServiceStaff):
     * 0 opening member cards (IsReg), 3 topping up (IsPay), any other serving and selling (IsSales).
     */
    private static JsonElement staffList(Call call) {
        Store.Session session = call.session();
        int type = call.number(2, "StaffType");
        String flag = type == 0 ? "IsReg" : type == 3 ? "IsPay" : "IsSales";
        List<JsonObject> staff = call.store.where("Staff", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "IsDelete") == 0
                && Store.number(row, flag) == 1);
        staff.sort(Comparator.comparing(row -> String.valueOf(Store.text(row, "StaffClassId"))));
        JsonArray out = new JsonArray();
        for (JsonObject row : staff) {
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", Store.text(row, "Id"));
            bean.addProperty("StaffName", Store.text(row, "StaffName"));
            bean.addProperty("StaffClassId", Store.text(row, "StaffClassId"));
            bean.addProperty("ClassName", Store.text(row, "ClassName"));
            out.add(bean);
        }
        return Call.ok(out);
    }

    // ---------------------------------------------------------------- rooms

    private static JsonElement regions(Call call) {
        Store.Session session = call.session();
        List<JsonObject> regions = call.store.where("RoomRegion", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "IsDelete") == 0);
        regions.sort(Comparator.comparingInt(row -> Store.number(row, "Sort")));
        JsonArray out = new JsonArray();
        for (JsonObject region : regions) {
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", Store.text(region, "Id"));
            bean.addProperty("RegionName", Store.text(region, "RegionName"));
            out.add(bean);
        }
        return Call.ok(out);
    }

    private static List<JsonObject> shopRooms(Call call) {
        Store.Session session = call.session();
        List<JsonObject> rooms = call.store.where("Room", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "IsDelete") == 0);
        rooms.sort(Comparator.comparingInt(row -> Store.number(row, "SerialNumber")));
        return rooms;
    }

    private static JsonObject room(Call call, String roomId) {
        for (JsonObject room : shopRooms(call)) {
            if (roomId.equals(Store.text(room, "Id"))) {
                return room;
            }
        }
        throw new Call.Fail(Call.REFUSED, "桌台不存在");
    }

    /** The shop's rooms, only those saved for the calling device (设置 → 桌台) when it has saved any. */
    private static JsonArray roomList(Call call) {
        Set<String> saved = SettingEndpoints.deviceRooms(call);
        JsonArray out = new JsonArray();
        for (JsonObject room : shopRooms(call)) {
            if (saved.isEmpty() || saved.contains(Store.text(room, "Id"))) {
                out.add(roomBean(call, room));
            }
        }
        return out;
    }

    /** The room as RoomBean, with the figures of its (first) open order. */
    private static JsonObject roomBean(Call call, JsonObject room) {
        return roomBean(call, room, roomOrder(call, Store.text(room, "Id")));
    }

    /** The room as RoomBean with the figures of that open order (null: none); SplicingRoomNum counts the room's open orders. */
    private static JsonObject roomBean(Call call, JsonObject room, JsonObject order) {
        String roomId = Store.text(room, "Id");
        JsonObject region = call.store.first("RoomRegion", "Id", Store.text(room, "RegionID"));
        JsonObject bean = new JsonObject();
        bean.addProperty("RoomID", roomId);
        bean.addProperty("RoomName", Store.text(room, "RoomName"));
        bean.addProperty("RegionID", Store.text(room, "RegionID"));
        bean.addProperty("RoomRegionName", region == null ? "" : Store.text(region, "RegionName"));
        bean.addProperty("SerialNumber", Store.number(room, "SerialNumber"));
        bean.addProperty("UsePeopleNum", Store.number(room, "Seats"));
        bean.addProperty("OperateVer", Store.number(room, "OperateVer"));
        JsonArray orderList = new JsonArray();
        if (order == null) {
            bean.addProperty("RoomStatus", uncleanedOrder(call, roomId) == null ? 1 : 4);
            bean.addProperty("TotalMoney", 0);
            bean.addProperty("RestaurantPeopleNum", 0);
            bean.addProperty("WaitOrderNum", 0);
            bean.addProperty("OrderID", "");
            bean.addProperty("UseTime", "");
        } else {
            List<JsonObject> details = details(order);
            int waiting = 0;
            for (JsonObject detail : details) {
                if (Store.number(detail, "RestaurantState") != 2) {
                    waiting++;
                }
            }
            bean.addProperty("RoomStatus", details.isEmpty() ? 2 : 3);
            bean.addProperty("TotalMoney", total(details));
            bean.addProperty("RestaurantPeopleNum", Store.number(order, "RestaurantPeopleNum"));
            bean.addProperty("WaitOrderNum", waiting);
            bean.addProperty("WaitConsumerNum", details.size());
            bean.addProperty("OrderID", Store.text(order, "OrderID"));
            bean.addProperty("UseTime", Store.text(order, "UseTime"));
            bean.addProperty("IsMember", Store.text(order, "MemID") == null || Store.text(order, "MemID").isEmpty() ? 0 : 1);
            bean.add("serviceStaffs", order.get("Staffs"));
            bean.addProperty("remark", Store.text(order, "Remark"));
            JsonObject handle = new JsonObject();
            handle.addProperty("OrderID", Store.text(order, "OrderID"));
            orderList.add(handle);
        }
        bean.addProperty("SplicingRoomNum", roomOrders(call, roomId).size());
        bean.addProperty("PayStatus", 0);
        bean.add("OrderList", orderList);
        return bean;
    }

    /** One RoomBean per open order of the joined (拼台) room; each stands for its own order (SplicingRoomNum 1). */
    private static JsonElement splicingRooms(Call call) {
        JsonObject room = room(call, call.need("桌台", "RoomID"));
        JsonArray out = new JsonArray();
        for (JsonObject order : roomOrders(call, Store.text(room, "Id"))) {
            JsonObject bean = roomBean(call, room, order);
            bean.addProperty("SplicingRoomNum", 1);
            out.add(bean);
        }
        return Call.ok(out);
    }

    private static JsonElement scanRoom(Call call) {
        String code = call.need("桌台码", "CodeNumber");
        for (JsonObject room : shopRooms(call)) {
            if (code.equals(Store.text(room, "Id")) || code.equals(Store.text(room, "RoomName"))) {
                return Call.ok(roomBean(call, room));
            }
        }
        throw new Call.Fail(Call.REFUSED, "未找到桌台: " + code);
    }

    private static JsonElement cleanRoom(Call call) {
        JsonObject room = room(call, call.need("桌台", "RoomID"));
        if (roomOrder(call, Store.text(room, "Id")) != null) {
            throw new Call.Fail(Call.REFUSED, "桌台有未结账单，不能清台");
        }
        JsonObject unclean = uncleanedOrder(call, Store.text(room, "Id"));
        if (unclean != null) {
            unclean.addProperty("IsCleaned", 1);
        }
        return Call.ok(roomList(call), "清台成功");
    }

    /**
     * The rooms an order may go to, as TableTransferSelectModel asks: OperateType 1 moving dishes: every
     * room (a free one is opened first); 2 moving the table: the free rooms; 3 merging: the rooms with an open order.
     */
    private static JsonElement chooseRooms(Call call) {
        int type = call.number(1, "OperateType");
        JsonArray out = new JsonArray();
        for (JsonObject room : shopRooms(call)) {
            boolean open = roomOrder(call, Store.text(room, "Id")) != null;
            if (type == 1 || (type == 3 ? open : !open)) {
                out.add(roomBean(call, room));
            }
        }
        return Call.ok(out);
    }

    // ---------------------------------------------------------------- orders

    /** The first open (unpaid) order of the room, or null. */
    private static JsonObject roomOrder(Call call, String roomId) {
        List<JsonObject> orders = roomOrders(call, roomId);
        return orders.isEmpty() ? null : orders.get(0);
    }

    /** The open (unpaid) orders of the room: more than one when parties were joined at it (拼台). */
    private static List<JsonObject> roomOrders(Call call, String roomId) {
        Store.Session session = call.session();
        return call.store.where(ORDER, row -> roomId.equals(Store.text(row, "RoomID"))
                && Store.number(row, "CompID") == session.compId && Store.number(row, "PayStatus") == 0);
    }

    /** A paid order of the room whose table has not been cleaned since, or null. */
    private static JsonObject uncleanedOrder(Call call, String roomId) {
        Store.Session session = call.session();
        for (JsonObject order : call.store.where(ORDER, "RoomID", roomId)) {
            if (Store.number(order, "CompID") == session.compId && Store.number(order, "PayStatus") == 1
                    && Store.number(order, "IsCleaned") == 0) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject openOrder(Call call, String orderId) {
        Store.Session session = call.session();
        for (JsonObject order : call.store.where(ORDER, "OrderID", orderId)) {
            if (Store.number(order, "CompID") == session.compId) {
                if (Store.number(order, "PayStatus") == 1) {
                    throw new Call.Fail(Call.REFUSED, "订单已结账");
                }
                return order;
            }
        }
        throw new Call.Fail(Call.REFUSED, "订单不存在");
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

    /** Every dish line of the order, over all its placings. */
    private static List<JsonObject> details(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement placing : array(order, "RestaurantOrderList")) {
            for (JsonElement line : array(placing.getAsJsonObject(), "RestaurantOrderDetailList")) {
                lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    /** The flavours' price a line is charged: none once its price was changed (IsModify 1), as that is the price typed. */
    private static double flavorPrice(JsonObject detail) {
        return Store.number(detail, "IsModify") == 1 ? 0 : money(detail, "FlavorDiscountPrice");
    }

    private static double money(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double total(List<JsonObject> details) {
        double sum = 0;
        for (JsonObject detail : details) {
            sum += money(detail, "TotalMoney");
        }
        return round2(sum);
    }

    /** TotalMoney of a line: its unit price with flavours (0 when given, IsModify 2; the price typed when changed, IsModify 1) times its number; then the order's total. */
    private static void reprice(JsonObject order, JsonObject detail) {
        double price = Store.number(detail, "IsModify") == 2 ? 0 : money(detail, "DiscountPrice") + flavorPrice(detail);
        detail.addProperty("TotalMoney", round2(price * money(detail, "Number")));
        order.addProperty("TotalMoney", total(details(order)));
    }

    private static JsonElement openTable(Call call) {
        Store.Session session = call.session();
        JsonObject room = room(call, call.need("桌台", "RoomID"));
        String roomId = Store.text(room, "Id");
        // Opening a room that has an open order joins another party at it (拼台): a second order.
        int people = call.number(0, "RestaurantPeopleNum");
        if (people <= 0) {
            throw new Call.Fail(Call.REFUSED, "就餐人数不能为0");
        }
        JsonObject unclean = uncleanedOrder(call, roomId);
        if (unclean != null) {
            unclean.addProperty("IsCleaned", 1);
        }
        int serial = call.store.nextNumber(ORDER, "Serial");
        JsonObject order = new JsonObject();
        order.addProperty("OrderID", call.store.newId());
        order.addProperty("BillCode", "TS" + Store.now("yyyyMMdd") + String.format("%06d", serial));
        order.addProperty("Serial", serial);
        order.addProperty("OrderType", 1);
        order.addProperty("OpenType", 1);
        order.addProperty("Source", call.number(2, "Source"));
        order.addProperty("RoomID", roomId);
        order.addProperty("RoomName", Store.text(room, "RoomName"));
        order.addProperty("RoomRegionID", Store.text(room, "RegionID"));
        order.addProperty("RestaurantPeopleNum", people);
        order.addProperty("UsePeopleNum", Store.number(room, "Seats"));
        order.addProperty("Remark", call.text("Remark") == null ? "" : call.text("Remark"));
        String staffs = call.text("Staffs");
        order.add("Staffs", staffs == null ? new JsonArray() : JsonParser.parseString(staffs));
        order.addProperty("MemID", "");
        order.addProperty("TotalMoney", 0);
        order.addProperty("CreateTime", Long.parseLong(Store.now("yyyyMMddHHmmss")));
        order.addProperty("UseTime", Store.now("yyyy-MM-dd HH:mm:ss"));
        order.addProperty("PayStatus", 0);
        order.addProperty("IsFirstOrder", 1);
        order.add("RestaurantOrderList", new JsonArray());
        order.addProperty("ShopID", session.shopId);
        order.addProperty("CompID", session.compId);
        call.store.insert(ORDER, order);

        JsonObject answer = new JsonObject();
        answer.addProperty("OrderID", Store.text(order, "OrderID"));
        answer.addProperty("BillCode", Store.text(order, "BillCode"));
        answer.addProperty("RoomID", roomId);
        answer.addProperty("RoomName", Store.text(room, "RoomName"));
        answer.addProperty("RoomRegionID", Store.text(room, "RegionID"));
        answer.addProperty("restaurantPeopleNum", String.valueOf(people));
        answer.addProperty("remark", Store.text(order, "Remark"));
        // Opening a table for a dish turned out of another order moves that dish here.
        String oldOrderId = call.text("OldOrderID");
        String detailId = call.text("RestaurantOrderDetailID");
        if (oldOrderId != null && detailId != null) {
            JsonObject oldOrder = openOrder(call, oldOrderId);
            String moved = move(call, oldOrder, order, detailId, call.text("Qty"));
            answer.addProperty("OldRoomName", Store.text(oldOrder, "RoomName"));
            answer.addProperty("RestaurantOrderDetailID", moved);
        }
        return Call.ok(answer, "开台成功");
    }

    /** OperationType 1 remark, 2 people count, 3 staff of the order. */
    private static JsonElement updateOrderInfo(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        switch (call.number(0, "OperationType")) {
            case 1:
                order.addProperty("Remark", call.text("Remark") == null ? "" : call.text("Remark"));
                break;
            case 2:
                int people = call.number(0, "RestaurantPeopleNum");
                if (people <= 0) {
                    throw new Call.Fail(Call.REFUSED, "就餐人数不能为0");
                }
                order.addProperty("RestaurantPeopleNum", people);
                break;
            case 3:
                order.add("Staffs", call.body.has("Staffs") && !call.body.get("Staffs").isJsonNull()
                        ? call.body.get("Staffs") : new JsonArray());
                break;
            default:
                throw new Call.Fail(Call.REFUSED, "不支持的操作类型");
        }
        return Call.ok(null, "修改成功");
    }

    private static JsonElement updateDetailStaffs(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        JsonObject detail = detail(order, call.need("菜品", "RestaurantOrderDetailID"));
        detail.add("ComList", call.body.has("ComList") && !call.body.get("ComList").isJsonNull()
                ? call.body.get("ComList") : new JsonArray());
        return Call.ok(null, "修改成功");
    }

    /** The order as TableOrderDetail (the row is kept in that shape), with its discount figured from the lines. */
    static JsonObject orderData(Call call, JsonObject order) {
        PayEndpoints.discounts(call, order);
        JsonObject bean = order.deepCopy();
        double original = 0;
        for (JsonObject detail : details(order)) {
            original += (money(detail, "UnitPrice") + money(detail, "FlavorPrice")) * money(detail, "Number");
        }
        // TableOrderDetail: TotalMoney is the full price, DiscountMoney what the dishes cost after their discounts
        bean.addProperty("DiscountMoney", total(details(order)));
        bean.addProperty("TotalMoney", round2(original));
        // the current version reads a line's UnitPrice and DiscountPrice with its flavours in them (TableOrderDetail), the other without
        if (Store.number(call.store.first("Comp", "ID", call.session().compId), "ShopVersionFlag") == 1) {
            for (JsonObject detail : details(bean)) {
                detail.addProperty("UnitPrice", round2(money(detail, "UnitPrice") + money(detail, "FlavorPrice")));
                detail.addProperty("DiscountPrice", round2(money(detail, "DiscountPrice") + flavorPrice(detail)));
            }
        }
        bean.add("UsableActList", PayEndpoints.usableActivityList(call, order));
        JsonObject member = call.store.first("Member", "Id", Store.text(order, "MemID"));
        if (member != null) {
            bean.add("MemberInfo", VipEndpoints.memberInfo(call, member));
        }
        return bean;
    }

    /**
     * Body {OrderID, MustMode}: the shop's must-order rules of that mode (RestaurantMustOrder rows {Id, MustName,
     * MustType 0 a portion per diner / 1 one portion, MustRule 0 all its dishes preset / else picked, MustMode 0 tables /
     * 1 counter, IsCashRegister, IsApplets, IsModifyMustQty, IsOrderCheckMust, IsConsumeCheckMust, ShopID, CompID}) as
     * GoodsRestaurantBean: MustGoods its RestaurantMustGoods rows (MustID), GoodsList those dishes as the goods list shows
     * them, MustSelectNumber how many of them the order already has, RestaurantPeopleNum the order's diners (else 1).
     */
    private static JsonElement mustOrderGoods(Call call) {
        Store.Session session = call.session();
        int mode = call.number(0, "MustMode");
        String orderId = call.text("OrderID");
        JsonObject order = orderId == null || orderId.isEmpty() ? null : call.store.first(ORDER, "OrderID", orderId);
        JsonArray out = new JsonArray();
        for (JsonObject rule : call.store.where("RestaurantMustOrder", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "MustMode") == mode)) {
            JsonArray mustGoods = new JsonArray();
            JsonArray goodsList = new JsonArray();
            double selected = 0;
            for (JsonObject must : call.store.where("RestaurantMustGoods", "MustID", Store.text(rule, "Id"))) {
                JsonObject goods = call.store.first("Goods", "Id", Store.text(must, "GoodsID"));
                if (goods == null || Store.number(goods, "IsDelete") != 0) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String field : new String[]{"GoodsID", "GoodsName", "ClassName"}) {
                    item.addProperty(field, Store.text(must, field));
                }
                mustGoods.add(item);
                goodsList.add(CateringEndpoints.goodInfo(call, goods));
                for (JsonObject line : order == null ? new ArrayList<JsonObject>() : details(order)) {
                    if (Store.text(goods, "Id").equals(Store.text(line, "GoodsID"))) {
                        selected += money(line, "Number");
                    }
                }
            }
            if (goodsList.size() == 0) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("MustID", Store.text(rule, "Id"));
            bean.addProperty("MustName", Store.text(rule, "MustName"));
            for (String field : new String[]{"MustType", "MustRule", "MustMode", "IsCashRegister", "IsApplets",
                    "IsModifyMustQty", "IsOrderCheckMust", "IsConsumeCheckMust"}) {
                bean.addProperty(field, Store.number(rule, field));
            }
            bean.add("MustGoods", mustGoods);
            bean.add("GoodsList", goodsList);
            bean.addProperty("MustSelectNumber", (int) selected);
            bean.addProperty("RestaurantPeopleNum", order == null ? 1 : Math.max(Store.number(order, "RestaurantPeopleNum"), 1));
            out.add(bean);
        }
        return Call.ok(out);
    }

    // ---------------------------------------------------------------- moving orders and dishes

    private static JsonElement switchRoom(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        JsonObject target = room(call, call.need("桌台", "RoomID"));
        if (roomOrder(call, Store.text(target, "Id")) != null) {
            throw new Call.Fail(Call.REFUSED, "目标桌台已开台");
        }
        String oldRoomName = Store.text(order, "RoomName");
        order.addProperty("RoomID", Store.text(target, "Id"));
        order.addProperty("RoomName", Store.text(target, "RoomName"));
        order.addProperty("RoomRegionID", Store.text(target, "RegionID"));
        JsonObject answer = new JsonObject();
        answer.addProperty("NewOrderID", Store.text(order, "OrderID"));
        answer.addProperty("OldRoomName", oldRoomName);
        return Call.ok(answer, "转台成功");
    }

    /** Moves every placing of the old order into the new one, drops the old order and answers the lines moved. */
    private static JsonElement mergeRoom(Call call) {
        JsonObject oldOrder = openOrder(call, call.need("原订单", "OldOrderID"));
        JsonObject newOrder = openOrder(call, call.need("目标订单", "NewOrderID"));
        if (oldOrder == newOrder) {
            throw new Call.Fail(Call.REFUSED, "不能与自己并台");
        }
        List<String> moved = new ArrayList<>();
        for (JsonElement placing : array(oldOrder, "RestaurantOrderList")) {
            for (JsonElement line : array(placing.getAsJsonObject(), "RestaurantOrderDetailList")) {
                array(samePlacing(newOrder, placing.getAsJsonObject()), "RestaurantOrderDetailList").add(line);
                moved.add(Store.text(line.getAsJsonObject(), "RestaurantDetailID"));
            }
        }
        newOrder.addProperty("RestaurantPeopleNum",
                Store.number(newOrder, "RestaurantPeopleNum") + Store.number(oldOrder, "RestaurantPeopleNum"));
        newOrder.addProperty("TotalMoney", total(details(newOrder)));
        call.store.rows(ORDER).remove(oldOrder);
        JsonObject answer = new JsonObject();
        answer.addProperty("NewOrderID", Store.text(newOrder, "OrderID"));
        answer.addProperty("OldRoomName", Store.text(oldOrder, "RoomName"));
        answer.addProperty("RestaurantOrderDetailID", String.join(",", moved));
        return Call.ok(answer, "并台成功");
    }

    private static JsonElement turnGoods(Call call) {
        JsonObject oldOrder = openOrder(call, call.need("原订单", "OldOrderID"));
        JsonObject newOrder = openOrder(call, call.need("目标订单", "NewOrderID"));
        if (oldOrder == newOrder) {
            throw new Call.Fail(Call.REFUSED, "不能转到本桌");
        }
        String ids = call.need("菜品", "RestaurantOrderDetailID");
        String qty = ids.contains(",") ? null : call.text("Qty");
        List<String> moved = new ArrayList<>();
        for (String id : ids.split(",")) {
            moved.add(move(call, oldOrder, newOrder, id, qty));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("NewOrderID", Store.text(newOrder, "OrderID"));
        answer.addProperty("OldRoomName", Store.text(oldOrder, "RoomName"));
        answer.addProperty("RestaurantOrderDetailID", String.join(",", moved));
        return Call.ok(answer, "转菜成功");
    }

    /** The placing that holds the line, or null. */
    private static JsonObject placingOf(JsonObject order, JsonObject line) {
        for (JsonElement placing : array(order, "RestaurantOrderList")) {
            if (array(placing.getAsJsonObject(), "RestaurantOrderDetailList").contains(line)) {
                return placing.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order's placing with the RestaurantOrderID of the given one, added (without lines) when it has none. */
    private static JsonObject samePlacing(JsonObject order, JsonObject placing) {
        for (JsonElement each : array(order, "RestaurantOrderList")) {
            if (Store.text(placing, "RestaurantOrderID").equals(Store.text(each.getAsJsonObject(), "RestaurantOrderID"))) {
                return each.getAsJsonObject();
            }
        }
        JsonObject copy = placing.deepCopy();
        copy.add("RestaurantOrderDetailList", new JsonArray());
        array(order, "RestaurantOrderList").add(copy);
        return copy;
    }

    /** Takes the line off its placing, and the placing off the order once it is empty. */
    private static void unlink(JsonObject order, JsonObject line) {
        JsonObject placing = placingOf(order, line);
        JsonArray lines = array(placing, "RestaurantOrderDetailList");
        lines.remove(line);
        if (lines.size() == 0) {
            array(order, "RestaurantOrderList").remove(placing);
        }
    }

    /** Moves qty (all when null) of a dish line into the same placing of another order; returns the id of the moved line. */
    private static String move(Call call, JsonObject from, JsonObject to, String detailId, String qty) {
        JsonObject detail = detail(from, detailId);
        JsonObject placing = placingOf(from, detail);
        double number = money(detail, "Number");
        double count = qty == null ? number : Double.parseDouble(qty);
        if (count <= 0 || count > number) {
            throw new Call.Fail(Call.REFUSED, "转菜数量不正确");
        }
        JsonObject part = detail;
        if (count < number) {
            part = cut(call, detail, count);
            reprice(from, detail);
        } else {
            unlink(from, detail);
            from.addProperty("TotalMoney", total(details(from)));
        }
        array(samePlacing(to, placing), "RestaurantOrderDetailList").add(part);
        to.addProperty("IsFirstOrder", 0);
        reprice(to, part);
        return Store.text(part, "RestaurantDetailID");
    }

    /**
     * Body SeparateResult {OrderID, SeparateGoodsDetail [{RestaurantOrderDetailID, SeparateQty}]} (the other version's
     * nth-portion promotion splits a line): SeparateQty of each line becomes a line of its own in the same placing.
     * Answers the lines split off, in the same form.
     */
    static JsonElement separateGoods(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        JsonArray parts = new JsonArray();
        for (JsonElement each : array(call.body, "SeparateGoodsDetail")) {
            JsonObject detail = detail(order, String.valueOf(Store.text(each.getAsJsonObject(), "RestaurantOrderDetailID")));
            double qty = money(each.getAsJsonObject(), "SeparateQty");
            if (qty <= 0 || qty >= money(detail, "Number")) {
                throw new Call.Fail(Call.REFUSED, "拆分数量不正确");
            }
            JsonObject part = split(call, order, detail, qty);
            JsonObject split = new JsonObject();
            split.addProperty("RestaurantOrderDetailID", Store.text(part, "RestaurantDetailID"));
            split.addProperty("SeparateQty", (int) qty);
            parts.add(split);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("OrderID", Store.text(order, "OrderID"));
        answer.add("SeparateGoodsDetail", parts);
        return Call.ok(answer);
    }

    /** Splits qty portions off the dish line into a line of its own beside it in the same placing; returns that line. */
    static JsonObject split(Call call, JsonObject order, JsonObject detail, double qty) {
        JsonObject part = cut(call, detail, qty);
        array(placingOf(order, detail), "RestaurantOrderDetailList").add(part);
        reprice(order, detail);
        reprice(order, part);
        return part;
    }

    /** Takes qty of the dish line off into a copy with ids of its own, on no placing yet; returns the copy. */
    private static JsonObject cut(Call call, JsonObject detail, double qty) {
        JsonObject part = detail.deepCopy();
        part.addProperty("RestaurantDetailID", call.store.newId());
        part.addProperty("OrderDetailID", call.store.newId());
        part.addProperty("Number", qty);
        detail.addProperty("Number", money(detail, "Number") - qty);
        return part;
    }

    /** 撤台: the order is taken off the room into RestaurantCyRemovedOrder with its reason, and the room is free again. */
    private static JsonElement removeOrder(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        call.store.rows(ORDER).remove(order);
        order.addProperty("RemovedRemark", call.text("Remark") == null ? "" : call.text("Remark"));
        order.addProperty("RemovedTime", System.currentTimeMillis());
        call.store.insert("RestaurantCyRemovedOrder", order);
        return Call.ok(null, "撤台成功");
    }

    // ---------------------------------------------------------------- dishes

    private static JsonObject detail(JsonObject order, String detailId) {
        for (JsonObject detail : details(order)) {
            if (detailId.equals(Store.text(detail, "RestaurantDetailID"))) {
                return detail;
            }
        }
        throw new Call.Fail(Call.REFUSED, "菜品不存在");
    }

    private static List<JsonObject> namedDetails(Call call, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : call.need("菜品", "RestaurantOrderDetailID").split(",")) {
            out.add(detail(order, id));
        }
        return out;
    }

    /** The answer of urge / serve / refund: UrgeGoodsBean's order id and the touched lines. */
    private static JsonObject urgeAnswer(JsonObject order, List<String> ids) {
        JsonObject answer = new JsonObject();
        answer.addProperty("OrderID", Store.text(order, "OrderID"));
        answer.addProperty("RestaurantOrderDetailID", String.join(",", ids));
        return answer;
    }

    /** RestaurantState 0 normal, 1 urged, 2 served (划菜), 3 waiting to be called. */
    private static JsonElement setState(Call call, int state, String message) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        List<String> ids = new ArrayList<>();
        for (JsonObject detail : namedDetails(call, order)) {
            detail.addProperty("RestaurantState", state);
            ids.add(Store.text(detail, "RestaurantDetailID"));
        }
        return Call.ok(urgeAnswer(order, ids), message);
    }

    /**
     * Takes count off the line (the whole line off the order at its number), kept in RestaurantCyRefund under the
     * call's return order (ReturnOrderID, whose refund ticket prints these rows).
     */
    private static void refund(Call call, JsonObject order, JsonObject detail, double count, String reason, String returnId) {
        double number = money(detail, "Number");
        if (count <= 0 || count > number + 1e-9) {
            throw new Call.Fail(Call.REFUSED, "退菜数量不正确");
        }
        JsonObject record = new JsonObject();
        record.addProperty("OrderID", Store.text(order, "OrderID"));
        record.addProperty("RestaurantDetailID", Store.text(detail, "RestaurantDetailID"));
        record.addProperty("GoodsName", Store.text(detail, "GoodsName"));
        record.addProperty("Qty", count);
        record.addProperty("Number", count);
        record.addProperty("TotalMoney", round2(money(detail, "TotalMoney") * count / number));
        record.addProperty("ReturnOrderID", returnId);
        record.addProperty("Remark", reason == null ? "" : reason);
        record.addProperty("CreateTime", System.currentTimeMillis());
        record.add("CompID", order.get("CompID"));
        call.store.insert("RestaurantCyRefund", record);
        if (count >= number - 1e-9) {
            unlink(order, detail);
            order.addProperty("TotalMoney", total(details(order)));
        } else {
            detail.addProperty("Number", number - count);
            reprice(order, detail);
        }
    }

    /** One line refunds Qty (all when absent); several lines are refunded whole. */
    private static JsonElement refundGoods(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        List<JsonObject> lines = namedDetails(call, order);
        String qty = lines.size() == 1 ? call.text("Qty") : null;
        List<String> ids = new ArrayList<>();
        String returnId = call.store.newId();
        for (JsonObject detail : lines) {
            refund(call, order, detail, qty == null ? money(detail, "Number") : Double.parseDouble(qty), call.text("Remark"), returnId);
            ids.add(Store.text(detail, "RestaurantDetailID"));
        }
        JsonObject answer = urgeAnswer(order, ids);
        answer.addProperty("ReturnOrderID", returnId);
        return Call.ok(answer, "退菜成功");
    }

    private static JsonElement batchRefundGoods(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        JsonArray lines = call.body.has("BatchRefundDetail") ? call.body.getAsJsonArray("BatchRefundDetail") : new JsonArray();
        if (lines.size() == 0) {
            throw new Call.Fail(Call.REFUSED, "请选择退菜");
        }
        List<String> ids = new ArrayList<>();
        String returnId = call.store.newId();
        for (JsonElement line : lines) {
            JsonObject item = line.getAsJsonObject();
            JsonObject detail = detail(order, Store.text(item, "RestaurantOrderDetailID"));
            refund(call, order, detail, Double.parseDouble(Store.text(item, "Qty")), call.text("Remark"), returnId);
            ids.add(Store.text(detail, "RestaurantDetailID"));
        }
        JsonObject answer = urgeAnswer(order, ids);
        answer.addProperty("ReturnOrderID", returnId);
        return Call.ok(answer, "退菜成功");
    }

    /** IsModify 2: given (总价 0); IsModify 1: price changed. */
    private static JsonElement giveGoods(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        for (JsonObject detail : namedDetails(call, order)) {
            detail.addProperty("IsModify", 2);
            detail.addProperty("GiveRemark", call.text("Remark") == null ? "" : call.text("Remark"));
            reprice(order, detail);
        }
        return Call.ok(null, "赠菜成功");
    }

    private static JsonElement changePrice(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        JsonObject detail = detail(order, call.need("菜品", "RestaurantOrderDetailID"));
        double price = Double.parseDouble(call.need("价格", "ChangePrice"));
        if (price < 0) {
            throw new Call.Fail(Call.REFUSED, "价格不能小于0");
        }
        detail.addProperty("DiscountPrice", price);
        detail.addProperty("IsModify", 1);
        reprice(order, detail);
        return Call.ok(null, "改价成功");
    }

    /** Cancels a give or a price change: the line goes back to its unit price. */
    private static JsonElement resetPrice(Call call, String message) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        JsonObject detail = detail(order, call.need("菜品", "RestaurantOrderDetailID"));
        detail.addProperty("DiscountPrice", money(detail, "UnitPrice"));
        detail.addProperty("IsModify", 0);
        reprice(order, detail);
        return Call.ok(null, message);
    }

    private static JsonElement cancelPack(Call call) {
        JsonObject order = openOrder(call, call.need("订单", "OrderID"));
        detail(order, call.need("菜品", "RestaurantOrderDetailID")).addProperty("IsPack", 0);
        return Call.ok(null, "取消打包成功");
    }
}
