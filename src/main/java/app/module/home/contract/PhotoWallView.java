package app.module.home.contract;

import com.spring.sunflower.bean.PhotoListReleaseBean;
import com.spring.sunflower.bean.STSCertBean;

import app.mvp.core.view.PhotoAlbumView;

/** The photo wall screen, joined to PhotoAlbumPresenter's view. */
public interface PhotoWallView extends PhotoAlbumView {
    void clearItems();

    void onLoadStart();

    void onLoadEnd();

    void showStsCert(STSCertBean.DatasBean sts);

    void onPhotoUploaded(PhotoListReleaseBean.DatasBean data);

    void onPhotoDelete(int position);

    @Override
    default void onPhotosReleased(PhotoListReleaseBean.DatasBean photo) {
        onPhotoUploaded(photo);
    }

    @Override
    default void onItemActionSuccess(int position) {
        onPhotoDelete(position);
    }

    @Override
    default void onItemActionFailed() {
        clearItems();
    }

    @Override
    default void onFinish() {
        clearItems();
    }

    @Override
    default void onLoadFailed() {
        onLoadEnd();
    }
}
