/*
 * Turns the outcome of an action request into one of two callbacks on the presenter's target view.
 * On success it casts the result to CommonBean, which throws if the result is another type, and
 * then reports success; on error it reports failure.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.CommonBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class ActionObserver extends BaseObserver {
    public final ActionPresenter presenter;

    public ActionObserver(ActionPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        CommonBean request = (CommonBean) result;
        presenter.target.onActionSuccess();
    }

    @Override
    public void showError(int code, String msg) {
        // Every error code and message maps to the same failure callback.
        presenter.target.onActionFailed();
    }
}
