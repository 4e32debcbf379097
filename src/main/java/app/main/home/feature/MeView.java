package app.main.home.feature;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.BannerBean;

import java.util.List;

import app.torvera.home.trypanocidal.AnchorDetailView;
import app.ui.home.discover.AnchorDetailCallback;

/** The Me tab: my own details and the banners. */
public interface MeView extends AnchorDetailView, AnchorDetailCallback {
    void showBanners(List<BannerBean.DatasBean> datas);

    void showUserInfo(AnchorDetailBean.DatasBean bean);

    @Override
    default void showBanner(List<BannerBean.DatasBean> banners) {
        showBanners(banners);
    }

    @Override
    default void onAnchorDetailLoaded(AnchorDetailBean.DatasBean bean) {
        showUserInfo(bean);
    }
}
