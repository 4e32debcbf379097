/*
 * Relays the result of a label-edit save request to the view held by a LabelEditPresenter: success
 * calls onUserInfoSaved, any error calls onFinish.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.UserInfoUpdateBean;

public class LabelEditObserver extends app.torvera.home.base.BaseObserver {
    public final LabelEditPresenter presenter;

    public LabelEditObserver(LabelEditPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        UserInfoUpdateBean updateBean = (UserInfoUpdateBean) bean;
        this.presenter.target.onUserInfoSaved();
    }

    @Override
    public void showError(int errorCode, String msg) {
        // The error code and message are dropped; the view is only told to finish.
        this.presenter.target.onFinish();
    }
}
