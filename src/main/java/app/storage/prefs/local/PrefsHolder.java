package app.storage.prefs.local;

import android.content.SharedPreferences;

/** Holds the prefs file VersionCallback writes the review state ("isVerify") to. */
public class PrefsHolder {
    public static SharedPreferences prefs;
}
