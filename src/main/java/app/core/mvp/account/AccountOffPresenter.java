package app.core.mvp.account;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import io.reactivex.rxjava3.core.Observable;

/** The account-deletion screen's presenter: the screen makes its call through addSubscription. */
public class AccountOffPresenter extends BasePresenter<AccountOffView> {
    public AccountOffPresenter(AccountOffView view) {
        super(view);
    }

    public void addSubscription(Observable<?> observable, BaseObserver observer) {
        subscribe(observable, observer);
    }
}
