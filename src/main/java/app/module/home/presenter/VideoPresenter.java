package app.module.home.presenter;

import app.mvp.core.presenter.VideoListPresenter;
import app.mvp.core.view.VideoListView;

/** The video shows' presenter: VideoListPresenter, which also releases an uploaded video (member-video/release). */
public class VideoPresenter extends VideoListPresenter {
    public VideoPresenter(VideoListView view) {
        super(view);
    }
}
