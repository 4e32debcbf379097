/*
 * Hands the photo list from a successful release request to the album view's onPhotosReleased, and
 * on any error just tells the view to finish.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.PhotoListReleaseBean;

public class PhotoReleaseObserver extends app.torvera.home.base.BaseObserver {
    public final PhotoAlbumPresenter presenter;

    public PhotoReleaseObserver(PhotoAlbumPresenter presenter, app.mvp.core.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        // The response is cast to PhotoListReleaseBean and only its datas payload reaches the
        // view.
        this.presenter.target.onPhotosReleased(((PhotoListReleaseBean) bean).getDatas());
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onFinish();
    }
}
