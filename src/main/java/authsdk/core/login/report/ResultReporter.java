package authsdk.core.login.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.display.metrics.ProviderConfig;
import authsdk.core.login.AuthState;
import authsdk.core.login.manager.AuthManager;
import authsdk.core.login.manager.RequestBuilder;
import internal.auth.sdk.client.ParamChecks;
import internal.auth.sdk.core.AuthEnvironment;

/**
 * Starts the carrier calls of the one-click-login SDK and tells the app their results, by call type:
 * 2 = pre-fetch the number (ParamChecks.providerCallback), 3 = open the auth page (paramCallback),
 * 4 = one-click login (stateCallback).
 */
public class ResultReporter {
    private static final ResultReporter INSTANCE = new ResultReporter();

    public Context context;
    public int lastCode;
    public String lastResult;

    public static ResultReporter getInstance() {
        return INSTANCE;
    }

    /** A carrier call is under way. */
    public void prepare() {
        AuthState.authPending.set(true);
    }

    /** Runs call apiType; operator is set when the auth page needs that operator's pre-fetched number, which is missing. */
    public void finish(int apiType, String operator, long startUptime, long startWallTime) {
        if (operator == null && apiType == 3) {
            ParamChecks checks = ParamChecks.getInstance();
            AuthManager.getInstance().runAuthAsync(checks.executor, checks.loginRequested,
                    RequestBuilder.getInstance().getOperator(context), startUptime, startWallTime);
            return;
        }
        AuthEnvironment.getInstance().prefetch(apiType,
                operator != null ? operator : RequestBuilder.getInstance().getOperator(context), startUptime, startWallTime);
    }

    public static void storeResult(ResultReporter reporter, int code, String result) {
        reporter.lastCode = code;
        reporter.lastResult = result;
    }

    public void report(final int code, String operator, final int apiType, String status, String flag, final String result,
                       String startTime, long duration, long totalDuration, String innerCode, String innerDesc,
                       boolean upload, boolean last) {
        ProviderConfig.logMessage(Log.INFO, "AuthSdk", "api " + apiType + " " + operator + " " + code + " " + result);
        final ParamChecks checks = ParamChecks.getInstance();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String state = String.valueOf(code);
                if (apiType == 2 && checks.providerCallback != null) {
                    checks.providerCallback.deliver(state, result);
                } else if (apiType == 3 && checks.paramCallback != null) {
                    checks.paramCallback.deliver(state, result);
                } else if (apiType == 4 && checks.stateCallback != null) {
                    if (code == 1000) {
                        // the app's own result is the token JSON notifyResult stored (result is the log's text)
                        checks.stateCallback.onSuccess(ResultReporter.getInstance().lastResult);
                    } else {
                        checks.stateCallback.onFail(result);
                    }
                }
            }
        });
    }
}
