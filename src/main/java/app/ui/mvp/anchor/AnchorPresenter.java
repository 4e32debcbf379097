/*
 * Runs the profile screen's server requests and pushes each result to an AnchorView. Every load
 * method hands a request to BasePresenter's subscribe with an inline BaseObserver: a failure shows
 * the server message as a long toast, and a success unwraps the response and calls the matching
 * view method. The methods after mvpView only forward to these, and execute lets a caller
 * subscribe any observable with an observer of its own.
 */
package app.ui.mvp.anchor;

import android.widget.Toast;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AnchorGiftReceivedBean;
import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.LiveApplyChatBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import app.main.ui.base.TrypApplication;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypaneid.RetrofitClient;
import app.log.util.TextBuilders;

public class AnchorPresenter extends BasePresenter<AnchorView> {

    public AnchorPresenter(AnchorView target) {
        super(target);
    }

    public void loadAnchorDetail(String id) {
        subscribe(settings.getAnchorDetail(id), new BaseObserver<AnchorDetailBean>(target) {
            @Override
            public void showError(int code, String msg) {
                // msg + "" turns a null message into the text "null", so makeText never receives a
                // null string.
                Toast.makeText(TrypApplication.appContext,msg+"",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(AnchorDetailBean response) {
                AnchorDetailBean.DatasBean datas = response.getDatas();
                target.showAnchorDetail(datas);
            }
        });
    }

    public void loadGiftList(String id, String pageIndex){
        // Parameters go as a map with keys anchorId and pageIndex. This request goes straight to
        // the Retrofit API service rather than through settings.
        HashMap map = TextBuilders.buildParams("anchorId", id, "pageIndex", pageIndex);
        subscribe(RetrofitClient.getInstance().getApiService().getGiftList(map), new BaseObserver<AnchorGiftReceivedBean>(target) {
            @Override
            public void showError(int code, String msg) {
                Toast.makeText(TrypApplication.appContext,msg+"",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(AnchorGiftReceivedBean response) {
                List<AnchorGiftReceivedBean.DatasBean> datas = response.getDatas();
                target.showGiftList(datas);
            }
        });
    }

    public void loadFollowState(String id) {
        subscribe(settings.getFollowState(id), new BaseObserver<CommonBean>(target) {
            @Override
            public void showError(int code, String msg) {
                Toast.makeText(TrypApplication.appContext,msg+"",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(CommonBean response) {
                // Only the exact string "1" counts as following; any other text or a null datas
                // gives false, and the constant-first equals never throws on null.
                target.setFollowState("1".equals(response.getDatas()));
            }
        });
    }

    public void loadBlackState(String touid, String id) {
        subscribe(settings.getBlackState(touid, id), new BaseObserver<BlackHasBean>(target) {
            @Override
            public void showError(int code, String msg) {
                Toast.makeText(TrypApplication.appContext,msg+"",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(BlackHasBean response) {
                BlackHasBean.DatasBean data = response.getDatas();
                // Same rule as the follow check: the nested data must equal "1" for the user to
                // count as blocked.
                target.setBlackState("1".equals(data.getData()));
            }
        });
    }

    public void applyChat(String urgencyType, String id) {
        // The stored GENDER value picks the endpoint. "1", which is also the default when nothing
        // is stored, sends urgencyType to applyLive; any other value calls applyNormal with the id
        // alone.
        subscribe("1".equals(loadString("GENDER", "1"))
                ? settings.applyLive(urgencyType, id) : settings.applyNormal(id), new BaseObserver<LiveApplyChatBean>(target) {
            @Override
            public void showError(int code, String msg) {
                Toast.makeText(TrypApplication.appContext,msg+"",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(LiveApplyChatBean response) {
                // The response body is not read; any success just tells the view the call may go
                // ahead.
                target.onVideoCallAllowed();
            }
        });
    }

    // the names the profile screens call: AnchorInfoActivity (mvpView, execute) and PersonalDetailActivity
    public AnchorView mvpView = target;

    /**
     * The raw BaseObserver type means nothing checks the observer against the observable's item
     * type, so the caller must pair them.
     */
    public void execute(Observable<?> observable, BaseObserver callback) {
        subscribe(observable, callback);
    }

    public void getAnchorDetail(String id) {
        loadAnchorDetail(id);
    }

    public void getGiftReceived(String id, String pageIndex) {
        loadGiftList(id, pageIndex);
    }

    public void checkFollow(String id, String userId) {
        loadFollowState(id);
    }

    /** Whether I (the logged-in user) have blocked id. */
    public void checkBlack(String id) {
        // The stored USERID, or an empty string when none is stored, goes in as the second
        // argument, with the target id first.
        loadBlackState(id, loadString("USERID", ""));
    }

    public void checkVideoCall(String userId, String id) {
        applyChat(userId, id);
    }
}
