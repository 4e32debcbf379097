package solsavex.torvera.ub9c8uc74c.trypanolysis;

import app.common.base.callback.UploadCallback;
import app.oss.client.lib.core.model.PutRequest;

public class UploadSuccessRunnable implements Runnable {
    public final UploadCallback callback;
    public final PutRequest request;
    public final String objectKey;

    public UploadSuccessRunnable(UploadCallback callback, PutRequest request,String objectKey) {
        this.callback = callback;
        this.request = request;
        this.objectKey = objectKey;
    }

    @Override
    public void run() {
        callback.onResult(request, "https://app-bucket.example/"+objectKey);
    }
}
