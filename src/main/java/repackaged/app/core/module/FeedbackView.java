package repackaged.app.core.module;

import app.main.common.core.RequestCallback;

/** The feedback screen: the feedback was taken, or not. */
public interface FeedbackView extends RequestCallback {
    void onSubmitSuccess();

    void onSubmitFailed();
}
