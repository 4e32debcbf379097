/*
 * Casts each successful request result to a label bean and passes its data list to the presenter's
 * target view; error callbacks do nothing.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.LabelBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class UserLabelListObserver extends BaseObserver {

    public final UserLabelPresenter presenter;

    public UserLabelListObserver(UserLabelPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        LabelBean response = (LabelBean) result;
        presenter.target.onLabelsLoaded(response.getDatas());
    }

    @Override
    public void showError(int code, String msg) {

    }
}
