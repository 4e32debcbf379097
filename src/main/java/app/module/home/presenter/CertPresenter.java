package app.module.home.presenter;

import app.module.home.view.CertView;
import app.ui.main.base.BasePresenter;

/** Upload credentials (CertStsCertObserver) and the blacklist check (CertBlackObserver). */
public class CertPresenter extends BasePresenter<CertView> {
    public CertPresenter(CertView view) {
        super(view);
    }
}
