// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The IM entry point. There is no server: one user logs in, what that user sends is kept in an
 * in-memory history per peer, and a message sent to the logged-in user reaches the
 * V2TIMAdvancedMsgListeners. Callbacks come on the main looper, as in the SDK.
 * Test hooks (not in the SDK): receiveC2CCustomMessage(senderID, data) brings a message from
 * another user to the logged-in user; pushC2CCustomMessage(senderID, data) brings the server's
 * online-only push; reset() forgets all state.
 */
public class V2TIMManager {
    private static V2TIMManager instance = new V2TIMManager();
    private static V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private boolean initialized;
    private String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null) post(() -> {
            listener.onConnecting();
            listener.onConnectSuccess();
        });
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public void login(String userID, String userSig, final V2TIMCallback callback) {
        if (!initialized) {
            if (callback != null) post(() -> callback.onError(6013, "sdk not init"));
            return;
        }
        loginUser = userID;
        if (callback != null) post(callback::onSuccess);
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Test hook: a custom message from senderID arrives for the logged-in user (stored, unread, delivered to the listeners). */
    public static V2TIMMessage receiveC2CCustomMessage(String senderID, byte[] data) {
        V2TIMMessage message = messageManager.createCustomMessage(data);
        messageManager.receive(message, senderID, false);
        return message;
    }

    /**
     * The IM server's online-only message (REST sendmsg with MsgLifeTime 0, as the app's server sends its
     * pushes): delivered to the logged-in user's listeners, neither kept in a history nor counted unread.
     */
    public static V2TIMMessage pushC2CCustomMessage(String senderID, byte[] data) {
        V2TIMMessage message = messageManager.createCustomMessage(data);
        messageManager.receive(message, senderID, true);
        return message;
    }

    /** Test hook: forgets the login, listeners, histories, unread counts and pins. */
    public static void reset() {
        instance = new V2TIMManager();
        messageManager = new V2TIMMessageManager();
        conversationManager = new V2TIMConversationManager();
    }

    /**
     * The IM server's "before send" callback to the app's server (configured in the IM console, not an
     * SDK member): asked before each C2C message is delivered; it answers null to let it through, or
     * the error text the sender gets (e.g. "您的余额不足"). Set by the backend stand-in.
     */
    public interface ServerCallback {
        String beforeSendMsg(String fromUserID, String toUserID, byte[] data);
    }

    public static ServerCallback serverCallback;

    /**
     * The IM server's user profiles, which the app's server keeps (REST account_import / portrait_set, not
     * SDK members): a user's {nickname, face URL}, or null when unknown. Set by the backend stand-in.
     */
    public interface ProfileSource {
        String[] profile(String userID);
    }

    public static ProfileSource profileSource;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
