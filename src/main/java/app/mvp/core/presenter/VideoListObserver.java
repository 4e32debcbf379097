/*
 * Delivers a video list response to the target of VideoListPresenter: on success onVideosLoaded
 * receives the response data list, and any reported error calls onLoadFailed.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.VideoListBean;


public class VideoListObserver extends app.torvera.home.base.BaseObserver {
    public final VideoListPresenter presenter;

    public VideoListObserver(VideoListPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        this.presenter.target.onVideosLoaded(((VideoListBean) bean).getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onLoadFailed();
    }
}
