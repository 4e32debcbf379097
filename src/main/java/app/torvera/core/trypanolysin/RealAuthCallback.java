package app.torvera.core.trypanolysin;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

/** member/authenticate: the selfie matches the avatar (success) or not (failure). */
public class RealAuthCallback extends BaseObserver {
    public final AuthPresenter presenter;

    public RealAuthCallback(AuthPresenter presenter, RequestCallback view) {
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
