package app.ui.main.task;

import com.spring.sunflower.bean.VideoPlayBean;

import java.util.List;

import app.main.common.core.RequestCallback;

/** VideoPresenter's view: a user's video shows (VideoShowActivity). */
public interface VideoView extends RequestCallback {
    void showVideos(List<VideoPlayBean.DatasBean> videoList);
}
