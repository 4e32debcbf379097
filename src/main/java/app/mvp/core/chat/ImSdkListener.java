/*
 * Connection and account listener for the IM SDK. Each handler first runs the base listener's
 * behavior, then passes a fixed tag and a message text to Kotlin's
 * Intrinsics.checkNotNullParameter, which throws only on a null argument. It keeps no state and
 * returns nothing to callers, and onConnecting adds nothing beyond the base call.
 */
package app.mvp.core.chat;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import kotlin.jvm.internal.Intrinsics;

public class ImSdkListener extends V2TIMSDKListener {
    @Override
    public void onConnecting() {
        super.onConnecting();
    }

    @Override
    public void onConnectFailed(int code, String error) {
        super.onConnectFailed(code, error);
        // The concatenation never yields null; a null error simply appears as the text null.
        String errorLog = "code=" + code + ",error=" + error;
        Intrinsics.checkNotNullParameter("ConversationManager.java", "tag");
        Intrinsics.checkNotNullParameter(errorLog, "msg");
    }

    @Override
    public void onConnectSuccess() {
        super.onConnectSuccess();
        Intrinsics.checkNotNullParameter("ConversationManager.java", "tag");
        Intrinsics.checkNotNullParameter("success", "msg");
    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
        Intrinsics.checkNotNullParameter("ConversationManager.java", "tag");
        Intrinsics.checkNotNullParameter("onKickedOffline", "msg");
    }

    @Override
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);
        Intrinsics.checkNotNullParameter("ConversationManager.java", "tag");
        Intrinsics.checkNotNullParameter("onSelfInfoUpdated", "msg");
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        Intrinsics.checkNotNullParameter("ConversationManager.java", "tag");
        Intrinsics.checkNotNullParameter("onUserSigExpired", "msg");
    }
}
