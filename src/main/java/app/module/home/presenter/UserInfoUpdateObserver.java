/*
 * Handles a user info reply by passing its datas part and the owner flag to the view's
 * showUserInfo. An error calls onFinish.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.UserInfoUpdateBean;

public class UserInfoUpdateObserver extends app.torvera.home.base.BaseObserver {
    public final UserInfoPresenter presenter;
    /**
     * Fixed at construction and passed on unchanged with every successful reply.
     */
    public final boolean isOwner;

    public UserInfoUpdateObserver(UserInfoPresenter presenter, app.mvp.core.base.BaseView view, boolean isOwner) {
        super(view);
        this.presenter = presenter;
        this.isOwner = isOwner;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoUpdateBean bean = (UserInfoUpdateBean) data;
        presenter.target.showUserInfo(bean.getDatas(), isOwner);
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.onFinish();
    }
}
