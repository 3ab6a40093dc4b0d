// Stand-in for the app's cloud backend: one request as the endpoints see it, and the answers they give.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Answers follow com.library.lucklibrary.net.bean.BaseResponseBean: HttpResponseCallback takes
 * status 1 with code "000000" as success; any other code is a failure whose msg the app shows, and
 * the codes 4, 100008, 100009, 100015, 100016 and 100017 send the app back to the login screen.
 */
public final class Call {

    /** A refused call: the endpoint throws it and the server answers it as a failure. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The code the app treats as "logged out" (HttpResponseCallback sends the user to login). */
    public static final String LOGGED_OUT = "100008";
    /** The code for a refused request the user can correct (the app shows the message). */
    public static final String REFUSED = "100001";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The JSON body (or query/form fields), never null. */
    public final JsonObject body;
    public final Map<String, String> headers;
    public final Store store;
    public final StubServer server;

    Call(StubServer server, JsonObject body, Map<String, String> headers) {
        this.server = server;
        this.store = server.store();
        this.body = body;
        this.headers = headers;
    }

    /** The first non-empty value among the keys, or null. */
    public String text(String... keys) {
        for (String key : keys) {
            String value = Store.text(body, key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /** Like text(), but refuses the call when no key has a value. */
    public String need(String label, String... keys) {
        String value = text(keys);
        if (value == null) {
            throw new Fail(REFUSED, label + "不能为空");
        }
        return value;
    }

    public int number(int fallback, String... keys) {
        String value = text(keys);
        return value == null ? fallback : (int) Double.parseDouble(value);
    }

    /** The session of the token the app sends in luck_api_token; refuses with LOGGED_OUT when there is none. */
    public Store.Session session() {
        String token = headers.get("luck_api_token");
        Store.Session session = token == null ? null : store.sessions.get(token);
        if (session == null) {
            throw new Fail(LOGGED_OUT, "登录已失效，请重新登录");
        }
        return session;
    }

    // ---------------------------------------------------------------- answers

    public static JsonObject ok(Object data) {
        return ok(data, "Success");
    }

    public static JsonObject ok(Object data, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("code", "000000");
        answer.addProperty("msg", message);
        answer.addProperty("success", true);
        answer.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return answer;
    }

    static JsonObject failure(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        answer.addProperty("errmsg", message);
        answer.addProperty("success", false);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }
}
