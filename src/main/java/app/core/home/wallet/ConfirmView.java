/*
 * View contract with a single onConfirm callback for a confirmed action.
 */
package app.core.home.wallet;

import app.mvp.core.base.BaseView;

public interface ConfirmView extends BaseView {

    void onConfirm();

}
