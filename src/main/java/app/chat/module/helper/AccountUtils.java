package app.chat.module.helper;

import android.content.Context;

import app.display.metrics.AppConfig;

/** Who the chat is with. */
public class AccountUtils {
    /** Whether the current chat peer (pref USERID_OTHER) is the official service account 10001. */
    public static boolean isServiceAccount(Context context) {
        return "10001".equals(AppConfig.getInstance(context).prefs.getString("USERID_OTHER", ""));
    }
}
