// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
