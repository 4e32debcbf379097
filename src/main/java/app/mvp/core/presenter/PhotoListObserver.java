package app.mvp.core.presenter;

import com.spring.sunflower.bean.PhotoListBean;

import app.mvp.core.view.PhotoAlbumView;

public class PhotoListObserver extends app.main.common.core.BaseObserver {
    public final PhotoAlbumPresenter presenter;

    public PhotoListObserver(PhotoAlbumPresenter presenter, app.main.common.core.RequestCallback baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        ((PhotoAlbumView) this.presenter.target).showPhotos(((PhotoListBean) bean).getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onLoadFailed();
    }
}
