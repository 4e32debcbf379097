package app.module.home.presenter;

import com.spring.sunflower.bean.LabelBean;

public class LabelObserver extends app.module.home.base.BaseObserver {
    public final LabelPresenter presenter;

    public LabelObserver(LabelPresenter presenter, app.module.home.base.BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        LabelBean bean = (LabelBean) data;
        presenter.target.hideLoading();
        ((app.module.home.view.LabelListView) presenter.target).showLabels(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {

    }
}
