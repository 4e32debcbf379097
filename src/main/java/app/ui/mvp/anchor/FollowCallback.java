package app.ui.mvp.anchor;

import com.spring.sunflower.bean.CommonBean;

import app.ui.mvp.base.BaseView;
import app.ui.mvp.base.RequestCallback;

public class FollowCallback extends RequestCallback<CommonBean> {

    public final AnchorPresenter presenter;

    public FollowCallback(AnchorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.showError();
    }

    @Override
    public void onSuccess(CommonBean response) {
        presenter.target.onFollowActionDone();
    }
}
