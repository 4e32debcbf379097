package app.mvp.core.module;

import app.ui.main.base.BasePresenter;

/** Labels of a user (UserLabelListObserver) and their submission (UserLabelResultObserver). */
public class UserLabelPresenter extends BasePresenter<UserLabelView> {
    public UserLabelPresenter(UserLabelView view) {
        super(view);
    }
}
