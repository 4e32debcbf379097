/*
 * Casts a successful result to CommonBean, which throws if it is another type, and then calls
 * onSubmitSuccess on the presenter's target; an error calls nothing.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.CommonBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class UserLabelResultObserver extends BaseObserver {

    public final UserLabelPresenter presenter;

    public UserLabelResultObserver(UserLabelPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        CommonBean response = (CommonBean) result;
        presenter.target.onSubmitSuccess();
    }

    @Override
    public void showError(int code, String msg) {

    }
}
