/*
 * Delivers the result of a photo list request to the album presenter's target: a successful
 * response passes its data list to showPhotos, and any error reported through showError calls
 * onLoadFailed.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.PhotoListBean;


public class PhotoListObserver extends app.torvera.home.base.BaseObserver {
    public final PhotoAlbumPresenter presenter;

    public PhotoListObserver(PhotoAlbumPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        this.presenter.target.showPhotos(((PhotoListBean) bean).getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onLoadFailed();
    }
}
