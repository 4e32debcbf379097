package app.data.local.prefs;

import app.display.metrics.AppConfig;

/** The app's prefs singleton (AppConfig) under the name the chat input bar uses. */
public class PrefsManager {
    public static AppConfig get() {
        return AppConfig.getInstance();
    }
}
