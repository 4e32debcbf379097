/*
 * Handles a label-list result for the user-info presenter by hiding the view's loading indicator
 * and passing the list to showUserList with this observer's label.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.LabelBean;


public class UserLabelObserver extends app.torvera.home.base.BaseObserver {
    public final UserInfoPresenter presenter;
    /**
     * Fixed at construction and forwarded unchanged with each successful result.
     */
    public final String label;

    public UserLabelObserver(UserInfoPresenter presenter, app.mvp.core.base.BaseView view, String label) {
        super(view);
        this.presenter = presenter;
        this.label = label;
    }

    @Override
    public void onSuccess(Object data) {
        LabelBean bean = (LabelBean) data;
        presenter.target.hideLoading();
        presenter.target.showUserList(bean.getDatas(), label);
    }

    @Override
    public void showError(int code, String msg) {

    }
}
