/*
 * Observer bound to a RecommendAnchorsPresenter: success calls onRecommendLoaded on its target and
 * discards the payload, while an error passes the server message to showMessage.
 */
package app.torvera.home.trypanocidal.banner;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class BlackListCallback extends BaseObserver {
  public final RecommendAnchorsPresenter presenter;

  public BlackListCallback(RecommendAnchorsPresenter presenter, BaseView codec) {
    super(codec);
    this.presenter=presenter;
  }

  @Override public void onSuccess(Object o) {
    presenter.target.onRecommendLoaded();
  }

  @Override public void showError(int code, String msg) {
    presenter.target.showMessage(msg);
  }
}
