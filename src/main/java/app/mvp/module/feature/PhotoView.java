package app.mvp.module.feature;

import com.spring.sunflower.bean.PhotoListBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface PhotoView extends RequestCallback {
    void showPhotos(List<PhotoListBean.DatasBean> photos);

    void showEmpty();
}
