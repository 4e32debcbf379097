/*
 * Observer that turns a CommonBean reply into the view's black-action callbacks. Failure calls
 * onBlackActionFailed and drops the code and message; success calls onBlackActionDone on the
 * presenter's view.
 */
package app.ui.mvp.anchor;

import com.spring.sunflower.bean.CommonBean;

import app.mvp.core.base.BaseView;
import app.torvera.home.base.BaseObserver;

public class BlackCallback extends BaseObserver<CommonBean> {

    public final AnchorPresenter presenter;

    public BlackCallback(AnchorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.onBlackActionFailed();
    }

    @Override
    public void onSuccess(CommonBean response) {
        presenter.target.onBlackActionDone();
    }
}
