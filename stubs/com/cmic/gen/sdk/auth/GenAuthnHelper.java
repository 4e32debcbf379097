// Stand-in for the China Mobile one-click login SDK (com.cmic.gen.sdk.auth), not on Maven Central: only the members this app calls; login only with a test's SIM.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loginAuth and getPhoneInfo fail as on a device without a China Mobile SIM (resultCode "200010"), unless a
 * test gave a SIM number with setTestSimNumber: then both succeed ("103000"), loginAuth with a token naming it.
 */
public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private static String simNumber;
    private long overTime;

    private GenAuthnHelper() {
    }

    public static GenAuthnHelper getInstance(Context context) {
        if (instance == null) instance = new GenAuthnHelper();
        return instance;
    }

    /** Test hook: the SIM's number (null: no SIM). */
    public static void setTestSimNumber(String number) {
        simNumber = number;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void loginAuth(String appId, String appKey, final GenTokenListener listener) {
        answer(listener, "cmcc-token-" + simNumber);
    }

    /** The number pre-fetch (before the auth page). */
    public void getPhoneInfo(String appId, String appKey, final GenTokenListener listener) {
        answer(listener, null);
    }

    private void answer(final GenTokenListener listener, String token) {
        final JSONObject result = new JSONObject();
        try {
            if (simNumber == null) {
                result.put("resultCode", "200010");
                result.put("desc", "无法识别sim卡或没有sim卡");
            } else {
                result.put("resultCode", "103000");
                result.put("desc", "成功");
                if (token != null) result.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(0, result));
    }

    public void quitAuthActivity() {
    }
}
