// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options of one popup (public fields, as in XPopup 2.x). */
public class PopupInfo {
    public PopupType popupType = null;
    public View atView = null;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean enableDrag = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean isMoveUpToKeyboard = true;
    public PopupAnimation popupAnimation = null;
    public int maxWidth;
    public int maxHeight;
    public int animationDuration = -1;
    public XPopupCallback xPopupCallback;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public Boolean isTouchThrough = false;
}
