// Stand-in for the app's cloud backend: the calls of SettingApi (business/setting/api/SettingApi.kt).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SettingEndpoints {

    private SettingEndpoints() {
    }

    static void register(StubServer server) {
        server.route("RestaurantCy/GetCyAllRoomInfoList", SettingEndpoints::rooms);
        server.route("RestaurantCy/GetCyAllRoomRegionList", SettingEndpoints::regions);
        server.route("RestaurantCy/GetCyRoomByDeviceSN", call -> {
            JsonArray ids = new JsonArray();
            deviceRooms(call).forEach(ids::add);
            return Call.ok(ids);
        });
        server.route("RestaurantCy/SaveCyDeviceRoomManage", SettingEndpoints::saveDeviceRooms);
        server.route("GeneralInterface/GetCyKitchenStallsConfigList", call -> Call.ok(stalls(call)));
        server.route("GeneralInterface/GetCyKitchenStallsConfigPage", SettingEndpoints::stallPage);
        server.route("GeneralInterface/GetShopPrintTicketCashierList", SettingEndpoints::ticketPrinters);
    }

    // ---------------------------------------------------------------- tables of the device

    /** The shop's rooms that are not deleted, in their serial order. */
    private static List<JsonObject> shopRooms(Call call) {
        Store.Session session = call.session();
        List<JsonObject> rooms = call.store.where("Room", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "IsDelete") == 0);
        rooms.sort(Comparator.comparingInt(row -> Store.number(row, "SerialNumber")));
        return rooms;
    }

    /** The DeviceRoom rows of the calling device (the serial it logged in with) in its shop. */
    private static List<JsonObject> deviceRoomRows(Call call) {
        Store.Session session = call.session();
        String sn = session.sn == null ? "" : session.sn;
        return call.store.where("DeviceRoom", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && sn.equals(Store.text(row, "SN")));
    }

    static Set<String> deviceRooms(Call call) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject row : deviceRoomRows(call)) {
            ids.add(Store.text(row, "RoomID"));
        }
        return ids;
    }

    /** Every room of the shop as SettingRoomBean; IsSelected 1 for the rooms this device shows. */
    private static JsonElement rooms(Call call) {
        Set<String> selected = deviceRooms(call);
        JsonArray out = new JsonArray();
        for (JsonObject room : shopRooms(call)) {
            out.add(room(room, selected.contains(Store.text(room, "Id"))));
        }
        return Call.ok(out);
    }

    private static JsonObject room(JsonObject room, boolean selected) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", Store.text(room, "Id"));
        bean.addProperty("RoomName", Store.text(room, "RoomName"));
        bean.addProperty("RegionID", Store.text(room, "RegionID"));
        bean.addProperty("IsSelected", selected ? 1 : 0);
        return bean;
    }

    /** The shop's room regions in their order, as SettingRegionBean {Id, RegionName}. */
    private static JsonElement regions(Call call) {
        Store.Session session = call.session();
        JsonArray out = new JsonArray();
        call.store.where("RoomRegion", row -> Store.number(row, "CompID") == session.compId
                        && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "IsDelete") == 0).stream()
                .sorted(Comparator.comparingInt(row -> Store.number(row, "Sort")))
                .forEach(row -> {
                    JsonObject region = new JsonObject();
                    region.addProperty("Id", Store.text(row, "Id"));
                    region.addProperty("RegionName", Store.text(row, "RegionName"));
                    out.add(region);
                });
        return Call.ok(out);
    }

    /**
     * Body {"RoomIDs": "id1,id2"}: the rooms this device shows from now on (empty: none chosen,
     * which the app reads as all). Every id must be a room of the shop. Answers the chosen rooms.
     */
    private static JsonElement saveDeviceRooms(Call call) {
        Store.Session session = call.session();
        String text = call.text("RoomIDs");
        List<JsonObject> rooms = shopRooms(call);
        List<JsonObject> chosen = new ArrayList<>();
        if (text != null) {
            for (String id : text.split(",")) {
                String roomId = id.trim();
                if (roomId.isEmpty()) {
                    continue;
                }
                JsonObject room = rooms.stream().filter(row -> roomId.equals(Store.text(row, "Id"))).findFirst()
                        .orElseThrow(() -> new Call.Fail(Call.REFUSED, "桌台不存在: " + roomId));
                if (!chosen.contains(room)) {
                    chosen.add(room);
                }
            }
        }
        call.store.rows("DeviceRoom").removeAll(deviceRoomRows(call));
        JsonArray out = new JsonArray();
        for (JsonObject room : chosen) {
            JsonObject row = new JsonObject();
            row.addProperty("CompID", session.compId);
            row.addProperty("ShopID", session.shopId);
            row.addProperty("SN", session.sn == null ? "" : session.sn);
            row.addProperty("RoomID", Store.text(room, "Id"));
            call.store.insert("DeviceRoom", row);
            out.add(room(room, true));
        }
        return Call.ok(out, "保存成功");
    }

    // ---------------------------------------------------------------- kitchen stalls

    /** The shop's kitchen stalls that are not deleted, as KitchenStallBean, in their order. */
    private static JsonArray stalls(Call call) {
        Store.Session session = call.session();
        JsonArray out = new JsonArray();
        call.store.where("KitchenStalls", row -> Store.number(row, "CompID") == session.compId
                        && session.shopId.equals(Store.text(row, "ShopID")) && Store.number(row, "IsDelete") == 0).stream()
                .sorted(Comparator.comparingInt(row -> Store.number(row, "Sort")))
                .forEach(row -> {
                    JsonObject stall = new JsonObject();
                    for (String field : new String[]{"Id", "StallsName", "PrinterRegion", "PrinterOrder"}) {
                        stall.addProperty(field, Store.text(row, field));
                    }
                    out.add(stall);
                });
        return out;
    }

    /** Body {"Page": 1-based page, "Rows": page size}: one page of stalls as PagedResult {total, list}. */
    private static JsonElement stallPage(Call call) {
        int page = Math.max(call.number(1, "Page"), 1);
        int rows = Math.max(call.number(20, "Rows"), 1);
        JsonArray all = stalls(call);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(page * rows, all.size()); i++) {
            list.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", all.size());
        answer.add("list", list);
        return Call.ok(answer);
    }

    // ---------------------------------------------------------------- ticket printers

    /**
     * The printers the cashier can print tickets on, as PrinterTicketsSelectBean: this device's own
     * printer (Type "2", IsMainCashie "1" on the shop's main device) and the shop's cloud printers
     * (Type "1" with their serial).
     */
    private static JsonElement ticketPrinters(Call call) {
        Store.Session session = call.session();
        String sn = session.sn == null ? "" : session.sn;
        JsonObject device = call.store.where("Device", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")) && sn.equals(Store.text(row, "SN"))).stream()
                .findFirst().orElse(null);
        JsonArray out = new JsonArray();
        JsonObject local = new JsonObject();
        local.addProperty("Id", "LOCAL-" + sn);
        local.addProperty("Name", "本机打印机");
        local.addProperty("IsMainCashie", Store.number(device, "IsMainDevice") == 1 ? "1" : "0");
        local.addProperty("Type", "2");
        local.addProperty("CloudPrinterSN", (String) null);
        out.add(local);
        for (JsonObject printer : call.store.where("CloudPrinter", row -> Store.number(row, "CompID") == session.compId
                && session.shopId.equals(Store.text(row, "ShopID")))) {
            JsonObject cloud = new JsonObject();
            cloud.addProperty("Id", Store.text(printer, "EquipmentId"));
            cloud.addProperty("Name", Store.text(printer, "EquipmentName"));
            cloud.addProperty("IsMainCashie", "0");
            cloud.addProperty("Type", "1");
            cloud.addProperty("CloudPrinterSN", Store.text(printer, "Sn"));
            out.add(cloud);
        }
        return Call.ok(out);
    }
}
