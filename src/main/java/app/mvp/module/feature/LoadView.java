package app.mvp.module.feature;

import app.mvp.module.base.BaseView;

public interface LoadView extends BaseView {
    void showLoading();

    void hideLoading();
}
