/*
 * Passes the credential part of an STS reply to UserInfoPresenter's view, so the user info screen
 * gets its upload credential. Errors are ignored.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.STSCertBean;

public class UserInfoStsCertObserver extends app.torvera.home.base.BaseObserver {
    public final UserInfoPresenter presenter;

    public UserInfoStsCertObserver(UserInfoPresenter presenter, app.mvp.core.base.BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // A null reply throws NullPointerException at getDatas, since there is no check here.
        STSCertBean bean = (STSCertBean) data;
        STSCertBean.DatasBean stsCert = bean.getDatas();
        this.presenter.target.showStsCert(stsCert);
    }

    @Override
    public void showError(int code, String msg) {

    }
}
