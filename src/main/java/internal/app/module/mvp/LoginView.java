package internal.app.module.mvp;

import app.mvp.core.base.BaseView;

/**
 * The view of LoginPresenter (phone + SMS code login, one-click login): onLoginResult(type) gets the
 * user's type ("0" = new user, who still has to register a profile).
 */
public interface LoginView extends BaseView {
    void onLoginResult(String stage);

    default void onLoginCancelled() {
    }

    // the names LoginPresenter and AuthCodeCallback call
    default void onLoginSuccess(String type) {
        onLoginResult(type);
    }

    // the message itself is shown by onFailure (BaseObserver reports it there too)
    default void showErrorMessage(String msg) {
    }

    default void onRequestError(int code, String msg) {
    }

    default void onAuthCodeSent() {
    }
}
