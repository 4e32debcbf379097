/*
 * Sends and checks phone verification codes through two RxJava requests. Each request is
 * subscribed through BasePresenter with an anonymous BaseObserver bound to the current target
 * view. Success on the send request calls onCodeSent, and success on the check calls
 * onCodeVerified; neither error handler reaches the view.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BlackHasBean;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public final class PhoneCodePresenter extends BasePresenter<PhoneCodeView> {

    public PhoneCodePresenter(PhoneCodeView baseView) {
        super(baseView);
        // The null check runs after super has already received the view.
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }

    public final void sendCode(String phoneNum, String type) {
        Intrinsics.checkNotNullParameter(phoneNum, "phoneNum");
        Intrinsics.checkNotNullParameter(type, "type");
        // The send request goes through the presenter's settings service, while verifyCode uses
        // the RetrofitClient singleton.
        Observable<AuthCodeBean> observable = settings.sendAuthCode(phoneNum, type);
        PhoneCodeView view = target;

        subscribe(observable, new BaseObserver(view) {
            @Override
            public void onSuccess(Object result) {
                AuthCodeBean authCodeBean = (AuthCodeBean) result;
                PhoneCodePresenter.this.target.onCodeSent();
            }

            @Override
            public void showError(int code, String msg) {
                // Only the message is null-checked; no view method is called.
                Intrinsics.checkNotNullParameter(msg, "msg");
            }
        });
    }

    public final void verifyCode(String phone, String code) {
        Intrinsics.checkNotNullParameter(phone, "phoneNum");
        Intrinsics.checkNotNullParameter(code, "code");
        // fails fast when the api service is missing
        if (settings == null) {
            throw null;
        }
        Observable<BlackHasBean> verify = RetrofitClient.getInstance().getService().checkAuthCode(phone, code);
        PhoneCodeView view = target;

        subscribe(verify, new BaseObserver(view) {
            @Override
            public void onSuccess(Object result) {
                BlackHasBean bean = (BlackHasBean) result;
                // A null bean throws here, so onCodeVerified runs only for a non-null response.
                Intrinsics.checkNotNullParameter(bean, "bean");
                PhoneCodePresenter.this.target.onCodeVerified();
            }

            @Override
            public void showError(int code, String msg) {
                
            }
        });
    }

}
