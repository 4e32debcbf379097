package app.torvera.home.trypanocidal.banner;

import com.google.gson.Gson;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.RecommendAnchorsBean;

import u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ube44uc6b0uae30ub97c.trypaflavine_2;

import app.display.metrics.LogUtils;
import app.log.util.TextBuilders;
import app.torvera.home.trypaneid.RetrofitClient;
import app.torvera.home.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.RecommendAnchorsCallback;

public class RecommendAnchorsPresenter extends BasePresenter<RecommendAnchorsCallback> {
    public String tag="MainPresenter";

    public RecommendAnchorsPresenter(RecommendAnchorsCallback iView){
        super(iView);
    }

    public void applyLiveChat(String userId, String liveId) {

        trypaflavine_2<LiveApplyChatBean> flavine = "1".equals(loadString("GENDER", "")) ?
                settings.liveApplyChat(userId, liveId) : settings.liveApplyChatAnchor(liveId);
        subscribe(flavine, new BaseObserver(target) {
            @Override public void onSuccess(Object o) {
                RecommendAnchorsPresenter.this.target.onRecommendFailed();
            }

            @Override public void showError(int code, String msg) {

            }
        });
    }

    //加载推荐 主播列表
    public void loadRecommendAnchors(int pageIndex){
        subscribe(RetrofitClient.getInstance().getApi().getRecommendAnchors(String.valueOf(pageIndex)), new BaseObserver(target) {
            @Override
            public void onSuccess(Object o) {
                RecommendAnchorsBean recommendAnchorsBean = (RecommendAnchorsBean) o;
                String json = new Gson().toJson(recommendAnchorsBean);
                LogUtils.log(3, RecommendAnchorsPresenter.this.tag, TextBuilders.concat("getRecommendAnchors=",json));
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
