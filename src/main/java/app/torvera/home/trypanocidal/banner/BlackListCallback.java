package app.torvera.home.trypanocidal.banner;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

public class BlackListCallback extends BaseObserver {
  public final RecommendAnchorsPresenter presenter;

  public BlackListCallback(RecommendAnchorsPresenter presenter, RequestCallback codec) {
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
