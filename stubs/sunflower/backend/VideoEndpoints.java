// Stand-in for the app's backend: the short videos (feed, a user's videos), their likes and comments.
package sunflower.backend;

import static sunflower.backend.Backend.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tables: "videos" {id, memberId, describe, videoPath, videoFirstPhotoUrl, browseTotal, recommend},
 * "videoLikes" {videoId, memberId}, "videoComments" {id, videoId, memberId, content, rootCommentId,
 * parentCommentId ("" for a comment on the video)}, "commentLikes" {commentId, memberId}.
 * A video's uploader is followed when "follows" has {memberId: me, anchorId: uploader}.
 */
class VideoEndpoints {
    static final int PAGE_SIZE = 10;

    /** A video of each seeded woman; the files are the stand-in's static path. */
    static void seed(Store store) {
        String[] describes = {"周末去西湖走走", "今天的晚霞好美", "新学的舞蹈"};
        int i = 0;
        for (Map<String, Object> u : store.users.values()) {
            if (!"2".equals(u.get("sex")) || i >= describes.length) continue;
            store.add("videos", map("memberId", u.get("id"), "describe", describes[i++], "recommend", "1", "browseTotal", "0",
                    "videoPath", store.baseUrl + "static/video-" + u.get("id") + ".mp4",
                    "videoFirstPhotoUrl", store.baseUrl + "static/video-" + u.get("id") + ".png"));
        }
    }

    static void register(Backend b) {
        Store store = b.store;

        b.on("member-video/recommend", r -> {
            Map<String, Object> me = r.user();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> v : store.table("videos")) if ("1".equals(v.get("recommend"))) all.add(v);
            return ok(page(store, all, r.get("pageIndex", "1"), me));
        });

