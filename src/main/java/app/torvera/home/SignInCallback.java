/*
 * Observer for the sign-in request of an ApiService presenter: the reply's data goes to the
 * target's showSignIn, and an error message goes to showSignInError.
 */
package app.torvera.home;

import com.spring.sunflower.bean.SignInBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class SignInCallback extends BaseObserver {
    public final ApiService presenter;

    @Override
    public void onSuccess(Object o) {
        SignInBean bean = (SignInBean) o;
        // A null reply throws before showSignIn is called.
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.presenter.target.showSignIn(bean.getDatas());
    }

    public SignInCallback(ApiService presenter) {
        super();
        this.presenter = presenter;

    }

    @Override
    public void showError(int code, String msg) {
        // A null message throws here, so showSignInError never receives null.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.target.showSignInError(msg);
    }
}
