// Stand-in for China Telecom one-click login SDK internals (cn.com.chinatelecom.account.api, obfuscated names), not on Maven Central: only the members this app calls.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The SDK's log "encryption": here only Base64 (eneulret), undone by a.c.a (Base64 decode) then dneulret (identity). */
public class Helper {
    public static String eneulret(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] dneulret(byte[] data) {
        return data;
    }

    /** The log payload as sent (not encrypted by the stand-in). */
    public static String guulam(Context context, String json) {
        return json;
    }
}
