package app.ui.mvp.anchor;

import com.spring.sunflower.bean.CommonBean;

import app.main.common.core.RequestCallback;
import app.main.common.core.BaseObserver;

public class RemoveCallback extends BaseObserver<CommonBean> {

    public final AnchorPresenter presenter;

    public RemoveCallback(AnchorPresenter presenter, RequestCallback view) {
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
