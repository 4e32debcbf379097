/*
 * Handles the reply to an auth-code request for LoginPresenter: on success it dismisses the
 * loading indicator and tells the presenter's view that the code was sent, and on failure it
 * passes the error code and message to the view.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.AuthCodeBean;

import app.torvera.home.base.BaseObserver;

public class AuthCodeCallback extends BaseObserver {
    public final LoginPresenter presenter;

    public AuthCodeCallback(LoginPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the observer is handed anything other than an
        // AuthCodeBean, before the view is touched.
        final AuthCodeBean bean = (AuthCodeBean) obj;
        presenter.target.dismissLoading();
        presenter.target.onAuthCodeSent();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        presenter.target.onRequestError(errorCode, errorMsg);
    }
}
