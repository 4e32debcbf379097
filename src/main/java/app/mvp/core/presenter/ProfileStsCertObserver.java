package app.mvp.core.presenter;

import com.spring.sunflower.bean.STSCertBean;

public class ProfileStsCertObserver extends app.main.common.core.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileStsCertObserver(ProfileLabelPresenter presenter, app.main.common.core.RequestCallback baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.target.onCertLoaded(((STSCertBean) data).getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
