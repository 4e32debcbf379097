package core.app.main.userinfo;

import app.main.common.core.RequestCallback;
import app.module.home.presenter.UserInfoPresenter;
import app.module.home.presenter.UserInfoStsCertObserver;

/** sts-cert for the profile screen's uploads: UserInfoStsCertObserver. */
public class StsCertObserver extends UserInfoStsCertObserver {
    public StsCertObserver(UserInfoPresenter presenter, RequestCallback view) {
        super(presenter, view);
    }
}
