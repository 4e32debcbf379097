// Stand-in for the app's backend: wallet, tasks and money (recharge options and orders that are never paid,
// account, bills, tasks and daily sign-in, award / income records, withdrawal to Alipay).
package sunflower.backend;

import static sunflower.backend.Backend.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables: "exchanges" (recharge options by type; type "4" is the entry fee), "orders" (status "0" unpaid, never changed here; the seeded
 * man has one old paid recharge), "bills" (coin movements), "tasks" (definitions), "taskAwards", "signInAwards", "signIns",
 * "income" (kind gift / chat / videoChat), "withdrawals". Users get "integral" (diamonds earned) and "cash"
 * (yuan that can be withdrawn).
 */
class WalletEndpoints {
    static final int PAGE = 20;

    static void register(Backend b) {
        Store store = b.store;
        seedOptions(store);

        b.on("pay-order/exchange-list", r -> {
            String type = r.get("type", "1");
            return ok(rows(store, "exchanges", row -> type.equals(row.get("type")), "1"));
        });

        b.on("member/queryMemberAccount", r -> {
            Map<String, Object> u = r.user();
            seed(store);
            String id = (String) u.get("id");
            return ok(map("memberId", id, "nickname", u.get("nickname"), "photo", u.get("photo"), "type", u.get("type"),
                    "integral", u.getOrDefault("integral", "0"), "money", u.get("money"),
                    "signInAward", String.valueOf(sum(store, "signIns", id, null)),
                    "taskDailyAward", String.valueOf(sum(store, "taskAwards", id, "daily")),
                    "taskNewbieAward", String.valueOf(sum(store, "taskAwards", id, "newbie"))));
        });

        // Alipay: the order string the Alipay SDK is handed; the order stays unpaid
        b.on("pay-order/alipay-generate", r -> {
            Map<String, Object> order = newOrder(store, r, "alipay");
            return ok("app_id=sunflower&method=alipay.trade.app.pay&out_trade_no=" + order.get("orderNo")
                    + "&total_amount=" + order.get("amount"));
        });

        // WeChat H5: the page the pay WebView opens; the order stays unpaid
        b.on("pay-order/wxH5Pay-generate", r -> {
            Map<String, Object> order = newOrder(store, r, "wechat");
            return ok(map("orderNo", order.get("orderNo"), "mwebUrl", store.baseUrl + "pay/h5?orderNo=" + order.get("orderNo")));
        });

        // no payment is ever made here: "0" unpaid, or "4" no such order
        b.on("pay-order/queryOrderInfo", r -> {
            String orderNo = r.get("orderNo", "");
            for (Map<String, Object> o : store.table("orders")) {
                if (orderNo.equals(o.get("orderNo"))) return ok(o);
            }
            return ok(map("orderNo", orderNo, "status", "4"));
        });

        // recharge records: the user's paid orders
        b.on("pay-order/page-query", r -> {
            String id = (String) r.user().get("id");
            seed(store);
            return ok(page(rows(store, "orders", o -> id.equals(o.get("memberId")) && "1".equals(o.get("status")), "1"), r));
        });

        b.on("member/pageQueryBill", r -> {
            String id = (String) r.user().get("id");
            seed(store);
            return ok(page(rows(store, "bills", row -> id.equals(row.get("memberId")), "1"), r));
        });

        b.on("member/queryTask", r -> {
            Map<String, Object> u = r.user();
            seed(store);
            return ok(map("taskDailyList", tasks(store, u, "daily"), "taskNewbieList", tasks(store, u, "newbie")));
        });

        // today's sign-in, or no datas when not signed in yet
        b.on("member/querySignInRecord", r -> {
            Map<String, Object> sign = signedToday(store, (String) r.user().get("id"));
            return ok(sign == null ? null : map("award", sign.get("award")));
        });

        b.on("member/signIn", r -> {
            Map<String, Object> u = r.user();
            String id = (String) u.get("id");
            if (signedToday(store, id) != null) return error("今日已签到");
            seed(store);
            String award = (String) store.table("signInAwards").get(0).get("award");
            if ("1".equals(u.get("sex"))) { // a man's coins, a woman's diamonds
                u.put("money", String.valueOf(CallEndpoints.money(u) + Integer.parseInt(award)));
                store.add("bills", map("memberId", id, "detail", "每日签到", "goldCoin", "+" + award, "nickname", u.get("nickname"),
                        "photo", u.get("photo")));
            } else {
                earn(u, Integer.parseInt(award));
            }
            Map<String, Object> sign = store.add("signIns", map("memberId", id, "award", award, "desc", "每日签到",
                    "day", today()));
            return ok(map("award", sign.get("award")));
        });

        b.on("member/pageQueryTask", r -> {
            String id = (String) r.user().get("id");
            String type = r.get("taskType", "daily");
            return ok(page(rows(store, "taskAwards", a -> id.equals(a.get("memberId")) && type.equals(a.get("taskType")), "1"), r));
        });

        b.on("member/pageQuerySignIn", r -> {
            String id = (String) r.user().get("id");
            return ok(page(rows(store, "signIns", s -> id.equals(s.get("memberId")), "1"), r));
        });

        b.on("gift-log/page-query", r -> income(store, r, "gift"));
        b.on("im/pageQuery", r -> income(store, r, "chat"));
        b.on("live-room/page-query-consumed", r -> income(store, r, "videoChat"));

        b.on("anchor-cash/account-info", r -> {
            Map<String, Object> u = r.user();
            seed(store);
            Map<String, Object> last = null;
            for (Map<String, Object> w : store.table("withdrawals")) if (u.get("id").equals(w.get("memberId"))) last = w;
            return ok(map("account", last == null ? null : last.get("alipay"), "mobile", u.get("mobile"),
                    "realName", last == null ? null : last.get("realName"), "amount", cash(u),
                    "integral", u.getOrDefault("integral", "0"), "anchorType", "1"));
        });

        // the SMS code sent to the user's bound mobile, and no more than the cash there is
        b.on("anchor-cash/apply", r -> {
            Map<String, Object> u = r.user();
            String mobile = String.valueOf(u.get("mobile"));
            String code = r.get("code", "");
            if (code.isEmpty() || !code.equals(store.smsCodes.get(mobile))) return error("验证码错误");
            store.smsCodes.remove(mobile);
            double amount = Double.parseDouble(r.get("amount", "0"));
            if (amount <= 0 || amount > cash(u)) return error("可提现金额不足");
            u.put("cash", cash(u) - amount);
            store.add("withdrawals", map("memberId", u.get("id"), "amount", r.get("amount"), "status", "0",
                    "alipay", r.get("alipay"), "realName", r.get("realName")));
            return ok(map("data", "1"));
        });

        b.on("anchor-cash/page-query", r -> {
            String id = (String) r.user().get("id");
            return ok(page(rows(store, "withdrawals", w -> id.equals(w.get("memberId")), r.get("descType", "1")), r));
        });
    }

