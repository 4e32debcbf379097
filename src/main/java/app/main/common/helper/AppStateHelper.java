package app.main.common.helper;

import android.content.Context;

import app.main.ui.base.TrypApplication;

/** Whether the app is in the background (no started activity, as TrypApplication counts them). */
public class AppStateHelper {
    public static boolean isInBackground(Context context) {
        return TrypApplication.activityCount <= 0;
    }
}
