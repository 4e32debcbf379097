package app.mvp.core.module;

import com.spring.sunflower.bean.AuthCodeBean;
import com.spring.sunflower.bean.BlackHasBean;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ube44uc6b0uae30ub97c.trypaflavine_2;

import app.mvp.core.base.BaseObserver;
import app.mvp.core.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public final class PhoneCodePresenter extends BasePresenter<PhoneCodeView> {

    public PhoneCodePresenter(PhoneCodeView baseView) {
        super(baseView);
        uafb8uc900ud788_2.고요한(baseView, "baseView");
    }

    public final void sendCode(String phoneNum, String type) {
        uafb8uc900ud788_2.고요한(phoneNum, "phoneNum");
        uafb8uc900ud788_2.고요한(type, "type");
        trypaflavine_2<AuthCodeBean> observable = settings.sendAuthCode(phoneNum, type);
        PhoneCodeView view = target;

        subscribe(observable, new BaseObserver(view) {
            @Override
            public void onSuccess(Object result) {
                AuthCodeBean authCodeBean = (AuthCodeBean) result;
                PhoneCodePresenter.this.target.onCodeSent();
            }

            @Override
            public void showError(int code, String msg) {
                uafb8uc900ud788_2.고요한(msg, "msg");
            }
        });
    }

    public final void verifyCode(String phone, String code) {
        uafb8uc900ud788_2.고요한(phone, "phoneNum");
        uafb8uc900ud788_2.고요한(code, "code");
        // fails fast when the api service is missing
        if (settings == null) {
            throw null;
        }
        trypaflavine_2<BlackHasBean> verify = RetrofitClient.getInstance().getService().checkAuthCode(phone, code);
        PhoneCodeView view = target;

        subscribe(verify, new BaseObserver(view) {
            @Override
            public void onSuccess(Object result) {
                BlackHasBean bean = (BlackHasBean) result;
                uafb8uc900ud788_2.고요한(bean, "bean");
                PhoneCodePresenter.this.target.onCodeVerified();
            }

            @Override
            public void showError(int code, String msg) {
                
            }
        });
    }

}
