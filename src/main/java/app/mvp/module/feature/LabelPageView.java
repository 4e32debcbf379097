/*
 * Screen callbacks for paged labels: show a page, stop refreshing, and show a message tagged with
 * its page number.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface LabelPageView extends BaseView {
    void showLabels(List<LabelBean.DatasBean> data);

    void finishRefresh();

    void showTip(int pageNo, String message);
}