    /** The recharge options (type "1": coins) and the task definitions (added as they are: no store ids used). */
    static void seedOptions(Store store) {
        String[][] options = {{"60", "6", "0"}, {"300", "30", "30"}, {"680", "68", "80"}, {"1280", "128", "200"},
                {"3280", "328", "600"}, {"6480", "648", "1500"}};
        for (int i = 0; i < options.length; i++) {
            store.table("exchanges").add(map("id", "e" + (i + 1), "type", "1", "goldCoin", options[i][0], "money", options[i][1],
                    "donate", options[i][2], "vipDonate", options[i][2], "applePayId", "", "firstValid", i == 0 ? "1" : "0",
                    "checked", false));
        }
        // the entry fee DoorActivity shows (type "4")
        store.table("exchanges").add(map("id", "door", "type", "4", "goldCoin", "0", "money", "38", "donate", "0",
                "vipDonate", "0", "applePayId", "", "firstValid", "0", "checked", false));
        store.table("signInAwards").add(map("award", "10")); // the daily sign-in award
        String[][] tasks = {{"newbie", "完善资料", "上传头像并填写昵称", "20"}, {"newbie", "绑定手机号", "绑定手机号码", "20"},
                {"daily", "视频通话", "与主播视频通话一次", "10"}, {"daily", "送出礼物", "给喜欢的人送一个礼物", "10"}};
        for (int i = 0; i < tasks.length; i++) {
            store.table("tasks").add(map("id", "t" + (i + 1), "taskId", "t" + (i + 1), "taskType", tasks[i][0], "taskCode",
                    "task" + (i + 1), "taskName", tasks[i][1], "taskDesc", tasks[i][2], "awardV", tasks[i][3],
                    "userType", "0", "conditions", "1", "taskImgPath", "static/task" + (i + 1) + ".png"));
        }
    }

