package app.tripack.base.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.module.home.utils.DeviceUtils;

/** App information (channel) and the time texts of the record lists. */
public class AppUtils {

    /** The build's channel: the manifest meta-data UMENG_CHANNEL, or "" when there is none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether this build is under review (DeviceUtils.isVerified). */
    public static boolean isVerified(Context context) {
        return DeviceUtils.isVerified(context);
    }

    /** A mainland mobile number (DeviceUtils.isValidPhoneNumber). */
    public static boolean isValidPhoneNumber(String number) {
        return DeviceUtils.isValidPhoneNumber(number);
    }

    /** A record's time, e.g. "2024-05-01 18:30". */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** A call's length in seconds as "mm:ss" (or "h:mm:ss"). */
    public static String formatDuration(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** The app's name (its label). */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
