/*
 * Handles the label response for RegisterInfoPresenter by passing the response's label list to the
 * presenter's target through showLabels.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.LabelBean;

public class RegisterLabelObserver extends app.torvera.home.base.BaseObserver {
    public final RegisterInfoPresenter presenter;

    public RegisterLabelObserver(RegisterInfoPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        LabelBean label = (LabelBean) bean;
        // The loading indicator is hidden before the labels are shown, and the bean must be a
        // LabelBean or the cast throws.
        this.presenter.target.hideLoading();
        this.presenter.target.showLabels(label.getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
    }
}
