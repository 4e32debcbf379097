package core.app.main.userinfo;

import app.mvp.core.base.BaseView;
import app.module.home.presenter.UserInfoPresenter;
import app.module.home.presenter.UserInfoUpdateObserver;

/** member/update of the avatar: UserInfoUpdateObserver. */
public class UserUpdateObserver extends UserInfoUpdateObserver {
    public UserUpdateObserver(UserInfoPresenter presenter, BaseView view, boolean isOwner) {
        super(presenter, view, isOwner);
    }
}
