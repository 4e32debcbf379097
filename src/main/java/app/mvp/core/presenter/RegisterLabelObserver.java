package app.mvp.core.presenter;

import com.spring.sunflower.bean.LabelBean;

public class RegisterLabelObserver extends app.main.common.core.BaseObserver {
    public final RegisterInfoPresenter presenter;

    public RegisterLabelObserver(RegisterInfoPresenter presenter, app.main.common.core.RequestCallback baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        LabelBean label = (LabelBean) bean;
        this.presenter.target.hideLoading();
        ((app.mvp.core.view.RegisterInfoView) this.presenter.target).showLabels(label.getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
    }
}
