package internal.app.module.util;

import android.util.Log;

import app.display.metrics.ProviderConfig;

/** The app's listener of the one-click-login SDK's init: logs the result. */
public class StartupListener {
    public void onInitResult(int code, String result) {
        ProviderConfig.logMessage(Log.INFO, "AuthSdk", "init " + code + " " + result);
    }
}
