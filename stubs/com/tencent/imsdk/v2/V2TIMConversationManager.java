// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Conversations are the peers with a history in V2TIMMessageManager: pinned first, then the latest message first. */
public class V2TIMConversationManager {
    private final Set<String> pinned = new HashSet<>();

    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        List<V2TIMConversation> all = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : messages.histories.entrySet()) {
            List<V2TIMMessage> history = entry.getValue();
            if (history.isEmpty()) continue;
            String userID = entry.getKey();
            all.add(new V2TIMConversation(userID, messages.unreadCount(userID), history.get(history.size() - 1), pinned.contains("c2c_" + userID)));
        }
        all.sort((a, b) -> a.isPinned() != b.isPinned() ? (a.isPinned() ? -1 : 1)
                : Long.compare(b.getLastMessage().getSeq(), a.getLastMessage().getSeq()));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        final V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        if (callback != null) V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void pinConversation(String conversationID, boolean isPinned, final V2TIMCallback callback) {
        if (isPinned) pinned.add(conversationID);
        else pinned.remove(conversationID);
        if (callback != null) V2TIMManager.post(callback::onSuccess);
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        long total = 0;
        for (int count : V2TIMManager.getMessageManager().unreadCounts.values()) total += count;
        final long result = total;
        if (callback != null) V2TIMManager.post(() -> callback.onSuccess(result));
    }
}
