/*
 * Screen callbacks to show labels, show an empty state, or clear the labels already shown.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface LabelView extends BaseView {
    void showLabels(List<LabelBean.DatasBean> datas);

    void showEmpty();

    void clearLabels();
}
