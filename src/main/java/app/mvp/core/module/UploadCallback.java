/*
 * Generic upload listener that reports progress against an OSS PutObjectRequest, a string result,
 * or an error message.
 */
package app.mvp.core.module;

public interface UploadCallback<Request, Result> {
    void onProgress(com.alibaba.sdk.android.oss.model.PutObjectRequest task, long current, long total);
    void onResult(Request request, String result);
    void onError(String message);
}
