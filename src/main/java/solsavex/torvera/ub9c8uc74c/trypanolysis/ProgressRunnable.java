package solsavex.torvera.ub9c8uc74c.trypanolysis;

import app.common.base.callback.UploadCallback;
import app.oss.client.lib.core.model.PutRequest;

public class ProgressRunnable implements Runnable {
    public final UploadCallback callback;
    public final PutRequest request;
    public final long currentSize;
    public final long totalSize;

    public ProgressRunnable(UploadCallback callback, PutRequest request, long currentSize, long totalSize) {
        this.callback = callback;
        this.request = request;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    @Override
    public void run() {
        callback.onProgress(request, currentSize, totalSize);
    }
}
