package core.app.main.userinfo;

import app.module.home.presenter.UserInfoPresenter;
import core.app.main.contract.UserInfoEditView;

/** The profile editing screen's presenter: UserInfoPresenter (member/update). */
public class UserInfoEditPresenter extends UserInfoPresenter {
    public UserInfoEditPresenter(UserInfoEditView view) {
        super(view);
    }
}
