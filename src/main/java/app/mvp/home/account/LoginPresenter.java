/*
 * Drives phone-number login for a LoginView, either with an SMS code or with a saved MID and
 * token. Both requests go through RetrofitClient and subscribe. On success they dismiss loading,
 * persist the returned account fields through saveUserInfo, and then call onLoginSuccess with the
 * account type. Code login additionally saves the two suggested nicknames. The two paths report
 * errors differently: showErrorMessage receives only the text, while onRequestError receives the
 * code as well.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.LoginByAuthCodeBean;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;
import app.feature.home.api.UserApi;
import app.ui.main.base.BasePresenter;
import internal.app.module.mvp.LoginView;
import app.torvera.home.trypaneid.RetrofitClient;
import app.log.util.TextBuilders;

/**
 * The type Login presenter.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    // the user api under the name LoginByPhoneActivity uses
    public UserApi repository = settings;

    /**
     * 登录
     */
    public void loginWithCode(String mobile, String code)
    {
        // A null settings stops the request with a NullPointerException (throw null) before any
        // parameters are built or any call is made.
        if (settings == null) {
            throw null;
        }
        // Builds the request body from alternating key/value arguments, giving the map {mobile,
        // code}.
        HashMap params = TextBuilders.joinStrings("mobile", mobile,
                "code", code);

        subscribe(RetrofitClient.getInstance().getApi().loginByAuthCode(params), new BaseObserver(target)
        {
            @Override
            public void onSuccess(Object obj)
            {
                final LoginByAuthCodeBean bean = (LoginByAuthCodeBean) obj;

                LoginPresenter.this.target.dismissLoading();
                final LoginByAuthCodeBean.DatasBean data = bean.getDatas();
                String mainNickname = data.getNickname();

                String branchNickname = data.getNicknameWomen();

                // The nickname keys are saved only on this path; token login skips them.
                LoginPresenter.this.saveString("REGISTER_NICKNAME", mainNickname);
                LoginPresenter.this.saveString("REGISTER_NICKNAME_FEMALE", branchNickname);

                // All preferences are written before the view hears of the login, so
                // onLoginSuccess can read them.
                String type = LoginPresenter.this.saveUserInfo(data);
                LoginPresenter.this.target.onLoginSuccess(type);
            }
            @Override
            public void showError(int errorCode, String errorMsg)
            {
                // Only the message reaches the view here; the error code is dropped.
                LoginPresenter.this.target.showErrorMessage(errorMsg);
            }
        });
    }

    /**
     * Save user info string.
     *
     * @param data the data
     * @return the string
     */
    public String saveUserInfo(LoginByAuthCodeBean.DatasBean data) {
        // Copies the login reply into string preferences under fixed keys: TOKEN, GENDER,
        // SIGNATURE, NICKNAME, TYPE, USERID, PHOTO, MOBILE, WEALTH and NEW_USER. It returns the
        // account type, which both login paths forward to onLoginSuccess.
        String token = data.getToken();
        String sex = data.getSex();
        String sig = data.getSig();
        String message = "sig========" + sig;
        // argument checks left over from a stripped debug log call
        Intrinsics.checkNotNullParameter("MainActivity", "tag");
        Intrinsics.checkNotNullParameter(message, "msg");


        String nickname = data.getNickname();
        String type = data.getType();
        String id = data.getId();
        String photo = data.getPhoto();
        data.getIsVip();


        String mobile = data.getMobile();

        String wealth = data.getWealth();
        String todayRegister = data.getTodayRegister();
        saveString("TOKEN", token);
        saveString("GENDER", sex);
        saveString("SIGNATURE", sig);
        saveString("NICKNAME", nickname);
        saveString("TYPE", type);
        // A null id throws NullPointerException here, after the first five keys are already saved
        // and before the remaining ones.
        saveString("USERID", id.toString());
        saveString("PHOTO", photo);
        saveString("MOBILE", mobile);

        saveString("WEALTH", wealth);

        saveString("NEW_USER", todayRegister);
        return type;

    }


    /**
     * 靠token登录
     */
    public void loginWithToken(final String MID, final String token)
    {
        if (settings == null) {
            throw null;
        }
        // Same request shape as code login, but with the keys MID and token.
        HashMap params2 = TextBuilders.joinStrings("MID", MID,
                "token", token);
        subscribe(RetrofitClient.getInstance().getApi().loginByToken(params2), new BaseObserver(target)
        {
            @Override
            public void onSuccess(Object obj)
            {
                final LoginByAuthCodeBean bean = (LoginByAuthCodeBean) obj;
                LoginPresenter.this.target.dismissLoading();
                final LoginByAuthCodeBean.DatasBean data = bean.getDatas();

                String type = LoginPresenter.this.saveUserInfo(data);
                LoginPresenter.this.target.onLoginSuccess(type);
            }
            @Override
            public void showError(int errorCode, String errorMsg)
            {
                // Unlike loginWithCode, this path gives the view both the error code and the
                // message.
                LoginPresenter.this.target.onRequestError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Instantiates a new Login presenter.
     *
     * @param fruitCodeView the fruit code view
     */
    public LoginPresenter(LoginView fruitCodeView) {
        super(fruitCodeView);
    }
}
