// Stand-in for China Telecom one-click login SDK internals (cn.com.chinatelecom.account.api, obfuscated names), not on Maven Central: only the members this app calls.
package cn.com.chinatelecom.account.api.a;

import android.util.Base64;

/** Base64 decoding. */
public class c {
    public static byte[] a(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
