/*
 * View contract with a single callback, onBound, for a completed binding.
 */
package app.core.home.wallet;

import app.mvp.core.base.BaseView;

public interface BoundView extends BaseView {

    void onBound();

}