    /** Once the users are there: the seeded man's old recharge (his 100 coins), the first woman's earnings. */
    static void seed(Store store) {
        if (!store.table("walletSeeded").isEmpty() || store.users.isEmpty()) return;
        seedRow(store, "walletSeeded", map("id", "seeded"));
        long day = 24 * 3600 * 1000L, now = System.currentTimeMillis();
        for (Map<String, Object> u : store.users.values()) {
            if ("阿杰".equals(u.get("nickname"))) { // the seeded man: his 100 coins, a newbie task done
                seedRow(store, "orders", map("id", "o1", "orderNo", "SF0001", "memberId", u.get("id"), "exchangeId", "e2",
                        "goldCoin", "100", "amount", "10", "channel", "alipay", "status", "1", "createTime", now - 3 * day));
                seedRow(store, "bills", map("id", "b1", "memberId", u.get("id"), "type", "1", "detail", "充值100金币",
                        "goldCoin", "+100", "nickname", u.get("nickname"), "photo", u.get("photo"), "createTime", now - 3 * day));
                seedRow(store, "taskAwards", map("id", "a1", "memberId", u.get("id"), "taskId", "t1", "taskType", "newbie",
                        "taskName", "完善资料", "taskDesc", "上传头像并填写昵称", "award", "20", "updateTime", String.valueOf(now - 3 * day)));
            }
        }
        Map<String, Object> woman = store.users.values().iterator().next(); // the first seeded woman
        woman.put("integral", "1200");
        woman.put("cash", 120.0);
        seedRow(store, "income", map("id", "i1", "kind", "gift", "memberId", woman.get("id"), "nickname", "阿杰", "giftName", "玫瑰",
                "number", "10", "amount", "500", "createTime", now - 2 * day));
        seedRow(store, "income", map("id", "i2", "kind", "chat", "memberId", woman.get("id"), "nickname", "阿杰", "amount", "200",
                "createTime", String.valueOf(now - day)));
        seedRow(store, "income", map("id", "i3", "kind", "videoChat", "memberId", woman.get("id"), "nickname", "阿杰",
                "durationTime", "600", "amount", "500", "createTime", now - day / 2));
    }

    /** A seeded row with its own id (the store's ids stay for the app's rows and users). */
    static void seedRow(Store store, String table, Map<String, Object> row) {
        row.putIfAbsent("createTime", System.currentTimeMillis());
        store.table(table).add(row);
    }

    /** Coins the payer gives the receiver: his bill row and her income row of the kind (a call's rows, by its roomId,
     *  add up its minutes), her diamonds. Answers "-2" when his coins are too few. */
    static Map<String, Object> pay(Store store, Map<String, Object> payer, Map<String, Object> receiver, int coins, String detail,
                                   String kind, String roomId) {
        seed(store);
        spend(payer, coins);
        earn(receiver, coins);
        Map<String, Object> bill = roomId == null ? null : ProfileEndpoints.find(store, "bills", "roomId", roomId);
        Map<String, Object> income = roomId == null ? null : ProfileEndpoints.find(store, "income", "roomId", roomId);
        if (bill == null) bill = store.add("bills", map("memberId", payer.get("id"), "detail", detail, "goldCoin", "-0",
                "nickname", receiver.get("nickname"), "photo", receiver.get("photo"), "roomId", roomId));
        if (income == null) income = store.add("income", map("kind", kind, "memberId", receiver.get("id"),
                "nickname", payer.get("nickname"), "amount", "0", "roomId", roomId));
        bill.put("goldCoin", String.valueOf(Integer.parseInt((String) bill.get("goldCoin")) - coins));
        income.put("amount", String.valueOf(Integer.parseInt((String) income.get("amount")) + coins));
        return income;
    }

