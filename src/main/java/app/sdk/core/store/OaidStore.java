package app.sdk.core.store;

import android.content.Context;

import authsdk.core.login.prefs.PrefsStore;

/** The login SDK's preferences, under the name the device-id lookup uses. */
public class OaidStore extends PrefsStore {
    public static void save(Context context, String key, String value) {
        putString(context, key, value);
    }
}
