package core.app.main.userinfo;

import app.mvp.core.base.BaseView;
import app.module.home.presenter.UserInfoPresenter;
import app.module.home.presenter.UserLabelObserver;

/** system-dict/type for one profile picker: UserLabelObserver. */
public class LabelListObserver extends UserLabelObserver {
    public LabelListObserver(UserInfoPresenter presenter, BaseView view, String label) {
        super(presenter, view, label);
    }
}
