package app.mvp.module.feature;

import app.main.common.core.RequestCallback;

public interface LoadView extends RequestCallback {
    void showLoading();

    void hideLoading();
}
