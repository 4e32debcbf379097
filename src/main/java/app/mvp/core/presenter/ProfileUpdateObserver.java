package app.mvp.core.presenter;

import com.spring.sunflower.bean.UserInfoUpdateBean;

public class ProfileUpdateObserver extends app.main.common.core.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileUpdateObserver(ProfileLabelPresenter presenter, app.main.common.core.RequestCallback baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object bean) {
        this.presenter.target.onUserInfoUpdated(((UserInfoUpdateBean) bean).getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onFinish();
    }
}
