package app.mvp.module.feature;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface LabelListView extends RequestCallback {
    void showLabels(List<LabelBean.DatasBean> datasBeans);

    void showEmpty();
}
