/*
 * Runs two requests for a RecommendAnchorsCallback target, each passed to subscribe with an
 * anonymous BaseObserver bound to that target. loadRecommendAnchors fetches one page of
 * recommended anchors, logs it as JSON under the tag, dismisses loading and delivers the datas.
 * applyLiveChat uses the stored gender to choose which apply call to send.
 */
package app.torvera.home.trypanocidal.banner;

import com.google.gson.Gson;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.RecommendAnchorsBean;

import io.reactivex.rxjava3.core.Observable;

import android.util.Log;
import app.log.util.TextBuilders;
import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.RecommendAnchorsCallback;

public class RecommendAnchorsPresenter extends BasePresenter<RecommendAnchorsCallback> {
    public String tag="MainPresenter";

    public RecommendAnchorsPresenter(RecommendAnchorsCallback iView){
        super(iView);
    }

    public void applyLiveChat(String userId, String liveId) {

        // A stored GENDER of exactly "1" sends liveApplyChat with both the user and live ids. Any
        // other value, including the empty default used when nothing is stored, sends
        // liveApplyChatAnchor with only the live id.
        Observable<LiveApplyChatBean> applyCall = "1".equals(loadString("GENDER", "")) ?
                settings.liveApplyChat(userId, liveId) : settings.liveApplyChatAnchor(liveId);
        subscribe(applyCall, new BaseObserver(target) {
            @Override public void onSuccess(Object o) {
                RecommendAnchorsPresenter.this.target.onRecommendFailed();
            }

            @Override public void showError(int code, String msg) {

            }
        });
    }

    //加载推荐 主播列表
    public void loadRecommendAnchors(int pageIndex){
        // The page index is sent as its decimal string, so page 2 becomes "2".
        subscribe(RetrofitClient.getInstance().getApi().getRecommendAnchors(String.valueOf(pageIndex)), new BaseObserver(target) {
            @Override
            public void onSuccess(Object o) {
                RecommendAnchorsBean recommendAnchorsBean = (RecommendAnchorsBean) o;
                String json = new Gson().toJson(recommendAnchorsBean);
                Log.println(Log.DEBUG, RecommendAnchorsPresenter.this.tag, TextBuilders.concat("getRecommendAnchors=",json));
                recommendAnchorsBean.getStatus();
                RecommendAnchorsPresenter.this.target.dismissLoading();
                RecommendAnchorsPresenter.this.target.onRecommendAnchorsLoaded(recommendAnchorsBean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {

            }
        });
    }
}
