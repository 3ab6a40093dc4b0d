// Stand-in for the app's cloud backend: the calls of ManageVipApi (business/vip/model/ManageVipApi.kt), members and their records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Tables (PascalCase fields, CompID on every row):
 * <ul>
 * <li>Member {Id, CardID, CardName, Mobile, LevelID, ShopID, PassWord, Sex, BirthdayType/Year/Month/Day,
 * State (0 normal, 1 locked, 2 lost), Money, Point, CardMoney, PassDate (yyyyMMdd, empty or 0: never
 * expires), Avatar, OutCardID, IdentityCode, Address, PlateNumber, Remark, Referer, RefererName,
 * RefererCardID, Staff, StaffName, RegSource, MemCustomField [{FieldId, FieldValue}], IsDelete,
 * CreateTime (epoch ms)};</li>
 * <li>MemLevel {Id, LevelName, StartValue, SaleMoney, PointPercent, PointInfo, DiscountPercent,
 * TimeCardQty (days, 0 forever), IsDefault, IsOnlineDefault, IsEnjoyMemberPrice, IsDelete};</li>
 * <li>MemberOrder: registrations (OrderType 20), top-ups (OrderType 22) and delays (OrderType 21)
 * {Id, BillCode, MemID, ShopID, MasterID, UserName, TotalMoney, GiveMoney, RealMoney, GivePoint,
 * AccountType, Remark, RevokeState, Payments, ActInfo, Staffs, RequestId, CreateTime
 * (yyyyMMddHHmmss)};</li>
 * <li>PointChange {Id, MemID, ShopID, UserName, BillCode, PointType (see POINT_TYPES), StartPoint,
 * ChangePoint, EndPoint, ChangeInfo, CreateTime (yyyyMMddHHmmss)};</li>
 * <li>ConsumeOrder (written by the checkout): {Id, BillCode, MemID, ShopID, UserName, OrderType,
 * TypeName, TotalMoney, ActualPayAmount, TotalPoint, IsResting, RevokeState, IsRepeatedlyPay,
 * CallNo, MealPlacardName, Remark, CreateTime, PayTime (yyyyMMddHHmmss), Details, Payments,
 * ActInfo}.</li>
 * </ul>
 * A member's CouponNum counts its usable MemberCoupon rows (State 0, ValidEndTime not passed).
 * Members are shared by the company's shops unless SysArguments MemberIsSharedBetweenShop is 0.
 */
final class VipEndpoints {

    private static final String DAY = "yyyyMMdd";
    private static final String STAMP = "yyyyMMddHHmmss";
    private static final int REGISTER_ORDER = 20;
    private static final int DELAY_ORDER = 21;
    private static final int TOP_UP_ORDER = 22;
    /** GetPointChangeType: the kinds of point change (PointChange.PointType). */
    private static final String[][] POINT_TYPES = {
            {"1", "消费获得"}, {"2", "手动增加"}, {"3", "手动扣除"}, {"4", "积分清零"}, {"5", "充值赠送"},
            {"6", "开卡赠送"}, {"7", "积分抵现"}, {"8", "撤单退回"}};

    private VipEndpoints() {
    }

    static void register(StubServer server) {
        server.route("GeneralInterface/GetMemberCardPageByApp", VipEndpoints::memberPage);
        server.route("GeneralInterface/FindMemberCardInfoByApp",
                call -> Call.ok(memberInfo(call, member(call, call.need("会员", "MemID")))));
        server.route("RestaurantCy/GetCyRestaurantMemInfoList", VipEndpoints::searchMembers);
        server.route("GeneralInterface/FindEditMemberCardInfo", VipEndpoints::editInfo);
        server.route("GeneralInterface/GetShopList", VipEndpoints::shops);
        server.route("GeneralInterface/GetStaffAutomaticCommissionType", VipEndpoints::commissionStaff);
        server.route("GeneralInterface/SaveMemberManagement", VipEndpoints::saveMember);
        server.route("GeneralInterface/FindRegisterRefererInfo", VipEndpoints::referer);
        server.route("GeneralInterface/UploadImg", VipEndpoints::uploadImage);
        server.route("GeneralInterface/TopUp", VipEndpoints::topUp);
        server.route("GeneralInterface/MemPointAdjust", VipEndpoints::adjustPoint);
        server.route("GeneralInterface/GetPointChangeType", call -> {
            JsonArray out = new JsonArray();
            for (String[] type : POINT_TYPES) {
                JsonObject item = new JsonObject();
                item.addProperty("Value", Integer.parseInt(type[0]));
                item.addProperty("DescKey", type[1]);
                out.add(item);
            }
            return Call.ok(out);
        });
        server.route("GeneralInterface/MemUpdatePassword", VipEndpoints::changePassword);
        server.route("GeneralInterface/MemChangeCardID", VipEndpoints::changeCardId);
        server.route("GeneralInterface/MemberDelay", VipEndpoints::delay);
        server.route("GeneralInterface/DeleteMemberData", call -> {
            member(call, call.need("会员", "Id")).addProperty("IsDelete", 1);
            return Call.ok(null);
        });
        server.route("GeneralInterface/MemLockSet", VipEndpoints::lock);
        server.route("GeneralInterface/UpdateMemberLevel", VipEndpoints::changeLevel);
        server.route("GeneralInterface/GetMemLevelList", call -> Call.ok(page(call, levels(call), VipEndpoints::level)));
        server.route("GeneralInterface/GetMemLevelByID", call -> Call.ok(level(level(call, call.need("会员等级", "Id")))));
        server.route("GeneralInterface/SaveMemLevel", VipEndpoints::saveLevel);
        server.route("GeneralInterface/DeleteMemLevel", VipEndpoints::deleteLevel);
        server.route("GeneralInterface/GetTopUpOrderByPaged", VipEndpoints::topUpPage);
        server.route("GeneralInterface/GetTopUpOrderByDetail", VipEndpoints::topUpDetail);
        server.route("StatisticalReport/GetPointChangePage", VipEndpoints::pointPage);
        server.route("GeneralInterface/GetConsumeOrderList", VipEndpoints::consumePage);
        server.route("GeneralInterface/GetConsumeOrderData", VipEndpoints::consumeDetail);
    }

    // ---------------------------------------------------------------- members

