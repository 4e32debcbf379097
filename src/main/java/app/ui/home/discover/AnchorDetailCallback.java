package app.ui.home.discover;

import com.spring.sunflower.bean.BannerBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** A view showing the banners (banner/all), as MeBannerPresenter hands them over (the Me tab). */
public interface AnchorDetailCallback extends BaseView {
    void showBanner(List<BannerBean.DatasBean> banners);
}
