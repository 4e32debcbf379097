/*
 * Success handler for sign-in data. It casts the result to SignInBean and calls showSignDays on
 * the presenter's view when datas is present, or showSignEmpty when it is null. showError ignores
 * failures, so the view gets nothing on error.
 */
package app.ui.main.task;

import com.spring.sunflower.bean.SignInBean;

import app.torvera.home.base.BaseObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SignInObserver extends BaseObserver {
    public final AwardDataPresenter presenter;

    public SignInObserver(AwardDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int status, String msg) {
    }

    @Override
    public void onSuccess(Object value) {
        SignInBean bean = (SignInBean) value;
        Intrinsics.checkNotNull(bean);
        if (bean.getDatas() != null) {
            presenter.target.showSignDays(bean.getDatas());
        } else {
            presenter.target.showSignEmpty();
        }

    }
}
