package app.module.home.presenter;

import com.spring.sunflower.bean.BlackHasBean;

import runtime.jvm.internal.Preconditions;

public final class FaceVerifyBlackObserver extends app.module.home.base.BaseObserver {
    public final FaceVerifyPresenter presenter;

    @Override
    public void onSuccess(Object data) {
        BlackHasBean bean = (BlackHasBean) data;
        this.presenter.target.showBlackHas();
    }

    @Override
    public void showError(int code, String msg) {
        Preconditions.checkNotNull(msg, "msg");
    }

    public FaceVerifyBlackObserver(FaceVerifyPresenter presenter, app.module.home.view.FaceVerifyView view) {
        super(view);
        this.presenter = presenter;
    }
}
