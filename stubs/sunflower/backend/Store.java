// Stand-in for the app's backend: its in-memory data (users, login tokens, SMS codes, generic tables).
package sunflower.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Users are maps of the fields the beans read (String values: id, nickname, photo, sex "1" male /
 * "2" female, age, city, signature, status "4" online / "0" offline, money, mobile, type "0" new /
 * "1" registered, ticket "1" entry paid, isVip, wealth, sig). Everything else lives in named tables
 * ({@link #table}: follows, blacklist, photos, videos, comments, gifts, visits, orders ...), rows added
 * with {@link #add} get an "id" and a "createTime" (ms).
 */
public class Store {
    public String baseUrl = "http://127.0.0.1/";
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();      // token -> user id
    public final Map<String, String> smsCodes = new HashMap<>();    // mobile -> last code sent
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private int nextId = 10002; // 10000 (system notices) and 10001 (official service) are the app's reserved IM accounts

    void seed(String baseUrl) {
        this.baseUrl = baseUrl;
        if (!users.isEmpty()) return;
        newUser("2", "安琪", "24", "上海", "愿得一人心", "4");
        newUser("2", "Lily", "26", "成都", "今天也要开心", "0");
        Map<String, Object> man = newUser("1", "阿杰", "28", "北京", "认真交友", "4");
        man.put("mobile", "13800000004");
        man.put("money", "100");
        man.put("ticket", "1");
        newUser("2", "小雪", "22", "杭州", "喜欢旅行和音乐", "4");
        VideoEndpoints.seed(this);
    }

    public Map<String, Object> newUser(String sex, String nickname, String age, String city, String signature, String status) {
        String id = String.valueOf(nextId++);
        Map<String, Object> u = Backend.map("id", id, "nickname", nickname, "sex", sex, "age", age, "city", city,
                "signature", signature, "status", status, "money", "0", "mobile", "", "type", "1", "ticket", "0",
                "isVip", "0", "wealth", "0", "photo", baseUrl + "static/" + id + ".png", "sig", "sig-" + id,
                "createTime", System.currentTimeMillis());
        users.put(id, u);
        return u;
    }

    public Map<String, Object> user(String id) { return id == null ? null : users.get(id); }

    public Map<String, Object> userByToken(String token) { return token == null ? null : user(tokens.get(token)); }

    public Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users.values()) if (mobile.equals(u.get("mobile"))) return u;
        return null;
    }

    /** A new login token for the user. */
    public String login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (String) user.get("id"));
        return token;
    }

    public List<Map<String, Object>> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public Map<String, Object> add(String table, Map<String, Object> row) {
        row.putIfAbsent("id", String.valueOf(nextId++));
        row.putIfAbsent("createTime", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }
}
