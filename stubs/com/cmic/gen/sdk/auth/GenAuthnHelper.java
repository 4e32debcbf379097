// Stand-in for the China Mobile one-click login SDK (com.cmic.gen.sdk.auth), not on Maven Central: only the members this app calls; login is never available.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/** loginAuth and getPhoneInfo always fail as on a device without a China Mobile SIM: resultCode "200010". */
public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private long overTime;

    private GenAuthnHelper() {
    }

    public static GenAuthnHelper getInstance(Context context) {
        if (instance == null) instance = new GenAuthnHelper();
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void loginAuth(String appId, String appKey, final GenTokenListener listener) {
        answerNoSim(listener);
    }

    /** The number pre-fetch (before the auth page): fails the same way. */
    public void getPhoneInfo(String appId, String appKey, final GenTokenListener listener) {
        answerNoSim(listener);
    }

    private void answerNoSim(final GenTokenListener listener) {
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200010");
            result.put("desc", "无法识别sim卡或没有sim卡");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(0, result));
    }

    public void quitAuthActivity() {
    }
}
