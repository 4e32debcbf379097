package app.mvp.core.presenter;

import com.spring.sunflower.bean.LabelBean;

import app.mvp.core.view.ProfileLabelView;

public class ProfileLabelObserver extends app.main.common.core.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileLabelObserver(ProfileLabelPresenter presenter, app.main.common.core.RequestCallback baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        LabelBean label = (LabelBean) bean;
        this.presenter.target.hideLoading();
        ((ProfileLabelView) this.presenter.target).onLabelsLoaded(label.getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
    }
}
