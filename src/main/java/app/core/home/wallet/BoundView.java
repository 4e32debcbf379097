package app.core.home.wallet;

import app.main.common.core.RequestCallback;

public interface BoundView extends RequestCallback {

    void onBound();

}
