/*
 * View callbacks for a label screen: page readiness, refresh, a boolean status result, loaded
 * labels, the edit lock toggle, and back and send clicks.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface ChatLabelView extends BaseView {

    void onPageReady();

    void onRefresh();

    void onStatusResult(boolean data);

    void onUpdated();

    void onLabels(List<? extends LabelBean.DatasBean> list);

    void onLoaded();

    void setEditable(boolean isOff);

    void onClickBack();

    void onClickSend();
}
