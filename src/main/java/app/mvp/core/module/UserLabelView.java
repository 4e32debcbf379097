package app.mvp.core.module;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** UserLabelPresenter's view: the labels, and the labels submitted. */
public interface UserLabelView extends BaseView {
    void onLabelsLoaded(List<LabelBean.DatasBean> labels);

    void onSubmitSuccess();
}
