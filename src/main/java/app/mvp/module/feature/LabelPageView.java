package app.mvp.module.feature;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface LabelPageView extends RequestCallback {
    void showLabels(List<LabelBean.DatasBean> data);

    void finishRefresh();

    void showTip(int pageNo, String message);
}
