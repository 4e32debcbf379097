// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** Popup in the middle of the window, at most 80% of its width unless popupInfo.maxWidth says. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = super.getMaxWidth();
        return maxWidth != 0 ? maxWidth : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
