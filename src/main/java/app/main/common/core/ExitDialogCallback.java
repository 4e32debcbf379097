package app.main.common.core;

import app.main.common.dialog.ConfirmDialogListener;

public class ExitDialogCallback implements ConfirmDialogListener {
    public ExitDialogCallback(ExitConfirmHelper host) {
    }

    @Override
    public void onConfirm() {
        System.exit(0);
    }

    @Override
    public void onCancel() {

    }
}
