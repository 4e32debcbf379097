package app.module.home.userinfo;

import com.spring.sunflower.bean.STSCertBean;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;
import app.module.home.contract.PhotoWallView;
import app.mvp.core.presenter.PhotoAlbumPresenter;

/** sts-cert for the photo wall's uploads. */
public class StsCertObserver extends BaseObserver {
    public final PhotoAlbumPresenter presenter;

    public StsCertObserver(PhotoAlbumPresenter presenter, RequestCallback view) {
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
