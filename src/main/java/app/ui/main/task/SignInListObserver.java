/*
 * Success handler that casts the result to SignInBean and passes its datas to the
 * AwardDataPresenter's view through showSignDays, even when datas is null. Errors are dropped, and
 * the view is also given to the base observer.
 */
package app.ui.main.task;

import com.spring.sunflower.bean.SignInBean;

import app.torvera.home.base.BaseObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SignInListObserver extends BaseObserver {
    public final AwardDataPresenter presenter;

    public SignInListObserver(AwardDataPresenter presenter, AwardDataView signView) {
        super(signView);
        this.presenter = presenter;
    }

    @Override
    public void showError(int status, String msg) {
    }

    @Override
    public void onSuccess(Object bean) {
        bean = (SignInBean) bean;
        Intrinsics.checkNotNull(bean);
        presenter.target.showSignDays(((SignInBean) bean).getDatas());
    }


}
