// Stand-in for the app's backend: a user's own profile (details, edits, dictionaries, photos, video
// shows, upload credentials, real-person authentication), following / fans lists and visitors.
package sunflower.backend;

import static sunflower.backend.Backend.*;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * User fields kept by member/update: nickname, signature, birthday (ms), constellation, height, weight,
 * nativeProvince, nativeCity, education / occupation / maritalStatus / income / housing (a dictionary id),
 * hobbies ("id,id"). A new avatar or voice signature waits for review: pendingPhoto, pendingVoice,
 * pendingVoiceDuration (nobody reviews in the stand-in). authenticate "1" after a real-person authentication.
 * Tables: "photos" {memberId, photoPath, width, height, isVerify}, "videos" (see VideoEndpoints),
 * "follows" {memberId: follower, anchorId: followed}, "visits" {memberId: visitor, targetId: visited},
 * "beautyApplies" {memberId}. Dictionaries: {@link #DICT}.
 */
class ProfileEditEndpoints {
    static final int PAGE_SIZE = 10;
    static final String[] DICT_TYPES = {"education", "occupation", "maritalStatus", "income", "housing", "hobbies",
            "voiceSignatureTxtInfo", "accusationType", "customerImTips", "visualizeLabel", "onlineMood"};
    static final String[][] DICT = {
            {"大专", "本科", "硕士", "博士"},
            {"IT/互联网", "教育", "金融", "医疗", "自由职业"},
            {"未婚", "离异", "丧偶"},
            {"5千以下", "5千-1万", "1万-2万", "2万以上"},
            {"已购房", "租房", "与父母同住"},
            {"旅行", "音乐", "电影", "美食", "健身", "读书", "摄影", "游戏"},
            {"你好呀，很高兴认识你", "今天的心情像阳光一样好", "愿你被这个世界温柔以待"},
            {"色情低俗", "广告骚扰", "诈骗", "辱骂攻击", "其他"},
            {"您好，我是官方客服，请问有什么可以帮您？"},
            {"阳光", "温柔", "幽默", "文艺", "运动", "宅"},
            {"在线可聊", "忙碌", "休息中"}};
    static final String[] COLORS = {"FF8A80", "80D8FF", "B9F6CA", "FFD180"};

    /** The dictionary entry of this id, as LabelBean.DatasBean reads it; null when unknown. */
    static Map<String, Object> dict(String id) {
        for (int t = 0; t < DICT.length; t++) {
            for (int i = 0; i < DICT[t].length; i++) {
                if (String.valueOf(100 * (t + 1) + i).equals(id)) {
                    return map("id", id, "name", DICT[t][i], "color", COLORS[i % COLORS.length], "type", DICT_TYPES[t],
                            "orderId", String.valueOf(i));
                }
            }
        }
        return null;
    }

    static void register(Backend b) {
        Store store = b.store;

        // the banners of the Me tab (and Discover): a picture and the page it opens
        b.on("banner/all", r -> {
            List<Object> datas = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                datas.add(map("id", String.valueOf(i), "bannerName", "活动" + i, "bannerUrl", store.baseUrl + "static/banner-" + i + ".png",
                        "jumpUrl", store.baseUrl + "static/activity-" + i + ".html", "navigationBar", "1"));
            }
            return ok(datas);
        });

        b.on("system-dict/type", r -> {
            int t = Arrays.asList(DICT_TYPES).indexOf(r.get("type", ""));
            List<Object> datas = new ArrayList<>();
            for (int i = 0; t >= 0 && i < DICT[t].length; i++) datas.add(dict(String.valueOf(100 * (t + 1) + i)));
            return ok(datas);
        });

        b.on("member/show-detail", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> u = store.user(r.get("targetId", (String) me.get("id")));
            if (u == null) return error("用户不存在");
            if (!u.equals(me)) store.add("visits", map("memberId", me.get("id"), "targetId", u.get("id")));
            return ok(detail(store, u));
        });

        b.on("member/update", r -> {
            Map<String, Object> me = r.user();
            for (Map.Entry<String, String> f : r.form.entrySet()) {
                String k = f.getKey(), v = f.getValue();
                if (k.equals("photo")) me.put("pendingPhoto", v);
                else if (k.equals("voiceSignature")) me.put("pendingVoice", v);
                else if (k.equals("voiceSignatureDuration")) me.put("pendingVoiceDuration", v);
                else if (k.equals("birthday")) {
                    me.put("birthday", birthday(v));
                    me.put("age", age((Long) me.get("birthday")));
                } else if (!k.equals("token") && !k.equals("id")) me.put(k, v);
            }
            Map<String, Object> d = verify(me);
            return ok(map("photo", d.get("photo"), "photoHasVerify", d.get("photoHasVerify"),
                    "voiceSignatureUrl", d.get("voiceSignatureUrl"), "voiceSignatureHasVerify", d.get("voiceSignatureHasVerify"),
                    "voiceSignatureDuration", d.get("voiceSignatureDuration")));
        });

        b.on("sts-cert", r -> {
            Map<String, Object> me = r.user();
            return ok(map("accessKeyId", "sts-id-" + me.get("id"), "accessKeySecret", "sts-secret",
                    "securityToken", "sts-token-" + System.currentTimeMillis()));
        });

        b.on("member-photo/page-query", r -> {
            r.user();
            List<Object> datas = new ArrayList<>();
            for (Map<String, Object> p : store.table("photos")) if (p.get("memberId").equals(r.get("memberId"))) datas.add(p);
            return ok(page(datas, r.get("pageIndex", "1")));
        });

        b.on("member-photo/release", r -> {
            Map<String, Object> me = r.user();
            if (r.get("photoPath", "").isEmpty()) return error("请上传照片");
            return ok(store.add("photos", map("memberId", me.get("id"), "photoPath", r.get("photoPath"),
                    "width", r.get("width", "0"), "height", r.get("height", "0"), "isVerify", "0")));
        });

        b.on("member-photo/delete", r -> {
            Map<String, Object> me = r.user();
            boolean gone = store.table("photos").removeIf(p -> p.get("id").equals(r.get("id")) && p.get("memberId").equals(me.get("id")));
            return gone ? ok("") : error("照片不存在");
        });

        b.on("member-video/release", r -> {
            Map<String, Object> me = r.user();
            if (r.get("videoPath", "").isEmpty()) return error("请上传视频");
            Map<String, Object> v = store.add("videos", map("memberId", me.get("id"), "describe", r.get("describe", ""),
                    "recommend", "0", "browseTotal", "0", "videoPath", r.get("videoPath"),
                    "videoFirstPhotoUrl", r.get("videoFirstPhotoUrl", "")));
            Map<String, Object> d = map("commentTotal", "0", "likeTotal", "0", "shareTotal", "0", "isVerify", "0", "city", me.get("city"));
            d.putAll(v);
            return ok(d);
        });

        b.on("member-video/delete", r -> {
            Map<String, Object> me = r.user();
            boolean gone = store.table("videos").removeIf(v -> v.get("id").equals(r.get("videoId")) && v.get("memberId").equals(me.get("id")));
            return gone ? ok("") : error("视频不存在");
        });

        // real-person authentication: the selfie is taken as a match of the avatar
        b.on("member/authenticate", r -> {
            Map<String, Object> me = r.user();
            if (r.get("authPhotoPath", "").isEmpty()) return error("请上传认证照片");
            me.put("authenticate", "1");
            return ok(map("data", "1"));
        });

        b.on("member/checkApplyCertified", r -> {
            Map<String, Object> me = r.user();
            return ok(map("authenticate", "1".equals(me.get("authenticate")), "mobile", !"".equals(me.get("mobile")),
                    "personalInfo", me.get("birthday") != null));
        });

        // the beauty (女神) authentication: applied once, then under review
        b.on("member/apply", r -> {
            Map<String, Object> me = r.user();
            if (!"1".equals(me.get("authenticate"))) return error("请先完成真人认证");
            if (applied(store, me)) return error("已提交申请，请等待审核");
            store.add("beautyApplies", map("memberId", me.get("id")));
            return ok(map("data", "1"));
        });

        b.on("member/apply-status", r -> ok(map("status", applied(store, r.user()) ? "0" : "-1")));

        // type "1": the users I follow; "2": my fans (isFavorite: whether we follow each other)
        b.on("member-favorite/page-query", r -> {
            Map<String, Object> me = r.user();
            String mid = r.get("MID", (String) me.get("id"));
            boolean following = "1".equals(r.get("type", "1"));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> f : store.table("follows")) {
                Object other = following ? (mid.equals(f.get("memberId")) ? f.get("anchorId") : null)
                        : (mid.equals(f.get("anchorId")) ? f.get("memberId") : null);
                Map<String, Object> u = store.user((String) other);
                if (u == null) continue;
                all.add(map("memberId", u.get("id"), "photo", u.get("photo"), "nickname", u.get("nickname"), "city", u.get("city"),
                        "isFavorite", follows(store, mid, (String) u.get("id")) && follows(store, u.get("id"), mid) ? "1" : "0"));
            }
            return ok(page(all, r.get("pageIndex", "1")));
        });

        b.on("memberVisitLog/visitorStatic", r -> {
            Map<String, Object> me = r.user();
            long today = startOfToday();
            int total = 0, yesterday = 0, todays = 0;
            for (Map<String, Object> v : store.table("visits")) {
                if (!me.get("id").equals(v.get("targetId"))) continue;
                long t = (Long) v.get("createTime");
                total++;
                if (t >= today) todays++;
                else if (t >= today - 86_400_000L) yesterday++;
            }
            return ok(map("totalCount", String.valueOf(total), "yesterdayCount", String.valueOf(yesterday),
                    "todayCount", String.valueOf(todays)));
        });

        b.on("memberVisitLog/pageQuery", r -> {
            Map<String, Object> me = r.user();
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> v : store.table("visits")) {
                Map<String, Object> u = store.user((String) v.get("memberId"));
                if (!me.get("id").equals(v.get("targetId")) || u == null) continue;
                all.add(0, map("memberId", u.get("id"), "nickname", u.get("nickname"), "photo", u.get("photo"),
                        "createTime", String.valueOf(v.get("createTime"))));
            }
            return ok(page(all, r.get("pageIndex", "1")));
        });
    }

    /** The user as AnchorDetailBean.DatasBean reads it. */
    static Map<String, Object> detail(Store store, Map<String, Object> u) {
        Object id = u.get("id");
        Map<String, Object> d = map("id", id, "nickname", u.get("nickname"), "photo", u.get("photo"), "age", u.get("age"),
                "sex", u.get("sex"), "city", u.get("city"), "height", u.getOrDefault("height", "0"),
                "weight", u.getOrDefault("weight", ""), "birthday", String.valueOf(u.getOrDefault("birthday", defaultBirthday(u))),
                "nativeProvince", u.getOrDefault("nativeProvince", ""), "nativeCity", u.getOrDefault("nativeCity", ""),
                "signature", u.get("signature"), "status", u.get("status"), "lastOnLineTimeDesc", "",
                "voiceSignature", u.getOrDefault("voiceSignature", ""),
                "voiceSignatureDuration", u.getOrDefault("voiceSignatureDuration", ""), "money", u.get("money"),
                "mobile", u.get("mobile"), "authenticate", u.getOrDefault("authenticate", "0"));
        int fans = 0, favorite = 0;
        for (Map<String, Object> f : store.table("follows")) {
            if (id.equals(f.get("anchorId"))) fans++;
            if (id.equals(f.get("memberId"))) favorite++;
        }
        d.put("fans", String.valueOf(fans));
        d.put("favorite", String.valueOf(favorite));
        d.put("verifyVO", verify(u));
        List<Object> photos = new ArrayList<>(), videos = new ArrayList<>(), hobbies = new ArrayList<>();
        for (Map<String, Object> p : store.table("photos")) if (id.equals(p.get("memberId"))) photos.add(p);
        for (Map<String, Object> v : store.table("videos")) {
            if (!id.equals(v.get("memberId"))) continue;
            Map<String, Object> m = map("commentTotal", "0", "likeTotal", "0", "isVerify", "0", "city", u.get("city"));
            m.putAll(v);
            videos.add(m);
        }
        for (String h : String.valueOf(u.getOrDefault("hobbies", "")).split(",")) if (dict(h) != null) hobbies.add(dict(h));
        d.put("photoVOList", photos);
        d.put("videoDetailVOList", videos);
        d.put("hobbiesList", hobbies);
        for (String t : new String[]{"housing", "maritalStatus", "income", "education", "occupation", "onlineMood"}) {
            List<Object> v = new ArrayList<>();
            Map<String, Object> e = dict(String.valueOf(u.get(t)));
            if (e != null) v.add(map("id", e.get("id"), "name", e.get("name")));
            d.put(t + "V", v);
        }
        return d;
    }

    /** VerifyVOBean: the avatar and voice signature waiting for review. */
    static Map<String, Object> verify(Map<String, Object> u) {
        return map("photo", u.getOrDefault("pendingPhoto", ""), "photoHasVerify", u.containsKey("pendingPhoto"),
                "voiceSignatureUrl", u.getOrDefault("pendingVoice", ""), "voiceSignatureHasVerify", u.containsKey("pendingVoice"),
                "voiceSignatureDuration", u.getOrDefault("pendingVoiceDuration", ""));
    }

    static boolean follows(Store store, Object from, String to) {
        for (Map<String, Object> f : store.table("follows")) if (from.equals(f.get("memberId")) && to.equals(f.get("anchorId"))) return true;
        return false;
    }

    static boolean applied(Store store, Map<String, Object> me) {
        for (Map<String, Object> a : store.table("beautyApplies")) if (me.get("id").equals(a.get("memberId"))) return true;
        return false;
    }

    static List<Object> page(List<Object> all, String pageIndex) {
        int p = Integer.parseInt(pageIndex);
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * PAGE_SIZE), Math.min(all.size(), p * PAGE_SIZE)));
    }

    /** "yyyy-MM-dd" (as the birthday picker sends it) or ms, in ms. */
    static long birthday(String v) throws ParseException {
        return v.contains("-") ? new SimpleDateFormat("yyyy-MM-dd").parse(v).getTime() : Long.parseLong(v);
    }

    static long defaultBirthday(Map<String, Object> u) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -Integer.parseInt(String.valueOf(u.get("age"))));
        return c.getTimeInMillis();
    }

    static String age(long birthday) {
        Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
        b.setTimeInMillis(birthday);
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return String.valueOf(age);
    }

    static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
