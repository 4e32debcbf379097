/*
 * Requests one page of nearby items through the shared RetrofitClient API and delivers it to a
 * NearbyCallback target. The request goes to subscribe together with an anonymous BaseObserver
 * bound to that target. On success the observer logs the result as JSON, dismisses loading and
 * forwards the datas.
 */
package app.torvera.home.trypanocidal.banner;

import com.google.gson.Gson;
import com.spring.sunflower.bean.NearbyBean;

import android.util.Log;
import app.log.util.TextBuilders;
import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.torvera.home.trypanocidal.NearbyCallback;

public class NearbyPresenter extends BasePresenter<NearbyCallback> {
  /**
   * Log tag for this presenter; BannerPresenter also reads it when it logs banner replies.
   */
  public String tag="NearbyPresenter";
  public NearbyPresenter(NearbyCallback view){
    super(view);
  }

  //加载本机附近列表
  public void loadNearby(int pageIndex){
    subscribe(RetrofitClient.getInstance().getApi().getNearby(pageIndex), new BaseObserver(target) {
      @Override
      public void onSuccess(Object o) {
        NearbyBean nearbyBean = (NearbyBean) o;
        String json = new Gson().toJson(nearbyBean);
        Log.println(Log.DEBUG, NearbyPresenter.this.tag, TextBuilders.concat("getNearby=",json));
       NearbyPresenter.this.target.dismissLoading();
       NearbyPresenter.this.target.onNearbyLoaded(nearbyBean.getDatas());
      }

      @Override
      public void showError(int code, String msg) {

      }
    });
  }

}
