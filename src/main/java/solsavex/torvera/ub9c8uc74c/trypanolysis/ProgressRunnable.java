/*
 * Carries one upload progress update, so OssUploader can post it to its handler and deliver it to
 * UploadCallback.onProgress on that handler's thread.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import app.mvp.core.module.UploadCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class ProgressRunnable implements Runnable {
    public final UploadCallback callback;
    public final PutObjectRequest request;
    public final long currentSize;
    public final long totalSize;

    public ProgressRunnable(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        this.callback = callback;
        this.request = request;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    @Override
    public void run() {
        // The values are passed on as captured, with no ratio computed, e.g. 512 of 2048.
        callback.onProgress(request, currentSize, totalSize);
    }
}
