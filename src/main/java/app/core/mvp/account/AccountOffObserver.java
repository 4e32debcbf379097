package app.core.mvp.account;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/** Answer of member/accountDelete. */
public class AccountOffObserver extends BaseObserver<Object> {
    public final AccountOffPresenter presenter;

    public AccountOffObserver(AccountOffPresenter presenter, BaseView view) {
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
