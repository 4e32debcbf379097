// Stand-in for Umeng analytics (com.umeng), not run in tests: only the members this app calls; nothing is reported.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
