package app.core.home.listener;

public interface ConfirmListener {
    void onCancel();

    void onConfirm();
}
