// Stand-in for Umeng analytics (com.umeng), not run in tests: only the members this app calls; nothing is reported.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    /** The url as it goes into a log line. */
    public static String makeUrl(String url) {
        return url;
    }
}
