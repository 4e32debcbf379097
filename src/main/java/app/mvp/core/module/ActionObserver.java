package app.mvp.core.module;

import com.spring.sunflower.bean.CommonBean;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

public class ActionObserver extends BaseObserver {
    public final ActionPresenter presenter;

    public ActionObserver(ActionPresenter presenter, RequestCallback view) {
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
        presenter.target.onActionFailed();
    }
}
