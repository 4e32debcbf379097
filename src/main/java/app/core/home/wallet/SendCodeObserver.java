package app.core.home.wallet;

import com.spring.sunflower.bean.AuthCodeBean;

import runtime.support.checks.RuntimeChecks;
import app.core.home.base.BaseObserver;

public final class SendCodeObserver extends BaseObserver {

    public SendCodeObserver(WithdrawView uiView) {
        super(uiView);
    }


    @Override
    public void showError(int code, String msg) {
        RuntimeChecks.checkParameterNotNull(msg, "msg");
    }

    @Override
    public void onSuccess(Object o) {
        AuthCodeBean authCodeBean = (AuthCodeBean) o;
    }
}
