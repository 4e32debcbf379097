package app.mvp.core.module;

import app.main.common.core.RequestCallback;

/** ActionPresenter's view: an action on an item was done or failed. */
public interface ActionView extends RequestCallback {
    void onActionSuccess();

    void onActionFailed();
}
