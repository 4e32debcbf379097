package app.data.local.prefs;

import app.display.metrics.AppConfig;

/** The app's prefs singleton (AppConfig) under the name ChatMessageListener uses. */
public class PrefsStore {
    public static AppConfig getInstance() {
        return AppConfig.getInstance();
    }
}