    /** The company's members the caller's shop may see, newest first. */
    private static List<JsonObject> members(Call call) {
        Store.Session session = call.session();
        JsonObject arguments = call.store.first("SysArguments", "CompID", session.compId);
        boolean shared = arguments == null || !arguments.has("MemberIsSharedBetweenShop")
                || Store.number(arguments, "MemberIsSharedBetweenShop") == 1;
        List<JsonObject> rows = call.store.where("Member", row -> Store.number(row, "CompID") == session.compId
                && Store.number(row, "IsDelete") == 0 && (shared || session.shopId.equals(Store.text(row, "ShopID"))));
        rows.sort(Comparator.comparingLong((JsonObject row) -> stamp(row, "CreateTime")).reversed());
        return rows;
    }

    private static JsonObject member(Call call, String id) {
        return members(call).stream().filter(row -> id.equals(Store.text(row, "Id"))).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "会员不存在"));
    }

    /** Card number, name, mobile or outer card number containing the key (any member for an empty key). */
    private static Predicate<JsonObject> matching(String key) {
        return row -> key == null || key.isEmpty()
                || contains(row, "CardID", key) || contains(row, "CardName", key)
                || contains(row, "Mobile", key) || contains(row, "OutCardID", key);
    }

    private static boolean contains(JsonObject row, String field, String key) {
        String value = Store.text(row, field);
        return value != null && value.contains(key);
    }

    /** Body {Page, Rows, SearchKey}: VipListResult {total, list, SumData {TotalNum, TotalMoney, TotalPoint}}. */
    private static JsonElement memberPage(Call call) {
        List<JsonObject> found = members(call).stream().filter(matching(call.text("SearchKey"))).toList();
        JsonObject answer = page(call, found, row -> memberInfo(call, row));
        JsonObject sum = new JsonObject();
        sum.addProperty("TotalNum", found.size());
        sum.addProperty("TotalMoney", found.stream().map(row -> decimal(row, "Money")).reduce(BigDecimal.ZERO, BigDecimal::add));
        sum.addProperty("TotalPoint", found.stream().map(row -> decimal(row, "Point")).reduce(BigDecimal.ZERO, BigDecimal::add));
        answer.add("SumData", sum);
        return Call.ok(answer);
    }

    /** Body {SearchStr}: the members whose card number, name or mobile contains it (MemberInfo list). */
    private static JsonElement searchMembers(Call call) {
        String key = call.need("搜索内容", "SearchStr");
        JsonArray out = new JsonArray();
        members(call).stream().filter(matching(key)).forEach(row -> out.add(memberInfo(call, row)));
        return Call.ok(out);
    }

    /** A member as VipInfo / MemberInfo read it. */
    static JsonObject memberInfo(Call call, JsonObject row) {
        JsonObject level = call.store.first("MemLevel", "Id", Store.text(row, "LevelID"));
        JsonObject shop = call.store.first("Shop", "Id", Store.text(row, "ShopID"));
        long passDate = passDate(row);
        long created = stamp(row, "CreateTime");
        JsonObject info = new JsonObject();
        info.addProperty("MemID", Store.text(row, "Id"));
        info.addProperty("CardID", Store.text(row, "CardID"));
        info.addProperty("CardName", Store.text(row, "CardName"));
        info.addProperty("State", Store.number(row, "State"));
        info.addProperty("PassDate", passDate);
        info.addProperty("IsOverdue", passDate != 0 && Long.parseLong(Store.now(DAY)) > passDate ? 1 : 0);
        info.addProperty("Mobile", Store.text(row, "Mobile"));
        info.addProperty("Money", decimal(row, "Money"));
        info.addProperty("CardMoney", decimal(row, "CardMoney"));
        info.addProperty("Point", decimal(row, "Point"));
        info.addProperty("Avatar", text(row, "Avatar"));
        info.addProperty("LevelID", Store.text(row, "LevelID"));
        info.addProperty("LevelName", Store.text(level, "LevelName"));
        info.addProperty("Referer", Store.text(row, "Referer"));
        info.addProperty("RefererName", Store.text(row, "RefererName"));
        info.addProperty("DiscountPercent", level == null ? BigDecimal.ONE : decimal(level, "DiscountPercent"));
        info.addProperty("PointPercent", level == null ? BigDecimal.ZERO : decimal(level, "PointPercent"));
        info.addProperty("IsEnjoyMemberPrice", enjoysMemberPrice(level));
        info.addProperty("OpenCardTime", created);
        info.addProperty("OpenCardShopName", Store.text(shop, "ShopName"));
        info.addProperty("ShopID", Store.text(row, "ShopID"));
        info.addProperty("ShopName", Store.text(shop, "ShopName"));
        info.addProperty("CreateTime", String.valueOf(created));
        int year = Store.number(row, "BirthdayYear");
        info.addProperty("BirthdayType", Store.number(row, "BirthdayType"));
        info.addProperty("BirthdayYear", year);
        info.addProperty("BirthdayMonth", Store.number(row, "BirthdayMonth"));
        info.addProperty("BirthdayDay", Store.number(row, "BirthdayDay"));
        info.addProperty("MemBirthday", year == 0 ? "" : String.format("%04d-%02d-%02d", year,
                Store.number(row, "BirthdayMonth"), Store.number(row, "BirthdayDay")));
        info.addProperty("IsExistPwd", isEmpty(Store.text(row, "PassWord")) ? 0 : 1);
        long today = Long.parseLong(Store.now(DAY));
        info.addProperty("CouponNum", call.store.where("MemberCoupon", coupon -> Store.number(coupon, "CompID") == Store.number(row, "CompID")
                && Store.text(row, "Id").equals(Store.text(coupon, "MemID")) && Store.number(coupon, "State") == 0
                && !isEmpty(Store.text(coupon, "ValidEndTime")) && Long.parseLong(Store.text(coupon, "ValidEndTime")) >= today).size());
        info.add("MemListTag", new JsonArray());
        return info;
    }

    /** Body {MemID}: the member as the edit screen fills ManageVipBean (the password is not sent back). */
    private static JsonElement editInfo(Call call) {
        JsonObject row = member(call, call.need("会员", "MemID"));
        JsonObject level = call.store.first("MemLevel", "Id", Store.text(row, "LevelID"));
        JsonObject shop = call.store.first("Shop", "Id", Store.text(row, "ShopID"));
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", Store.text(row, "Id"));
        bean.addProperty("MemID", Store.text(row, "Id"));
        for (String field : new String[]{"CardID", "CardName", "Mobile", "LevelID", "ShopID", "OutCardID", "IdentityCode",
                "Address", "PlateNumber", "Remark", "Referer", "RefererName", "RefererCardID", "Staff", "StaffName",
                "RegSource", "WeChatCode"}) {
            bean.addProperty(field, Store.text(row, field));
        }
        bean.addProperty("Avatar", text(row, "Avatar"));
        bean.addProperty("LevelName", Store.text(level, "LevelName"));
        bean.addProperty("ShopName", Store.text(shop, "ShopName"));
        for (String field : new String[]{"Sex", "BirthdayType", "BirthdayYear", "BirthdayMonth", "BirthdayDay"}) {
            bean.addProperty(field, Store.number(row, field));
        }
        for (String field : new String[]{"Money", "Point", "CardMoney"}) {
            bean.addProperty(field, decimal(row, field));
        }
        bean.add("MemCustomField", row.has("MemCustomField") ? row.get("MemCustomField").deepCopy() : new JsonArray());
        return Call.ok(bean);
    }

    /** The company's shops as ShopInfo {ShopID, ShopName}. */
    private static JsonElement shops(Call call) {
        int compId = call.session().compId;
        JsonArray out = new JsonArray();
        call.store.where("Shop", row -> Store.number(row, "CompID") == compId && Store.number(row, "IsDelete") == 0)
                .forEach(row -> {
                    JsonObject shop = new JsonObject();
                    shop.addProperty("ShopID", Store.text(row, "Id"));
                    shop.addProperty("ShopName", Store.text(row, "ShopName"));
                    out.add(shop);
                });
        return Call.ok(out);
    }

    /**
     * Body {userid, type, IsCount}: the staff whose commission goes automatically to that account
     * (Staff.AscriptionUserID) for the kind of business: type 2 registering (IsReg), 3 topping up
     * (IsPay); with IsCount 1 only staff that count (IsCount).
     */
    private static JsonElement commissionStaff(Call call) {
        int compId = call.session().compId;
        String user = call.text("userid");
        String flag = "2".equals(call.text("type")) ? "IsReg" : "IsPay";
        boolean counting = "1".equals(call.text("IsCount"));
        JsonArray out = new JsonArray();
        call.store.where("Staff", row -> Store.number(row, "CompID") == compId && Store.number(row, "IsDelete") == 0
                        && user != null && user.equals(Store.text(row, "AscriptionUserID"))
                        && Store.number(row, flag) == 1 && (!counting || Store.number(row, "IsCount") == 1))
                .forEach(row -> {
                    JsonObject staff = new JsonObject();
                    for (String field : new String[]{"AscriptionUserID", "Id", "StaffName", "Mobile", "CreateTime"}) {
                        staff.addProperty(field, Store.text(row, field));
                    }
                    staff.addProperty("ShopId", Store.text(row, "ShopID"));
                    staff.addProperty("ClassId", Store.text(row, "StaffClassId") != null ? Store.text(row, "StaffClassId") : Store.text(row, "ClassID"));
                    staff.addProperty("AutomaticCommissionType", call.text("type"));
                    for (String field : new String[]{"IsCombo", "IsCount", "IsDelete", "IsOils", "IsPay", "IsReg", "IsSales"}) {
                        staff.addProperty(field, Store.number(row, field));
                    }
                    staff.addProperty("Sex", Store.number(row, "sex"));
                    out.add(staff);
                });
        return Call.ok(out);
    }

    /** Body {CardID}: the member with that card number or mobile as RefererInfo, or no data. */
    private static JsonElement referer(Call call) {
        String card = call.need("推荐人卡号", "CardID");
        JsonObject row = members(call).stream()
                .filter(each -> card.equals(Store.text(each, "CardID")) || card.equals(Store.text(each, "Mobile")))
                .findFirst().orElse(null);
        if (row == null) {
            return Call.ok(null);
        }
        JsonObject info = new JsonObject();
        info.addProperty("Id", Store.text(row, "Id"));
        info.addProperty("CardID", Store.text(row, "CardID"));
        info.addProperty("CardName", Store.text(row, "CardName"));
        return Call.ok(info);
    }

    /** Body {Type, ImgData (base64), FileName}: keeps the picture and answers the path it is kept under. */
    private static JsonElement uploadImage(Call call) {
        Store.Session session = call.session();
        String data = call.need("图片", "ImgData");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new Call.Fail(Call.REFUSED, "图片数据无效");
        }
        String name = call.text("FileName") == null ? "image.png" : call.text("FileName");
        String path = "upload/" + session.compId + "/" + call.store.newId() + name.substring(Math.max(0, name.lastIndexOf('.')));
        JsonObject row = new JsonObject();
        row.addProperty("Path", path);
        row.addProperty("Type", call.text("Type"));
        row.addProperty("FileName", name);
        row.addProperty("Size", bytes.length);
        row.addProperty("Data", data);
        row.addProperty("CompID", session.compId);
        call.store.insert("UploadedImage", row);
        return Call.ok(path);
    }

    // ---------------------------------------------------------------- register and edit

    /**
     * Body ManageVipBean. Without Id a new member is registered: a unique card number, the level
     * (else the default one) whose TimeCardQty sets the expiry, the opening balance and points,
     * the card fee; it is kept as a registration order, which is answered (PrintBean {OrderID,
     * OrderType, TotalMoney}). With Id the member's details are changed (not balance or points).
     * Package-visible so a paid scan prepay of a registration (OrderType 20, its Data) can be
     * carried out the same way.
     */
    static JsonElement saveMember(Call call) {
        Store.Session session = call.session();
        String id = call.text("Id", "MemID");
        JsonObject row = id == null ? new JsonObject() : member(call, id);
        String card = call.need("会员卡号", "CardID");
        String mobile = call.text("Mobile");
        for (JsonObject other : members(call)) {
            if (other == row) {
                continue;
            }
            if (card.equals(Store.text(other, "CardID"))) {
                throw new Call.Fail(Call.REFUSED, "会员卡号已存在");
            }
            if (mobile != null && mobile.equals(Store.text(other, "Mobile"))) {
                throw new Call.Fail(Call.REFUSED, "手机号已被其他会员使用");
            }
        }
        String name = call.need("会员姓名", "CardName");
        JsonObject level = call.text("LevelID") == null ? defaultLevel(call) : level(call, call.text("LevelID"));
        String shopId = call.text("ShopID") == null ? session.shopId : call.text("ShopID");
        if (call.store.where("Shop", shop -> Store.number(shop, "CompID") == session.compId
                && shopId.equals(Store.text(shop, "Id"))).isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "门店不存在");
        }
        row.addProperty("CardID", card);
        row.addProperty("CardName", name);
        row.addProperty("Mobile", mobile);
        row.addProperty("ShopID", shopId);
        for (String field : new String[]{"OutCardID", "IdentityCode", "Address", "PlateNumber", "Remark", "Referer",
                "RefererName", "RefererCardID", "Staff", "StaffName", "WeChatCode"}) {
            row.addProperty(field, call.text(field));
        }
        if (call.text("Avatar") != null) {
            row.addProperty("Avatar", call.text("Avatar"));
        }
        for (String field : new String[]{"Sex", "BirthdayType", "BirthdayYear", "BirthdayMonth", "BirthdayDay"}) {
            row.addProperty(field, call.number(0, field));
        }
        JsonArray customValues = new JsonArray();
        if (call.body.has("CustomFields") && call.body.get("CustomFields").isJsonArray()) {
            for (JsonElement each : call.body.getAsJsonArray("CustomFields")) {
                JsonObject field = each.getAsJsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("FieldId", Store.text(field, "CustomID"));
                value.addProperty("FieldValue", Store.text(field, "ModelValue"));
                customValues.add(value);
            }
            row.add("MemCustomField", customValues);
        }
        if (id != null) {
            if (call.text("LevelID") != null) {
                row.addProperty("LevelID", Store.text(level, "Id"));
            }
            return Call.ok(printBean(null, REGISTER_ORDER, BigDecimal.ZERO));
        }

        JsonObject arguments = call.store.first("SysArguments", "CompID", session.compId);
        String password = call.text("PassWord");
        int days = Store.number(level, "TimeCardQty");
        BigDecimal money = bodyDecimal(call, "Money");
        BigDecimal point = bodyDecimal(call, "Point");
        BigDecimal fee = bodyDecimal(call, "CardMoney");
        if (money.signum() < 0 || point.signum() < 0 || fee.signum() < 0) {
            throw new Call.Fail(Call.REFUSED, "金额和积分不能为负数");
        }
        row.addProperty("Id", call.store.newId());
        row.addProperty("LevelID", Store.text(level, "Id"));
        row.addProperty("PassWord", password != null ? password : Store.text(arguments, "MemberDefaultPwd"));
        row.addProperty("State", 0);
        row.addProperty("Money", money);
        row.addProperty("Point", BigDecimal.ZERO);
        row.addProperty("CardMoney", fee);
        row.addProperty("PassDate", days > 0 ? dayAfter(days) : "");
        row.addProperty("RegSource", call.text("RegSource") == null ? "3" : call.text("RegSource"));
        row.addProperty("IsDelete", 0);
        row.addProperty("CreateTime", System.currentTimeMillis());
        row.addProperty("CompID", session.compId);
        call.store.insert("Member", row);

        JsonObject order = order(call, row, REGISTER_ORDER);
        order.addProperty("TotalMoney", fee);
        order.addProperty("GiveMoney", BigDecimal.ZERO);
        order.addProperty("RealMoney", money);
        order.addProperty("GivePoint", point);
        order.addProperty("Remark", call.text("Remark"));
        order.add("Payments", paymentOf(call, fee));
        if (point.signum() > 0) {
            // the opening points arrive as a change, so they show in the point records
            changePoint(call, row, 6, point, Store.text(order, "BillCode"), "开卡赠送积分");
        }
        return Call.ok(printBean(Store.text(order, "Id"), REGISTER_ORDER, fee));
    }

    /** The card fee as paid by the chosen way (PaymentCode, named as the company's payment; none sent: cash). */
    private static JsonArray paymentOf(Call call, BigDecimal amount) {
        JsonArray payments = new JsonArray();
        if (amount.signum() > 0) {
            payments.add(PayEndpoints.payment(call, call.text("PaymentCode") == null ? "001" : call.text("PaymentCode"), amount, null));
        }
        return payments;
    }

    private static JsonObject printBean(String orderId, int orderType, BigDecimal total) {
        JsonObject bean = new JsonObject();
        bean.addProperty("OrderID", orderId);
        bean.addProperty("OrderType", orderType);
        bean.addProperty("TotalMoney", total);
        return bean;
    }

    /** A new MemberOrder row of the member, made by the caller now. */
    private static JsonObject order(Call call, JsonObject member, int orderType) {
        Store.Session session = call.session();
        JsonObject order = new JsonObject();
        String now = Store.now(STAMP);
        order.addProperty("Id", call.store.newId());
        order.addProperty("BillCode", (orderType == TOP_UP_ORDER ? "CZ" : orderType == DELAY_ORDER ? "YQ" : "KK") + now
                + String.format("%03d", call.store.rows("MemberOrder").size() % 1000));
        order.addProperty("OrderType", orderType);
        order.addProperty("MemID", Store.text(member, "Id"));
        order.addProperty("ShopID", session.shopId);
        order.addProperty("MasterID", session.masterId);
        order.addProperty("UserName", userName(call));
        order.addProperty("AccountType", "0");
        order.addProperty("RevokeState", 0);
        order.addProperty("CreateTime", Long.parseLong(now));
        order.addProperty("CompID", session.compId);
        return call.store.insert("MemberOrder", order);
    }

    // ---------------------------------------------------------------- money and points

    /**
     * Body TopUpRequestParams {Order {MemID, TotalMoney, GiveMoney, RealMoney, AccountType,
     * IsModify, Source, Remark}, Activitys [{ActivityId}], Staffs, RequestId, Payments}: the
     * balance grows by what was paid plus the bonus, and the activity's gift points are added (times
     * the recharge reaches its threshold, when its points double). The payments must add up to
     * what was paid. A RequestId already seen answers the first order again. Package-visible so a
     * paid scan prepay of a top-up (OrderType 11, its Data) can be carried out the same way.
     */
    static JsonElement topUp(Call call) {
        JsonObject request = call.body.has("Order") ? call.body.getAsJsonObject("Order") : new JsonObject();
        String requestId = call.text("RequestId");
        if (!isEmpty(requestId)) {
            JsonObject done = call.store.where("MemberOrder", row -> requestId.equals(Store.text(row, "RequestId"))
                    && Store.number(row, "CompID") == call.session().compId).stream().findFirst().orElse(null);
            if (done != null) {
                return Call.ok(printBean(Store.text(done, "Id"), TOP_UP_ORDER, decimal(done, "TotalMoney")));
            }
        }
        String memId = Store.text(request, "MemID");
        if (isEmpty(memId)) {
            throw new Call.Fail(Call.REFUSED, "请选择充值会员");
        }
        JsonObject member = member(call, memId);
        if (Store.number(member, "State") == 2) {
            throw new Call.Fail(Call.REFUSED, "会员已挂失");
        }
        long passDate = passDate(member);
        if (passDate != 0 && Long.parseLong(Store.now(DAY)) > passDate) {
            throw new Call.Fail(Call.REFUSED, "会员已过期");
        }
        BigDecimal paid = decimal(request, "TotalMoney");
        BigDecimal give = decimal(request, "GiveMoney");
        if (paid.signum() <= 0 || give.signum() < 0) {
            throw new Call.Fail(Call.REFUSED, "请输入正确的充值金额");
        }
        JsonArray payments = call.body.has("Payments") && call.body.get("Payments").isJsonArray()
                ? call.body.getAsJsonArray("Payments") : new JsonArray();
        BigDecimal paidTotal = BigDecimal.ZERO;
        for (JsonElement each : payments) {
            paidTotal = paidTotal.add(decimal(each.getAsJsonObject(), "PayAmount"));
        }
        if (paidTotal.compareTo(paid) != 0) {
            throw new Call.Fail(Call.REFUSED, "支付金额与充值金额不一致");
        }

        JsonArray actInfo = new JsonArray();
        BigDecimal givePoint = BigDecimal.ZERO;
        JsonArray activities = call.body.has("Activitys") && call.body.get("Activitys").isJsonArray()
                ? call.body.getAsJsonArray("Activitys") : new JsonArray();
        for (JsonElement each : activities) {
            String activityId = Store.text(each.getAsJsonObject(), "ActivityId");
            JsonObject activity = call.store.where("Activity", row -> Store.number(row, "CompID") == call.session().compId
                    && activityId != null && activityId.equals(Store.text(row, "Id"))).stream().findFirst()
                    .orElseThrow(() -> new Call.Fail(Call.REFUSED, "充值活动不存在"));
            BigDecimal threshold = decimal(activity, "LimitUsedAmount");
            if (paid.compareTo(threshold) < 0) {
                throw new Call.Fail(Call.REFUSED, "充值金额未达到该活动最低门槛");
            }
            StringBuilder message = new StringBuilder(Store.text(activity, "ActName") == null ? "" : Store.text(activity, "ActName"));
            if (give.signum() > 0) {
                message.append(" 赠送").append(give.stripTrailingZeros().toPlainString()).append("元");
            }
            if (Store.number(activity, "IsGivePoint") == 1) {
                BigDecimal points = decimal(activity, "GivePoint");
                if (Store.number(activity, "PointIsDouble") == 1 && threshold.signum() > 0) {
                    points = points.multiply(paid.divide(threshold, 0, RoundingMode.DOWN));
                }
                givePoint = givePoint.add(points);
                message.append(" 赠送").append(points.stripTrailingZeros().toPlainString()).append("积分");
            }
            JsonObject info = new JsonObject();
            info.addProperty("ActTypeName", "充值活动");
            info.addProperty("ActMsg", message.toString().trim());
            actInfo.add(info);
        }

        BigDecimal real = paid.add(give);
        member.addProperty("Money", decimal(member, "Money").add(real));
        JsonObject order = order(call, member, TOP_UP_ORDER);
        order.addProperty("TotalMoney", paid);
        order.addProperty("GiveMoney", give);
        order.addProperty("RealMoney", real);
        order.addProperty("GivePoint", givePoint);
        order.addProperty("AccountType", Store.text(request, "AccountType") == null ? "0" : Store.text(request, "AccountType"));
        order.addProperty("IsModify", Store.number(request, "IsModify"));
        order.addProperty("Source", Store.number(request, "Source"));
        order.addProperty("Remark", Store.text(request, "Remark"));
        order.addProperty("RequestId", requestId);
        order.add("Payments", payments.deepCopy());
        order.add("ActInfo", actInfo);
        order.add("Staffs", call.body.has("Staffs") ? call.body.get("Staffs").deepCopy() : new JsonArray());
        if (givePoint.signum() > 0) {
            changePoint(call, member, 5, givePoint, Store.text(order, "BillCode"), "充值赠送积分");
        }
        return Call.ok(printBean(Store.text(order, "Id"), TOP_UP_ORDER, paid));
    }

    /** Body {Id, Index (0 add, 1 deduct, 2 clear), Point, Remark}. */
    private static JsonElement adjustPoint(Call call) {
        JsonObject member = member(call, call.need("会员", "Id"));
        int index = call.number(0, "Index");
        BigDecimal point = bodyDecimal(call, "Point");
        BigDecimal balance = decimal(member, "Point");
        String remark = call.text("Remark");
        if (index == 2) {
            if (balance.signum() != 0) {
                changePoint(call, member, 4, balance.negate(), null, remark == null ? "积分清零" : "积分清零，" + remark);
            }
            return Call.ok(null);
        }
        if (point.signum() <= 0) {
            throw new Call.Fail(Call.REFUSED, "请输入正确的积分");
        }
        if (index == 1 && point.compareTo(balance) > 0) {
            throw new Call.Fail(Call.REFUSED, "扣除积分大于剩余积分");
        }
        String info = index == 1 ? "手动扣除积分" : "手动增加积分";
        changePoint(call, member, index == 1 ? 3 : 2, index == 1 ? point.negate() : point, null,
                isEmpty(remark) ? info : info + "，" + remark);
        return Call.ok(null);
    }

    /** Changes the member's points by change and keeps it as a PointChange row. */
    private static void changePoint(Call call, JsonObject member, int type, BigDecimal change, String billCode, String info) {
        Store.Session session = call.session();
        BigDecimal start = decimal(member, "Point");
        BigDecimal end = start.add(change);
        member.addProperty("Point", end);
        JsonObject row = new JsonObject();
        row.addProperty("Id", call.store.newId());
        row.addProperty("MemID", Store.text(member, "Id"));
        row.addProperty("ShopID", session.shopId);
        row.addProperty("UserName", userName(call));
        row.addProperty("BillCode", billCode);
        row.addProperty("PointType", type);
        row.addProperty("StartPoint", start);
        row.addProperty("ChangePoint", change);
        row.addProperty("EndPoint", end);
        row.addProperty("ChangeInfo", info);
        row.addProperty("CreateTime", Long.parseLong(Store.now(STAMP)));
        row.addProperty("CompID", session.compId);
        call.store.insert("PointChange", row);
    }

    // ---------------------------------------------------------------- card

    /** Body {Id, OldPwd, NewPwd, Check}: with Check 1 the old password must match. */
    private static JsonElement changePassword(Call call) {
        JsonObject member = member(call, call.need("会员", "Id"));
        String password = call.need("新密码", "NewPwd");
        if ("1".equals(call.text("Check"))) {
            String old = call.text("OldPwd") == null ? "" : call.text("OldPwd");
            String stored = Store.text(member, "PassWord") == null ? "" : Store.text(member, "PassWord");
            if (!old.equals(stored)) {
                throw new Call.Fail(Call.REFUSED, "原密码错误");
            }
        }
        member.addProperty("PassWord", password);
        return Call.ok(null);
    }

    /** Body {Id, NewCard}: a card number no other member has. */
    private static JsonElement changeCardId(Call call) {
        JsonObject member = member(call, call.need("会员", "Id"));
        String card = call.need("新卡号", "NewCard");
        for (JsonObject other : members(call)) {
            if (other != member && card.equals(Store.text(other, "CardID"))) {
                throw new Call.Fail(Call.REFUSED, "该卡号已被使用");
            }
        }
        member.addProperty("CardID", card);
        return Call.ok(null);
    }

    /**
     * Body {Id, PassDate (yyyy-MM-dd), Money, MoneyType (0 cash, 1 balance), DelayNum, DelayType,
     * Remark}: the new expiry; a fee paid from the balance comes off it. Kept as a delay order.
     */
    private static JsonElement delay(Call call) {
        JsonObject member = member(call, call.need("会员", "Id"));
        String text = call.need("延期时间", "PassDate");
        String day;
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd");
            in.setLenient(false);
            day = new SimpleDateFormat(DAY).format(in.parse(text));
        } catch (ParseException e) {
            throw new Call.Fail(Call.REFUSED, "延期时间格式不正确");
        }
        BigDecimal fee = bodyDecimal(call, "Money");
        if (fee.signum() < 0) {
            throw new Call.Fail(Call.REFUSED, "延期金额不能为负数");
        }
        boolean fromBalance = call.number(0, "MoneyType") == 1;
        if (fromBalance) {
            if (fee.compareTo(decimal(member, "Money")) > 0) {
                throw new Call.Fail(Call.REFUSED, "会员余额不足");
            }
            member.addProperty("Money", decimal(member, "Money").subtract(fee));
        }
        member.addProperty("PassDate", day);
        JsonObject order = order(call, member, DELAY_ORDER);
        order.addProperty("TotalMoney", fee);
        order.addProperty("RealMoney", fee);
        order.addProperty("DelayNum", call.number(0, "DelayNum"));
        order.addProperty("DelayType", call.number(1, "DelayType"));
        order.addProperty("PassDate", day);
        order.addProperty("Remark", call.text("Remark"));
        JsonArray payments = new JsonArray();
        if (fee.signum() > 0) {
            JsonObject payment = new JsonObject();
            payment.addProperty("PaymentCode", fromBalance ? "002" : "001");
            payment.addProperty("PaymentName", fromBalance ? "储值卡" : "现金");
            payment.addProperty("PayAmount", fee);
            payments.add(payment);
        }
        order.add("Payments", payments);
        return Call.ok(null);
    }

    /** Body {Id, State}: 1 locks the member, 0 unlocks it; a lost card (2) stays as it is. */
    private static JsonElement lock(Call call) {
        JsonObject member = member(call, call.need("会员", "Id"));
        int state = call.number(-1, "State");
        if (state != 0 && state != 1) {
            throw new Call.Fail(Call.REFUSED, "状态不正确");
        }
        if (Store.number(member, "State") == 2) {
            throw new Call.Fail(Call.REFUSED, "会员已挂失，无法操作");
        }
        member.addProperty("State", state);
        return Call.ok(null);
    }

    /** Body {MemID, LevelID}. */
    private static JsonElement changeLevel(Call call) {
        JsonObject member = member(call, call.need("会员", "MemID"));
        member.addProperty("LevelID", Store.text(level(call, call.need("会员等级", "LevelID")), "Id"));
        return Call.ok(null);
    }

    // ---------------------------------------------------------------- levels

    private static List<JsonObject> levels(Call call) {
        int compId = call.session().compId;
        return call.store.where("MemLevel", row -> Store.number(row, "CompID") == compId && Store.number(row, "IsDelete") == 0);
    }

    private static JsonObject level(Call call, String id) {
        return levels(call).stream().filter(row -> id.equals(Store.text(row, "Id"))).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "会员等级不存在"));
    }

    private static JsonObject defaultLevel(Call call) {
        List<JsonObject> levels = levels(call);
        return levels.stream().filter(row -> Store.number(row, "IsDefault") == 1).findFirst()
                .orElseGet(() -> levels.stream().findFirst().orElseThrow(() -> new Call.Fail(Call.REFUSED, "请先设置会员等级")));
    }

    /** A level as MemberLevelBean reads it. */
    private static JsonObject level(JsonObject row) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Id", Store.text(row, "Id"));
        bean.addProperty("LevelName", Store.text(row, "LevelName"));
        bean.addProperty("LevelIdentifying", Store.text(row, "LevelIdentifying"));
        bean.addProperty("DiscountPercent", row.has("DiscountPercent") ? decimal(row, "DiscountPercent") : BigDecimal.ONE);
        bean.addProperty("PointPercent", decimal(row, "PointPercent"));
        bean.addProperty("PointInfo", Store.text(row, "PointInfo") == null ? "0|0" : Store.text(row, "PointInfo"));
        bean.addProperty("SaleMoney", decimal(row, "SaleMoney").stripTrailingZeros().toPlainString());
        bean.addProperty("StartValue", decimal(row, "StartValue").stripTrailingZeros().toPlainString());
        bean.addProperty("TimeCardQty", Store.number(row, "TimeCardQty"));
        bean.addProperty("IsDefault", Store.number(row, "IsDefault"));
        bean.addProperty("IsOnlineDefault", Store.number(row, "IsOnlineDefault"));
        bean.addProperty("IsEnjoyMemberPrice", enjoysMemberPrice(row));
        return bean;
    }

    /** A level that never said otherwise gives member prices. */
    private static int enjoysMemberPrice(JsonObject level) {
        return level == null || !level.has("IsEnjoyMemberPrice") ? 1 : Store.number(level, "IsEnjoyMemberPrice");
    }

    /**
     * Body MemberLevelBean: a new level without Id, else the level changed. The name is needed
     * and unique, the discount between 0 and 1; a level made the default (offline or online) takes
     * that mark from the others.
     */
    private static JsonElement saveLevel(Call call) {
        Store.Session session = call.session();
        String id = call.text("Id");
        JsonObject row = id == null ? new JsonObject() : level(call, id);
        String name = call.need("会员等级名称", "LevelName");
        for (JsonObject other : levels(call)) {
            if (other != row && name.equals(Store.text(other, "LevelName"))) {
                throw new Call.Fail(Call.REFUSED, "会员等级名称已存在");
            }
        }
        BigDecimal discount = call.text("DiscountPercent") == null ? BigDecimal.ONE : bodyDecimal(call, "DiscountPercent");
        if (discount.signum() < 0 || discount.compareTo(BigDecimal.ONE) > 0) {
            throw new Call.Fail(Call.REFUSED, "折扣比例必须在0-1之间");
        }
        int isDefault = call.number(0, "IsDefault");
        int isOnlineDefault = call.number(0, "IsOnlineDefault");
        for (JsonObject other : levels(call)) {
            if (other != row && isDefault == 1) {
                other.addProperty("IsDefault", 0);
            }
            if (other != row && isOnlineDefault == 1) {
                other.addProperty("IsOnlineDefault", 0);
            }
        }
        row.addProperty("LevelName", name);
        row.addProperty("LevelIdentifying", call.text("LevelIdentifying"));
        row.addProperty("DiscountPercent", discount);
        row.addProperty("PointPercent", bodyDecimal(call, "PointPercent"));
        row.addProperty("PointInfo", call.text("PointInfo") == null ? "0|0" : call.text("PointInfo"));
        row.addProperty("SaleMoney", bodyDecimal(call, "SaleMoney"));
        row.addProperty("StartValue", bodyDecimal(call, "StartValue"));
        row.addProperty("TimeCardQty", call.number(0, "TimeCardQty"));
        row.addProperty("IsDefault", isDefault);
        row.addProperty("IsOnlineDefault", isOnlineDefault);
        row.addProperty("IsEnjoyMemberPrice", call.number(0, "IsEnjoyMemberPrice"));
        if (id == null) {
            row.addProperty("Id", call.store.newId());
            row.addProperty("FixedAmount", 0);
            row.addProperty("IsDelete", 0);
            row.addProperty("CreateTime", System.currentTimeMillis());
            row.addProperty("CompID", session.compId);
            call.store.insert("MemLevel", row);
        }
        return Call.ok(null);
    }

    /** Body {Id}: neither the default level nor one that members still have can go. */
    private static JsonElement deleteLevel(Call call) {
        JsonObject row = level(call, call.need("会员等级", "Id"));
        if (Store.number(row, "IsDefault") == 1) {
            throw new Call.Fail(Call.REFUSED, "默认等级不能删除");
        }
        String id = Store.text(row, "Id");
        if (members(call).stream().anyMatch(member -> id.equals(Store.text(member, "LevelID")))) {
            throw new Call.Fail(Call.REFUSED, "该等级下还有会员，不能删除");
        }
        row.addProperty("IsDelete", 1);
        return Call.ok("删除成功");
    }

    // ---------------------------------------------------------------- records

    /** Rows of the member (MemID), of a shop (ShopID) and in a time range (yyyyMMddHHmmss bounds, by field). */
    private static List<JsonObject> records(Call call, String table, String timeField, String fromKey, String toKey) {
        Store.Session session = call.session();
        String memId = call.text("MemID");
        String shopId = call.text("ShopID", "ShopId");
        long from = call.text(fromKey) == null ? 0 : Long.parseLong(call.text(fromKey));
        long to = call.text(toKey) == null ? Long.MAX_VALUE : Long.parseLong(call.text(toKey));
        List<JsonObject> rows = call.store.where(table, row -> Store.number(row, "CompID") == session.compId
                && (memId == null || memId.equals(Store.text(row, "MemID")))
                && (shopId == null || shopId.equals(Store.text(row, "ShopID")))
                && stamp(row, timeField) >= from && stamp(row, timeField) <= to);
        rows.sort(Comparator.comparingLong((JsonObject row) -> stamp(row, timeField)).reversed());
        return rows;
    }

    /** The member's name and card number fields every record carries. */
    private static void recordOf(Call call, JsonObject out, JsonObject row) {
        JsonObject member = call.store.first("Member", "Id", Store.text(row, "MemID"));
        JsonObject shop = call.store.first("Shop", "Id", Store.text(row, "ShopID"));
        out.addProperty("MemID", Store.text(row, "MemID"));
        out.addProperty("CardID", Store.text(member, "CardID"));
        out.addProperty("CardName", Store.text(member, "CardName"));
        out.addProperty("Mobile", Store.text(member, "Mobile"));
        out.addProperty("Avatar", text(member, "Avatar"));
        out.addProperty("BillCode", Store.text(row, "BillCode"));
        out.addProperty("UserName", Store.text(row, "UserName"));
        out.addProperty("ShopName", Store.text(shop, "ShopName"));
    }

    /** Body {Page, Rows, MemID, BTime, ETime, ShopID}: the member's top-ups as RechargeRecord. */
    private static JsonElement topUpPage(Call call) {
        List<JsonObject> rows = records(call, "MemberOrder", "CreateTime", "BTime", "ETime").stream()
                .filter(row -> Store.number(row, "OrderType") == TOP_UP_ORDER).toList();
        return Call.ok(page(call, rows, row -> topUpRecord(call, row)));
    }

    private static JsonObject topUpRecord(Call call, JsonObject row) {
        JsonObject out = new JsonObject();
        recordOf(call, out, row);
        out.addProperty("Id", Store.text(row, "Id"));
        out.addProperty("CreateTime", stamp(row, "CreateTime"));
        out.addProperty("RealMoney", decimal(row, "RealMoney"));
        out.addProperty("TotalMoney", decimal(row, "TotalMoney"));
        out.addProperty("GiveMoney", decimal(row, "GiveMoney"));
        out.addProperty("OrderType", Store.number(row, "OrderType"));
        out.addProperty("AccountType", Store.number(row, "AccountType"));
        StringBuilder content = new StringBuilder();
        for (JsonElement each : array(row, "Payments")) {
            JsonObject payment = each.getAsJsonObject();
            content.append(content.length() == 0 ? "" : ",").append(Store.text(payment, "PaymentName"))
                    .append(":").append(decimal(payment, "PayAmount").toPlainString());
        }
        out.addProperty("PayContent", content.toString());
        return out;
    }

    /** Body {OrderID}: one top-up as RechargeDetail. */
    private static JsonElement topUpDetail(Call call) {
        String id = call.need("订单", "OrderID");
        JsonObject row = records(call, "MemberOrder", "CreateTime", "", "").stream()
                .filter(each -> id.equals(Store.text(each, "Id"))).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "充值记录不存在"));
        JsonObject out = topUpRecord(call, row);
        out.addProperty("Remark", Store.text(row, "Remark"));
        out.addProperty("RevokeState", Store.number(row, "RevokeState"));
        out.addProperty("RevokeTime", stamp(row, "RevokeTime"));
        out.add("Payments", array(row, "Payments").deepCopy());
        out.add("ActInfo", array(row, "ActInfo").deepCopy());
        return Call.ok(out);
    }

    /** Body {Page, Rows, MemID, STime, ETime, ShopID, PointType}: point changes as PointRecord. */
    private static JsonElement pointPage(Call call) {
        int type = call.number(0, "PointType");
        List<JsonObject> rows = records(call, "PointChange", "CreateTime", "STime", "ETime").stream()
                .filter(row -> type == 0 || Store.number(row, "PointType") == type).toList();
        SimpleDateFormat in = new SimpleDateFormat(STAMP);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return Call.ok(page(call, rows, row -> {
            JsonObject record = new JsonObject();
            recordOf(call, record, row);
            JsonObject member = call.store.first("Member", "Id", Store.text(row, "MemID"));
            String time;
            try {
                time = out.format(in.parse(String.valueOf(stamp(row, "CreateTime"))));
            } catch (ParseException e) {
                time = Store.text(row, "CreateTime");
            }
            BigDecimal change = decimal(row, "ChangePoint");
            record.addProperty("CreateTime", time);
            record.addProperty("StartPoint", decimal(row, "StartPoint").stripTrailingZeros().toPlainString());
            record.addProperty("ChangePoint", (change.signum() > 0 ? "+" : "") + change.stripTrailingZeros().toPlainString());
            record.addProperty("EndPoint", decimal(row, "EndPoint").stripTrailingZeros().toPlainString());
            record.addProperty("ChangeInfo", Store.text(row, "ChangeInfo"));
            record.addProperty("MemDelStatus", member == null ? 1 : Store.number(member, "IsDelete"));
            return record;
        }));
    }

    /**
     * Body {Page, Rows, MemID, OptMinTime, OptMaxTime, ShopID, RevokeState (0 not revoked, 1
     * revoked, 99 all), SelTimeType}: the member's consume orders as ConsumptionRecord.
     */
    private static JsonElement consumePage(Call call) {
        int revoke = call.number(99, "RevokeState");
        List<JsonObject> rows = records(call, "ConsumeOrder", "CreateTime", "OptMinTime", "OptMaxTime").stream()
                .filter(row -> revoke == 99 || Store.number(row, "RevokeState") == revoke).toList();
        return Call.ok(page(call, rows, row -> consumeOrder(call, row)));
    }

    private static JsonObject consumeOrder(Call call, JsonObject row) {
        JsonObject out = new JsonObject();
        recordOf(call, out, row);
        JsonObject member = call.store.first("Member", "Id", Store.text(row, "MemID"));
        JsonObject level = member == null ? null : call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        out.addProperty("Id", Store.text(row, "Id"));
        out.addProperty("CreateTime", stamp(row, "CreateTime"));
        out.addProperty("PayTime", stamp(row, "PayTime"));
        out.addProperty("RevokeTime", stamp(row, "RevokeTime"));
        for (String field : new String[]{"IsResting", "RevokeState", "OrderType", "OpenType", "IsRepeatedlyPay", "Status",
                "RestaurantEatMode", "IsFreeCharge"}) {
            out.addProperty(field, Store.number(row, field));
        }
        for (String field : new String[]{"CallNo", "MealPlacardName", "MealPlacardID", "TypeName", "PayContent",
                "RevokeUserName", "Remark"}) {
            out.addProperty(field, Store.text(row, field));
        }
        for (String field : new String[]{"TotalMoney", "DiscountMoney", "PreferentialMoney", "TotalPoint", "ActivityAmount",
                "CouponAmount", "ComboCouponAmount", "VoucherCouponAmount", "ZeroAmount", "SingleAmount",
                "ManualSingleAmount", "RebateMoney", "TotalDiscount", "ActualPayAmount"}) {
            out.addProperty(field, decimal(row, field));
        }
        out.addProperty("LevelID", Store.text(level, "Id"));
        out.addProperty("LevelName", Store.text(level, "LevelName"));
        return out;
    }

    /** Body {OrderID}: ConsumptionDetail {Order, ActInfo, Payments, Details}. */
    private static JsonElement consumeDetail(Call call) {
        String id = call.need("订单", "OrderID");
        JsonObject row = records(call, "ConsumeOrder", "CreateTime", "", "").stream()
                .filter(each -> id.equals(Store.text(each, "Id"))).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "消费记录不存在"));
        JsonObject detail = new JsonObject();
        detail.add("Order", consumeOrder(call, row));
        detail.add("ActInfo", array(row, "ActInfo").deepCopy());
        detail.add("Payments", array(row, "Payments").deepCopy());
        detail.add("Details", array(row, "Details").deepCopy());
        return Call.ok(detail);
    }

    // ---------------------------------------------------------------- helpers

    /** Body {Page, Rows} (1-based, 20 a page by default): {total, list}. */
    private static JsonObject page(Call call, List<JsonObject> rows, Function<JsonObject, JsonObject> map) {
        int rowsPerPage = Math.max(1, call.number(20, "Rows"));
        int pageNo = Math.max(1, call.number(1, "Page"));
        JsonArray list = new JsonArray();
        rows.stream().skip((long) (pageNo - 1) * rowsPerPage).limit(rowsPerPage).forEach(row -> list.add(map.apply(row)));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.add("list", list);
        return answer;
    }

    private static String userName(Call call) {
        return Store.text(call.store.first("Master", "Id", call.session().masterId), "UserName");
    }

    /** The member's expiry as yyyyMMdd, 0 when it never expires. */
    private static long passDate(JsonObject member) {
        String text = Store.text(member, "PassDate");
        return isEmpty(text) ? 0 : Long.parseLong(text);
    }

    private static String dayAfter(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    /** A time field as yyyyMMddHHmmss; epoch milliseconds (as the seed keeps them) are turned into that. */
    static long stamp(JsonObject row, String field) {
        String text = Store.text(row, field);
        if (isEmpty(text)) {
            return 0;
        }
        long value = new BigDecimal(text).longValue();
        return value < 19000101000000L ? Long.parseLong(new SimpleDateFormat(STAMP).format(new Date(value))) : value;
    }

    private static BigDecimal decimal(JsonObject row, String field) {
        String value = Store.text(row, field);
        return isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static BigDecimal bodyDecimal(Call call, String field) {
        try {
            return decimal(call.body, field);
        } catch (NumberFormatException e) {
            throw new Call.Fail(Call.REFUSED, field + "格式不正确");
        }
    }

    private static JsonArray array(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** Text of a picture's field, none when there is no picture (as the take-order detail answers its avatar). */
    private static String text(JsonObject row, String field) {
        String value = Store.text(row, field);
        return isEmpty(value) ? null : value;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
