package app.core.mvp.presenter;

import app.core.mvp.view.VideoShowListView;
import app.module.home.presenter.VideoPresenter;

/** The video shows screen's presenter. */
public class VideoShowListPresenter extends VideoPresenter {
    public VideoShowListPresenter(VideoShowListView view) {
        super(view);
    }
}
