package authsdk.core.login.report;

import authsdk.core.login.manager.AuthManager;

/** AuthManager's result callback: hands every result to the reporter, which tells the app. */
public class CallbackImpl implements AuthManager.AuthCallback {
    public final ResultReporter reporter;

    public CallbackImpl(ResultReporter reporter) {
        this.reporter = reporter;
    }
}
