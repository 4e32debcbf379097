package app.mvp.core.view;

import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.VideoListBean;
import com.spring.sunflower.bean.VideoShowReleaseBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/**
 * VideoListPresenter's view (and VideoPresenter's): the member's videos, a video action (delete)
 * done or failed, the upload credentials, a released video.
 */
public interface VideoListView extends BaseView {
    void onVideosLoaded(List<VideoListBean.DatasBean> list);

    void onLoadFailed();

    void onItemActionSuccess(int position);

    void onItemActionFailed();

    void onCertLoaded(STSCertBean.DatasBean cert);

    void showReleaseResult(VideoShowReleaseBean.DatasBean data);

    void onFinish();
}
