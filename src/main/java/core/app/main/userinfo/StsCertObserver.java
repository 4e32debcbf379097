package core.app.main.userinfo;

import app.mvp.core.base.BaseView;
import app.module.home.presenter.UserInfoPresenter;
import app.module.home.presenter.UserInfoStsCertObserver;

/** sts-cert for the profile screen's uploads: UserInfoStsCertObserver. */
public class StsCertObserver extends UserInfoStsCertObserver {
    public StsCertObserver(UserInfoPresenter presenter, BaseView view) {
        super(presenter, view);
    }
}
