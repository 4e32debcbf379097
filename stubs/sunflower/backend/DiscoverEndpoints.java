// Stand-in for the app's backend: the Discover tab and the home popups (recommended and nearby users,
// greetings, the say-hello popup, the newcomer gift bag, the online heartbeat).
package sunflower.backend;

import static sunflower.backend.Backend.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DiscoverEndpoints {
    static final int PAGE = 10;
    /** What one greeting costs a man (women greet for free); too few coins answers "-2". */
    static final int GREET_COINS = 10;
    static final String NEWCOMER_COUPONS = "1";
    static final String NEWCOMER_COINS = "20";
    /** The mood of a user who has chosen none: the first of system-dict onlineMood (在线可聊), as the settings screen shows it. */
    static final String DEFAULT_MOOD = "1100";

    static void register(Backend b) {
        Store store = b.store;

        // the ranked list: users of the other sex, online ones first
        b.on("anchors/fruitPageQuery", r -> {
            List<Object> datas = new ArrayList<>();
            for (Map<String, Object> u : page(others(store, r.user(), true), r)) {
                boolean online = "4".equals(u.get("status"));
                datas.add(map("memberId", u.get("id"), "status", u.get("status"), "photo", u.get("photo"),
                        "coverUrl", u.getOrDefault("coverUrl", ""), "nickname", u.get("nickname"), "age", u.get("age"),
                        "lastOnLineTimeDesc", online ? "在线" : "刚刚活跃",
                        "onlineMoodV", List.of(ProfileEditEndpoints.dict(String.valueOf(u.getOrDefault("onlineMood", DEFAULT_MOOD))))));
            }
            return ok(datas);
        });

        // people nearby: users of the other sex, those in the caller's city first
        b.on("anchors/query-nearby", r -> {
            Map<String, Object> me = r.user();
            List<Map<String, Object>> users = others(store, me, false);
            users.sort((x, y) -> Boolean.compare(!String.valueOf(me.get("city")).equals(x.get("city")),
                    !String.valueOf(me.get("city")).equals(y.get("city"))));
            List<Object> datas = new ArrayList<>();
            for (Map<String, Object> u : page(users, r)) {
                datas.add(map("memberId", u.get("id"), "photo", u.get("photo"), "nickname", u.get("nickname"),
                        "age", u.get("age"), "city", u.get("city"), "signature", u.get("signature"),
                        "liveType", u.getOrDefault("liveType", "0")));
            }
            return ok(datas);
        });

        // greet one user from a card {anchorId, MID}
        b.on("member/greeted", r -> {
            Map<String, Object> me = r.user();
            String to = r.get("anchorId", "");
            if (store.user(to) == null) return error("用户不存在");
            if ("1".equals(me.get("sex"))) spend(me, GREET_COINS);
            store.add("greetings", map("fromId", me.get("id"), "toId", to));
            return ok(map("data", "1"));
        });

        // the say-hello popup's users
        b.on("member/querySayHelloMember", r -> {
            List<Object> datas = new ArrayList<>();
            List<Map<String, Object>> users = others(store, r.user(), true);
            for (Map<String, Object> u : users.subList(0, Math.min(6, users.size()))) {
                datas.add(map("memberId", u.get("id"), "photo", u.get("photo"), "nickname", u.get("nickname"),
                        "age", u.get("age")));
            }
            return ok(datas);
        });

        // "一键打招呼" {anchorIdList: comma-separated ids}
        b.on("member/sayHello", r -> {
            Map<String, Object> me = r.user();
            for (String to : r.get("anchorIdList", "").split(",")) {
                if (store.user(to) != null) store.add("greetings", map("fromId", me.get("id"), "toId", to));
            }
            return ok(map("data", "1"));
        });

        // the newcomer gift bag: given once per user (the coins are added to the balance), then empty
        b.on("member/newcomerGift", r -> {
            Map<String, Object> me = r.user();
            for (Map<String, Object> g : store.table("newcomerGifts")) {
                if (me.get("id").equals(g.get("memberId"))) return ok(map("coupon", "0", "goldCoin", "0"));
            }
            store.add("newcomerGifts", map("memberId", me.get("id"), "coupon", NEWCOMER_COUPONS, "goldCoin", NEWCOMER_COINS));
            me.put("money", String.valueOf(Integer.parseInt(String.valueOf(me.get("money"))) + Integer.parseInt(NEWCOMER_COINS)));
            return ok(map("coupon", NEWCOMER_COUPONS, "goldCoin", NEWCOMER_COINS));
        });

        // heartbeat of female accounts: shown as online
        b.on("member-online/keep", r -> {
            Map<String, Object> me = r.user();
            me.put("status", "4");
            me.put("lastOnline", System.currentTimeMillis());
            return ok("");
        });
    }

    /** The users of the other sex than me (onlineFirst: those online first). */
    static List<Map<String, Object>> others(Store store, Map<String, Object> me, boolean onlineFirst) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : store.users.values()) {
            if (u != me && !String.valueOf(u.get("sex")).equals(me.get("sex"))) list.add(u);
        }
        if (onlineFirst) list.sort((x, y) -> Boolean.compare(!"4".equals(x.get("status")), !"4".equals(y.get("status"))));
        return list;
    }

    /** The request's page (pageIndex from 1) of the list. */
    static <T> List<T> page(List<T> list, Request r) {
        int from = (Integer.parseInt(r.get("pageIndex", "1")) - 1) * PAGE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE));
    }
}
