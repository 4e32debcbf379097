package app.module.home.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.regex.Pattern;

import app.common.media.file.UriUtils;
import app.common.util.display.ScreenUtils;

/** Phone numbers, installed apps and the build's review state. */
public class DeviceUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting with 13..19. */
    public static boolean isValidPhoneNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether this build is under review: "isVerify" = "1", as the version check stored it. */
    public static boolean isVerified(Context context) {
        return "1".equals(context.getSharedPreferences("isVerify", Context.MODE_PRIVATE).getString("isVerify", "0"));
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    /** The file path of a picked content:// or file:// uri. */
    public static String getPathFromUri(Context context, Uri uri) {
        return UriUtils.getRealPath(context, uri);
    }
}
