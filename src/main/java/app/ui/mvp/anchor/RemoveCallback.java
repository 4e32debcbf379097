/*
 * Observer that turns a CommonBean reply into the view's remove callbacks, both reached through
 * the presenter's target. Any error calls onRemoveFailed without the code or message; any success
 * calls onRemoveDone.
 */
package app.ui.mvp.anchor;

import com.spring.sunflower.bean.CommonBean;

import app.mvp.core.base.BaseView;
import app.torvera.home.base.BaseObserver;

public class RemoveCallback extends BaseObserver<CommonBean> {

    public final AnchorPresenter presenter;

    public RemoveCallback(AnchorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.onRemoveFailed();
    }

    @Override
    public void onSuccess(CommonBean response) {
        presenter.target.onRemoveDone();
    }
}
