package app.module.home.userinfo;

import app.module.home.contract.PhotoWallView;
import app.mvp.core.presenter.PhotoAlbumPresenter;

/** The photo wall's presenter: PhotoAlbumPresenter (member-photo list, release, delete). */
public class PhotoWallPresenter extends PhotoAlbumPresenter {
    public PhotoWallPresenter(PhotoWallView view) {
        super(view);
    }
}
