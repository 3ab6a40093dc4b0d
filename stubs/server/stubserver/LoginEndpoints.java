// Stand-in for the app's cloud backend: the calls of LoginApi (business/login/api/LoginApi.kt).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class LoginEndpoints {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** InitData answer key, store table: the lists sent as they are kept. */
    private static final String[][] INIT_LISTS = {
            {"ShopList", "Shop"}, {"MemLevelList", "MemLevel"}, {"GoodsClassList", "GoodsClass"},
            {"GoodsStockList", "GoodsStock"}, {"StaffClassList", "StaffClass"}, {"StaffList", "Staff"},
            {"ActivityList", "Activity"}, {"CommissionPlanList", "CommissionPlan"}, {"CustomFieldList", "CustomField"},
            {"SpecsList", "Specs"}, {"GoodsSecondaryCodeList", "GoodsSecondaryCode"}, {"GoodsTimeRuleList", "GoodsTimeRule"},
            {"ResItemList", "ResItem"}, {"ResTechnicianList", "ResTechnician"}, {"OilPaymentConfig", "OilPayment"},
            {"RelationLunchboxList", "RelationLunchbox"}, {"LunchboxList", "Lunchbox"}, {"GoodsFlavorList", "GoodsFlavor"},
            {"GoodsFlavorValueList", "GoodsFlavorValue"}, {"RoomMustOrderList", "RoomMustOrder"}};

    private LoginEndpoints() {
    }

    static void register(StubServer server) {
        server.route("GeneralInterface/GetNakeSoftVersion", call -> Call.ok(call.store.rows("Industry")));
        server.route("GeneralInterface/RegCompSendCode", LoginEndpoints::sendRegisterCode);
        server.route("GeneralInterface/CheckValidationCode", LoginEndpoints::checkCode);
        server.route("GeneralInterface/RegCompInfo", LoginEndpoints::registerCompany);
        server.route("GeneralInterface/RetrievePasswordSendCode", LoginEndpoints::sendPasswordCode);
        server.route("GeneralInterface/RetrievePassword", LoginEndpoints::retrievePassword);
        server.route("GeneralInterface/InitData", LoginEndpoints::initData);
        server.route("Account/GetBeforeLoginCautionNoticeList", call -> {
            JsonObject answer = new JsonObject();
            answer.add("list", SystemNoticeEndpoints.notices(call.store, "BeforeLogin", null, null,
                    call.text("Port"), call.text("CompSystemType")));
            return Call.ok(answer);
        });
        server.route("GeneralInterface/Login", LoginEndpoints::login);
    }

    // ---------------------------------------------------------------- register

    private static String mobile(Call call) {
        String mobile = call.need("手机号", "Mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Call.Fail(Call.REFUSED, "手机号格式不正确");
        }
        return mobile;
    }

    private static JsonElement sendRegisterCode(Call call) {
        String name = call.need("企业名称", "CompName");
        String mobile = mobile(call);
        if (call.store.first("Comp", "CompName", name) != null) {
            throw new Call.Fail(Call.REFUSED, "企业名称已被注册");
        }
        call.store.sendCode("register", null, mobile);
        return Call.ok(null, "验证码已发送");
    }

    /** With CompCode it checks a find-password code (and allows one reset), without it a register code. */
    private static JsonElement checkCode(Call call) {
        String mobile = mobile(call);
        String code = call.need("验证码", "Code");
        String compCode = call.text("CompCode");
        if (compCode == null) {
            if (!call.store.useCode("register", null, mobile, code, false)) {
                throw new Call.Fail(Call.REFUSED, "验证码错误或已过期");
            }
            return Call.ok(null, "验证成功");
        }
        company(call.store, compCode);
        if (!call.store.useCode("password", compCode, mobile, code, true)) {
            throw new Call.Fail(Call.REFUSED, "验证码错误或已过期");
        }
        call.store.passwordResets.put(compCode, mobile);
        return Call.ok(null, "验证成功");
    }

    private static JsonElement registerCompany(Call call) {
        Store store = call.store;
        String name = call.need("企业名称", "CompName");
        String mobile = mobile(call);
        if (!store.useCode("register", null, mobile, call.need("验证码", "Code"), true)) {
            throw new Call.Fail(Call.REFUSED, "验证码错误或已过期");
        }
        if (store.first("Comp", "CompName", name) != null) {
            throw new Call.Fail(Call.REFUSED, "企业名称已被注册");
        }
        int compId = store.nextNumber("Comp", "ID");
        int compCode = Math.max(store.nextNumber("Comp", "CompCode"), 800001);
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, store.defaults.get("TrialDays").getAsInt());

        JsonObject comp = store.defaults.getAsJsonObject("Comp").deepCopy();
        comp.addProperty("ID", compId);
        comp.addProperty("CompCode", String.valueOf(compCode));
        comp.addProperty("CompName", name);
        comp.addProperty("LinkMobile", mobile);
        comp.addProperty("VersionType", call.number(0, "VersionType"));
        comp.addProperty("ComIndustry", call.number(0, "VersionType"));
        comp.addProperty("RegSource", call.text("RegSource"));
        comp.addProperty("AgentTag", call.text("AgentTag"));
        comp.addProperty("CreateTime", Store.now(TIME));
        comp.addProperty("ExpiryAt", new SimpleDateFormat(TIME).format(expiry.getTime()));
        store.insert("Comp", comp);
        store.provision(comp);

        JsonObject shop = new JsonObject();
        shop.addProperty("Id", store.newId());
        shop.addProperty("ShopName", name);
        shop.addProperty("LinkMobile", mobile);
        shop.addProperty("IsMasterShop", 1);
        shop.addProperty("IsDelete", 0);
        shop.addProperty("CreateTime", System.currentTimeMillis());
        shop.addProperty("CompID", compId);
        store.insert("Shop", shop);

        String password = store.digits(6);
        JsonObject master = new JsonObject();
        master.addProperty("Id", store.newId());
        master.addProperty("UserName", "管理员");
        master.addProperty("UserAccount", "admin");
        master.addProperty("Password", password);
        master.addProperty("Mobile", mobile);
        master.addProperty("State", 1);
        master.addProperty("RoleId", compId + "-admin");
        master.addProperty("ShopID", Store.text(shop, "Id"));
        master.addProperty("IsDelete", 0);
        master.addProperty("CreateTime", System.currentTimeMillis());
        master.addProperty("CompID", compId);
        store.insert("Master", master);

        JsonObject answer = new JsonObject();
        answer.addProperty("CompName", name);
        answer.addProperty("CompCode", String.valueOf(compCode));
        answer.addProperty("Account", "admin");
        answer.addProperty("Password", password);
        return Call.ok(answer, "注册成功");
    }

    // ---------------------------------------------------------------- find password

    /** The company of that code or (as login takes it) name. */
    private static JsonObject company(Store store, String compCode) {
        JsonObject comp = store.first("Comp", "CompCode", compCode);
        if (comp == null) {
            comp = store.first("Comp", "CompName", compCode);
        }
        if (comp == null) {
            throw new Call.Fail(Call.REFUSED, "企业编号不存在");
        }
        return comp;
    }

    private static List<JsonObject> accountsOf(Store store, JsonObject comp, String mobile) {
        int compId = Store.number(comp, "ID");
        return store.where("Master", row -> Store.number(row, "CompID") == compId
                && Store.number(row, "IsDelete") == 0 && mobile.equals(Store.text(row, "Mobile")));
    }

    private static JsonElement sendPasswordCode(Call call) {
        String compCode = call.need("企业编号", "CompCode");
        String mobile = mobile(call);
        if (accountsOf(call.store, company(call.store, compCode), mobile).isEmpty()) {
            throw new Call.Fail(Call.REFUSED, "该手机号未绑定此企业的账号");
        }
        call.store.sendCode("password", compCode, mobile);
        return Call.ok(null, "验证码已发送");
    }

    private static JsonElement retrievePassword(Call call) {
        String compCode = call.need("企业编号", "CompCode");
        String password = call.need("新密码", "Password");
        JsonObject comp = company(call.store, compCode);
        String mobile = call.store.passwordResets.remove(compCode);
        if (mobile == null) {
            throw new Call.Fail(Call.REFUSED, "请先获取并验证手机验证码");
        }
        for (JsonObject master : accountsOf(call.store, comp, mobile)) {
            master.addProperty("Password", password);
        }
        return Call.ok(null, "密码修改成功");
    }

    // ---------------------------------------------------------------- login

    /**
     * The body is LoginBeanRequest: company code (or company name), account, password, app
     * version and device serial; PascalCase names and the Kotlin property names both work.
     */
    private static JsonElement login(Call call) {
        Store store = call.store;
        String compKey = call.need("企业名称", "CompCode", "shopName", "ShopName");
        String account = call.need("登录账号", "Account", "userName", "UserAccount");
        String password = call.need("登录密码", "Password", "password");
        JsonObject comp = store.first("Comp", "CompCode", compKey);
        if (comp == null) {
            comp = store.first("Comp", "CompName", compKey);
        }
        if (comp == null) {
            throw new Call.Fail(Call.REFUSED, "企业不存在，请检查企业编号");
        }
        int compId = Store.number(comp, "ID");
        List<JsonObject> masters = store.where("Master", row -> Store.number(row, "CompID") == compId
                && Store.number(row, "IsDelete") == 0 && account.equals(Store.text(row, "UserAccount")));
        if (masters.isEmpty() || !password.equals(Store.text(masters.get(0), "Password"))) {
            throw new Call.Fail("100002", "账号或密码错误");
        }
        JsonObject master = masters.get(0);
        if (Store.number(comp, "State") != 1 || Store.number(master, "State") != 1) {
            throw new Call.Fail("100003", "账号已停用，请联系管理员");
        }
        if (Store.number(comp, "Type") != 2 && Store.now(TIME).compareTo(Store.text(comp, "ExpiryAt")) > 0) {
            throw new Call.Fail("100010", "企业已过期，请续费后再登录");
        }
        String shopId = Store.text(master, "ShopID");
        JsonObject shop = store.first("Shop", "Id", shopId);
        JsonObject masterShop = store.where("Shop", row -> Store.number(row, "CompID") == compId
                && Store.number(row, "IsMasterShop") == 1).stream().findFirst().orElse(shop);
        comp.addProperty("LastLoginTime", Store.now(TIME));
        Store.Session session = store.openSession(master);
        session.sn = call.text("SN", "sn");

        JsonObject answer = new JsonObject();
        answer.addProperty("CompID", compId);
        answer.addProperty("CompCode", Store.text(comp, "CompCode"));
        answer.addProperty("CompName", Store.text(comp, "CompName"));
        answer.addProperty("ShopID", shopId);
        answer.addProperty("ShopName", Store.text(shop, "ShopName"));
        answer.addProperty("ShopMobile", Store.text(shop, "LinkMobile"));
        answer.addProperty("MasterShopID", Store.text(masterShop, "Id"));
        answer.addProperty("MasterID", Store.text(master, "Id"));
        answer.addProperty("MasterName", Store.text(master, "UserName"));
        answer.addProperty("MasterAccount", Store.text(master, "UserAccount"));
        answer.addProperty("Token", session.token);
        answer.addProperty("PermissionJson", String.join(",", store.permissions(master)));
        answer.addProperty("SoftModuleJson", join(comp.getAsJsonArray("SoftModules")));
        answer.addProperty("ImageServerPath", imageServerPath(call));
        answer.add("SystemUrlConfig", systemUrlConfig(call));
        JsonObject arguments = sysArguments(store, compId);
        arguments.add("PaymentConfig", payments(store, compId));
        answer.add("SysArguments", arguments);
        answer.add("TakeOutConfig", takeOutConfig(store, compId));
        answer.addProperty("PassDate", Store.text(comp, "ExpiryAt"));
        answer.addProperty("Type", Store.number(comp, "Type"));
        answer.addProperty("M1Type", Store.number(comp, "M1Type"));
        answer.addProperty("ShopVersionFlag", Store.number(comp, "ShopVersionFlag"));
        answer.addProperty("IsRemindRestaurantCode", Store.number(comp, "IsRemindRestaurantCode"));
        answer.addProperty("IsOpenCustomerRemind", Store.number(comp, "IsOpenCustomerRemind"));
        answer.addProperty("IsJdAgent", Store.number(comp, "IsJdAgent"));
        answer.addProperty("AgentTag", Store.text(comp, "AgentTag"));
        for (String field : new String[]{"WechatNumber", "HeadImage", "CustomerNickName", "WechatQRCode", "HotLine", "CustomerQQ", "RemindMsg"}) {
            answer.addProperty(field, Store.text(comp, field));
        }
        answer.addProperty("IsMainDevice", device(call, compId, shopId));
        return Call.ok(answer, "登录成功");
    }

    /** Records the device; the first device that logs in to a shop is its main device (1), later ones are not (0). */
    private static int device(Call call, int compId, String shopId) {
        String sn = call.text("SN", "sn");
        String serial = sn == null ? "" : sn;
        List<JsonObject> devices = call.store.where("Device", row -> Store.number(row, "CompID") == compId
                && shopId.equals(Store.text(row, "ShopID")));
        JsonObject device = devices.stream().filter(row -> serial.equals(Store.text(row, "SN"))).findFirst().orElse(null);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("CompID", compId);
            device.addProperty("ShopID", shopId);
            device.addProperty("SN", serial);
            device.addProperty("IsMainDevice", devices.isEmpty() ? 1 : 0);
            call.store.insert("Device", device);
        }
        device.addProperty("VersionName", call.text("VersionName", "versionName"));
        device.addProperty("LastLoginTime", Store.now(TIME));
        return Store.number(device, "IsMainDevice");
    }

    private static JsonObject systemUrlConfig(Call call) {
        JsonObject urls = new JsonObject();
        // LoginViewModel appends "/api/" to APIUrl, so it is the origin without a path.
        urls.addProperty("APIUrl", call.server.origin());
        urls.addProperty("PushHostUrl", "127.0.0.1");
        urls.addProperty("BossUrl", call.server.origin());
        return urls;
    }

    private static String imageServerPath(Call call) {
        return call.server.origin() + "/images/";
    }

    private static String join(JsonArray values) {
        StringBuilder out = new StringBuilder();
        for (JsonElement value : values) {
            out.append(out.length() == 0 ? "" : ",").append(value.getAsString());
        }
        return out.toString();
    }

    static JsonObject sysArguments(Store store, int compId) {
        JsonObject arguments = store.first("SysArguments", "CompID", compId).deepCopy();
        arguments.remove("Sort");
        return arguments;
    }

    /** The company's payment methods in their order, as PaymentConfig {code, name, icon}. */
    static JsonArray payments(Store store, int compId) {
        JsonArray out = new JsonArray();
        store.where("Payment", "CompID", compId).stream()
                .sorted(Comparator.comparingInt(row -> Store.number(row, "Sort")))
                .forEach(row -> {
                    JsonObject payment = new JsonObject();
                    payment.addProperty("code", Store.text(row, "code"));
                    payment.addProperty("name", Store.text(row, "name"));
                    payment.addProperty("icon", Store.text(row, "icon"));
                    out.add(payment);
                });
        return out;
    }

    private static JsonArray takeOutConfig(Store store, int compId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where("TakeOutConfig", "CompID", compId)) {
            JsonObject config = new JsonObject();
            config.addProperty("type", Store.number(row, "type"));
            config.add("reasonList", row.get("reasonList").deepCopy());
            out.add(config);
        }
        return out;
    }

    // ---------------------------------------------------------------- init data

    /** The company's base data the app keeps in its local database (InitDataDomain). */
    private static JsonElement initData(Call call) {
        Store store = call.store;
        int compId = call.session().compId;
        JsonObject data = new JsonObject();
        JsonObject comp = store.first("Comp", "ID", compId).deepCopy();
        comp.remove("SoftModules");
        data.add("CompList", comp);
        data.add("SysArguments", sysArguments(store, compId));
        for (String[] list : INIT_LISTS) {
            data.add(list[0], current(store, list[1], compId));
        }
        JsonArray goods = new JsonArray();
        JsonArray gifts = new JsonArray();
        for (JsonElement each : current(store, "Goods", compId)) {
            JsonObject row = flatten(each.getAsJsonObject(), "SpecsList");
            (Store.number(row, "IsGift") == 1 ? gifts : goods).add(row);
        }
        data.add("GoodsList", goods);
        data.add("GiftList", gifts);
        JsonArray combos = new JsonArray();
        for (JsonElement each : current(store, "GoodsCombo", compId)) {
            combos.add(flatten(each.getAsJsonObject(), "ComboDetail"));
        }
        data.add("GoodsComboList", combos);
        JsonArray masters = current(store, "Master", compId);
        masters.forEach(each -> each.getAsJsonObject().addProperty("Password", ""));
        data.add("MasterList", masters);
        data.addProperty("ImageServerPath", imageServerPath(call));
        data.addProperty("PaymentConfig", payments(store, compId).toString());
        return Call.ok(data);
    }

    /** Copies of the company's rows that are not deleted. */
    private static JsonArray current(Store store, String table, int compId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where(table, row -> Store.number(row, "CompID") == compId && Store.number(row, "IsDelete") == 0)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** The local database keeps these fields as JSON text, so structured values are sent as text. */
    private static JsonObject flatten(JsonObject row, String field) {
        JsonElement value = row.get(field);
        if (value != null && !value.isJsonPrimitive() && !value.isJsonNull()) {
            row.addProperty(field, value.toString());
        }
        return row;
    }
}
