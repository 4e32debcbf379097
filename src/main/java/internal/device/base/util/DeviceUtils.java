package internal.device.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

import app.display.metrics.ProviderConfig;
import authsdk.core.login.prefs.PrefsStore;

/** The one-click-login SDK's device checks (not the app's app.module.home.utils.DeviceUtils). */
public class DeviceUtils {

    /** Whether SDK step (1 init, 2 pre-fetch, 3 auth page) may run: the SDK needs the app's context. */
    public static boolean isStepEnabled(int step, Context context) {
        if (context == null) {
            ProviderConfig.logMessage(Log.WARN, "AuthSdk", "step " + step + ": the SDK is not initialised");
            return false;
        }
        return true;
    }

    /** The install's id ("uuid", sent with each token), made once. */
    public static void prepareCache(Context context) {
        if (PrefsStore.getString(context, "uuid", "").isEmpty()) {
            PrefsStore.putString(context, "uuid", UUID.randomUUID().toString());
        }
    }

    /** The carriers' stand-ins need no mobile-data network, so none is asked for. */
    public static void prepareNetwork(Context context) {
    }

    public static void checkPermission(Context context, String permission) {
        boolean granted = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        ProviderConfig.logMessage(Log.INFO, "AuthSdk", permission + (granted ? " granted" : " not granted"));
    }
}
