// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), native-only on Maven Central: only the members this app calls; no audio or video flows.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

/** Beauty settings: the stand-in only keeps the values. */
public class TXBeautyManager {
    private int beautyStyle;
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private Bitmap filter;
    private float filterStrength;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(float ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public void setFilter(Bitmap filter) {
        this.filter = filter;
    }

    public void setFilterStrength(float filterStrength) {
        this.filterStrength = filterStrength;
    }
}
