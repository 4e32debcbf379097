/*
 * Ends the whole JVM process with exit status 0 when confirmed; cancelling leaves everything as it
 * is.
 */
package app.main.common.core;

import app.main.ui.base.BaseMvpFragment;
import app.core.home.listener.ConfirmListener;

public class ExitDialogCallback implements ConfirmListener {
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
