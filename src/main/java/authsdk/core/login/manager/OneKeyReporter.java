package authsdk.core.login.manager;

import authsdk.core.login.report.ResultReporter;

/** The reporter of the one-click login's own results (call type 4). */
public class OneKeyReporter extends ResultReporter {
    private static final OneKeyReporter INSTANCE = new OneKeyReporter();

    public static OneKeyReporter getInstance() {
        return INSTANCE;
    }
}
