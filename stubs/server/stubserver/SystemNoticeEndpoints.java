// Stand-in for the app's cloud backend: the calls of SystemNoticeApi (common/notice/SystemNoticeApi.kt) and the notice lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class SystemNoticeEndpoints {

    private SystemNoticeEndpoints() {
    }

    static void register(StubServer server) {
        // The shop has read a company notice: the next GetCompNoticeList marks it IsRead 1.
        server.route("Account/ConfirmReadCompNotice", call -> {
            String id = call.need("公告", "Id");
            String compId = call.need("企业", "CompID");
            String shopId = call.text("ShopId", "ShopID");
            if (call.store.first("CautionNotice", "Id", id) == null) {
                throw new Call.Fail(Call.REFUSED, "公告不存在");
            }
            if (!isRead(call.store, id, compId, shopId)) {
                JsonObject read = new JsonObject();
                read.addProperty("NoticeId", id);
                read.addProperty("CompID", compId);
                read.addProperty("ShopId", shopId);
                read.addProperty("MasterId", call.text("MasterId"));
                read.addProperty("ReadTime", Store.now("yyyyMMddHHmmss"));
                call.store.insert("NoticeRead", read);
            }
            return Call.ok(null, "已确认阅读");
        });
    }

    private static boolean isRead(Store store, String noticeId, String compId, String shopId) {
        return !store.where("NoticeRead", row -> noticeId.equals(Store.text(row, "NoticeId"))
                && compId.equals(Store.text(row, "CompID"))
                && String.valueOf(shopId).equals(String.valueOf(Store.text(row, "ShopId")))).isEmpty();
    }

    /**
     * Enabled notices of a scope ("BeforeLogin" or "Comp") for the port and system type asked for
     * (a notice without one is for all), of the company (a notice without CompID is for all),
     * newest first, in the shape of BeforeLoginNoticeEntity.
     */
    static JsonArray notices(Store store, String scope, String compId, String shopId, String port, String systemType) {
        JsonArray out = new JsonArray();
        store.where("CautionNotice", row -> scope.equals(Store.text(row, "Scope"))
                        && Store.number(row, "IsEnable") == 1
                        && matches(row, "Port", port) && matches(row, "CompSystemType", systemType)
                        && matches(row, "CompID", compId))
                .stream()
                .sorted((a, b) -> Store.text(b, "CreateTime").compareTo(Store.text(a, "CreateTime")))
                .forEach(row -> {
                    JsonObject notice = new JsonObject();
                    for (String field : new String[]{"Id", "Title", "Message", "MessageType", "LinkUrl", "CreateTime"}) {
                        notice.add(field, row.get(field) == null ? null : row.get(field).deepCopy());
                    }
                    String id = Store.text(row, "Id");
                    notice.addProperty("IsRead", compId != null && isRead(store, id, compId, shopId) ? 1 : 0);
                    out.add(notice);
                });
        return out;
    }

    private static boolean matches(JsonObject row, String field, String asked) {
        String value = Store.text(row, field);
        return value == null || value.equals(asked);
    }
}
