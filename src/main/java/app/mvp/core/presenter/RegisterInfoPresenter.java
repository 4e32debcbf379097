/*
 * Drives the registration screen shown after login: it fetches label options for the view and
 * submits the user's sex, hobbies and nickname. A successful submit returns login data whose
 * fields are stored one by one under fixed keys through saveString before the view gets
 * onLoginSuccess. A failure passes the code and message to onLoginFailed. Every request goes
 * through the base presenter's subscribe with a BaseObserver that receives the result.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.LoginByAuthCodeBean;

import java.util.HashMap;

import app.torvera.home.trypaneid.RetrofitClient;

//登录成功后的行为  存储用户信息
public class RegisterInfoPresenter extends app.ui.main.base.BasePresenter<app.mvp.core.view.RegisterInfoView> {
    public RegisterInfoPresenter(app.mvp.core.view.RegisterInfoView baseView) {
        super(baseView);
    }

    // the register screen's labels (system-dict/type), answered to showLabels
    public void getLabels(String type) {
        // Results go to a RegisterLabelObserver tied to this presenter and its view.
        subscribe(settings.getLabels(type), new RegisterLabelObserver(this, target));
    }

    /**
     * Lets a caller subscribe any prepared labels request with its own observer instead of the
     * default one.
     */
    public void loadLabels(io.reactivex.rxjava3.core.Observable<?> labels, app.torvera.home.base.BaseObserver observer) {
        subscribe(labels, observer);
    }

    public void login(String sex, String hobbies, String nickname) {
        // The three values are sent as a string map under the keys hobbies, sex and nickname; a
        // null argument goes into the map as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("hobbies", hobbies);
        params.put("sex", sex);
        params.put("nickname", nickname);

        // The anonymous observer reaches target and saveString through RegisterInfoPresenter.this.
        subscribe(RetrofitClient.getInstance().getApi().submitUserInfo(params),
                new app.torvera.home.base.BaseObserver(target) {
                    @Override
                    public void onSuccess(Object bean) {
                        // Loading is hidden before any response data is read or stored.
                        RegisterInfoPresenter.this.target.hideLoading();
                        LoginByAuthCodeBean.DatasBean data = ((LoginByAuthCodeBean) bean).getDatas();
                        String token= data.getToken();
                        String gender= data.getSex();
                        String sig= data.getSig();
                        String ch=data.getNickname();
                        String type=data.getType();
                        String userid=data.getId();
                        String userImg=data.getPhoto();
                        data.getIsVip();
                        String phoneNo=data.getMobile();
                        String userBalance=data.getWealth();
                        // onLoginSuccess is called only after all nine values are saved.
                        RegisterInfoPresenter.this.saveString("TOKEN",token);
                        RegisterInfoPresenter.this.saveString("GENDER", gender);
                        RegisterInfoPresenter.this.saveString("SIGNATURE", sig);
                        RegisterInfoPresenter.this.saveString("NICKNAME", ch);
                        RegisterInfoPresenter.this.saveString("TYPE", type);
                        RegisterInfoPresenter.this.saveString("USERID", userid.toString());
                        RegisterInfoPresenter.this.saveString("PHOTO", userImg);
                        RegisterInfoPresenter.this.saveString("MOBILE",phoneNo);
                        RegisterInfoPresenter.this.saveString("WEALTH",userBalance);
                        RegisterInfoPresenter.this.target.onLoginSuccess();
                    }

                    @Override
                    public void showError(int code, String msg) {
                        // The view receives the code and message unchanged.
                        RegisterInfoPresenter.this.target.onLoginFailed(code, msg);
                    }
                });
    }
}
