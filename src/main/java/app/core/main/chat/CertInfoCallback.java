/*
 * Passes the data of an STSCertBean reply to the presenter view's onCertInfo and ignores errors;
 * the BaseView argument goes to BaseObserver, not to the presenter.
 */
package app.core.main.chat;

import com.spring.sunflower.bean.STSCertBean;

public class CertInfoCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;

    @Override
    public void showError(int code, String msg) {
    }

    public CertInfoCallback(LiveChatPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.target.onCertInfo(((STSCertBean) o).getDatas());
    }
}
