/*
 * Logs in with a ticket request that has no parameters and reports to a VersionView. On success it
 * saves the same ten account fields under the same preference keys as LoginPresenter.saveUserInfo,
 * then passes the reply's ticket to onLoginSuccess; VersionView forwards that to onLoginResult.
 * Errors go to onRequestError, which ends in onLoginError.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.LoginByAuthCodeBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

/**
 * The type Ticket login presenter.
 */
public class TicketLoginPresenter extends BasePresenter<VersionView> {

    /**
     * 通过ticket 登录
     */
    public void loginWithTicket()
    {
        // A null settings throws NullPointerException before the ticket request is subscribed.
        if (settings == null) {
            throw null;
        }
        subscribe(RetrofitClient.getInstance().getApi().loginByTicket(), new BaseObserver(target)
        {
            @Override
            public void onSuccess(Object obj)
            {
                LoginByAuthCodeBean bean = (LoginByAuthCodeBean) obj;
                LoginByAuthCodeBean.DatasBean data = bean.getDatas();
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
                TicketLoginPresenter.this.saveString("TOKEN", token);
                TicketLoginPresenter.this.saveString("GENDER", sex);
                TicketLoginPresenter.this.saveString("SIGNATURE", sig);
                TicketLoginPresenter.this.saveString("NICKNAME", nickname);
                TicketLoginPresenter.this.saveString("TYPE", type);
                // A null id throws NullPointerException at this point, leaving TOKEN through TYPE
                // saved and the later keys unwritten.
                TicketLoginPresenter.this.saveString("USERID", id.toString());
                TicketLoginPresenter.this.saveString("PHOTO", photo);
                TicketLoginPresenter.this.saveString("MOBILE", mobile);

                TicketLoginPresenter.this.saveString("WEALTH", wealth);

                TicketLoginPresenter.this.saveString("NEW_USER", todayRegister);
                String ticket = data.getTicket();
                // The view receives the ticket, not the account type that the phone-login paths
                // return.
                TicketLoginPresenter.this.target.onLoginSuccess(ticket);
            }
            @Override
            public void showError(int errorCode, String errorMsg)
            {
                TicketLoginPresenter.this.target.onRequestError(errorCode, errorMsg);
            }
        });
    }
    /**
     * Instantiates a new Ticket login presenter.
     *
     * @param versionView the version view
     */
    public TicketLoginPresenter(VersionView versionView) {
        super(versionView);
    }
}
