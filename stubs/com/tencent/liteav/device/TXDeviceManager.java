// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), native-only on Maven Central: only the members this app calls; no audio or video flows.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
