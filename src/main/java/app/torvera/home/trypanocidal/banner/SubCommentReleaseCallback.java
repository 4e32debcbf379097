/*
 * Handles the reply to VideoPresenter.releaseSubComment by unwrapping the data of the posted reply
 * and passing it to the presenter's target view.
 */
package app.torvera.home.trypanocidal.banner;

import com.spring.sunflower.bean.VideoSubCommentReleaseBean;

import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.VideoCallback;

public final class SubCommentReleaseCallback extends BaseObserver {
  public final VideoPresenter presenter;

  public SubCommentReleaseCallback(VideoPresenter videoPresenter, VideoCallback videoCallback) {
    super(videoCallback);
    presenter = videoPresenter;
  }

  @Override public void onSuccess(Object o) {
    // The cast expects the releaseSubComment response type; a different payload throws
    // ClassCastException.
    VideoSubCommentReleaseBean bean = (VideoSubCommentReleaseBean) o;
    presenter.target.onSubCommentReleased(bean.getDatas());
  }

  @Override public void showError(int code, String msg) {
  }
}
