// Stand-in for Tencent X5 WebView (com.tencent.smtt), which downloads its core at run time: only the members this app calls, over the system WebView.
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
