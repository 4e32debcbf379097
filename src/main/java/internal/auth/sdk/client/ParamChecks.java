package internal.auth.sdk.client;

import android.content.Context;
import android.view.View;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;

import authsdk.core.login.manager.AuthManager;
import authsdk.core.login.prefs.PrefsStore;
import authsdk.core.login.report.CallbackImpl;
import authsdk.core.login.report.ResultReporter;
import contract.ProviderMarker;
import contract.StateMarker;
import contract.ViewIdCallback;
import internal.app.module.util.StartupListener;
import internal.auth.sdk.core.LoadingCallback;
import internal.auth.sdk.listener.ParamCallback;

/** The one-click-login SDK's client: its context, executor, the app's listeners and auth-page look. */
public class ParamChecks {
    private static final ParamChecks INSTANCE = new ParamChecks();

    public StartupListener startupListener;
    public Context context;
    public ExecutorService executor;
    public GenAuthnHelper authHelper;
    public ProviderMarker providerCallback;
    public LoadingCallback uiConfig;
    public ViewIdCallback pageListener;
    public List<View> pageViews;
    public boolean loginRequested;
    public ParamCallback paramCallback;
    public StateMarker stateCallback;

    public static ParamChecks getInstance() {
        return INSTANCE;
    }

    /** Joins AuthManager to the app's context, the China Mobile helper and the app id (also the token key). */
    public void initSdk(Context context, String appId) {
        PrefsStore.putString(context, "appId", appId);
        authHelper = GenAuthnHelper.getInstance(context);
        ResultReporter reporter = ResultReporter.getInstance();
        reporter.context = context;
        AuthManager manager = AuthManager.getInstance();
        manager.context = context;
        manager.authHelper = authHelper;
        manager.secretKey = appId;
        manager.callback = new CallbackImpl(reporter);
    }

    /** Starts SDK call apiType (2 = pre-fetch the number) for the operator (null = the SIM's). */
    public void trackEvent(int apiType, String operator, long startUptime, long startWallTime) {
        ResultReporter.getInstance().finish(apiType, operator, startUptime, startWallTime);
    }
}
