/*
 * Screen callbacks to clear the items shown and to show an empty state.
 */
package app.mvp.module.feature;

import app.mvp.core.base.BaseView;

public interface ClearView extends BaseView {
    void clearItems();

    void showEmpty();
}
