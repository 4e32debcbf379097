package app.mvp.core.module;

public interface UploadCallback<Request, Result> {
    void onProgress(solsavex.ube44uc6b0uae30ub97c.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uace0uc694ud55c.tripersonalism task, long current, long total);
    void onResult(Request request, String result);
    void onError(String message);
}
