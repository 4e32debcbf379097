package app.ui.main.task;

import com.spring.sunflower.bean.VideoPlayBean;

import java.util.HashMap;

import support.jvm.checks.Preconditions;

import app.log.util.TextBuilders;
import app.ui.main.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public final class VideoPresenter extends BasePresenter<VideoView> {

    public VideoPresenter(VideoView baseView) {
        super(baseView);
        Preconditions.checkNotNullParameter(baseView, "baseView");
    }



    public final void loadVideos(String userId, String pageIndex) {

        Preconditions.checkNotNullParameter(userId, "userId");
        Preconditions.checkNotNullParameter(pageIndex, "pageIndex");
        // fails fast when the parameter builder is missing
        if (paramBuilder == null) {
            throw null;
        }
        HashMap params = TextBuilders.getMap("memberId", userId, "pageIndex", pageIndex);
        this.subscribe(RetrofitClient.getInstance().getApi().getVideoPlay(params), new BaseObserver() {
            @Override
            public void showError(int status, String msg) {
            }

            @Override
            public void onSuccess(Object t) {
                t = (VideoPlayBean) t;
                VideoView view = VideoPresenter.this.target;
                Preconditions.checkNotNull(t);
                view.showVideos(((VideoPlayBean) t).getDatas());
            }
        });
    }
}
