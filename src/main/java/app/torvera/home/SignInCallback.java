package app.torvera.home;

import com.spring.sunflower.bean.SignInBean;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BaseCallback;

public final class SignInCallback extends BaseCallback {
    public final ApiService presenter;

    @Override
    public void onSuccess(Object o) {
        SignInBean bean = (SignInBean) o;
        Preconditions.checkNotNull(bean, "bean");
        this.presenter.target.showSignIn(bean.getDatas());
    }

    public SignInCallback(ApiService presenter) {
        super();
        this.presenter = presenter;

    }

    @Override
    public void showError(int code, String msg) {
        Preconditions.checkNotNull(msg, "msg");
        this.presenter.target.showSignInError(msg);
    }
}
