package app.core.mvp.view;

import com.spring.sunflower.bean.VideoShowReleaseBean;

import app.mvp.core.view.VideoListView;

/** The video shows screen, joined to VideoListPresenter's view. */
public interface VideoShowListView extends VideoListView {
    void onVideoDeleted(int position);

    void onUploadFailed();

    void onVideoUploaded(VideoShowReleaseBean.DatasBean data);

    @Override
    default void onItemActionSuccess(int position) {
        onVideoDeleted(position);
    }

    @Override
    default void onItemActionFailed() {
        onUploadFailed();
    }

    @Override
    default void showReleaseResult(VideoShowReleaseBean.DatasBean data) {
        onVideoUploaded(data);
    }
}
