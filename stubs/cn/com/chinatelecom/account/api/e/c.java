// Stand-in for China Telecom one-click login SDK internals (cn.com.chinatelecom.account.api, obfuscated names), not on Maven Central: only the members this app calls.
package cn.com.chinatelecom.account.api.e;

import android.content.Context;

/** The SDK's int preferences. */
public class c {
    public static void a(Context context, String key, int value) {
        context.getSharedPreferences("ct_account_api", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int b(Context context, String key, int defaultValue) {
        return context.getSharedPreferences("ct_account_api", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
