package app.mvp.core.presenter;

import com.spring.sunflower.bean.UserInfoUpdateBean;

public class LabelEditObserver extends app.main.common.core.BaseObserver {
    public final LabelEditPresenter presenter;

    public LabelEditObserver(LabelEditPresenter presenter, app.main.common.core.RequestCallback baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        UserInfoUpdateBean updateBean = (UserInfoUpdateBean) bean;
        this.presenter.target.onUserInfoSaved();
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onFinish();
    }
}
