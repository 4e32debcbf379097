/*
 * A horizontal LinearLayout subclass that keeps a dot size of 6 dp and a spacing of 15 dp,
 * converted to pixels once in its constructor.
 */
package com.spring.sunflower.bottompanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.common.util.view.AppUtils;

public class EmojiIndicatorView extends LinearLayout {
    public int dotSize = 6;
    public int spacing = 15;
    public int dotSizePx;
    public int spacingPx;
    public Context context;

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        // Passes a default style attribute of 0, so no theme style applies beyond the given XML
        // attributes.
        super(context, attrs, 0);
        this.context = context;
        // The pixel sizes are computed only here, so changing dotSize or spacing afterwards leaves
        // dotSizePx and spacingPx unchanged.
        dotSizePx = AppUtils.dp2px(context, dotSize);
        spacingPx = AppUtils.dp2px(context, spacing);
    }
}
