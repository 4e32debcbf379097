package app.mvp.core.module;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.main.common.core.RequestCallback;

/** UserLabelPresenter's view: the labels, and the labels submitted. */
public interface UserLabelView extends RequestCallback {
    void onLabelsLoaded(List<LabelBean.DatasBean> labels);

    void onSubmitSuccess();
}
