package app.core.home.wallet;

import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.common.WithDrawActivity;
import com.spring.sunflower.dialog.BindPhoneDialog;

import java.util.HashMap;

import runtime.support.checks.RuntimeChecks;

import reactive.core.base.stream.ApiStream;

import app.torvera.home.trypaneid.RetrofitClient;
import app.log.util.TextBuilders;

public final class WithdrawPhoneListener implements BindPhoneDialog.OnBindPhoneListener {

    public WithdrawPhoneListener(WithDrawActivity withDrawActivity) {
        activity = withDrawActivity;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void requestCode(String phoneNum) {
        final WithDrawActivity t = this.activity;
        RuntimeChecks.checkParameterNotNull(phoneNum, "phoneNum");
        String codeType = "0";
        WithdrawPresenter withdrawPresenter = (WithdrawPresenter) t.presenter;
        ApiStream<AuthCodeBean> request = withdrawPresenter.settings.requestAuthCode(phoneNum, codeType);
        withdrawPresenter.subscribe(request, new SendCodeObserver((WithdrawView) withdrawPresenter.target));
    }

    @Override
    public void bindPhone(String phoneNum, String code) {
        final WithDrawActivity t = this.activity;
        RuntimeChecks.checkParameterNotNull(phoneNum, "phoneNum");
        RuntimeChecks.checkParameterNotNull(code, "code");
        t.phone = phoneNum;
        WithdrawPresenter withdrawpresenter = (WithdrawPresenter) t.presenter;
        if (withdrawpresenter == null) {
            throw new NullPointerException();
        }
        RuntimeChecks.checkParameterNotNull(phoneNum, "phoneNum");
        RuntimeChecks.checkParameterNotNull(code, "code");
        Object settings = withdrawpresenter.settings;
        if (settings == null) {
            throw new NullPointerException();
        }
        HashMap params = TextBuilders.hashMapOf(
                "mobile",
                phoneNum,
                "code", code
        );
        ApiStream<BlackHasBean> request = RetrofitClient.getInstance().getApi().bindPhone(params);
        Object myView = withdrawpresenter.target;
        withdrawpresenter.subscribe(request, new BindSuccessObserver(withdrawpresenter, (WithdrawView) myView));
    }

    // Properties
    public final WithDrawActivity activity;

}
