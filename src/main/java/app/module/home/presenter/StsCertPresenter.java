package app.module.home.presenter;

import app.mvp.module.feature.CertView;
import app.ui.main.base.BasePresenter;

/** Upload credentials (StsCertObserver). */
public class StsCertPresenter extends BasePresenter<CertView> {
    public StsCertPresenter(CertView view) {
        super(view);
    }
}
