/*
 * Reports the outcome of a black-list action to the BlackListPresenter's view. Success calls
 * onActionDone, and an error reported through showError calls onActionFailed.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.CommonBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class BlackListActionObserver extends BaseObserver {


    public BlackListActionObserver(BlackListPresenter presenter, BaseView uiView) {
        super(uiView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast requires a CommonBean response, but its content is not read.
        CommonBean bean = (CommonBean) o;
        presenter.target.onActionDone();
    }


    @Override
    public void showError(int code, String msg) {
        presenter.target.onActionFailed();
    }

    public final BlackListPresenter presenter;
}
