package app.core.home.wallet;

import app.core.home.base.BaseView;

public interface BoundView extends BaseView {

    void onBound();

}
