package app.main.home.util;

import android.content.Context;

/** Whether the app runs in store-review mode ("isVerify" = "1", stored by the version check). */
public class AuthUtils {
    public static boolean isVerified(Context context) {
        return "1".equals(context.getSharedPreferences("isVerify", 0).getString("isVerify", "0"));
    }
}
