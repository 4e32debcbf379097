package repackaged.app.core.module;

import app.ui.main.base.BasePresenter;

/** The feedback screen's presenter: the screen makes its call through addDisposable. */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }
}
