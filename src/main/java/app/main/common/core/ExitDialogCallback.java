package app.main.common.core;

import app.main.ui.base.BaseMvpFragment;
import app.ui.home.dialog.ConfirmCallback;

public class ExitDialogCallback implements ConfirmCallback {
    public ExitDialogCallback(BaseMvpFragment host) {
    }

    @Override
    public void onConfirm() {
        System.exit(0);
    }

    @Override
    public void onCancel() {

    }
}
