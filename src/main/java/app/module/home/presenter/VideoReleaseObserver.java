/*
 * Relays a video release result to the presenter's view: success passes the bean's data to
 * showReleaseResult, and errors call onFinish instead.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.VideoShowReleaseBean;

public class VideoReleaseObserver extends app.torvera.home.base.BaseObserver {
    public final VideoPresenter presenter;

    public VideoReleaseObserver(VideoPresenter presenter, app.mvp.core.base.BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        VideoShowReleaseBean bean = (VideoShowReleaseBean) data;
        presenter.target.showReleaseResult(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
        // The error code and message are not passed on; the view gets only onFinish.
        presenter.target.onFinish();
    }
}
