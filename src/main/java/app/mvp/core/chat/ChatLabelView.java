package app.mvp.core.chat;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface ChatLabelView extends RequestCallback {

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
