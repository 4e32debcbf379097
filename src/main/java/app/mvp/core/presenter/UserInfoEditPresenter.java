/*
 * Presenter for a UserInfoEditView; its constructor only passes the view to the base presenter.
 */
package app.mvp.core.presenter;

public class UserInfoEditPresenter extends app.ui.main.base.BasePresenter<app.mvp.core.view.UserInfoEditView> {
    public UserInfoEditPresenter(app.mvp.core.view.UserInfoEditView baseView) {
        super(baseView);
    }
}
