package app.core.mvp.account;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

/** Answer of member/accountDelete. */
public class AccountOffObserver extends BaseObserver<Object> {
    public final AccountOffPresenter presenter;

    public AccountOffObserver(AccountOffPresenter presenter, RequestCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.target.onAccountOffSuccess();
    }

    @Override
    public void showError(int code, String msg) {
    }
}
