package app.mvp.core.view;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/**
 * The view of RegisterInfoPresenter (registering a profile: labels, then sex + labels + nickname):
 * the labels to pick from; once registered, the location step (checkLocationPermission).
 */
public interface RegisterInfoView extends BaseView {
    void showLabels(List<LabelBean.DatasBean> labels);

    void checkLocationPermission();

    void showError(int errorCode, String msg);

    // the names RegisterInfoPresenter calls
    default void onLoginSuccess() {
        checkLocationPermission();
    }

    default void onLoginFailed(int code, String msg) {
        showError(code, msg);
    }
}
