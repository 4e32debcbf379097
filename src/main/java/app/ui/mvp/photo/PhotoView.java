package app.ui.mvp.photo;

import com.spring.sunflower.bean.PhotoListBean;

import java.util.List;

import app.main.common.core.RequestCallback;

/** PhotoPresenter's view: a user's album (PhotoListActivity). */
public interface PhotoView extends RequestCallback {
    void showPhotos(List<PhotoListBean.DatasBean> datas);

    void onPhotosFailed();
}
