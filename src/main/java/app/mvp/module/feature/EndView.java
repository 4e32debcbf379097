/*
 * Screen callbacks for a fans list, plus separate end and done signals from the presenter.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.FansBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface EndView extends BaseView {
    void showFans(List<FansBean.DatasBean> fans);

    void showEnd();

    void showDone();
}
