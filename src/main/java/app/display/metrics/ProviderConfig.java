package app.display.metrics;

import android.content.Context;
import android.util.Log;

import app.main.ui.base.TrypApplication;

/**
 * Shared helpers of the device and one-click-login code: the app context and its log line.
 */
public class ProviderConfig {

    public static Context getContext() {
        return TrypApplication.appContext;
    }

    public static String logMessage(int priority, String tag, String msg) {
        Log.println(priority > 1 && priority < 8 ? priority : Log.DEBUG, tag, msg);
        return msg;
    }
}
