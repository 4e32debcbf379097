// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** Bubble popup placed just below popupInfo.atView (no bubble arrow is drawn). */
public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams contentParams() {
        return below(popupInfo.atView);
    }
}
