/*
 * Handles the profile label response for ProfileLabelPresenter by passing the response's label
 * list to the presenter's target through onLabelsLoaded.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.LabelBean;


public class ProfileLabelObserver extends app.torvera.home.base.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileLabelObserver(ProfileLabelPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        LabelBean label = (LabelBean) bean;
        // The loading indicator is hidden before the labels are handed over, and the bean must be
        // a LabelBean or the cast throws.
        this.presenter.target.hideLoading();
        this.presenter.target.onLabelsLoaded(label.getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
    }
}
