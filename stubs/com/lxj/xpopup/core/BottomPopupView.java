// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Popup at the bottom of the window, full width (no drag). */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
