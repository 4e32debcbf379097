/*
 * Screen callbacks that show and hide a loading indicator.
 */
package app.mvp.module.feature;

import app.mvp.core.base.BaseView;

public interface LoadView extends BaseView {
    void showLoading();

    void hideLoading();
}
