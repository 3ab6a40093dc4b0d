// Stand-in for the app's cloud backend: a small HTTP server on localhost that answers the app's API from a Store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Routes on the path after "/api/" (or after "/" when there is no "/api/"), so a call made to an
 * absolute URL such as https://notice.example/api/Account/... works once its host is pointed here.
 * Each API has one file that adds its paths in a register(StubServer) method.
 */
public final class StubServer {

    /** One endpoint: returns the whole JSON answer (usually Call.ok(...)) or throws Call.Fail. */
    public interface Handler {
        JsonElement handle(Call call) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final PushServer push = PushServer.start(0);

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        LoginEndpoints.register(this);
        MainEndpoints.register(this);
        PersonalEndpoints.register(this);
        SettingEndpoints.register(this);
        SystemNoticeEndpoints.register(this);
        TakeOrderEndpoints.register(this);
        CateringEndpoints.register(this);
        PrintEndpoints.register(this);
        VipEndpoints.register(this);
        ManageEndpoints.register(this);
        FlavorEndpoints.register(this);
        TableEndpoints.register(this);
        CartEndpoints.register(this);
        PayEndpoints.register(this);
        PushEndpoints.register(this);
        OldEndpoints.register(this);
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    /** The server started last in this JVM (the tests' sandboxes share it). */
    public static StubServer running;

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        running = server;
        return server;
    }

    /** The Retrofit base URL of this server, e.g. http://127.0.0.1:41234/api/ */
    public String baseUrl() {
        return origin() + "/api/";
    }

    /** Scheme, host and port without a trailing slash, e.g. http://127.0.0.1:41234 */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** The push stand-in that runs beside this server. */
    public PushServer push() {
        return push;
    }

    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** The handler of the path, or null. */
    Handler handler(String path) {
        return routes.get(path.toLowerCase());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            push.stop();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int api = path.indexOf("/api/");
        String route = api >= 0 ? path.substring(api + 5) : path.substring(1);
        if (route.startsWith("images/")) {
            picture(exchange, route.substring(7));
            return;
        }
        int status = 200;
        JsonElement answer;
        try {
            Handler handler = routes.get(route.toLowerCase());
            if (handler == null) {
                status = 404;
                answer = Call.failure("404", "接口不存在: " + route);
            } else {
                Map<String, String> headers = new HashMap<>();
                exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
                JsonObject body = readBody(exchange, headers);
                synchronized (store) {
                    answer = handler.handle(new Call(this, body, headers));
                }
            }
        } catch (Call.Fail fail) {
            answer = Call.failure(fail.code, fail.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Call.failure("500", "服务器错误: " + e);
        }
        byte[] bytes = Call.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stub server] " + exchange.getRequestMethod() + " " + route + " -> " + status + " " + abbreviate(answer));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A picture at the address the app builds (ImageServerPath + its path): an uploaded one (UploadedImage), else one
     * shipped beside seed.json (the picture library's placeholders); 404 when there is none.
     */
    private void picture(HttpExchange exchange, String path) throws IOException {
        JsonObject upload;
        synchronized (store) {
            upload = store.first("UploadedImage", "Path", path);
        }
        byte[] bytes = upload != null ? Base64.getMimeDecoder().decode(Store.text(upload, "Data")) : null;
        try (InputStream in = upload != null || !path.matches(".+\\.(jpg|png)") ? null : StubServer.class.getResourceAsStream(path)) {
            bytes = in != null ? in.readAllBytes() : bytes;
        }
        System.out.println("[stub server] GET images/" + path + " -> " + (bytes == null ? 404 : 200));
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes == null ? new byte[0] : bytes);
        }
    }

    /**
     * The body as a JSON object: a JSON object as sent, a JSON string holding JSON (Retrofit's
     * Gson converter sends a String body that way), form fields, or else the query parameters.
     */
    private static JsonObject readBody(HttpExchange exchange, Map<String, String> headers) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        if ("gzip".equalsIgnoreCase(headers.get("content-encoding")) && raw.length > 0) {
            raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
        }
        String contentType = headers.getOrDefault("content-type", "");
        if (contentType.startsWith("multipart/form-data") && contentType.contains("boundary=")) {
            return multipart(new String(raw, StandardCharsets.UTF_8), contentType.substring(contentType.indexOf("boundary=") + 9));
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("\"")) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonPrimitive()) {
                json = JsonParser.parseString(json.getAsString());
            }
            return json.getAsJsonObject();
        }
        String query = text.isEmpty() ? exchange.getRequestURI().getRawQuery() : text;
        JsonObject fields = new JsonObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    /** The parts of a multipart form as text fields; a file part also gives its file name as <name>FileName. */
    private static JsonObject multipart(String text, String boundary) {
        JsonObject fields = new JsonObject();
        for (String part : text.split("--" + boundary)) {
            int content = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(part);
            if (content < 0 || !name.find() || name.start() > content) {
                continue;
            }
            fields.addProperty(name.group(1), part.substring(content + 4, Math.max(content + 4, part.length() - 2)));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find() && file.start() < content) {
                fields.addProperty(name.group(1) + "FileName", file.group(1));
            }
        }
        return fields;
    }

    private static String abbreviate(JsonElement answer) {
        String text = answer.toString();
        return text.length() > 300 ? text.substring(0, 300) + "..." : text;
    }
}
