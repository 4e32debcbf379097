package repackaged.app.core.module;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/** Answer of member/onlineMood: the screen saves the chosen mood. */
public class UpdateStatusObserver extends BaseObserver<Object> {
    public final OnlineStatusPresenter presenter;

    public UpdateStatusObserver(OnlineStatusPresenter presenter, BaseView view) {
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
