/*
 * Reports the outcome of an action on one album photo to the PhotoAlbumPresenter's view, carrying
 * the list position captured at construction so the view knows which item succeeded.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.bean.CommonBean;

public class PhotoActionObserver extends app.torvera.home.base.BaseObserver {
    /**
     * Index of the item the request was made for; it is fixed per observer, so each item action
     * needs its own instance.
     */
    public final int position;

    public final PhotoAlbumPresenter presenter;

    public PhotoActionObserver(PhotoAlbumPresenter presenter, app.mvp.core.base.BaseView baseView, int position) {
        super(baseView);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        CommonBean commonBean = (CommonBean) bean;
        this.presenter.target.onItemActionSuccess(this.position);
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Failure passes no position, only a plain failed callback.
        this.presenter.target.onItemActionFailed();
    }
}
