package core.app.main.userinfo;

import app.main.common.core.RequestCallback;
import app.module.home.presenter.UserInfoPresenter;
import app.module.home.presenter.UserInfoUpdateObserver;

/** member/update of the avatar: UserInfoUpdateObserver. */
public class UserUpdateObserver extends UserInfoUpdateObserver {
    public UserUpdateObserver(UserInfoPresenter presenter, RequestCallback view, boolean isOwner) {
        super(presenter, view, isOwner);
    }
}
