/*
 * Presenter bound to a VideoListView; its constructor only hands the view to the base class.
 */
package app.mvp.core.presenter;

import app.mvp.core.view.VideoListView;

public class VideoListPresenter extends app.ui.main.base.BasePresenter<VideoListView> {
    public VideoListPresenter(VideoListView baseView) {
        super(baseView);
    }
}
