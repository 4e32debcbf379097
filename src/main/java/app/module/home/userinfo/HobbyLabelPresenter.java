package app.module.home.userinfo;

import app.module.home.contract.HobbyLabelView;
import app.mvp.core.presenter.ProfileLabelPresenter;

/** The hobby tags screen's presenter: ProfileLabelPresenter (labels + member/update). */
public class HobbyLabelPresenter extends ProfileLabelPresenter {
    public HobbyLabelPresenter(HobbyLabelView view) {
        super(view);
    }
}
