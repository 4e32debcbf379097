package app.core.mvp.account;

import app.main.common.core.RequestCallback;

/** The account-deletion screen: the account was deleted. */
public interface AccountOffView extends RequestCallback {
    void onAccountOffSuccess();
}
