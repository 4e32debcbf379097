package app.main.home.feature.banner;

import com.spring.sunflower.bean.BannerBean;

import app.torvera.home.base.BaseObserver;
import app.main.home.feature.MeView;
import app.torvera.home.trypanocidal.banner.MainPresenterHolder;

/** banner/all for the Me tab. */
public class BannerCallback extends BaseObserver {
    public final MainPresenterHolder presenter;

    public BannerCallback(MainPresenterHolder presenter) {
        super(presenter.target);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ((MeView) presenter.target).showBanners(((BannerBean) o).getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
