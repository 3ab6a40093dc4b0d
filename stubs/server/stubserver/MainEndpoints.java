// Stand-in for the app's cloud backend: the calls of MainApi (business/main/api/MainApi.kt).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Comparator;

public final class MainEndpoints {

    private MainEndpoints() {
    }

    static void register(StubServer server) {
        server.route("RestaurantCy/GetRestaurantNoticeContent", MainEndpoints::restaurantNotices);
        server.route("GeneralInterface/FindCyManualDiscountInfo", MainEndpoints::manualDiscount);
        server.route("GeneralInterface/QueryPrinterEquipmentStatus", MainEndpoints::printerStatus);
        server.route("GeneralInterface/FindTicketLogoAndQRCode", MainEndpoints::ticketLogo);
        server.route("Account/GetCompNoticeList", call -> {
            JsonObject answer = new JsonObject();
            answer.add("CautionNotices", SystemNoticeEndpoints.notices(call.store, "Comp",
                    call.text("CompID"), call.text("ShopId", "ShopID"), call.text("Port"), null));
            return Call.ok(answer);
        });
        // UpdateUtil reads this file's fields itself: it is not a BaseResponseBean.
        server.route("mobile/update.json", call -> call.store.rows("AppRelease").stream()
                .max(Comparator.comparingInt(row -> Store.number(row, "VersionCode")))
                .map(row -> (JsonElement) row.deepCopy()).orElseGet(JsonObject::new));
    }

    /**
     * The enabled notices for the company's staff (a notice without CompID is for all). The app
     * keeps MentionStrategy itself: "once" shows a notice on the device's first fetch only,
     * "always" on each, "none" never.
     */
    private static JsonElement restaurantNotices(Call call) {
        Store.Session session = call.session();
        JsonArray out = new JsonArray();
        for (JsonObject notice : call.store.where("RestaurantNotice", row -> Store.number(row, "IsEnable") == 1
                && (Store.text(row, "CompID") == null || Store.number(row, "CompID") == session.compId))) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"NoticeId", "MentionStrategy", "Title", "Desc", "BtnList"}) {
                item.add(field, notice.get(field) == null ? null : notice.get(field).deepCopy());
            }
            out.add(item);
        }
        return Call.ok(out);
    }

    /**
     * The back office publishes a row (JSON) to a table: a restaurant notice ("RestaurantNotice"),
     * a caution notice ("CautionNotice"), an app release ("AppRelease") or a cloud printer's
     * reported state ("CloudPrinter"). Plain Strings, so code in the Robolectric sandbox can call it.
     */
    public static void publish(StubServer server, String table, String rowJson) {
        JsonObject row = JsonParser.parseString(rowJson).getAsJsonObject();
        synchronized (server.store()) {
            server.store().insert(table, row);
        }
    }

    /** The back office withdraws the rows of a table whose field has the value. */
    public static void withdraw(StubServer server, String table, String field, String value) {
        synchronized (server.store()) {
            server.store().rows(table).removeIf(row -> value.equals(Store.text(row, field)));
        }
    }

    private static JsonElement manualDiscount(Call call) {
        JsonObject row = call.store.first("ManualDiscount", "CompID", call.session().compId);
        if (row == null) {
            return Call.ok(null);
        }
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"IsEnable", "LimitGoodsWay", "LimitGoods", "DiscountRatioPlan"}) {
            answer.add(field, row.get(field).deepCopy());
        }
        return Call.ok(answer);
    }

    /** Status of each cloud printer asked for (body {"EquipmentIds": [...]}); QueryStatus 1 for one the company does not have. */
    private static JsonElement printerStatus(Call call) {
        int compId = call.session().compId;
        JsonArray ids = call.body.has("EquipmentIds") ? call.body.getAsJsonArray("EquipmentIds") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject printer = call.store.where("CloudPrinter", row -> Store.number(row, "CompID") == compId
                    && id.getAsString().equals(Store.text(row, "EquipmentId"))).stream().findFirst().orElse(null);
            JsonObject status = new JsonObject();
            status.addProperty("EquipmentId", id.getAsString());
            if (printer == null) {
                status.addProperty("QueryStatus", 1);
            } else {
                int work = Store.number(printer, "WorkStatus");
                status.addProperty("EquipmentName", Store.text(printer, "EquipmentName"));
                status.addProperty("Sn", Store.text(printer, "Sn"));
                status.addProperty("QueryStatus", 0);
                status.addProperty("OnlineStatus", Store.number(printer, "OnlineStatus"));
                status.addProperty("WorkStatus", work);
                status.addProperty("WorkStatusDesc", new String[]{"空闲", "打印中", "缺纸", "过温", "打印故障"}[work]);
            }
            out.add(status);
        }
        return Call.ok(out);
    }

    /** The logo and QR code printed on the receipts of the caller's shop. */
    private static JsonElement ticketLogo(Call call) {
        Store.Session session = call.session();
        JsonObject row = call.store.first("TicketTemplate", "ShopID", session.shopId);
        JsonObject answer = new JsonObject();
        if (row != null) {
            answer.addProperty("PrintTemplateLogo", Store.text(row, "PrintTemplateLogo"));
            answer.addProperty("PrintTemplateQRCode", Store.text(row, "PrintTemplateQRCode"));
        }
        return Call.ok(answer);
    }
}
