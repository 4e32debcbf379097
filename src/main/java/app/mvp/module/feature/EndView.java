package app.mvp.module.feature;

import com.spring.sunflower.bean.FansBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface EndView extends RequestCallback {
    void showFans(List<FansBean.DatasBean> fans);

    void showEnd();

    void showDone();
}