    /** Diamonds earned (one a coin) and the cash they can be withdrawn as (ten diamonds a yuan). */
    static void earn(Map<String, Object> u, int diamonds) {
        u.put("integral", String.valueOf(Integer.parseInt(String.valueOf(u.getOrDefault("integral", "0"))) + diamonds));
        u.put("cash", cash(u) + diamonds / 10.0);
    }

    static Map<String, Object> newOrder(Store store, Request r, String channel) {
        Map<String, Object> u = r.user();
        seed(store);
        String exchangeId = r.get("exchangeId", "");
        for (Map<String, Object> e : store.table("exchanges")) {
            if (exchangeId.equals(e.get("id"))) {
                return store.add("orders", map("orderNo", UUID.randomUUID().toString().replace("-", ""), "memberId", u.get("id"),
                        "exchangeId", exchangeId, "goldCoin", e.get("goldCoin"), "amount", e.get("money"),
                        "donate", e.get("donate"), "type", e.get("type"), "channel", channel, "status", "0"));
            }
        }
        throw new Fail(error("充值项不存在"));
    }

    static List<Map<String, Object>> tasks(Store store, Map<String, Object> u, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : store.table("tasks")) {
            if (!type.equals(t.get("taskType"))) continue;
            boolean done = false; // a newbie task once, a daily task today
            for (Map<String, Object> a : store.table("taskAwards")) {
                done |= u.get("id").equals(a.get("memberId")) && t.get("id").equals(a.get("taskId"))
                        && ("newbie".equals(type) || today().equals(new SimpleDateFormat("yyyy-MM-dd")
                        .format(new Date(Long.parseLong(String.valueOf(a.get("updateTime")))))));
            }
            Map<String, Object> row = new java.util.LinkedHashMap<>(t);
            row.put("taskImgPath", store.baseUrl + t.get("taskImgPath"));
            row.put("memberId", u.get("id"));
            row.put("completed", done ? "1" : "0");
            row.put("status", "1");
            list.add(row);
        }
        return list;
    }

    static Map<String, Object> signedToday(Store store, String id) {
        for (Map<String, Object> s : store.table("signIns")) {
            if (id.equals(s.get("memberId")) && today().equals(s.get("day"))) return s;
        }
        return null;
    }

    static Map<String, Object> income(Store store, Request r, String kind) {
        String id = (String) r.user().get("id");
        seed(store);
        return ok(page(rows(store, "income", i -> id.equals(i.get("memberId")) && kind.equals(i.get("kind")), "1"), r));
    }

    static int sum(Store store, String table, String id, String type) {
        int total = 0;
        for (Map<String, Object> a : store.table(table)) {
            if (id.equals(a.get("memberId")) && (type == null || type.equals(a.get("taskType")))) {
                total += Integer.parseInt(String.valueOf(a.get("award")));
            }
        }
        return total;
    }

    static double cash(Map<String, Object> u) {
        return ((Number) u.getOrDefault("cash", 0.0)).doubleValue();
    }

    /** The table's rows that pass, newest first when descType is "1". */
    static List<Map<String, Object>> rows(Store store, String table, Predicate<Map<String, Object>> keep, String descType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : store.table(table)) if (keep.test(row)) list.add(row);
        if ("1".equals(descType)) java.util.Collections.reverse(list);
        return list;
    }

    /** Page pageIndex (from 1) of the list. */
    static List<Map<String, Object>> page(List<Map<String, Object>> list, Request r) {
        int from = (Integer.parseInt(r.get("pageIndex", "1")) - 1) * PAGE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
