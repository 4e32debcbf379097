// Stand-in for the app's backend: 1-to-1 video calls (apply, accept, refuse, cancel, hang up, heartbeats,
// screenshots, call records) and the IM pushes the server sends the other side.
package sunflower.backend;

import static sunflower.backend.Backend.*;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Table "calls": {id = roomId, memberId (the man, who pays), anchorId (the woman), callerId, price
 * (coins a minute: the anchor's "price", else 10), status "0" ringing / "1" talking / "2" ended /
 * "3" refused / "4" cancelled, startTime, durationTime (s), paidMinutes, screenshots}.
 * The man needs coins for a minute to call or to accept ("-2" otherwise); his heartbeats pay each
 * begun minute (his bill row and her income row of the call: WalletEndpoints.pay), and when a minute can no
 * longer be paid the call ends with "-2".
 * IM pushes to the other side (delivered when that user is the one logged in to the IM stand-in):
 * type 4 incoming call (LiveApplyChatBean.Datas), 5 call cancelled or refused, 6 accepted (roomId),
 * 8 room closed, 9 less than a minute of coins left, 28 a woman's call to a man who cannot pay a minute (the
 * "show" invitation: it rings, answering it asks him to recharge and closes it, live/cancelLoginPopup).
 */
class CallEndpoints {
    static final String DEFAULT_PRICE = "10";

    static void register(Backend b) {
        Store store = b.store;

        // a man calls a woman
        b.on("live/apply-chat", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> anchor = other(store, r.get("anchorId"));
            Map<String, Object> call = apply(store, me, me, anchor);
            return ok(applyDatas(anchor, me, call));
        });

