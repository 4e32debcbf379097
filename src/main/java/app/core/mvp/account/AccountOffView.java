package app.core.mvp.account;

import app.mvp.core.base.BaseView;

/** The account-deletion screen: the account was deleted. */
public interface AccountOffView extends BaseView {
    void onAccountOffSuccess();
}
