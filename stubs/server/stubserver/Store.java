// Stand-in for the app's cloud backend: the store that holds its state (seeded from seed.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables of rows (JSON objects with the backend's PascalCase field names), sessions and SMS codes.
 * Every call runs while holding this object's lock (see StubServer), so nothing here locks again.
 */
public final class Store {

    /** A logged-in device: the token the app sends back in the luck_api_token header. */
    public static final class Session {
        public final String token;
        public final int compId;
        public final String shopId;
        public final String masterId;
        /** The serial of the device that logged in (LoginBeanRequest SN); the Login call sets it. */
        public String sn;

        Session(String token, int compId, String shopId, String masterId) {
            this.token = token;
            this.compId = compId;
            this.shopId = shopId;
            this.masterId = masterId;
        }
    }

    private record Pending(String code, long expiresAt) {
    }

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Settings a newly registered company starts with (seed.json "Defaults"). */
    public final JsonObject defaults;
    public final Map<String, Session> sessions = new HashMap<>();
    /** Every SMS code "sent", newest last: {Purpose, Mobile, CompCode, Code}. No SMS leaves this machine. */
    public final List<JsonObject> sentCodes = new ArrayList<>();
    /** Company code -> mobile whose password may be reset once (set by a checked find-password code). */
    public final Map<String, String> passwordResets = new HashMap<>();
    private final Map<String, Pending> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        defaults = seed.remove("Defaults").getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(table.getKey(), rows);
        }
        for (JsonObject comp : new ArrayList<>(rows("Comp"))) {
            provision(comp);
        }
    }

    /** A store filled from the class path resource seed.json beside this class. */
    public static Store seeded() {
        try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubserver/seed.json", e);
        }
    }

    // ---------------------------------------------------------------- tables

    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows whose field equals the value, compared as text (so 1 matches "1"). */
    public List<JsonObject> where(String table, String field, Object value) {
        String wanted = String.valueOf(value);
        return where(table, row -> wanted.equals(text(row, field)));
    }

    public JsonObject first(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject insert(String table, JsonObject row) {
        rows(table).add(row);
        return row;
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public int nextNumber(String table, String field) {
        int max = 0;
        for (JsonObject row : rows(table)) {
            max = Math.max(max, number(row, field));
        }
        return max + 1;
    }

    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static int number(JsonObject row, String field) {
        String value = text(row, field);
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    public static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    // ---------------------------------------------------------------- companies

    /**
     * Gives a company the settings of seed.json "Defaults" that it has no rows for yet: system
     * arguments, payment methods, roles, member levels, manual discount and take-out reasons.
     */
    public void provision(JsonObject comp) {
        int compId = number(comp, "ID");
        if (!comp.has("SoftModules")) {
            comp.add("SoftModules", defaults.get("SoftModules").deepCopy());
        }
        for (String table : new String[]{"SysArguments", "Payment", "Role", "MemLevel", "ManualDiscount", "TakeOutConfig"}) {
            if (!where(table, "CompID", compId).isEmpty()) {
                continue;
            }
            JsonElement template = defaults.get(table);
            JsonArray templates = template.isJsonArray() ? template.getAsJsonArray() : new JsonArray();
            if (template.isJsonObject()) {
                templates.add(template);
            }
            int sort = 0;
            for (JsonElement each : templates) {
                JsonObject row = each.getAsJsonObject().deepCopy();
                if (row.has("Key")) {
                    row.addProperty("Id", compId + "-" + row.remove("Key").getAsString());
                }
                row.addProperty("CompID", compId);
                row.addProperty("Sort", sort++);
                insert(table, row);
            }
        }
    }

    /** The permission names the account's role grants ("*" stands for every permission there is). */
    public List<String> permissions(JsonObject master) {
        JsonObject role = first("Role", "Id", text(master, "RoleId"));
        List<String> out = new ArrayList<>();
        if (role == null) {
            return out;
        }
        JsonElement granted = role.get("Permissions");
        JsonArray list = granted.isJsonArray() ? granted.getAsJsonArray() : defaults.getAsJsonArray("Permissions");
        for (JsonElement each : list) {
            out.add(each.getAsString());
        }
        return out;
    }

    // ---------------------------------------------------------------- sessions

    public Session openSession(JsonObject master) {
        Session session = new Session(newId(), number(master, "CompID"), text(master, "ShopID"), text(master, "Id"));
        sessions.put(session.token, session);
        return session;
    }

    // ---------------------------------------------------------------- SMS codes

    /**
     * Makes a code for the purpose and mobile, keeps it 10 minutes and prints it (no SMS can be sent):
     * 4 digits to register (VerifyCodeDialog has four digit fields), else 6.
     */
    public String sendCode(String purpose, String compCode, String mobile) {
        String code = digits("register".equals(purpose) ? 4 : 6);
        String key = purpose + "|" + (compCode == null ? "" : compCode) + "|" + mobile;
        codes.put(key, new Pending(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        JsonObject sent = new JsonObject();
        sent.addProperty("Purpose", purpose);
        sent.addProperty("Mobile", mobile);
        sent.addProperty("CompCode", compCode);
        sent.addProperty("Code", code);
        sentCodes.add(sent);
        System.out.println("[stub server] SMS to " + mobile + " (" + purpose + "): verification code " + code);
        return code;
    }

    /** Random decimal digits, e.g. for codes and first passwords. */
    public String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(random.nextInt(10));
        }
        return out.toString();
    }

    /** True when the code is the live one for that purpose and mobile; with consume, a matching code is used up. */
    public boolean useCode(String purpose, String compCode, String mobile, String code, boolean consume) {
        String key = purpose + "|" + (compCode == null ? "" : compCode) + "|" + mobile;
        Pending pending = codes.get(key);
        if (pending == null || pending.expiresAt < System.currentTimeMillis() || !pending.code.equals(code)) {
            return false;
        }
        if (consume) {
            codes.remove(key);
        }
        return true;
    }
}