        // a woman calls a man
        b.on("live/anchor-apply-chat", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> member = other(store, r.get("memberId"));
            Map<String, Object> call = apply(store, me, member, me);
            return ok(applyDatas(member, me, call));
        });

        // the woman accepts the man's call / the man accepts the woman's call
        b.on("live/accept-chat", r -> accept(store, ringing(store, r.get("memberId"), id(r.user()))));
        b.on("member/sking/chat/anchorMemberChat", r -> accept(store, ringing(store, id(r.user()), r.get("anchorId"))));

        // the callee refuses, or the caller cancels while it rings
        b.on("member/sking/chat/cancelChatByToMember", r -> close(store, ringing(store, id(r.user()), r.get("anchorId")), "3", r));
        b.on("live/cancel-chat-anchor", r -> close(store, ringing(store, r.get("memberId"), id(r.user())), "3", r));
        b.on("live/cancel-chat-member", r -> close(store, ringing(store, id(r.user()), r.get("anchorId")), "4", r));
        b.on("member/sking/chat/cancelChatMember", r -> close(store, ringing(store, r.get("memberId"), id(r.user())), "4", r));

        // hang up a call in progress
        b.on("live/stop-chat-member", r -> close(store, room(store, r), "2", r));
        b.on("live/stop-chat-anchor", r -> close(store, room(store, r), "2", r));

        // heartbeats every 5 s; the man's pay the begun minutes
        b.on("live/online-verifyMember", r -> heartbeat(store, room(store, r), true));
        b.on("live/online-verifyAnchor", r -> heartbeat(store, room(store, r), false));

        b.on("live/screenshot", r -> {
            Map<String, Object> call = room(store, r);
            screenshots(call).add(r.get("picFullUrl"));
            return ok("");
        });

        // the "show" invitation popup was closed
        b.on("live/cancelLoginPopup", r -> close(store, ringing(store, id(r.user()), r.get("anchorId")), "3", r));

        // my calls that took place, newest first, 10 a page
        b.on("live-room/page-query", r -> {
            String me = id(r.user());
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : store.table("calls")) {
                if (!"2".equals(c.get("status")) || !(me.equals(c.get("memberId")) || me.equals(c.get("anchorId")))) continue;
                Map<String, Object> peer = store.user((String) (me.equals(c.get("memberId")) ? c.get("anchorId") : c.get("memberId")));
                mine.add(0, map("id", c.get("id"), "memberId", peer.get("id"), "nickname", peer.get("nickname"),
                        "photo", peer.get("photo"), "durationTime", String.valueOf(c.get("durationTime")),
                        "createTime", c.get("createTime"), "status", c.get("status"), "price", c.get("price"),
                        "integral", c.get("paidMinutes")));
            }
            int page = Integer.parseInt(r.get("pageIndex", "1"));
            return ok(mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10)));
        });
    }

    static String id(Map<String, Object> user) {
        return (String) user.get("id");
    }

    static Map<String, Object> other(Store store, String id) {
        Map<String, Object> u = store.user(id);
        if (u == null) throw new Fail(error("用户不存在"));
        return u;
    }

    static int price(Map<String, Object> anchor) {
        Object p = anchor.get("price");
        return Integer.parseInt(p == null || "".equals(p) ? DEFAULT_PRICE : String.valueOf(p));
    }

    static int money(Map<String, Object> user) {
        return Integer.parseInt(String.valueOf(user.get("money")));
    }

    static Map<String, Object> apply(Store store, Map<String, Object> caller, Map<String, Object> member, Map<String, Object> anchor) {
        int price = price(anchor);
        boolean show = caller == anchor && money(member) < price; // he cannot pay: her "show" invitation
        if (money(member) < price && !show) throw new Fail(status("-2", "余额不足"));
        for (Map<String, Object> c : store.table("calls")) { // a new call replaces one still ringing
            if ("0".equals(c.get("status")) && c.get("memberId").equals(id(member)) && c.get("anchorId").equals(id(anchor))) c.put("status", "4");
        }
        Map<String, Object> call = store.add("calls", map("memberId", id(member), "anchorId", id(anchor),
                "callerId", id(caller), "price", String.valueOf(price), "status", "0", "paidMinutes", 0));
        Map<String, Object> callee = caller == member ? anchor : member;
        push(id(callee), id(caller), show ? "28" : "4", applyDatas(caller, caller, call));
        return call;
    }

    /** LiveApplyChatBean.Datas: who the user of the other side is (about), sent by sender. */
    static Map<String, Object> applyDatas(Map<String, Object> about, Map<String, Object> sender, Map<String, Object> call) {
        return map("isVip", about.get("isVip"), "nickname", about.get("nickname"), "photo", about.get("photo"),
                "price", call.get("price"), "sex", about.get("sex"), "signature", about.get("signature"),
                "tips", "视频通话每分钟" + call.get("price") + "金币", "sender", id(sender), "screenshotInterval", 10);
    }

    static Map<String, Object> ringing(Store store, String memberId, String anchorId) {
        for (Map<String, Object> c : store.table("calls")) {
            if ("0".equals(c.get("status")) && c.get("memberId").equals(memberId) && c.get("anchorId").equals(anchorId)) return c;
        }
        throw new Fail(error("通话已结束"));
    }

    static Map<String, Object> room(Store store, Backend.Request r) {
        String me = id(r.user());
        for (Map<String, Object> c : store.table("calls")) {
            if (c.get("id").equals(r.get("roomId")) && (me.equals(c.get("memberId")) || me.equals(c.get("anchorId")))) return c;
        }
        throw new Fail(error("房间不存在"));
    }

    static Map<String, Object> accept(Store store, Map<String, Object> call) {
        Map<String, Object> member = store.user((String) call.get("memberId"));
        if (money(member) < Integer.parseInt((String) call.get("price"))) throw new Fail(status("-2", "余额不足"));
        call.put("status", "1");
        call.put("startTime", System.currentTimeMillis());
        int roomId = Integer.parseInt(id(call));
        push((String) call.get("callerId"), callee(call), "6", map("roomId", roomId, "anchorId", Integer.parseInt((String) call.get("anchorId"))));
        return ok(map("data", String.valueOf(roomId)));
    }

    static String callee(Map<String, Object> call) {
        return (String) (call.get("callerId").equals(call.get("memberId")) ? call.get("anchorId") : call.get("memberId"));
    }

    /** Ends the call with the status; the other side hears of it. */
    static Map<String, Object> close(Store store, Map<String, Object> call, String status, Backend.Request r) {
        String me = id(r.user());
        String peer = (String) (me.equals(call.get("memberId")) ? call.get("anchorId") : call.get("memberId"));
        if ("2".equals(status) && "1".equals(call.get("status"))) {
            call.put("durationTime", (System.currentTimeMillis() - (Long) call.get("startTime")) / 1000);
            duration(store, call);
            push(peer, me, "8", map("roomId", Integer.parseInt(id(call)), "message", "通话已结束"));
        } else if ("0".equals(call.get("status"))) {
            push(peer, me, "5", map("anchorId", Integer.parseInt((String) call.get("anchorId")), "sender", Integer.parseInt(me)));
        }
        call.put("status", "2".equals(status) && !call.containsKey("startTime") ? "4" : status);
        return ok("");
    }

    static Map<String, Object> heartbeat(Store store, Map<String, Object> call, boolean member) {
        if (!"1".equals(call.get("status"))) return status("1006", "通话已结束");
        if (!member) return ok("");
        Map<String, Object> man = store.user((String) call.get("memberId"));
        int price = Integer.parseInt((String) call.get("price"));
        long minutes = (System.currentTimeMillis() - (Long) call.get("startTime")) / 60000 + 1;
        for (int paid = (Integer) call.get("paidMinutes"); paid < minutes; paid++) {
            if (money(man) < price) { // no coins for this minute: the call ends
                call.put("status", "2");
                call.put("durationTime", (System.currentTimeMillis() - (Long) call.get("startTime")) / 1000);
                Map<String, Object> closed = map("roomId", Integer.parseInt(id(call)), "message", "余额不足，通话已结束");
                push((String) call.get("anchorId"), id(man), "8", closed);
                push(id(man), (String) call.get("anchorId"), "8", closed);
                duration(store, call);
                throw new Fail(status("-2", "余额不足"));
            }
            Map<String, Object> anchor = store.user((String) call.get("anchorId"));
            WalletEndpoints.pay(store, man, anchor, price, "与" + anchor.get("nickname") + "视频通话", "videoChat", id(call));
            call.put("paidMinutes", paid + 1);
        }
        duration(store, call);
        if (money(man) < price && !call.containsKey("chargeNotice")) {
            call.put("chargeNotice", true);
            push(id(man), "10000", "9", map("message", "当前余额不足1分钟", "minute", 1));
        }
        return ok("");
    }

    /** The call's income row (WalletEndpoints.pay) says how long it has lasted, or lasted once it ended. */
    static void duration(Store store, Map<String, Object> call) {
        Map<String, Object> income = ProfileEndpoints.find(store, "income", "roomId", id(call));
        if (income != null) income.put("durationTime", String.valueOf(call.containsKey("durationTime") ? call.get("durationTime")
                : (System.currentTimeMillis() - (Long) call.get("startTime")) / 1000));
    }

    @SuppressWarnings("unchecked")
    static List<Object> screenshots(Map<String, Object> call) {
        return (List<Object>) call.computeIfAbsent("screenshots", k -> new ArrayList<>());
    }

    /** The IM server's online-only custom message {"type":..,"body":..} to the user, when that user is logged in to the IM here (no history, not unread). */
    static void push(String to, String from, String type, Object body) {
        try {
            if (!to.equals(V2TIMManager.getInstance().getLoginUser())) return;
            String json = new Gson().toJson(map("type", type, "body", body));
            V2TIMManager.pushC2CCustomMessage(from, json.getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError runByHand) { // run without Android classes: no IM to push to
        }
    }
}
