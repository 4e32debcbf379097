package app.core.home.wallet;

import com.spring.sunflower.bean.BlackHasBean;

import runtime.support.checks.RuntimeChecks;
import app.core.home.base.BaseObserver;

public final class BindSuccessObserver extends BaseObserver {

    public BindSuccessObserver(WithdrawPresenter presenter, WithdrawView uiView) {
        super(uiView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        RuntimeChecks.checkParameterNotNull((BlackHasBean) o, "bean");
        presenter.target.onDone();
    }

    @Override
    public void showError(int code, String msg) {

    }


    public final WithdrawPresenter presenter;
}