        b.on("member-video/page-query", r -> {
            Map<String, Object> me = r.user();
            String memberId = r.get("memberId", "");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> v : store.table("videos")) if (memberId.equals(v.get("memberId"))) all.add(0, v);
            List<Object> datas = page(store, all, r.get("pageIndex", "1"), me); // page 1 holds the newest videos,
            Collections.reverse(datas); // each page oldest to newest: the app turns each page round (newest first)
            return ok(datas);
        });

        b.on("member-video/like", r -> {
            Map<String, Object> me = r.user();
            String videoId = r.get("videoId", "");
            if (find(store, "videos", "id", videoId) == null) return error("视频不存在");
            toggle(store, "videoLikes", "videoId", videoId, me, "1".equals(r.get("likeFlag")));
            return ok("");
        });

        b.on("member-video/comment/page-query", r -> {
            Map<String, Object> me = r.user();
            String videoId = r.get("videoId", "");
            List<Map<String, Object>> roots = new ArrayList<>();
            for (Map<String, Object> c : store.table("videoComments")) {
                if (videoId.equals(c.get("videoId")) && "".equals(c.get("parentCommentId"))) roots.add(0, c);
            }
            List<Object> datas = new ArrayList<>();
            int pageIndex = Integer.parseInt(r.get("pageIndex", "1"));
            for (int i = (pageIndex - 1) * PAGE_SIZE; i < roots.size() && i < pageIndex * PAGE_SIZE; i++) {
                datas.add(comment(store, roots.get(i), me));
            }
            return ok(datas);
        });

        b.on("member-video/comment/like", r -> {
            Map<String, Object> me = r.user();
            String commentId = r.get("commentId", "");
            if (find(store, "videoComments", "id", commentId) == null) return error("评论不存在");
            toggle(store, "commentLikes", "commentId", commentId, me, "1".equals(r.get("likeFlag")));
            return ok("");
        });

        b.on("member-video/comment/release", r -> {
            Map<String, Object> me = r.user();
            String content = r.get("content", "").trim();
            String videoId = r.get("videoId", "");
            if (content.isEmpty()) return error("评论内容不能为空");
            if (find(store, "videos", "id", videoId) == null) return error("视频不存在");
            Map<String, Object> c = store.add("videoComments", map("videoId", videoId, "memberId", me.get("id"),
                    "content", content, "parentCommentId", ""));
            c.put("rootCommentId", c.get("id"));
            return ok(comment(store, c, me));
        });

        b.on("member-video/comment/sub/release", r -> {
            Map<String, Object> me = r.user();
            String content = r.get("content", "").trim();
            Map<String, Object> parent = find(store, "videoComments", "id", r.get("parentCommentId", ""));
            if (content.isEmpty()) return error("评论内容不能为空");
            if (parent == null) return error("评论不存在");
            Map<String, Object> c = store.add("videoComments", map("videoId", parent.get("videoId"), "memberId", me.get("id"),
                    "content", content, "parentCommentId", parent.get("id"), "rootCommentId", parent.get("rootCommentId")));
            return ok(comment(store, c, me));
        });
    }

    private static List<Object> page(Store store, List<Map<String, Object>> all, String pageIndex, Map<String, Object> me) {
        List<Object> datas = new ArrayList<>();
        int p = Integer.parseInt(pageIndex);
        for (int i = (p - 1) * PAGE_SIZE; i < all.size() && i < p * PAGE_SIZE; i++) datas.add(video(store, all.get(i), me));
        return datas;
    }

    /** A video as VideoPlayBean.DatasBean reads it. */
    private static Map<String, Object> video(Store store, Map<String, Object> v, Map<String, Object> me) {
        Map<String, Object> u = store.user((String) v.get("memberId"));
        int comments = 0;
        for (Map<String, Object> c : store.table("videoComments")) if (v.get("id").equals(c.get("videoId"))) comments++;
        boolean favorite = false;
        for (Map<String, Object> f : store.table("follows")) {
            if (me.get("id").equals(f.get("memberId")) && v.get("memberId").equals(f.get("anchorId"))) favorite = true;
        }
        return map("id", v.get("id"), "memberId", v.get("memberId"), "type", "1", "describe", v.get("describe"),
                "recommend", v.get("recommend"), "browseTotal", v.get("browseTotal"), "commentTotal", String.valueOf(comments),
                "likeTotal", String.valueOf(count(store, "videoLikes", "videoId", v.get("id"))), "shareTotal", "0",
                "status", u.get("status"), "isVerify", "1", "videoPath", v.get("videoPath"),
                "videoFirstPhotoUrl", v.get("videoFirstPhotoUrl"), "isFavorite", favorite ? "1" : "0",
                "isLike", likes(store, "videoLikes", "videoId", v.get("id"), me) ? "1" : "0",
                "nickname", u.get("nickname"), "photo", u.get("photo"), "city", u.get("city"), "location", u.get("city"));
    }

    /** A comment as VideoCommentBean.DatasBean reads it; a root comment carries its replies. */
    private static Map<String, Object> comment(Store store, Map<String, Object> c, Map<String, Object> me) {
        Map<String, Object> u = store.user((String) c.get("memberId"));
        Map<String, Object> m = map("commentId", c.get("id"), "commentMemberId", c.get("memberId"), "commentMemberType", u.get("type"),
                "content", c.get("content"), "createTime", c.get("createTime"),
                "isLike", likes(store, "commentLikes", "commentId", c.get("id"), me) ? "1" : "0", "isVip", u.get("isVip"),
                "likeTotal", String.valueOf(count(store, "commentLikes", "commentId", c.get("id"))),
                "nickname", u.get("nickname"), "photo", u.get("photo"), "rootCommentId", c.get("rootCommentId"),
                "videoId", c.get("videoId"));
        if ("".equals(c.get("parentCommentId"))) {
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> s : store.table("videoComments")) {
                if (c.get("id").equals(s.get("rootCommentId")) && !"".equals(s.get("parentCommentId"))) subs.add(comment(store, s, me));
            }
            m.put("subCommentList", subs);
            m.put("subCommentTotal", String.valueOf(subs.size()));
        } else {
            Map<String, Object> parent = find(store, "videoComments", "id", (String) c.get("parentCommentId"));
            Map<String, Object> pu = store.user((String) parent.get("memberId"));
            m.put("parentCommentId", parent.get("id"));
            m.put("parentCommentMemberId", parent.get("memberId"));
            m.put("parentNickname", pu.get("nickname"));
        }
        return m;
    }

    private static Map<String, Object> find(Store store, String table, String key, String value) {
        for (Map<String, Object> row : store.table(table)) if (row.get(key).equals(value)) return row;
        return null;
    }

    private static int count(Store store, String table, String key, Object value) {
        int n = 0;
        for (Map<String, Object> row : store.table(table)) if (value.equals(row.get(key))) n++;
        return n;
    }

    private static boolean likes(Store store, String table, String key, Object value, Map<String, Object> me) {
        for (Map<String, Object> row : store.table(table)) {
            if (value.equals(row.get(key)) && me.get("id").equals(row.get("memberId"))) return true;
        }
        return false;
    }

    private static void toggle(Store store, String table, String key, String value, Map<String, Object> me, boolean on) {
        store.table(table).removeIf(row -> value.equals(row.get(key)) && me.get("id").equals(row.get("memberId")));
        if (on) store.add(table, map(key, value, "memberId", me.get("id")));
    }
}
