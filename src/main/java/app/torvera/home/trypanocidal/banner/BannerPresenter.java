/*
 * Handles the reply to a banner request for a NearbyPresenter. The BannerBean is turned into JSON
 * with Gson only for the debug log, and its datas then go to that presenter's target. An error
 * shows its message on the same target.
 */
package app.torvera.home.trypanocidal.banner;

import com.google.gson.Gson;
import com.spring.sunflower.bean.BannerBean;

import android.util.Log;
import app.log.util.TextBuilders;
import app.torvera.home.base.BaseObserver;

public class BannerPresenter extends BaseObserver {
  public final NearbyPresenter presenter;
  public BannerPresenter(NearbyPresenter presenter) {
    this.presenter=presenter;
  }

  @Override public void onSuccess(Object o) {
    BannerBean bean = (BannerBean) o;
    String json = new Gson().toJson(bean);
    Log.println(Log.DEBUG, presenter.tag, TextBuilders.concat("getBanner=",json));
    presenter.target.onBannerLoaded(bean.getDatas());
  }

  @Override public void showError(int code, String msg) {
    presenter.target.showMessage(msg);
  }
}
