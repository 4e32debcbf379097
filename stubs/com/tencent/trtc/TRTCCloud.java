// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), native-only on Maven Central: only the members this app calls; no audio or video flows.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * The call engine. enterRoom/exitRoom answer the listener on the main looper (onEnterRoom(-3318) for a
 * room id that is not positive); views are remembered but nothing is rendered; snapshotVideo gives a
 * small blank Bitmap of a shown stream (null otherwise).
 * Test hook (not in the SDK): remoteUserEnterRoom(userId) - the other side joins with video and audio.
 */
public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TXCloudVideoView localView;
    private boolean inRoom;

    protected TRTCCloud() {
    }

    public static TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static void destroySharedInstance() {
        instance = null;
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long result = params.roomId > 0 ? 1 : -3318;
        inRoom = result > 0;
        main.post(() -> {
            if (listener != null) listener.onEnterRoom(result);
        });
    }

    public void exitRoom() {
        if (!inRoom) return;
        inRoom = false;
        remoteViews.clear();
        main.post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    /** Test hook: the other side enters the room and publishes video and audio. */
    public void remoteUserEnterRoom(final String userId) {
        main.post(() -> {
            if (listener == null || !inRoom) return;
            listener.onRemoteUserEnterRoom(userId);
            listener.onUserVideoAvailable(userId, true);
            listener.onUserAudioAvailable(userId, true);
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startLocalAudio() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void setAudioRoute(int route) {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    /** userId null = the local preview. */
    public void snapshotVideo(String userId, int streamType, final TRTCCloudListener.TRTCSnapshotListener snapshotListener) {
        boolean shown = userId == null ? localView != null : remoteViews.containsKey(userId);
        final Bitmap bitmap = shown ? Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888) : null;
        main.post(() -> snapshotListener.onSnapshotComplete(bitmap));
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
