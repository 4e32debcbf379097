package app.mvp.core.view;

import com.spring.sunflower.bean.PhotoListBean;
import com.spring.sunflower.bean.PhotoListReleaseBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** PhotoAlbumPresenter's view: the photo list, a released photo, a photo action (delete) done or failed. */
public interface PhotoAlbumView extends BaseView {
    void showPhotos(List<PhotoListBean.DatasBean> photos);

    void onLoadFailed();

    void onPhotosReleased(PhotoListReleaseBean.DatasBean photo);

    void onItemActionSuccess(int position);

    void onItemActionFailed();

    void onFinish();
}
