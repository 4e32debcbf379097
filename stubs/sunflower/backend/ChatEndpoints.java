// Stand-in for the app's backend: messaging (who one has chatted with, quick phrases), gifts, and the IM
// server's before-send callback.
package sunflower.backend;

import static sunflower.backend.Backend.*;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tables: "imRelated" {memberId, toMemberId} (memberId has sent toMemberId a message; filled by the IM
 * before-send callback), "gifts" (the gift shop, seeded), "giftLog" {memberId, anchorId, giftId, number,
 * price} (following and the blacklist: ProfileEndpoints).
 * A gift costs its price times the number in coins (the giver's bill, the receiver's income and diamonds:
 * WalletEndpoints.pay); too few coins answer "-2". Both sides hear of it by IM (type 1, GiftSendEvent).
 */
class ChatEndpoints {
    static final String[][] GIFTS = { // name, price, effect
            {"玫瑰", "10", "rose.svga"}, {"爱心", "20", "heart.svga"}, {"棒棒糖", "50", "lollipop.svga"},
            {"香水", "100", "perfume.svga"}, {"跑车", "500", "car.svga"}, {"城堡", "1000", "castle.svga"}};
    static final String[][] TALKS = { // tag, phrases
            {"打招呼", "你好呀，可以认识一下吗？", "在忙什么呢？", "看了你的照片，很有眼缘"},
            {"聊兴趣", "平时喜欢做些什么？", "最近有看什么好看的电影吗？", "周末一般怎么过？"}};

    static void register(Backend b) {
        Store store = b.store;
        // Tencent IM calls the app server before each C2C message (as configured in the IM console):
        // it remembers who has written to whom (im/queryImRelated).
        V2TIMManager.serverCallback = (from, to, data) -> {
            synchronized (store) {
                if (store.user(from) != null && store.user(to) != null // not the reserved accounts 10000/10001
                        && ProfileEndpoints.find(store, "imRelated", "memberId", from, "toMemberId", to) == null) {
                    store.add("imRelated", map("memberId", from, "toMemberId", to));
                }
            }
            return null;
        };
        // the IM server knows each user's nickname and face, as the app's server imports them
        V2TIMManager.profileSource = id -> {
            synchronized (store) {
                Map<String, Object> u = store.user(id);
                return u == null ? null : new String[] {(String) u.get("nickname"), (String) u.get("photo")};
            }
        };

        b.on("im/queryImRelated", r -> ok(rows(store, "imRelated", "memberId", r.user().get("id"))));

        b.on("im/talkRepository", r -> {
            List<Object> datas = new ArrayList<>();
            for (int t = 0; t < TALKS.length; t++) {
                List<Object> contents = new ArrayList<>();
                for (int i = 1; i < TALKS[t].length; i++) {
                    contents.add(map("id", String.valueOf(10 * t + i), "type", "1", "title", TALKS[t][0], "content", TALKS[t][i]));
                }
                datas.add(map("tag", TALKS[t][0], "contentArray", contents));
            }
            return ok(datas);
        });

        b.on("gift/query-all", r -> ok(gifts(store)));

        b.on("gift/give", r -> {
            Map<String, Object> me = r.user();
            gifts(store);
            Map<String, Object> gift = ProfileEndpoints.find(store, "gifts", "id", r.get("giftId"));
            if (gift == null) return error("礼物不存在");
            Map<String, Object> anchor = store.user(r.get("anchorId"));
            if (anchor == null) return error("用户不存在");
            int number = Integer.parseInt(r.get("number", "1"));
            WalletEndpoints.pay(store, me, anchor, Integer.parseInt((String) gift.get("price")) * number, "赠送" + anchor.get("nickname")
                    + gift.get("name") + "x" + number, "gift", null).putAll(map("giftName", gift.get("name"), "number", String.valueOf(number)));
            store.add("giftLog", map("memberId", me.get("id"), "anchorId", r.get("anchorId"), "giftId", gift.get("id"),
                    "number", String.valueOf(number), "price", gift.get("price")));
            // IM type 1 to both sides: their chat or call screen plays the gift's effect
            Map<String, Object> given = map("sender", me.get("id"), "name", gift.get("name"), "effects", gift.get("effects"));
            CallEndpoints.push((String) anchor.get("id"), (String) me.get("id"), "1", given);
            CallEndpoints.push((String) me.get("id"), (String) anchor.get("id"), "1", given);
            return ok(map("data", me.get("money")));
        });
    }

    /** The gift shop (seeded on first use, when the server knows its URL). */
    static List<Map<String, Object>> gifts(Store store) {
        if (store.table("gifts").isEmpty()) {
            for (String[] g : GIFTS) {
                store.add("gifts", map("name", g[0], "price", g[1], "effects", store.baseUrl + "static/" + g[2],
                        "imagePath", store.baseUrl + "static/gift_" + g[2] + ".png", "type", "1", "checked", false));
            }
        }
        return store.table("gifts");
    }

    /** The rows of the table whose fields equal the given values (field, value pairs). */
    static List<Map<String, Object>> rows(Store store, String table, Object... kv) {
        List<Map<String, Object>> found = new ArrayList<>();
        next:
        for (Map<String, Object> row : store.table(table)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (!String.valueOf(kv[i + 1]).equals(String.valueOf(row.get((String) kv[i])))) continue next;
            }
            found.add(row);
        }
        return found;
    }
}
