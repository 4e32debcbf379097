/*
 * Handles the phone-binding dialog's callbacks for the withdrawal screen by routing them through
 * the activity's WithdrawPresenter. requestCode asks the presenter's settings for an auth code of
 * type "0" and hands the stream to a SendCodeObserver built on the presenter's target. bindPhone
 * records the number on the activity, posts it with the code through the RetrofitClient API, and
 * subscribes a BindSuccessObserver. Both methods read the presenter from the activity on each
 * call.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.common.WithDrawActivity;
import com.spring.sunflower.dialog.BindPhoneDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;
import app.log.util.TextBuilders;

public final class WithdrawPhoneListener implements BindPhoneDialog.OnBindPhoneListener {

    public WithdrawPhoneListener(WithDrawActivity withDrawActivity) {
        activity = withDrawActivity;
    }

    /**
     * The dialog's ready signal needs no action here.
     */
    @Override
    public void onReady() {

    }

    @Override
    public void requestCode(String phoneNum) {
        final WithDrawActivity t = this.activity;
        Intrinsics.checkNotNullParameter(phoneNum, "phoneNum");
        String codeType = "0";
        WithdrawPresenter withdrawPresenter = (WithdrawPresenter) t.presenter;
        Observable<AuthCodeBean> request = withdrawPresenter.settings.requestAuthCode(phoneNum, codeType);
        withdrawPresenter.subscribe(request, new SendCodeObserver(withdrawPresenter.target));
    }

    @Override
    public void bindPhone(String phoneNum, String code) {
        final WithDrawActivity t = this.activity;
        Intrinsics.checkNotNullParameter(phoneNum, "phoneNum");
        Intrinsics.checkNotNullParameter(code, "code");
        // The number is stored before the request is sent, so it is already recorded when the
        // observer runs.
        t.setPendingMobile(phoneNum);
        WithdrawPresenter withdrawpresenter = (WithdrawPresenter) t.presenter;
        if (withdrawpresenter == null) {
            throw new NullPointerException();
        }
        Intrinsics.checkNotNullParameter(phoneNum, "phoneNum");
        Intrinsics.checkNotNullParameter(code, "code");
        // The bind request itself goes through RetrofitClient, but a null settings still aborts
        // with NullPointerException before anything is sent.
        Object settings = withdrawpresenter.settings;
        if (settings == null) {
            throw new NullPointerException();
        }
        HashMap params = TextBuilders.hashMapOf(
                "mobile",
                phoneNum,
                "code", code
        );
        Observable<BlackHasBean> request = RetrofitClient.getInstance().getApi().bindPhone(params);
        Object myView = withdrawpresenter.target;
        withdrawpresenter.subscribe(request, new BindSuccessObserver(withdrawpresenter, (WithdrawView) myView));
    }

    // Properties
    public final WithDrawActivity activity;

}
