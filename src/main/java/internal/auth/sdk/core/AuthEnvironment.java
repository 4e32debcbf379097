package internal.auth.sdk.core;

import android.content.Context;
import android.os.SystemClock;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import app.display.metrics.ProviderConfig;
import authsdk.core.login.manager.AuthManager;
import authsdk.core.login.prefs.PrefsStore;
import authsdk.core.login.report.ResultReporter;

/** Pre-fetches the SIM's number for the auth page (state: 0 idle, 1 running, 2 answered). */
public class AuthEnvironment {
    private static final AuthEnvironment INSTANCE = new AuthEnvironment();

    public Context context;
    public GenAuthnHelper authHelper;
    public int state;

    public static AuthEnvironment getInstance() {
        return INSTANCE;
    }

    public void prefetch(final int apiType, final String operator, final long startUptime, final long startWallTime) {
        final ResultReporter reporter = ResultReporter.getInstance();
        if ("CUCC".equals(operator) || "CTCC".equals(operator)) {
            // the China Unicom / China Telecom SDKs are not in this build: their numbers cannot be pre-fetched
            String desc = ProviderConfig.describe(1023, "预取号失败", operator + " SDK unavailable");
            if (apiType == 3) {
                AuthManager.getInstance().reportStatus(1023, operator, desc, 3, "1023", "SDK unavailable",
                        SystemClock.uptimeMillis(), startUptime, startWallTime);
            } else {
                reporter.report(1023, operator, apiType, "0", "0", desc, "" + startWallTime, 0, 0,
                        "1023", "SDK unavailable", false, false);
            }
            return;
        }
        state = 1;
        authHelper.getPhoneInfo(PrefsStore.getString(context, "cmccAppid", ""), PrefsStore.getString(context, "cmccAppkey", ""),
                (requestCode, result) -> {
                    state = 2;
                    boolean ok = "103000".equals(result.optString("resultCode"));
                    int code = ok ? 1022 : 1023;
                    String desc = result.optString("desc");
                    reporter.report(code, "CMCC", apiType, ok ? "1" : "0", ok ? "1" : "0",
                            ProviderConfig.describe(code, ok ? "预取号成功" : "预取号失败", desc), "" + startWallTime,
                            SystemClock.uptimeMillis() - startUptime, 0, result.optString("resultCode"), desc, false, false);
                });
    }
}
