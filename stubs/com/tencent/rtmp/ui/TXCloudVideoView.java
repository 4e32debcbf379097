// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), native-only on Maven Central: only the members this app calls; no audio or video flows.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where TRTC would render a video; the stand-in leaves it empty. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
