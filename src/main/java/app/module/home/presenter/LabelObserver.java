/*
 * Receives a label request's result and gives the view the label list, hiding the loading
 * indicator first.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.LabelBean;

public class LabelObserver extends app.torvera.home.base.BaseObserver {
    public final LabelPresenter presenter;

    public LabelObserver(LabelPresenter presenter, app.mvp.core.base.BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if data is not a LabelBean.
        LabelBean bean = (LabelBean) data;
        presenter.target.hideLoading();
        presenter.target.showLabels(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {

    }
}
