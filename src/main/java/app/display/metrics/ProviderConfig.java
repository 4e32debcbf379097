package app.display.metrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;

import app.main.ui.base.TrypApplication;
import app.security.crypto.CryptoUtils;
import authsdk.core.login.manager.AuthManager;

/**
 * Shared helpers of the device and one-click-login code: the app context and its log line,
 * the phone maker found by OaidManager, the result text and the token crypto of the login SDK.
 */
public class ProviderConfig {

    /** OaidManager's code of the phone maker; -1 = none it knows. */
    public static int manufacturerId = -1;
    /** When the auth page was last asked for (AuthManager's throttle). */
    public static long lastCheckTime;

    public static Context getContext() {
        return TrypApplication.appContext;
    }

    public static String logMessage(int priority, String tag, String msg) {
        Log.println(priority > 1 && priority < 8 ? priority : Log.DEBUG, tag, msg);
        return msg;
    }

    /** The result text the SDK hands the app: {"code", "message", "innerDesc"}. */
    public static String describe(int code, String message, String innerDesc) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("innerDesc", innerDesc).toString();
        } catch (JSONException e) {
            return message;
        }
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * The China Unicom / China Telecom auth page for a pre-fetched number. Their SDKs are not in this build,
     * so the page cannot be opened: the app is told so.
     */
    public static void launchAuth(Context context, String operator, String accessCode, String number, String gwAuth,
                                  boolean quit, long authStart, long authStartB, long elapsedStart) {
        AuthManager.getInstance().reportStatus(1023, operator, describe(1023, "拉起授权页失败", operator + " SDK unavailable"),
                3, "1023", "SDK unavailable", authStart, authStartB, elapsedStart);
    }

    /** The token key of a secret: its MD5 in hex (32 chars: AES key, then IV). */
    public static String deriveKey(String secret) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(secret.getBytes("utf-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static byte[] encrypt(byte[] data, String key, String iv) throws Exception {
        return CryptoUtils.encrypt(data, key, iv);
    }
}
