package lib.base.core.view;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.view.RegisterInfoView;

/**
 * The hobby screen's view of RegisterInfoPresenter (labels, then register): its own names for the
 * labels loaded, the registration done and failed.
 */
public interface HobbyView extends RegisterInfoView {
    void onLabelsLoaded(List<LabelBean.DatasBean> labels);

    void onComplete();

    void onError(int code, String errorMessage);

    @Override
    default void showLabels(List<LabelBean.DatasBean> labels) {
        onLabelsLoaded(labels);
    }

    @Override
    default void checkLocationPermission() {
        onComplete();
    }

    @Override
    default void showError(int errorCode, String msg) {
        onError(errorCode, msg);
    }
}
