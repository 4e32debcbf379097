/*
 * Delivers an upload error message to UploadCallback.onError when OssUploader's handler runs it;
 * used for both service and client failures.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import app.mvp.core.module.UploadCallback;

public class ServiceErrorRunnable implements Runnable {

    public final UploadCallback callback;
    public final String error;

    public ServiceErrorRunnable(UploadCallback callback, String error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onError(error);
    }
}
