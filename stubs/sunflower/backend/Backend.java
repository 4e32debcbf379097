// Stand-in for the app's backend server (JDK HttpServer on 127.0.0.1, in-memory Store, JSON answers).
package sunflower.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server the app's ApiService talks to (POST, form-encoded fields; answers
 * {"status":"1"|"0"|"-1"|"-2","message":..,"datas":..}).
 *
 * Adding endpoints: write (or extend) an {@code XxxEndpoints} class with
 * {@code static void register(Backend b)} that calls {@code b.on("area/path", r -> ok(datas))}
 * (import static sunflower.backend.Backend.*), and add its one line to {@link #Backend(int)}.
 * In a handler: {@code r.get("field")} reads a form field, {@code r.user()} is the logged-in user
 * (or answers "-1"), {@code store} keeps the data, {@code spend(user, coins)} answers "-2" when the
 * balance is too low; return {@code ok(datas)}, {@code error(msg)} or {@code status(code, msg)},
 * or throw {@code new Fail(error(msg))} from anywhere. Paths are written without a leading slash.
 * Unknown paths answer status "0" "unknown endpoint PATH" and are logged.
 */
public class Backend {
    public interface Handler { Map<String, Object> handle(Request r) throws Exception; }

    /** Thrown to answer at once with the given body (e.g. status "-1" / "-2"). */
    public static class Fail extends RuntimeException {
        public final Map<String, Object> body;
        public Fail(Map<String, Object> body) { super(String.valueOf(body.get("message"))); this.body = body; }
    }

    public final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final int port;
    private HttpServer server;
    public String baseUrl;

    public Backend(int port) {
        this.port = port;
        // One line per area:
        AccountEndpoints.register(this);
        ProfileEditEndpoints.register(this);
        CallEndpoints.register(this);
        ProfileEndpoints.register(this);
        ChatEndpoints.register(this);
        VideoEndpoints.register(this);
        WalletEndpoints.register(this);
        DiscoverEndpoints.register(this);
        SettingsEndpoints.register(this);
    }

    public void on(String path, Handler handler) { handlers.put(trim(path), handler); }

    /** The handler of a path (a test that answers otherwise for a while puts it back with on()). */
    public Handler handler(String path) { return handlers.get(trim(path)); }

    /** Starts on 127.0.0.1:port (0 = a free port); returns the base URL, e.g. http://127.0.0.1:PORT/ */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store.seed(baseUrl);
        log("listening on " + baseUrl);
        return baseUrl;
    }

    public void stop() { if (server != null) server.stop(0); }

    public static void main(String[] args) throws IOException {
        new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8088).start();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getPath());
        if ("GET".equals(ex.getRequestMethod()) && path.startsWith("static/")) { // seeded photos: a blank PNG
            send(ex, 200, "image/png", BLANK_PNG);
            return;
        }
        Request r = new Request(this, path, ex);
        Map<String, Object> body;
        Handler h = handlers.get(path);
        synchronized (store) {
            try {
                if (h == null) {
                    body = error("unknown endpoint " + path);
                    System.err.println("[backend] unknown endpoint " + path + " " + r.form);
                } else {
                    body = h.handle(r);
                }
            } catch (Fail f) {
                body = f.body;
            } catch (Exception e) {
                e.printStackTrace();
                body = error(String.valueOf(e));
            }
        }
        String json = new Gson().toJson(body);
        log(path + " " + r.form + " -> " + json);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    public static void log(String line) { System.out.println("[backend] " + line); }

    // ---- answers ----
    public static Map<String, Object> status(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", code);
        m.put("message", message);
        return m;
    }
    public static Map<String, Object> ok(Object datas) {
        Map<String, Object> m = status("1", "success");
        m.put("datas", datas);
        return m;
    }
    public static Map<String, Object> error(String message) { return status("0", message); }

    /** A JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Takes coins from the user's money, or answers "-2" (balance insufficient). */
    public static void spend(Map<String, Object> user, int coins) {
        int money = Integer.parseInt(String.valueOf(user.get("money")));
        if (money < coins) throw new Fail(status("-2", "余额不足"));
        user.put("money", String.valueOf(money - coins));
    }

    /** One request: the path, its form fields (and query) and the caller's token. */
    public static class Request {
        public final Backend backend;
        public final String path;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final String token;

        Request(Backend backend, String path, HttpExchange ex) throws IOException {
            this.backend = backend;
            this.path = path;
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                parse(buf.toString(StandardCharsets.UTF_8));
            }
            String t = ex.getRequestHeaders().getFirst("token");
            token = t != null && !t.isEmpty() ? t : form.get("token");
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String get(String field) { return form.get(field); }
        public String get(String field, String def) { String v = form.get(field); return v == null || v.isEmpty() ? def : v; }

        /** The logged-in user (by token), or null. */
        public Map<String, Object> userOrNull() { return backend.store.userByToken(token); }

        /** The logged-in user; answers "-1" (not logged in) when there is none. */
        public Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) throw new Fail(status("-1", "请先登录"));
            return u;
        }
    }

    private static final byte[] BLANK_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");
}
