// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), native-only on Maven Central: only the members this app calls; no audio or video flows.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    public static class TRTCRenderParams {
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
