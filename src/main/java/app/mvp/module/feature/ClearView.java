package app.mvp.module.feature;

import app.main.common.core.RequestCallback;

public interface ClearView extends RequestCallback {
    void clearItems();

    void showEmpty();
}
