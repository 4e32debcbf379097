/*
 * Handles the reply to VideoPresenter.releaseComment by unwrapping the released comment data and
 * handing it to the presenter's target view.
 */
package app.torvera.home.trypanocidal.banner;

import com.spring.sunflower.bean.VideoCommentReleaseBean;

import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.VideoCallback;

public final class CommentReleaseCallback extends BaseObserver {
  public final VideoPresenter presenter;

  public CommentReleaseCallback(VideoPresenter videoPresenter, VideoCallback videoCallback) {
    super(videoCallback);
    presenter = videoPresenter;
  }

  @Override public void onSuccess(Object o) {
    // The cast expects the releaseComment response type; any other payload throws
    // ClassCastException here.
    VideoCommentReleaseBean bean = (VideoCommentReleaseBean) o;
    presenter.target.onCommentReleased(bean.getDatas());
  }

  @Override public void showError(int code, String msg) {
  }
}
