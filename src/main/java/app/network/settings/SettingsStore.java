package app.network.settings;

import authsdk.core.login.prefs.PrefsStore;

/** The login SDK's preferences, under the name its network code uses. */
public class SettingsStore extends PrefsStore {
}
