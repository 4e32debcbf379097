/*
 * Observer for the greeting request sent by VideoPresenter.greet; on success it calls
 * onVideoSuccess on the presenter's target view and ignores the response body.
 */
package app.torvera.home.trypanocidal.banner;

import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.VideoCallback;

public final class BlackHasCallback extends BaseObserver {
  public final VideoPresenter presenter;

  public BlackHasCallback(VideoPresenter encoder, VideoCallback target) {
    super(target);
    presenter = encoder;
  }

  @Override public void onSuccess(Object o) {
    presenter.target.onVideoSuccess();
  }

  @Override public void showError(int code, String msg) {
  }
}
