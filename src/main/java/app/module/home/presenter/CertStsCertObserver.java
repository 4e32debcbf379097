/*
 * Passes the credential part of an STS reply to the cert screen's view through the presenter's
 * target. On an error, only the message is checked for null.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.STSCertBean;

import kotlin.jvm.internal.Intrinsics;

public final class CertStsCertObserver extends app.torvera.home.base.BaseObserver {
    public final CertPresenter presenter;

    public CertStsCertObserver(CertPresenter presenter, app.module.home.view.CertView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        STSCertBean bean = (STSCertBean) data;
        // A null reply throws NullPointerException here, before getDatas is called.
        Intrinsics.checkNotNull(bean);
        STSCertBean.DatasBean stsCert = bean.getDatas();
        this.presenter.target.showStsCert(stsCert);
    }

    @Override
    public void showError(int code, String msg) {
        // Apart from this null check, the code and message are dropped and the view is not told.
        Intrinsics.checkNotNull(msg, "msg");
    }
}
