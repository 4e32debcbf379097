// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.enums;

/** Show/dismiss animations; the stand-in plays none. */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromTop
}
