package app.torvera.core.trypanolysin;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/** member/authenticate: the selfie matches the avatar (success) or not (failure). */
public class RealAuthCallback extends BaseObserver {
    public final AuthPresenter presenter;

    public RealAuthCallback(AuthPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.target.showSuccess();
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.showFailure();
    }
}
