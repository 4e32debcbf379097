package repackaged.app.core.module;

import app.mvp.core.base.BaseView;

/** The feedback screen: the feedback was taken, or not. */
public interface FeedbackView extends BaseView {
    void onSubmitSuccess();

    void onSubmitFailed();
}
