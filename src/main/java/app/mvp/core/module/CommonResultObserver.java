/*
 * Forwards a successful CommonBean response to onCommonResult on the presenter's target; errors
 * produce no view callback.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.CommonBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class CommonResultObserver extends BaseObserver {

    public final CommonPresenter presenter;

    public CommonResultObserver(CommonPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws if the response is not a CommonBean.
        CommonBean response = (CommonBean) result;
        presenter.target.onCommonResult();
    }

    @Override
    public void showError(int code, String msg) {

    }
}
