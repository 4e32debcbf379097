package app.ui.main.task;

import com.spring.sunflower.bean.VideoPlayBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** VideoPresenter's view: a user's video shows (VideoShowActivity). */
public interface VideoView extends BaseView {
    void showVideos(List<VideoPlayBean.DatasBean> videoList);
}
