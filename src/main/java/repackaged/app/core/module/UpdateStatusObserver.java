package repackaged.app.core.module;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

/** Answer of member/onlineMood: the screen saves the chosen mood. */
public class UpdateStatusObserver extends BaseObserver<Object> {
    public final OnlineStatusPresenter presenter;

    public UpdateStatusObserver(OnlineStatusPresenter presenter, RequestCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.target.saveStatus();
    }

    @Override
    public void showError(int code, String msg) {
    }
}
