/*
 * Presenter for a ProfileLabelView, whose view receives the STS certificate and profile-update
 * observer callbacks.
 */
package app.mvp.core.presenter;

import app.mvp.core.view.ProfileLabelView;

public class ProfileLabelPresenter extends app.ui.main.base.BasePresenter<ProfileLabelView> {
    public ProfileLabelPresenter(ProfileLabelView baseView) {
        super(baseView);
    }
}
