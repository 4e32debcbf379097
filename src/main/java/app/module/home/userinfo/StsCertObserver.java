package app.module.home.userinfo;

import com.spring.sunflower.bean.STSCertBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;
import app.module.home.contract.PhotoWallView;
import app.mvp.core.presenter.PhotoAlbumPresenter;

/** sts-cert for the photo wall's uploads. */
public class StsCertObserver extends BaseObserver {
    public final PhotoAlbumPresenter presenter;

    public StsCertObserver(PhotoAlbumPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ((PhotoWallView) presenter.target).showStsCert(((STSCertBean) data).getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
