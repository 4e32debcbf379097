/*
 * Coordinates a carrier one-key login: it throttles and checks requests to open the authorization
 * page, runs the login for the device's operator on a background executor, turns the returned
 * token into an encrypted JSON result, and reports every outcome through ResultReporter or
 * OneKeyReporter. AuthState holds shared flags: loginInProgress admits one run at a time through
 * runAuthAsync, oneKeyLogin picks which reporter and status codes apply, and authPending is
 * cleared on every reported result. context, authHelper and callback must be set before the flows
 * run; callback is cast to CallbackImpl, whose reporter receives most results.
 */
package authsdk.core.login.manager;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import app.display.metrics.ProviderConfig;
import authsdk.core.login.AuthState;
import authsdk.core.login.prefs.PrefsStore;
import authsdk.core.login.report.CallbackImpl;
import authsdk.core.login.report.ResultReporter;
import app.log.util.TextBuilders;

public class AuthManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    public static volatile AuthManager instance;

    /**
     * Null means the SDK is uninitialized; openLoginAuthPage reports 1014 and returns instead of
     * proceeding.
     */
    public Context context;
    public GenAuthnHelper authHelper;

    public AuthCallback callback;
    /**
     * Source for ProviderConfig.deriveKey in requestToken; its derived key must be at least 16
     * characters or substring throws and a 1014 is reported.
     */
    public String secretKey;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AuthManager getInstance () {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    public interface AuthCallback {

    }
    public void openLoginAuthPage() {
        if (context == null) {
            ResultReporter.getInstance().report(
                    1014,
                    "Unknown_Operator",
                    3,
                    "1",
                    "0",
                    ProviderConfig.describe(1014, "未初始化", "未初始化"),
                    System.currentTimeMillis() + "",
                    0, 0, "1014",
                    "未初始化",
                    true,
                    true
            );
            return;
        }
        // Both start times are captured before the checks so the reported durations include the
        // throttle and preference reads.
        long wallStart = SystemClock.uptimeMillis();
        long elapsedStart = System.currentTimeMillis();
        try {
            if (AuthState.enabled) { }
            // Interval is in seconds and defaults to 2 when no value is stored.
            long interval = PrefsStore.getLong(context, "authPageFlag", 2L);
            long now = System.currentTimeMillis();
            long gap = now - ProviderConfig.lastCheckTime;
            // Only proceed once authPageFlag seconds have passed since the last accepted request
            boolean proceed = gap >= interval * 1000L || gap < 0;
            if (proceed) {
                // The timestamp advances whenever the interval has passed, even if the login flag
                // below then sends the request to the 1031 branch.
                ProviderConfig.lastCheckTime = now;
            }
            // Both conditions must hold; the 1031 report below is sent both for too-frequent
            // requests and when loginInProgress is false.
            if (proceed && AuthState.loginInProgress.get()) {
                AuthState.pageStartUptime = SystemClock.uptimeMillis();
                AuthState.pageStartWallTime = System.currentTimeMillis();
                ResultReporter.getInstance().finish(3, null, wallStart, elapsedStart);
                // Clearing oneKeyLogin makes later results go through the authorization-page
                // branches of notifyResult and reportStatus.
                AuthState.oneKeyLogin = false;
            } else {
                String msg1031 = "拉起授权页请求频繁";
                String code1031 = "拉起授权页请求频繁";
                String operator = RequestBuilder.getInstance().getOperator(context);
                String desc1031 = ProviderConfig.describe(1031, msg1031, code1031);
                // Passing the current uptime as the start makes the first duration about zero,
                // while the second measures from method entry.
                reportStatus(
                        1031,
                        operator,
                        desc1031,
                        3,
                        "1031",
                        code1031,
                        SystemClock.uptimeMillis(),
                        wallStart,
                        elapsedStart
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (AuthState.enabled) { }
            String tag = "openLoginAuthMethod--Exception_e=";
            String code1014 = "1014";
            String operator = RequestBuilder.getInstance().getOperator(context);
            String msg = TextBuilders.buildErrorMessage(e, TextBuilders.newBuilder(tag), 1014,
                    e.getClass().getSimpleName());
            reportStatus(
                    Integer.parseInt(code1014),
                    operator,
                    msg,
                    3,
                    code1014,
                    e.getClass().getSimpleName(),
                    SystemClock.uptimeMillis(),
                    wallStart,
                    elapsedStart
            );
        }
    }

    /**
     * Success path for a finished authorization. With no callback nothing is reported, and
     * authPending stays set.
     */
    public void notifyResult(
            int code,
            String operator,
            String desc,
            String data,
            long authStartUptime,
            long wallStart,
            long elapsedStart) {
        if (callback == null) return;
        CallbackImpl callbackImpl = (CallbackImpl) callback;
        AuthState.authPending.set(false);
        // Persisted so a later launch can see that a result was delivered.
        PrefsStore.putBoolean(callbackImpl.reporter.context, "preResult", true);
        if (AuthState.oneKeyLogin) {
            long sinceOneKeyStart = SystemClock.uptimeMillis() - AuthState.oneKeyStartUptime;
            String status = "2";
            String message = desc;
            // 1022 keeps status 2 and the caller's description; any other code is stored on the
            // reporter and reported as status 4 with the fixed success message.
            if (code != 1022) {
                ResultReporter.storeResult(callbackImpl.reporter, code, desc);
                status = "4";
                message = "一键登录成功";
            }
            OneKeyReporter oneKeyReporter = OneKeyReporter.getInstance();
            String startTime = "" + AuthState.oneKeyStartWallTime;
            long sinceRequest = SystemClock.uptimeMillis() - AuthState.oneKeyRequestUptime;
            String codeText = TextBuilders.intToText(code, "");
            oneKeyReporter.report(code, operator, 4, status, "1", message, startTime, sinceOneKeyStart,
                    sinceRequest, codeText, message, false, false);
        } else if (code != 1022) {
            callbackImpl.reporter.report(code, operator, 3, "3", "1", desc,
                    TextBuilders.longToText(elapsedStart, ""),
                    SystemClock.uptimeMillis() - authStartUptime, SystemClock.uptimeMillis() - wallStart,
                    TextBuilders.intToText(code, ""),
                    "拉起授权页成功", false, false);
        } else {
            // Code 1022 outside one-key login is routed to OneKeyReporter with status 2, unlike
            // the other authorization-page results.
            OneKeyReporter oneKeyReporter = OneKeyReporter.getInstance();
            String startTime = TextBuilders.longToText(elapsedStart, "");
            long sinceAuthStart = SystemClock.uptimeMillis() - authStartUptime;
            long sinceWallStart = SystemClock.uptimeMillis() - wallStart;
            String codeText = TextBuilders.intToText(code, "");
            oneKeyReporter.report(code, operator, 3, "2", "1", desc, startTime, sinceAuthStart,
                    sinceWallStart, codeText, desc, false, false);
        }
        if (AuthState.enabled) { }
    }

    /**
     * Failure and throttling path; the data argument is forwarded as the reporter's second message
     * field.
     */
    public void reportStatus(
            int code,
            String operator,
            String desc,
            int apiType,
            String notTest,
            String data,
            long authStartUptime,
            long wallStart,
            long elapsedStart) {
        if (callback == null) return;
        CallbackImpl callbackImpl = (CallbackImpl) callback;
        AuthState.authPending.set(false);
        // 1031 is checked first so a throttled request never changes loginInProgress or the
        // one-key state.
        if (code == 1031) {
            callbackImpl.reporter.report(code, operator, 3, "3", "0", desc,
                    TextBuilders.longToText(elapsedStart, ""),
                    SystemClock.uptimeMillis() - authStartUptime, SystemClock.uptimeMillis() - wallStart,
                    notTest, data, false, false);
        } else if (AuthState.oneKeyLogin) {
            long sinceOneKeyStart = SystemClock.uptimeMillis() - AuthState.oneKeyStartUptime;
            int status;
            // 1011 reports status 0 and a zero duration; 1023 reports 2; every other code reports
            // 4.
            if (code == 1011) {
                sinceOneKeyStart = 0L;
                status = 0;
            } else if (code == 1023) {
                status = 2;
            } else {
                status = 4;
            }
            ResultReporter.storeResult(callbackImpl.reporter, code, desc);
            OneKeyReporter.getInstance().report(code, operator, 4,
                    TextBuilders.intToText(status, ""), "0", desc,
                    "" + AuthState.oneKeyStartWallTime, sinceOneKeyStart,
                    SystemClock.uptimeMillis() - AuthState.oneKeyRequestUptime,
                    notTest, data, false, false);
        } else {
            // Restores the flag taken by runAuthAsync so a new authorization attempt can start
            // after this failure.
            AuthState.loginInProgress.set(true);
            int status = code != 1023 ? 3 : 2;
            callbackImpl.reporter.report(code, operator, 3, TextBuilders.intToText(status, ""), "0", desc,
                    TextBuilders.longToText(elapsedStart, ""),
                    SystemClock.uptimeMillis() - authStartUptime, SystemClock.uptimeMillis() - wallStart,
                    notTest, data, false, false);
        }
        if (AuthState.enabled) { }
    }

    /**
     * Uses the access code and phone value cached in preferences; if either is empty, finish is
     * called instead of opening the page.
     */
    public static void startCuccLogin(AuthManager mgr, String operator, boolean quit, long authStartA, long authStartB, long elapsedStart) {
        String fakeMobile = PrefsStore.getString(mgr.context, "cucc_fakeMobile", "");
        String accessCode = PrefsStore.getString(mgr.context, "cucc_accessCode", "");
        boolean ok = ProviderConfig.isNotEmpty(fakeMobile) && ProviderConfig.isNotEmpty(accessCode);
        if (ok) {
            ResultReporter.getInstance().prepare();
            ProviderConfig.launchAuth(mgr.context, "CUCC", accessCode, fakeMobile, "", quit, authStartA, authStartB, elapsedStart);
        } else {
            ResultReporter.getInstance().finish(3, "CUCC", authStartB, elapsedStart);
        }
    }

    public static void startCtccLogin(AuthManager mgr, String operator, boolean quit, long authStartA, long authStartB, long elapsedStart) {
        String number = PrefsStore.getString(mgr.context, "ctcc_number", "");
        String accessCode = PrefsStore.getString(mgr.context, "ctcc_accessCode", "");
        String gwAuth = PrefsStore.getString(mgr.context, "ctcc_gwAuth", "");
        // All three cached values must be non-empty before the page is launched.
        boolean ok = ProviderConfig.isNotEmpty(number) && ProviderConfig.isNotEmpty(accessCode) && ProviderConfig.isNotEmpty(gwAuth);
        if (ok) {
            ResultReporter.getInstance().prepare();
            ProviderConfig.launchAuth(mgr.context, "CTCC", accessCode, number, gwAuth, quit, authStartA, authStartB, elapsedStart);
        } else {
            ResultReporter.getInstance().finish(3, "CTCC", authStartB, elapsedStart);
        }
    }

    public static void startCmccLogin(AuthManager mgr, String operator, boolean quit, long authStart, long authStartB, long elapsedStart) {
        ResultReporter.getInstance().prepare();
        // Stored in seconds and converted to milliseconds for the helper, so the default 4 becomes
        // a 4000 ms timeout.
        int timeoutSec = PrefsStore.getInt(mgr.context, "openLoginAuthTimeOut", 4);
        mgr.authHelper.setOverTime(timeoutSec * 1000);
        String appId = PrefsStore.getString(mgr.context, "cmccAppid", new String());
        String appKey = PrefsStore.getString(mgr.context, "cmccAppkey", new String());
        // The listener carries the timing values so its callback can report against the same start
        // times.
        mgr.authHelper.loginAuth(appId, appKey, new CmccAuthListener(mgr, operator, quit, authStart, authStartB, elapsedStart));
    }

    public void runAuthAsync(final ExecutorService executor, final boolean quit, final String operator, final long authStartUptime, final long wallStart) {
        // getAndSet makes the check and the claim one atomic step, so only one caller starts a run
        // until the flag is set back to true.
        if (AuthState.loginInProgress.getAndSet(false)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    AuthState.authorizeStartUptime = SystemClock.uptimeMillis();
                    long authA = SystemClock.uptimeMillis();
                    // The caller's uptime start becomes the second duration base and its wall time
                    // becomes the reported start time.
                    long authB = authStartUptime;
                    long elapsedStart = wallStart;
                    try {
                        if (AuthState.enabled) {
                        }
                        if (callback != null) {
                            CallbackImpl callbackImpl = (CallbackImpl) callback;
                        }
                        // A null operator makes this String switch throw NullPointerException,
                        // which is caught below and reported as 1014; unrecognized operators fall
                        // back to CMCC.
                        switch (operator) {
                            case "CMCC":
                                startCmccLogin(AuthManager.this, operator, quit, authA, authB, elapsedStart);
                                break;
                            case "CUCC":
                                startCuccLogin(AuthManager.this, operator, quit, authA, authB, elapsedStart);
                                break;
                            case "CTCC":
                                startCtccLogin(AuthManager.this, operator, quit, authA, authB, elapsedStart);
                                break;
                            default:
                                startCmccLogin(AuthManager.this, operator, quit, authA, authB, elapsedStart);
                                break;
                        }
                        return;
                    } catch (Exception e) {
                        // Releases the claim before reporting so a failed start does not block
                        // later attempts.
                        AuthState.loginInProgress.getAndSet(true);
                        e.printStackTrace();
                        if (AuthState.enabled) {

                        }
                        AuthManager mgr = AuthManager.this;
                        String op = operator;
                        String simpleName = e.getClass().getSimpleName();
                        String full = TextBuilders.buildErrorMessage(e,
                                TextBuilders.newBuilder("startOpenLoginAuth--Exception_e="), 1014, simpleName);
                        mgr.reportStatus(1014, op, full, 3, "1014", e.getClass().getSimpleName(), authA, authB, elapsedStart);
                    }
                }
            });
        }
    }

    /**
     * Wraps the carrier token into the final result; every failure in building or encrypting it is
     * reported as 1014.
     */
    public static void requestToken(AuthManager mgr, String operator, String headPrefix, String token, boolean quit, long authStart, long authStartB, long elapsedStart) {
        try {
            String appId = PrefsStore.getString(mgr.context, "appId", "");
            String flag = PrefsStore.getString(mgr.context, "accountFlag", "");
            JSONObject inner = new JSONObject();
            inner.put("ap", appId);
            inner.put("tk", token);
            inner.put("dd", PrefsStore.getString(mgr.context, "DID", ""));
            inner.put("ud", PrefsStore.getString(mgr.context, "uuid", ""));
            inner.put("vs", "2.3.4.3");
            inner.put("tp", "0");

            String key = ProviderConfig.deriveKey(mgr.secretKey);
            // The derived key is split: the first 16 characters are the key and the rest is the
            // IV.
            String aesKey = key.substring(0, 16);
            String iv = key.substring(16);
            byte[] enc = ProviderConfig.encrypt(inner.toString().getBytes("utf-8"), aesKey, iv);
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, giving a single-line URL-safe string
            // with no trailing '='.
            String data = Base64.encodeToString(enc, 11);

            JSONObject outer = new JSONObject();
            // With accountFlag "1", headPrefix "X" and appId "abc", the value is "AXabc-" followed
            // by the data; any other flag gives "AX-" followed by the data.
            String value = ProviderConfig.isNotEmpty(flag) && "1".equals(flag)
                    ? "A" + headPrefix + appId + "-" + data
                    : "A" + headPrefix + "-" + data;
            outer.put("token", value);
            // Reset just before the success notification is delivered.
            PrefsStore.putLong(mgr.context, "timeend", 0L);

            mgr.notifyResult(1000, operator, outer.toString(), token, authStart, authStartB, elapsedStart);
            // The authorization activity is closed on both the success and failure paths when quit
            // is requested and a helper exists.
            if (quit && mgr.authHelper != null) {
                mgr.authHelper.quitAuthActivity();
            }
        } catch (Exception e) {
            if (AuthState.enabled) { }
            String simpleName = e.getClass().getSimpleName();
            String msg = TextBuilders.buildErrorMessage(e,
                    TextBuilders.newBuilder("getMobileNum--Exception_e="), 1014, simpleName);
            mgr.reportStatus(1014, operator, msg, 3, "1014", e.getClass().getSimpleName(), authStart, authStartB, elapsedStart);
            if (quit && mgr.authHelper != null) {
                mgr.authHelper.quitAuthActivity();
            }
        }
    }
}
