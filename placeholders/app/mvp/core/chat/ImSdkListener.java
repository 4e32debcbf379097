package app.mvp.core.chat;

// Placeholder until src/main/java/app/mvp/core/chat/ImSdkListener.java enters the build (MainActivity's IM init listener).
public class ImSdkListener extends com.tencent.imsdk.v2.V2TIMSDKListener {
}
