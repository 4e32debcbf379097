// Stand-in for Tencent X5 WebView (com.tencent.smtt), which downloads its core at run time: only the members this app calls, over the system WebView.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebSettingsExtension {
    void setDisplayCutoutEnable(boolean enable);
}
