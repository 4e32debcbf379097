// Stand-in for the app's backend: settings and support (online mood, account deletion, feedback).
package sunflower.backend;

import static sunflower.backend.Backend.*;

import java.util.Map;

/**
 * member/onlineMood keeps the chosen mood (an id of the system-dict type "onlineMood") on the user;
 * member/accountDelete removes the user and its tokens; memberFeedback keeps the feedback in the
 * "feedback" table {memberId, contact, content}.
 */
class SettingsEndpoints {
    static void register(Backend b) {
        Store store = b.store;

        b.on("member/onlineMood", r -> {
            Map<String, Object> u = r.user();
            String mood = r.get("onlineMood", "");
            if (ProfileEditEndpoints.dict(mood) == null) return error("状态不存在");
            u.put("onlineMood", mood);
            return ok("");
        });

        b.on("member/accountDelete", r -> {
            Map<String, Object> u = r.user();
            store.users.remove(u.get("id"));
            store.tokens.values().removeIf(id -> id.equals(u.get("id")));
            return ok("");
        });

        b.on("memberFeedback", r -> {
            Map<String, Object> u = r.user();
            String content = r.get("content", "");
            if (content.isEmpty()) return error("请输入您的意见或建议~");
            store.add("feedback", map("memberId", u.get("id"), "contact", r.get("contact", ""), "content", content));
            return ok("");
        });
    }
}
