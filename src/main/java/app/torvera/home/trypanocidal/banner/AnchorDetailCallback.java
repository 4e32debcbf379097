/*
 * Handles the reply to an anchor-detail request for the holder presenter. On success it casts the
 * result to AnchorDetailBean, logs it under the holder's tag, dismisses loading and passes the
 * bean's datas to the holder's target. On error it only logs the code.
 */
package app.torvera.home.trypanocidal.banner;

import com.spring.sunflower.bean.AnchorDetailBean;

import android.util.Log;
import app.log.util.TextBuilders;
import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class AnchorDetailCallback extends BaseObserver {
  public final MainPresenterHolder presenter;

  public AnchorDetailCallback(MainPresenterHolder presenter, BaseView view) {
    super(view);
    this.presenter=presenter;
  }

  @Override public void showError(int code, String msg) {
    Log.println(Log.DEBUG, presenter.tag, TextBuilders.joinIntWith("onSuccess=",code,"====msg"));
  }

  @Override public void onSuccess(Object o) {
    // The cast requires the subscribed request to emit an AnchorDetailBean; any other type throws
    // ClassCastException.
    AnchorDetailBean bean = (AnchorDetailBean) o;
    Log.println(Log.DEBUG, presenter.tag, TextBuilders.newBuilder("onSuccess=").append(bean.toString()).toString());
    AnchorDetailBean.DatasBean datas1 = bean.getDatas();
    presenter.target.dismissLoading();
    presenter. target.onAnchorDetailLoaded(datas1);
  }
}
