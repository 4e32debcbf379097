package app.main.home.util;

import android.content.Context;

import app.module.home.utils.DeviceUtils;

/** DeviceUtils.isVerified (store-review mode) under the name the chat's follow check uses. */
public class AuthUtils {
    public static boolean isVerified(Context context) {
        return DeviceUtils.isVerified(context);
    }
}
