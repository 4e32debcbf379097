package app.ui.home.dialog;

public interface ConfirmCallback {
    void onCancel();

    void onConfirm();
}
