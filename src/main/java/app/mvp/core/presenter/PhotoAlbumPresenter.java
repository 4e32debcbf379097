/*
 * Presenter bound to a PhotoAlbumView; the photo observers call back into that view through this
 * presenter.
 */
package app.mvp.core.presenter;

import app.mvp.core.view.PhotoAlbumView;

public class PhotoAlbumPresenter extends app.ui.main.base.BasePresenter<PhotoAlbumView> {
    public PhotoAlbumPresenter(PhotoAlbumView baseView) {
        super(baseView);
    }
}
