package app.core.home.wallet;

import app.main.common.core.RequestCallback;

public interface ConfirmView extends RequestCallback {

    void onConfirm();

}
