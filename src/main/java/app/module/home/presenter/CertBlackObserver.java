/*
 * Handles the reply to a blacklist check for the cert screen by switching the blacklist display on
 * the presenter's view. Any successful reply shows it and any error hides it, without reading the
 * reply body.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.BlackHasBean;

import kotlin.jvm.internal.Intrinsics;

public final class CertBlackObserver extends app.torvera.home.base.BaseObserver {
    public final CertPresenter presenter;

    public CertBlackObserver(CertPresenter presenter, app.module.home.view.CertView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast still runs, so a payload of another type throws ClassCastException before the
        // view is updated.
        BlackHasBean bean = (BlackHasBean) data;
        this.presenter.target.showBlackList();
    }

    @Override
    public void showError(int code, String msg) {
        // A null message makes this throw NullPointerException, and then hideBlackList is never
        // reached.
        Intrinsics.checkNotNull(msg, "msg");
        this.presenter.target.hideBlackList();
    }
}
