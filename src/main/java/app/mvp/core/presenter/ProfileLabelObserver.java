package app.mvp.core.presenter;

import com.spring.sunflower.bean.LabelBean;

import app.mvp.core.view.ProfileLabelView;

public class ProfileLabelObserver extends app.torvera.home.base.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileLabelObserver(ProfileLabelPresenter presenter, app.mvp.core.base.BaseView baseView) {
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
