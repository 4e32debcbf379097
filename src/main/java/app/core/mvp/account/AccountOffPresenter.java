package app.core.mvp.account;

import app.main.common.core.BaseObserver;
import app.ui.home.base.BasePresenter;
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
