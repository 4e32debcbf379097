/*
 * A view receives the loaded list of video play entries through one callback.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.VideoPlayBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface VideoPlayView extends BaseView {
    void onVideoPlayListLoaded(List<VideoPlayBean.DatasBean> videoList);
}
