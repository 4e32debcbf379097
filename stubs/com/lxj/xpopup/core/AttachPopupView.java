// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** Popup placed just below popupInfo.atView. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams contentParams() {
        return below(popupInfo.atView);
    }
}
