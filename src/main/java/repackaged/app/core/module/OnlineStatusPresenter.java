package repackaged.app.core.module;

import app.ui.main.base.BasePresenter;

/** The online-status screen's presenter: the screen makes its calls through addDisposable/apiService. */
public class OnlineStatusPresenter extends BasePresenter<OnlineStatusView> {
    public OnlineStatusPresenter(OnlineStatusView view) {
        super(view);
    }
}
