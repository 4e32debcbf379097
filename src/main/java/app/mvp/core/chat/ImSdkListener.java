package app.mvp.core.chat;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import runtime.jvm.internal.Preconditions;

public class ImSdkListener extends V2TIMSDKListener {
    @Override
    public void onConnecting() {
        super.onConnecting();
    }

    @Override
    public void onConnectFailed(int code, String error) {
        super.onConnectFailed(code, error);
        String errorLog = "code=" + code + ",error=" + error;
        Preconditions.checkNotNull("ConversationManager.java", "tag");
        Preconditions.checkNotNull(errorLog, "msg");
    }

    @Override
    public void onConnectSuccess() {
        super.onConnectSuccess();
        Preconditions.checkNotNull("ConversationManager.java", "tag");
        Preconditions.checkNotNull("success", "msg");
    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
        Preconditions.checkNotNull("ConversationManager.java", "tag");
        Preconditions.checkNotNull("onKickedOffline", "msg");
    }

    @Override
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);
        Preconditions.checkNotNull("ConversationManager.java", "tag");
        Preconditions.checkNotNull("onSelfInfoUpdated", "msg");
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        Preconditions.checkNotNull("ConversationManager.java", "tag");
        Preconditions.checkNotNull("onUserSigExpired", "msg");
    }
}
