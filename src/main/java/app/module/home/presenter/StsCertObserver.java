/*
 * Passes the credential part of an STS reply to StsCertPresenter's view. Errors are ignored
 * entirely.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.STSCertBean;

public class StsCertObserver extends app.torvera.home.base.BaseObserver {
    public final StsCertPresenter presenter;

    public StsCertObserver(StsCertPresenter presenter, app.mvp.core.base.BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // There is no null check here, so a null reply throws NullPointerException at getDatas.
        STSCertBean bean = (STSCertBean) data;
        STSCertBean.DatasBean stsCert = bean.getDatas();
        presenter.target.showStsCert(stsCert);
    }

    @Override
    public void showError(int code, String msg) {

    }
}
