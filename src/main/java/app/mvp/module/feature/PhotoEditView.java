/*
 * Screen callbacks for a photo-editing screen: showing or clearing the photo list, an empty state,
 * hiding content, selecting a tab by index, showing a release entry and delivering an STS
 * certificate.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.PhotoListBean;
import com.spring.sunflower.bean.PhotoListReleaseBean;
import com.spring.sunflower.bean.STSCertBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface PhotoEditView extends BaseView {
    void showEmpty();

    void showPhotos(List<PhotoListBean.DatasBean> photos);

    void hideContent();

    void showTabIndex(int tabIndex);

    void showPhotoRelease(PhotoListReleaseBean.DatasBean datasBean);

    void showStsCert(STSCertBean.DatasBean certBean);

    void clearItems();
}
