/*
 * Presenter for a ProfileInfoView; it is final, and its constructor only passes the view to the
 * base presenter.
 */
package app.mvp.core.presenter;

public final class ProfileInfoPresenter extends app.ui.main.base.BasePresenter<app.mvp.core.view.ProfileInfoView> {
    public ProfileInfoPresenter(app.mvp.core.view.ProfileInfoView baseView) {
        super(baseView);
    }
}
