package app.torvera.home;

import com.app.home.ParamChecks;
import com.spring.sunflower.bean.HelloBean;
import com.spring.sunflower.bean.SignInBean;

import java.util.List;

import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;

/**
 * The main screen's presenter (not the Retrofit interface of the same simple name): the newcomer
 * gift bag, the daily sign-in and say-hello popups, and the online heartbeat of female accounts.
 */
public class ApiService extends BasePresenter<ParamChecks> {

    public ApiService(ParamChecks view) {
        super(view);
    }

    /** member-online/keep: keeps the account shown as online. */
    public void keepOnline() {
        subscribe(RetrofitClient.getInstance().getApi().keepOnline(), new CommonCallback());
    }

    /** member/newcomerGift: the newcomer gift bag (coupons, gold coins). */
    public void getGiftBag() {
        subscribe(RetrofitClient.getInstance().getApi().getNewcomerGift(), new GiftBagCallback(this));
    }

    /** The newcomer gift bag was taken: it is not offered again. */
    public void sendHello() {
        saveBoolean("NEWER_GIFT", true);
    }

    /** The popups that follow on the home screen: the daily sign-in unless done today (member/querySignInRecord), then say-hello. */
    public void refresh() {
        subscribe(RetrofitClient.getInstance().getApi().querySignInRecords(), new BaseObserver<SignInBean>(target) {
            @Override
            public void onSuccess(SignInBean bean) {
                if (bean.getDatas() == null) {
                    target.onSignInRequired();
                } else {
                    target.onHelloPageShown();
                }
            }

            @Override
            public void showError(int code, String msg) {
                target.onHelloPageShown();
            }
        });
    }

    /** member/querySayHelloMember: the users the say-hello popup offers. */
    public void loadHelloList() {
        subscribe(RetrofitClient.getInstance().getApi().querySayHelloMembers(), new BaseObserver<HelloBean>(target) {
            @Override
            public void onSuccess(HelloBean bean) {
                List<HelloBean.DatasBean> datas = bean.getDatas();
                if (datas != null && !datas.isEmpty()) {
                    target.onHelloListLoaded(datas);
                }
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }
}
