package app.display.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import app.main.ui.base.TrypApplication;

/**
 * The app's preferences (login session, settings, flags): one SharedPreferences file.
 */
public class AppConfig {
    public static AppConfig instance;

    public SharedPreferences prefs;
    public SharedPreferences preferences;

    public AppConfig(Context context) {
        prefs = preferences = context.getSharedPreferences("sunflower", Context.MODE_PRIVATE);
    }

    public static AppConfig getInstance() {
        return getInstance(TrypApplication.appContext);
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
