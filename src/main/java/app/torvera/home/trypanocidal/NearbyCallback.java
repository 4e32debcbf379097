package app.torvera.home.trypanocidal;

import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.bean.NearbyBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** The nearby-users page (NearbyFragment) as NearbyPresenter and its banner observer see it. */
public interface NearbyCallback extends BaseView {
    void onBannerLoaded(List<BannerBean.DatasBean> banners);

    void onNearbyLoaded(List<NearbyBean.DatasBean> datas);
}
