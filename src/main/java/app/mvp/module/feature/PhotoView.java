/*
 * Screen callbacks to show a list of photo data beans or an empty state.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.PhotoListBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface PhotoView extends BaseView {
    void showPhotos(List<PhotoListBean.DatasBean> photos);

    void showEmpty();
}
