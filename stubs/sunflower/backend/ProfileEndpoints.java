// Stand-in for the app's backend: what one does on another user's profile (follow, block, report) and
// the gifts it lists.
package sunflower.backend;

import static sunflower.backend.Backend.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "follows" {memberId: follower, anchorId: followed}, "blacklist" {operatorId, blackMemberId},
 * "reports" {memberId, reportMemberId, type, reason, pictures (comma-joined URLs)}; gifts come from
 * ChatEndpoints' "giftLog".
 */
class ProfileEndpoints {

    static void register(Backend b) {
        Store store = b.store;

        // datas "1" when I follow anchorId
        b.on("member-favorite/check", r -> ok(find(store, "follows", "memberId", r.user().get("id"), "anchorId", r.get("anchorId")) == null ? "0" : "1"));

        // op "1" follows anchorId, "0" unfollows
        b.on("member-favorite/set", r -> {
            Map<String, Object> me = r.user();
            if (me.get("id").equals(r.get("anchorId"))) return error("不能关注自己");
            if (store.user(r.get("anchorId")) == null) return error("用户不存在");
            Map<String, Object> row = find(store, "follows", "memberId", me.get("id"), "anchorId", r.get("anchorId"));
            if ("1".equals(r.get("op")) && row == null) store.add("follows", map("memberId", me.get("id"), "anchorId", r.get("anchorId")));
            if ("0".equals(r.get("op")) && row != null) store.table("follows").remove(row);
            return ok(r.get("op"));
        });

        // datas.data "1" when operatorId has blocked blackMemberId
        b.on("blacklist/has-black", r -> {
            r.user();
            Object found = find(store, "blacklist", "operatorId", r.get("operatorId"), "blackMemberId", r.get("blackMemberId"));
            return ok(map("data", found == null ? "0" : "1"));
        });

        b.on("blacklist", r -> {
            Map<String, Object> me = r.user();
            if (store.user(r.get("blackMemberId")) == null) return error("用户不存在");
            if (find(store, "blacklist", "operatorId", me.get("id"), "blackMemberId", r.get("blackMemberId")) == null) {
                store.add("blacklist", map("operatorId", me.get("id"), "blackMemberId", r.get("blackMemberId")));
            }
            return ok("1");
        });

        b.on("blacklist/remove", r -> {
            Map<String, Object> row = find(store, "blacklist", "operatorId", r.user().get("id"), "blackMemberId", r.get("blackMemberId"));
            if (row == null) return error("未拉黑该用户");
            store.table("blacklist").remove(row);
            return ok("1");
        });

        // the users MID has blocked, newest first
        b.on("blacklist/page-query", r -> {
            Map<String, Object> me = r.user();
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> row : store.table("blacklist")) {
                Map<String, Object> u = store.user((String) row.get("blackMemberId"));
                if (u == null || !r.get("MID", (String) me.get("id")).equals(row.get("operatorId"))) continue;
                all.add(0, map("id", row.get("id"), "blackMemberId", u.get("id"), "nickname", u.get("nickname"), "photo", u.get("photo")));
            }
            return ok(ProfileEditEndpoints.page(all, r.get("pageIndex", "1")));
        });

        // the app sends the screenshots' URLs in operatorMobile
        b.on("member-report", r -> {
            Map<String, Object> me = r.user();
            if (store.user(r.get("reportMemberId")) == null) return error("用户不存在");
            if (r.get("reason", "").length() < 10) return error("至少输入10个字");
            store.add("reports", map("memberId", me.get("id"), "reportMemberId", r.get("reportMemberId"), "type", r.get("type", ""),
                    "reason", r.get("reason"), "pictures", r.get("operatorMobile", "")));
            return ok("1");
        });

        // the gifts anchorId received, one entry per gift with the numbers added up
        b.on("gift-log/page-query/received", r -> {
            r.user();
            Map<String, Map<String, Object>> byGift = new LinkedHashMap<>();
            for (Map<String, Object> log : store.table("giftLog")) {
                if (!r.get("anchorId", "").equals(log.get("anchorId"))) continue;
                Map<String, Object> gift = find(store, "gifts", "id", log.get("giftId"));
                Map<String, Object> e = byGift.computeIfAbsent((String) log.get("giftId"), k -> map("giftId", k,
                        "imagePath", gift == null ? "" : gift.get("imagePath"), "number", "0"));
                e.put("number", String.valueOf(Integer.parseInt((String) e.get("number")) + Integer.parseInt((String) log.get("number"))));
            }
            return ok(ProfileEditEndpoints.page(new ArrayList<>(byGift.values()), r.get("pageIndex", "1")));
        });
    }

    /** The first row of the table whose fields equal the given values (field, value pairs), or null. */
    static Map<String, Object> find(Store store, String table, Object... kv) {
        next:
        for (Map<String, Object> row : store.table(table)) {
            for (int i = 0; i < kv.length; i += 2) if (!String.valueOf(kv[i + 1]).equals(String.valueOf(row.get((String) kv[i])))) continue next;
            return row;
        }
        return null;
    }
}
