// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not on Maven Central: only the members this app calls; nothing is rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Holds the video item; startAnimation() "plays" it at once: the callback hears onFinished on the main thread. */
public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onFinished();
        });
    }
}
