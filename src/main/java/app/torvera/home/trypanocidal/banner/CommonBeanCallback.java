/*
 * Observer used by VideoPresenter.follow; a successful reply reaches the target as onVideoFailure
 * and a failed one as onVideoError, so both outcomes notify the view.
 */
package app.torvera.home.trypanocidal.banner;

import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.VideoCallback;

public final class CommonBeanCallback extends BaseObserver {
  public final VideoPresenter presenter;

  public CommonBeanCallback(VideoPresenter encoder, VideoCallback codec) {
    super(codec);
    presenter = encoder;
  }

  @Override public void onSuccess(Object o) {
    presenter.target.onVideoFailure();
  }

  @Override public void showError(int code, String msg) {
    presenter.target.onVideoError();
  }
}
