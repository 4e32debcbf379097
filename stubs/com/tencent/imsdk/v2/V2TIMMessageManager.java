// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps each peer's history (oldest first) and unread count, and hands incoming messages to the listeners. */
public class V2TIMMessageManager {
    final Map<String, List<V2TIMMessage>> histories = new LinkedHashMap<>();
    final Map<String, Integer> unreadCounts = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private long nextSeq = 1;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    /** Sends a C2C message from the logged-in user: kept in the receiver's history (unless online-only); a message to oneself is also received. */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, final V2TIMSendCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        stamp(message, receiver, self);
        if (self == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            return message.msgID;
        }
        String refused = V2TIMManager.serverCallback == null ? null
                : V2TIMManager.serverCallback.beforeSendMsg(self, receiver, message.customElem == null ? null : message.customElem.getData());
        if (refused != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) V2TIMManager.post(() -> callback.onError(120001, refused));
            return message.msgID;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!onlineUserOnly) history(receiver).add(message);
        if (callback != null) V2TIMManager.post(() -> callback.onSuccess(message));
        if (receiver.equals(self)) deliver(message);
        return message.msgID;
    }

    public String insertC2CMessageToLocalStorage(final V2TIMMessage message, String userID, String sender,
                                                 final V2TIMValueCallback<V2TIMMessage> callback) {
        stamp(message, userID, sender);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        history(userID).add(message);
        if (callback != null) V2TIMManager.post(() -> callback.onSuccess(message));
        return message.msgID;
    }

    /** Up to count messages older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = history(userID);
        int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
        final List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        if (callback != null) V2TIMManager.post(() -> callback.onSuccess(page));
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        getC2CHistoryMessageList(option.userID, option.count, option.lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, final V2TIMCallback callback) {
        unreadCounts.remove(userID);
        if (callback != null) V2TIMManager.post(callback::onSuccess);
    }

    void receive(V2TIMMessage message, String senderID, boolean onlineUserOnly) {
        stamp(message, senderID, senderID);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!onlineUserOnly) {
            history(senderID).add(message);
            unreadCounts.put(senderID, unreadCount(senderID) + 1);
        }
        deliver(message);
    }

    int unreadCount(String userID) {
        Integer count = unreadCounts.get(userID);
        return count == null ? 0 : count;
    }

    private void deliver(final V2TIMMessage message) {
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        });
    }

    private List<V2TIMMessage> history(String userID) {
        List<V2TIMMessage> history = histories.get(userID);
        if (history == null) histories.put(userID, history = new ArrayList<>());
        return history;
    }

    private void stamp(V2TIMMessage message, String userID, String sender) {
        message.userID = userID;
        message.sender = sender;
        message.self = sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = nextSeq++;
        message.random = random.nextInt() & 0xFFFFFFFFL;
        message.msgID = sender + "-" + message.seq + "-" + message.random;
    }
}
