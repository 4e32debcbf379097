package app.ui.mvp.photo;

import com.spring.sunflower.bean.PhotoListBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** PhotoPresenter's view: a user's album (PhotoListActivity). */
public interface PhotoView extends BaseView {
    void showPhotos(List<PhotoListBean.DatasBean> datas);

    void onPhotosFailed();
}
