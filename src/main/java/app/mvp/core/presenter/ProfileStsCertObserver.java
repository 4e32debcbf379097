/*
 * Delivers the datas payload of an STS certificate response to the profile-label view's
 * onCertLoaded.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.STSCertBean;

public class ProfileStsCertObserver extends app.torvera.home.base.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileStsCertObserver(ProfileLabelPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.target.onCertLoaded(((STSCertBean) data).getDatas());
    }

    /**
     * Nothing is forwarded on error, unlike the update observer, which calls onFinish.
     */
    @Override
    public void showError(int code, String msg) {
    }
}
