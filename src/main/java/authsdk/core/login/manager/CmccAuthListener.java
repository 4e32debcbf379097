package authsdk.core.login.manager;

import android.os.SystemClock;

import com.cmic.gen.sdk.auth.GenTokenListener;

import org.json.JSONObject;

import app.display.metrics.ProviderConfig;
import authsdk.core.login.AuthState;

/** China Mobile's answer to loginAuth: its token goes on to requestToken, a failure (200020 = cancelled) to the app. */
public class CmccAuthListener implements GenTokenListener {
    public final AuthManager manager;
    public final String operator;
    public final boolean quit;
    public final long authStart, authStartB, elapsedStart;

    public CmccAuthListener(AuthManager manager, String operator, boolean quit, long authStart, long authStartB, long elapsedStart) {
        this.manager = manager;
        this.operator = operator;
        this.quit = quit;
        this.authStart = authStart;
        this.authStartB = authStartB;
        this.elapsedStart = elapsedStart;
    }

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject result) {
        String resultCode = result.optString("resultCode");
        String desc = result.optString("desc");
        if ("103000".equals(resultCode)) {
            AuthState.loginInProgress.set(true); // the auth page is done: a new one may open
            AuthState.oneKeyLogin = true;
            AuthState.oneKeyStartUptime = SystemClock.uptimeMillis();
            AuthState.oneKeyStartWallTime = System.currentTimeMillis();
            AuthState.oneKeyRequestUptime = SystemClock.uptimeMillis();
            AuthManager.requestToken(manager, "CMCC", "1", result.optString("token"), quit, authStart, authStartB, elapsedStart);
            return;
        }
        int code = "200020".equals(resultCode) ? 1011 : 1023;
        manager.reportStatus(code, "CMCC", ProviderConfig.describe(code, code == 1011 ? "用户取消登录" : "拉起授权页失败", desc), 3, resultCode, desc,
                authStart, authStartB, elapsedStart);
    }
}
