package app.mvp.module.feature;

import app.mvp.module.base.BaseView;

public interface ClearView extends BaseView {
    void clearItems();

    void showEmpty();
}
