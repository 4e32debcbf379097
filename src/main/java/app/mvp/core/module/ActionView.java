package app.mvp.core.module;

import app.mvp.core.base.BaseView;

/** ActionPresenter's view: an action on an item was done or failed. */
public interface ActionView extends BaseView {
    void onActionSuccess();

    void onActionFailed();
}
