/*
 * Reports a finished upload to UploadCallback.onResult with the object's public URL, run on
 * OssUploader's handler.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import app.mvp.core.module.UploadCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class UploadSuccessRunnable implements Runnable {
    public final UploadCallback callback;
    public final PutObjectRequest request;
    public final String objectKey;

    public UploadSuccessRunnable(UploadCallback callback, PutObjectRequest request,String objectKey) {
        this.callback = callback;
        this.request = request;
        this.objectKey = objectKey;
    }

    @Override
    public void run() {
        // The URL is the fixed bucket prefix followed by objectKey unchanged, so the key's folders
        // appear in the path.
        callback.onResult(request, "https://app-bucket.example/"+objectKey);
    }
}
