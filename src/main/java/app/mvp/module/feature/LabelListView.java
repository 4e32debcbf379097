/*
 * Screen callbacks to show a list of label data beans or an empty state.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface LabelListView extends BaseView {
    void showLabels(List<LabelBean.DatasBean> datasBeans);

    void showEmpty();
}
