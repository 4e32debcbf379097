/*
 * Forwards updated user info from a profile save to the profile-label view's onUserInfoUpdated, or
 * calls onFinish on any error, dropping the code and message.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.UserInfoUpdateBean;

public class ProfileUpdateObserver extends app.torvera.home.base.BaseObserver {
    public final ProfileLabelPresenter presenter;

    public ProfileUpdateObserver(ProfileLabelPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object bean) {
        // Only the datas part of the UserInfoUpdateBean is passed on.
        this.presenter.target.onUserInfoUpdated(((UserInfoUpdateBean) bean).getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onFinish();
    }
}
