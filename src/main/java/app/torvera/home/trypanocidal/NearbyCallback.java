package app.torvera.home.trypanocidal;

import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.bean.NearbyBean;

import java.util.List;

import app.main.common.core.RequestCallback;

/** The nearby-users page (NearbyFragment) as NearbyPresenter and its banner observer see it. */
public interface NearbyCallback extends RequestCallback {
    void onBannerLoaded(List<BannerBean.DatasBean> banners);

    void onNearbyLoaded(List<NearbyBean.DatasBean> datas);
}
