package repackaged.app.core.module;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/** Answer of memberFeedback. */
public class FeedbackObserver extends BaseObserver<Object> {
    public final FeedbackPresenter presenter;

    public FeedbackObserver(FeedbackPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.target.onSubmitSuccess();
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.onSubmitFailed();
    }
}
