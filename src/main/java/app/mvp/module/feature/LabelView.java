package app.mvp.module.feature;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface LabelView extends RequestCallback {
    void showLabels(List<LabelBean.DatasBean> datas);

    void showEmpty();

    void clearLabels();
}
