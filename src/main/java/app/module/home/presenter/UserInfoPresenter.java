/*
 * Sends user info changes through the inherited settings service. A successful reply passes its
 * datas part to the view's showUpdateResult, and an error calls the view's onFinish.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.Map;

import app.module.home.view.UserInfoView;

public class UserInfoPresenter extends app.ui.main.base.BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView target) {
        super(target);
    }

    /**
     * The map is passed on as it is. If settings is null, the call throws NullPointerException
     * before anything is subscribed.
     */
    public void updateUserInfo(Map<String, String> map) {
        subscribe(settings.updateUserInfo(map), new app.torvera.home.base.BaseObserver(target) {
            @Override
            public void onSuccess(Object data) {
                UserInfoUpdateBean bean = (UserInfoUpdateBean) data;
                UserInfoPresenter.this.target.showUpdateResult(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
                // The error code and message are dropped; onFinish is the only signal the view
                // gets.
                UserInfoPresenter.this.target.onFinish();
            }
        });
    }
}
