// Stand-in for China Telecom one-click login SDK internals (cn.com.chinatelecom.account.api, obfuscated names), not on Maven Central: only the members this app calls.
package cn.com.chinatelecom.account.api.e;

/** The log server URL: the stand-in has none, so log uploads fail. */
public class g {
    public static String c() {
        return "";
    }
}
