/*
 * Callbacks for a video list screen: the loaded videos, STSCertBean data, a release result, a
 * position change, a finish signal, and request success or failure.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.VideoListBean;
import com.spring.sunflower.bean.VideoShowReleaseBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface VideoShowView extends BaseView {
    void onVideosLoaded(List<VideoListBean.DatasBean> videoList);
    void onCertLoaded(STSCertBean.DatasBean certBean);
    void onVideoReleased(VideoShowReleaseBean.DatasBean releaseBean);
    void onPositionChanged(int position);
    void onFinish();
    void onRequestSucceeded();
    void onRequestFailed();
}
