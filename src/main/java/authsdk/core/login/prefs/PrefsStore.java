package authsdk.core.login.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The one-click-login SDK's own preferences (carrier config, pre-fetched numbers, device ids). */
public class PrefsStore {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("auth_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
