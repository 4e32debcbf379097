/*
 * Loads one page of a member's videos and delivers it to a VideoView. loadVideos builds a request
 * map and subscribes to the API's getVideoPlay call through BasePresenter.subscribe. An anonymous
 * observer forwards either the error status and message to onFailure, or the response datas to
 * showVideos.
 */
package app.ui.main.task;

import com.spring.sunflower.bean.VideoPlayBean;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.log.util.TextBuilders;
import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public final class VideoPresenter extends BasePresenter<VideoView> {

    public VideoPresenter(VideoView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }



    public final void loadVideos(String userId, String pageIndex) {

        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        // fails fast when the parameter builder is missing
        if (settings == null) {
            throw null;
        }
        // The map pairs the keys memberId and pageIndex with the caller's strings, so the page
        // number travels as text, for example "2".
        HashMap params = TextBuilders.getMap("memberId", userId, "pageIndex", pageIndex);
        this.subscribe(RetrofitClient.getInstance().getApi().getVideoPlay(params), new BaseObserver() {
            @Override
            public void showError(int status, String msg) {
                // Failures reach the view with the server status and message unchanged.
                target.onFailure(status, msg);
            }

            @Override
            public void onSuccess(Object t) {
                t = (VideoPlayBean) t;
                VideoView view = VideoPresenter.this.target;
                Intrinsics.checkNotNull(t);
                view.showVideos(((VideoPlayBean) t).getDatas());
            }
        });
    }
}
