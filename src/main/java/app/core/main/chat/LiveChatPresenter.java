/*
 * Presenter for the live video chat screen: it sends hang-up and accept-call requests through the
 * shared Retrofit API and reports the results to the LiveChatView held in target. The accept
 * request picks its endpoint from the stored GENDER preference. reconnectCount is a public counter
 * that nothing in this class changes.
 */
package app.core.main.chat;

import com.spring.sunflower.bean.LiveAcceptChatBean;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;
import app.log.util.TextBuilders;
import app.feature.home.api.UserApi;

/**
 * 实时聊天演示者
 *
 */
public class LiveChatPresenter extends app.ui.main.base.BasePresenter<LiveChatView> {
    public int reconnectCount = 0;

    // the services and prefs under the names ChatVideoActivity uses
    public UserApi model;

    public LiveChatPresenter(LiveChatView LiveChatActivity) {
        super(LiveChatActivity);
        // model takes the base class's settings object, so both fields refer to the same object.
        model = settings;
    }

    /**
     * Delegates directly to loadString, including the default value when the key is absent.
     */
    public String getPrefString(String key, String defValue) {
        return loadString(key, defValue);
    }

    /**
     * The given id is sent as the hang-up argument; onChatEnded fires only on success, and errors
     * are dropped.
     */
    public void endChat(String MID) {
        subscribe(RetrofitClient.getInstance().getApi().hangUp(MID), new app.torvera.home.base.BaseObserver(target) {
            @Override
            public void onSuccess(Object o) {
                LiveChatPresenter.this.target.onChatEnded();
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }

    public void acceptLiveChat(String pid, String userId) {
        Observable<LiveAcceptChatBean> request;

        // An exact "1" sends only userId. Any other value, including a missing key read as "",
        // sends both ids as the MID and memberId map entries.
        if ("1".equals(loadString("GENDER", ""))) {
            request = RetrofitClient.getInstance().getApi().acceptChatForGenderOne(userId);
        } else {
            HashMap params = TextBuilders.hashMapOf(
                "MID", pid, "memberId", userId);
            request = RetrofitClient.getInstance().getApi().acceptChat(params);
        }

        subscribe(request, new app.torvera.home.base.BaseObserver(target) {
            @Override
            public void onSuccess(Object o) {
                LiveAcceptChatBean liveAcceptChatBean = (LiveAcceptChatBean) o;
                LiveChatView view = LiveChatPresenter.this.target;
                // getDatas() is used without a null check, so a reply with no datas throws here.
                view.onChatAccepted(liveAcceptChatBean.getDatas().getData());
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }
}
