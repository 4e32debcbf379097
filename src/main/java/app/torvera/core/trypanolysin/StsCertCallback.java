package app.torvera.core.trypanolysin;

import com.spring.sunflower.bean.STSCertBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/** sts-cert for the selfie upload. */
public class StsCertCallback extends BaseObserver {
    public final AuthPresenter presenter;

    public StsCertCallback(AuthPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.target.showCert(((STSCertBean) o).getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
